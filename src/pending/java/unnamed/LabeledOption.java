/*
 * Contract for an option that exposes an id, a key and a display label.
 */
package unnamed;

public interface LabeledOption {
    String getId();

    String getKey();

    String getLabel();
}
