/*
 * Base class storing one string label, set at construction, for its subclasses.
 */
package unnamed;

public abstract class NamedBase2 {
    public final String label;
    public NamedBase2(String k) {
        this.label = k;
    }
}
