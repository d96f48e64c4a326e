// Stand-in for the colour picker library's "colour changed" listener.
package lib.color.listener;

public interface ColorChangeListener {
    void onColorSelected(int selectedColor);
}
