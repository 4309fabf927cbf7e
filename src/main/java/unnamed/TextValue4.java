/*
 * Holds one immutable string as a CallRequest value.
 */
package unnamed;

public final class TextValue4 implements CallRequest {
    public final String value;

    public TextValue4(String string) {
        this.value = string;
    }
}
