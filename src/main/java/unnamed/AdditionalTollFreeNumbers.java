/*
 * Defines a capability value built from a raw string, with one shared constant instance; its
 * equality, hash and name all ignore the raw string.
 */
package unnamed;

public final class AdditionalTollFreeNumbers extends CapabilityType {
    public static final AdditionalTollFreeNumbers ADDITIONAL_TOLL_FREE_NUMBERS = new AdditionalTollFreeNumbers("additionalTollFreeNumbers");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of this class equals any other, whatever raw value it was built with.
        return other instanceof AdditionalTollFreeNumbers;
    }

    @Override
    public final int hashCode() {
        return 967812544;
    }

    @Override
    public final String toString() {
        return "AdditionalTollFreeNumbers";
    }

    public AdditionalTollFreeNumbers(String rawValue) {
        super(rawValue);
    }
}
