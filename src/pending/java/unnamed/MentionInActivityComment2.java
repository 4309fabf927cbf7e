/*
 * Singleton token category named "mention-in-activity-comment". Any two instances are equal, they
 * share one constant hash, and toString returns a label that differs from the category name.
 */
package unnamed;

public final class MentionInActivityComment2 extends TokenCategory {
    public static final MentionInActivityComment2 MENTION_IN_ACTIVITY_COMMENT = new MentionInActivityComment2("mention-in-activity-comment");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MentionInActivityComment2)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 264945799;
    }

    @Override
    public final String toString() {
        return "MentionInActivityComment";
    }

    public MentionInActivityComment2(String name) {
        super(name);
    }
}
