/*
 * Holds a font family name and an int style, both fixed at construction, in a UiHelpers subclass.
 */
package unnamed;

public final class TypefaceSpan2 extends UiHelpers {
    public final String family;
    public final int style;

    public TypefaceSpan2(String str, int i) {
        this.family = str;
        this.style = i;
    }
}
