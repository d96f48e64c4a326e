/*
 * Holds the display label of one style entry; StyleActivity fills a list of five, labeled style1
 * to style5.
 */
package app.changer.core.models;

public class StyleItem {

    public String label;

    public StyleItem() {
    }

    /**
     * The value is only null-checked and never stored; only the label is kept.
     */
    public StyleItem(final Integer value, final String label) {
        // rejects a null value
        value.intValue();
        this.label = label;
    }
}
