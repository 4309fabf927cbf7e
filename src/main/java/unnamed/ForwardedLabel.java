/*
 * Label value whose equality ignores the wrapped string: any two ForwardedLabel instances are
 * equal, share one fixed hash code and print as Forwarded, so equals and hashCode stay consistent.
 */
package unnamed;

public final class ForwardedLabel extends TaggedString {
    public static final ForwardedLabel FORWARDED = new ForwardedLabel("forwarded");

    public ForwardedLabel(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForwardedLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2137014896;
    }

    @Override
    public final String toString() {
        return "Forwarded";
    }
}
