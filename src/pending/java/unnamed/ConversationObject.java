/*
 * Singleton with value semantics: every ConversationObject equals every other, all share one fixed
 * hash, and each prints as "Conversation".
 */
package unnamed;

public final class ConversationObject extends ComposeHelpers3 {
    public static final ConversationObject INSTANCE = new ConversationObject();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationObject)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1310178847;
    }

    public final String toString() {
        return "Conversation";
    }
}
