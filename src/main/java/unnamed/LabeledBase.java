/*
 * Abstract base holding one public label string, fixed once at construction.
 */
package unnamed;

public abstract class LabeledBase {
    public final String label;

    public LabeledBase(String str) {
        this.label = str;
    }
}
