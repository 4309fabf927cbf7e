/*
 * Key type whose constant PHONE_NUMBER is built with the key "phone-number" and prints as
 * PhoneNumber.
 */
package unnamed;

public final class PhoneNumberKey extends FieldType3 {
    public static final PhoneNumberKey PHONE_NUMBER = new PhoneNumberKey("phone-number");

    /**
     * Any two PhoneNumberKey instances are equal, whatever key they were built with, which agrees
     * with the constant hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneNumberKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -811364518;
    }

    @Override
    public final String toString() {
        return "PhoneNumber";
    }

    public PhoneNumberKey(String key) {
        super(key);
    }
}
