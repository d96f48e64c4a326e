package app.colors.option;

public class ColorOptionC {

    public String label;

    public ColorOptionC() {
    }

    /**
     * The value is only null-checked and never stored; only the label is kept.
     */
    public ColorOptionC(final Integer value, final String label) {
        // rejects a null value
        value.intValue();
        this.label = label;
    }
}
