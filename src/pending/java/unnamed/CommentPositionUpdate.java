/*
 * Immutable CommentEvent carrying one int position. Equality, hashing and the text form all derive
 * from that position alone, so two updates with equal positions are interchangeable as map keys.
 */
package unnamed;

public final class CommentPositionUpdate implements CommentEvent {
    public final int position;

    public CommentPositionUpdate(int i) {
        this.position = i;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CommentPositionUpdate) && this.position == ((CommentPositionUpdate) obj).position;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.position);
    }

    public final String toString() {
        return CodeHelpers.concat(this.position, "UpdateComment(position=", ")");
    }
}
