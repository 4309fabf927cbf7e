/*
 * Marks an absent value as a tagged string; every instance equals every other one, and all share
 * one fixed hash and text.
 */
package unnamed;

public final class Absent2 extends TaggedString {
    public static final Absent2 ABSENT = new Absent2("absent");

    public Absent2(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Absent2)) {
            return false;
        }
        // The wrapped string is never compared, so any two instances are equal.
        return true;
    }

    @Override
    public final int hashCode() {
        return 2043970038;
    }

    @Override
    public final String toString() {
        return "Absent";
    }
}
