/*
 * Event type for the comment-delete key whose instances all compare equal, whatever key reaches
 * the constructor.
 */
package unnamed;

public final class CommentDeleteAction extends EventType2 {
    public static final CommentDeleteAction INSTANCE = new CommentDeleteAction("comment-delete");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentDeleteAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // One fixed hash keeps hashCode consistent with an equals that treats every instance
        // alike.
        return 926743258;
    }

    @Override
    public final String toString() {
        return "CommentDelete";
    }

    public CommentDeleteAction(String key) {
        super(key);
    }
}
