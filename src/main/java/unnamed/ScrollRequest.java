/*
 * Immutable value that pairs a scroll position with an id. Equality, hashing and toString all use
 * both fields, so two requests with the same position and id compare and hash as equal.
 */
package unnamed;

public final class ScrollRequest {
    public final int position;
    public final int id;

    public ScrollRequest(int position, int id) {
        this.position = position;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScrollRequest)) return false;
        ScrollRequest that = (ScrollRequest) other;
        if (position != that.position) return false;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Computes position * 31 + id. For example, position 2 and id 5 give 67.
        int result = Integer.hashCode(position) * 31;
        return result + Integer.hashCode(id);
    }

    @Override
    public String toString() {
        return "ScrollRequest(position=" + position + ", id=" + id + ")";
    }
}
