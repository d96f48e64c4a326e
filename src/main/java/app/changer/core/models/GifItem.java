/*
 * Holds the display label of one gif entry; GifListAdapter counts a list of these to place its ad
 * rows.
 */
package app.changer.core.models;

public class GifItem {

    public String label;

    public GifItem() {
    }

    /**
     * The value is only null-checked and never stored; only the label is kept.
     */
    public GifItem(final Integer value, final String label) {
        // rejects a null value
        value.intValue();
        this.label = label;
    }
}
