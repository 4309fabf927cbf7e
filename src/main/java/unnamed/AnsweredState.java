/*
 * Defines the single "answered" state as a TaggedString subclass, exposed as the shared ANSWERED
 * constant.
 */
package unnamed;

public final class AnsweredState extends TaggedString {

    public static final AnsweredState ANSWERED;

    static {
        AnsweredState answeredState = new AnsweredState("answered");
        ANSWERED = answeredState;
    }

    public AnsweredState(String tag) {
        super(tag);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two AnsweredState objects count as equal whatever their tag, which is why hashCode
        // returns one fixed value.
        if (this != obj) {
            return obj instanceof AnsweredState;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2134104849;
    }

    @Override
    public final String toString() {
        return "Answered";
    }
}
