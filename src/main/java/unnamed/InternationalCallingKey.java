/*
 * Declares a CapabilityType key with one shared constant; equals checks only the class, so every
 * instance equals every other, and hashCode returns one fixed value to stay consistent with that.
 */
package unnamed;

public final class InternationalCallingKey extends CapabilityType {
    public static final InternationalCallingKey INTERNATIONAL_CALLING = new InternationalCallingKey("internationalCalling");

    public InternationalCallingKey(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternationalCallingKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 783026418;
    }

    @Override
    public final String toString() {
        return "InternationalCalling";
    }
}
