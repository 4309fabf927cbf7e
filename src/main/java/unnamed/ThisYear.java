/*
 * A singleton marker value of DateType: all ThisYear instances are equal and share one fixed hash
 * code and name.
 */
package unnamed;

public final class ThisYear extends DateType {
    public static final ThisYear INSTANCE = new ThisYear();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ThisYear);
    }

    @Override
    public final int hashCode() {
        return -478145058;
    }

    @Override
    public final String toString() {
        return "ThisYear";
    }
}
