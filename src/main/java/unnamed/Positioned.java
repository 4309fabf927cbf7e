/*
 * Exposes start, end and cursor positions, selection state, and an anchor setter.
 */
package unnamed;

public interface Positioned {
    int getCursor();

    int getEnd();

    int getStart();

    boolean isSelectionActive();

    void setAnchor(int i);

    void setCursor(int i);

    void setStart(int i);
}
