/*
 * Immutable value holding one flag, whether the conversation agent is enabled; equality, hashing
 * and the string form all derive from that flag alone.
 */
package unnamed;

public final class ConversationAgentStatus2 {
    public final boolean agentEnabled;

    public ConversationAgentStatus2(boolean agentEnabled) {
        this.agentEnabled = agentEnabled;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConversationAgentStatus2)) {
            return false;
        }
        ConversationAgentStatus2 other = (ConversationAgentStatus2) object;
        return this.agentEnabled == other.agentEnabled;
    }

    @Override
    public final int hashCode() {
        // Instances with the same flag hash alike, because Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(this.agentEnabled);
    }

    @Override
    public final String toString() {
        return TextHelpers.concatBoolean("ConversationAgentStatus(agentEnabled=", ")", this.agentEnabled);
    }
}
