/*
 * Tag for the "individual" value. Every IndividualType equals every other one and shares one fixed
 * hash, so a separately constructed instance still matches INDIVIDUAL in sets and maps.
 */
package unnamed;

public final class IndividualType extends TaggedString {
    public static final IndividualType INDIVIDUAL = new IndividualType("individual");

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof IndividualType);
    }

    @Override
    public final int hashCode() {
        return 2020920559;
    }

    @Override
    public final String toString() {
        return "Individual";
    }

    public IndividualType(String str) {
        super(str);
    }
}
