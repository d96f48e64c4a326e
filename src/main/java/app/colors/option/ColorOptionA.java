package app.colors.option;

public class ColorOptionA {

    public String label;

    public ColorOptionA() {
    }

    /**
     * The value is only null-checked and never stored; only the label is kept.
     */
    public ColorOptionA(final Integer value, final String label) {
        // rejects a null value
        value.intValue();
        this.label = label;
    }
}
