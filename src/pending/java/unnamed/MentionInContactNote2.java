/*
 * TokenCategory singleton labelled "mention-in-contact-note". All instances compare equal by type
 * and share a constant hash. toString returns a name that differs from the label passed to the
 * superclass.
 */
package unnamed;

public final class MentionInContactNote2 extends TokenCategory {

    public static final MentionInContactNote2 MENTION_IN_CONTACT_NOTE = new MentionInContactNote2("mention-in-contact-note");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else return (obj instanceof MentionInContactNote2);
    }

    @Override
    public final int hashCode() {
        return -795879447;
    }

    @Override
    public final String toString() {
        return "MentionInContactNote";
    }

    /**
     * The constructor is public, so more instances can be made, yet they all remain equal to
     * MENTION_IN_CONTACT_NOTE.
     */
    public MentionInContactNote2(String str) {
        super(str);
    }
}
