/*
 * Contract for items reporting whether they are checked and whether editable.
 */
package unnamed;

public interface Checkable {
    boolean isChecked();

    boolean isEditable();
}
