/*
 * Abstract holder of one public, final string value set at construction.
 */
package unnamed;

public abstract class NamedValue2 {
    public final String value;

    public NamedValue2(String value) {
        this.value = value;
    }
}
