/*
 * Holds the display label of one frame entry; the no-argument constructor leaves label null.
 */
package app.changer.core.models;

public class FrameItem {

    public String label;

    public FrameItem() {
    }

    /**
     * The value is only null-checked and never stored; only the label is kept.
     */
    public FrameItem(final Integer value, final String label) {
        // rejects a null value
        value.intValue();
        this.label = label;
    }
}
