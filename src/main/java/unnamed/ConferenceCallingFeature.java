/*
 * A singleton capability type named "conferenceCalling". Equality depends only on the class, never
 * on the name, and the constant hash code keeps hash-based sets and maps consistent with that.
 */
package unnamed;

public final class ConferenceCallingFeature extends CapabilityType {
    public static final ConferenceCallingFeature CONFERENCE_CALLING = new ConferenceCallingFeature("conferenceCalling");

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConferenceCallingFeature)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return 2009822956;
    }

    @Override
    public final String toString() {
        // The returned label is fixed and does not reflect the constructor's name.
        return "ConferenceCalling";
    }

    public ConferenceCallingFeature(String name) {
        super(name);
    }
}
