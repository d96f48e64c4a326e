package app.colors.option;

public class ColorOptionB {

    public String label;

    public ColorOptionB() {
    }

    /**
     * The value is only null-checked and never stored; only the label is kept.
     */
    public ColorOptionB(final Integer value, final String label) {
        // rejects a null value
        value.intValue();
        this.label = label;
    }
}
