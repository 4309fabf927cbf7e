/*
 * Immutable holder for a single string set in the constructor.
 */
package unnamed;

public final class TextValue2 {
    public final String text;

    public TextValue2(String str) {
        this.text = str;
    }
}
