/*
 * Singleton capability type keyed by "businessHours". Equality and the fixed hash code depend only
 * on the class, so any two BusinessHours objects are equal whatever key string they were built
 * with.
 */
package unnamed;

public final class BusinessHours extends CapabilityType {
    public static final BusinessHours INSTANCE = new BusinessHours("businessHours");

    public BusinessHours(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusinessHours)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1553316845;
    }

    @Override
    public final String toString() {
        return "BusinessHours";
    }
}
