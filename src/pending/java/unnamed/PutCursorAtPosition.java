/*
 * Immutable marker carrying one cursor position and compared by value: two instances with the same
 * position are equal and hash alike through Integer.hashCode, so they act as the same key in
 * hash-based collections. toString builds its text from the position through
 * CodeHelpers.concatWithInt.
 */
package unnamed;

public final class PutCursorAtPosition implements Marker {

    public final int position;

    public PutCursorAtPosition(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PutCursorAtPosition)) return false;
        PutCursorAtPosition objectAsPutCursorAtPosition = (PutCursorAtPosition) object;
        return
            this.position == objectAsPutCursorAtPosition.position;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(position);
    }

    @Override
    public final String toString() {
        return CodeHelpers.concatWithInt(position, "PutCursorAtPosition(position=", ")");
    }

}
