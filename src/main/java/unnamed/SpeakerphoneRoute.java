/*
 * LabeledItem2 subclass in which every instance equals every other one: equals checks only the
 * class, hashCode is a fixed constant, and toString always returns Speakerphone whatever label was
 * passed in.
 */
package unnamed;

public final class SpeakerphoneRoute extends LabeledItem2 {
    public static final SpeakerphoneRoute SPEAKER = new SpeakerphoneRoute("Speaker");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SpeakerphoneRoute) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1359347028;
    }

    @Override
    public final String toString() {
        return "Speakerphone";
    }

    public SpeakerphoneRoute(String label) {
        super(label);
    }
}
