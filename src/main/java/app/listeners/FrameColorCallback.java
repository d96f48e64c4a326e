/*
 * Subclass of r.a_2 that ignores its activity argument and overrides a with an empty body.
 */
package app.listeners;

import c.d.b.a.a.r;

import tools.app.notificationchanger.activities.FrameColorActivity;

public class FrameColorCallback extends r.a_2 {

    public FrameColorCallback(FrameColorActivity activity) {
    }

    @Override
    public void a() {
    }
}
