/*
 * Subclass of c_2 that ignores its activity argument and overrides u with an empty body.
 */
package app.listeners;

import tools.app.notificationchanger.activities.FrameColorActivity;

public class FrameColorBannerListener extends c.d.b.a.a.c_2 {

    public FrameColorBannerListener(FrameColorActivity activity) {
    }

    @Override
    public void u(int i) {
    }
}
