/*
 * Exposes key, label, description and enabled state for one item.
 */
package unnamed;

public interface LabeledItem {
    String getDescription();

    String getKey();

    String getLabel();

    boolean isEnabled();
}
