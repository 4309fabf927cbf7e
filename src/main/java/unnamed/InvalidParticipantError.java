/*
 * A tagged error value for an invalid participant whose equality depends on class alone, so every
 * InvalidParticipantError, including the shared INSTANCE, equals every other one and all share one
 * constant hash code.
 */
package unnamed;

public final class InvalidParticipantError extends TaggedString {
    public static final InvalidParticipantError INSTANCE = new InvalidParticipantError("INVALID_PARTICIPANT");

    public InvalidParticipantError(String str) {
        super(str);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof InvalidParticipantError) && true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1035764520;
    }

    @Override
    public String toString() {
        return "InvalidParticipant";
    }
}
