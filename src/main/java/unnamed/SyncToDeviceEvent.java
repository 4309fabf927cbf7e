/*
 * SyncToDevice event value built on NamedBase2, shared through the SYNC_TO_DEVICE instance.
 */
package unnamed;

public final class SyncToDeviceEvent extends NamedBase2 {
    public static final SyncToDeviceEvent SYNC_TO_DEVICE = new SyncToDeviceEvent("SyncToDevice");

    /**
     * Every SyncToDeviceEvent equals every other regardless of its name, which keeps the fixed
     * hashCode consistent with equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncToDeviceEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2114086172;
    }

    @Override
    public final String toString() {
        return "SyncToDevice";
    }

    public SyncToDeviceEvent(String s) {
        super(s);
    }
}
