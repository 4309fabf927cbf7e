/*
 * Defines a tagged-string kind that carries the text "member" and offers one shared MEMBER
 * instance.
 */
package unnamed;

public final class MemberKind extends TaggedString {
    public static final MemberKind MEMBER = new MemberKind("member");

    public MemberKind(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any two MemberKind objects compare equal whatever string they hold, so the fixed hash
        // code below keeps equals and hashCode consistent.
        if (!(other instanceof MemberKind)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1522028490;
    }

    @Override
    public final String toString() {
        // The text is a fixed "Member", not the stored string.
        return "Member";
    }
}
