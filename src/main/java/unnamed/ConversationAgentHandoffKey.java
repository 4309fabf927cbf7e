/*
 * Declares an EventType2 key with one shared constant. Any two instances are equal whatever string
 * they were built with, because equals checks only the class, and hashCode returns one fixed
 * number to match.
 */
package unnamed;

public final class ConversationAgentHandoffKey extends EventType2 {
    public static final ConversationAgentHandoffKey CONVERSATION_AGENT_HANDOFF = new ConversationAgentHandoffKey("conversation-agent-handoff");

    public ConversationAgentHandoffKey(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationAgentHandoffKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1362262002;
    }

    @Override
    public final String toString() {
        return "ConversationAgentHandoff";
    }
}
