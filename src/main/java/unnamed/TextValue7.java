/*
 * Wraps a single String in a public final field set once at construction.
 */
package unnamed;

public final class TextValue7 {
    public final String value;

    public TextValue7(String value) {
        this.value = value;
    }
}
