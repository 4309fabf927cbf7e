/*
 * Tagged string for the business account type: any two instances are equal, they share one fixed
 * hash code, and each prints as "Business" whatever string it was built from.
 */
package unnamed;

public final class BusinessAccountType extends TaggedString {
    public static final BusinessAccountType BUSINESS = new BusinessAccountType("business");

    public BusinessAccountType(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BusinessAccountType;
    }

    @Override
    public final int hashCode() {
        return -1305573482;
    }

    @Override
    public final String toString() {
        return "Business";
    }
}
