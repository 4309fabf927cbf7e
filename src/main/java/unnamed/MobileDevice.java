/*
 * A labelled item whose every instance equals every other, whatever label string its public
 * constructor receives. hashCode is a fixed constant and toString is always "Earpiece".
 */
package unnamed;

public final class MobileDevice extends LabeledItem2 {
    public static final MobileDevice INSTANCE = new MobileDevice("Earpiece");

    public MobileDevice(String str) {
        super(str);
    }

    @Override

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileDevice)) {
            return false;
        }
        return true;
    }

    @Override

    public final int hashCode() {
        return -2091504547;
    }

    @Override

    public final String toString() {
        return "Earpiece";
    }
}
