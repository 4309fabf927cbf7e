/*
 * A capability type keyed "autoCallRecording" with a shared INSTANCE; every AutoCallRecording
 * equals every other one, whatever its key, and all hash to one fixed constant.
 */
package unnamed;

public final class AutoCallRecording extends CapabilityType {
    public static final AutoCallRecording INSTANCE = new AutoCallRecording("autoCallRecording");

    public AutoCallRecording(String key) {
        super(key);
    }

    @Override
    public final String toString() {
        return "AutoCallRecording";
    }

    @Override
    public final int hashCode() {
        return 29324968;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AutoCallRecording;
    }
}
