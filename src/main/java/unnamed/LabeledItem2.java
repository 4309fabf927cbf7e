/*
 * Abstract base that stores one label string, fixed at construction and returned by getLabel.
 */
package unnamed;

public abstract class LabeledItem2 {
    public final String label;

    public LabeledItem2(String string) {
        this.label = string;
    }

    public String getLabel() {
        return this.label;
    }
}
