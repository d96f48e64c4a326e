// Stand-in for the colour picker library's "colour selected" listener.
package lib.color.listener;

public interface ColorSelectedListener {
    void onColorSelected(int selectedColor);
}
