/*
 * A singleton capability type named "sharedPhoneNumbers". Every instance is equal to every other
 * whatever its name, and the hash code is a fixed constant that matches that equality.
 */
package unnamed;

public final class SharedPhoneNumbersFeature extends CapabilityType {
    public static final SharedPhoneNumbersFeature SHARED_PHONE_NUMBERS = new SharedPhoneNumbersFeature("sharedPhoneNumbers");

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SharedPhoneNumbersFeature)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return -973784163;
    }

    @Override
    public final String toString() {
        // The returned label is fixed and independent of the constructor's name.
        return "SharedPhoneNumbers";
    }

    public SharedPhoneNumbersFeature(String name) {
        super(name);
    }
}
