/*
 * A capability type with one shared instance. Its key string goes only to the parent constructor.
 * Equality, hash code and text form take no part of that string from this class.
 */
package unnamed;

public final class AdditionalLocalNumbers extends CapabilityType {
    public static final AdditionalLocalNumbers ADDITIONAL_LOCAL_NUMBERS = new AdditionalLocalNumbers("additionalLocalNumbers");

    public AdditionalLocalNumbers(String str) {
        super(str);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any two instances are equal, whatever string each was built with, so the fixed hash code
        // stays consistent with equals.
        return other instanceof AdditionalLocalNumbers;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -805478974;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AdditionalLocalNumbers";
    }
}
