/*
 * Immutable holder for one string value, set once by the constructor.
 */
package unnamed;

public final class TextValue5 {
    public final String value;

    public TextValue5(String str) {
        this.value = str;
    }
}
