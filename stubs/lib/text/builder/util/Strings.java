// Stand-in for the string helper the decompiler left as Strings.builderOf.
package lib.text.builder.util;

public class Strings {
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
