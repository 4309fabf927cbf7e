/*
 * Callback told when an item becomes selected or deselected, with the new state as a flag.
 */
package unnamed;

public interface SelectionListener {
    void onSelectionChanged(mgh item, boolean selected);
}
