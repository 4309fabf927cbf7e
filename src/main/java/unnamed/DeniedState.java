/*
 * Represents the denied status as one shared instance, denied, with equality decided by type
 * alone.
 */
package unnamed;

public final class DeniedState extends ContactSuggestionStatus {
    public static final DeniedState denied = new DeniedState("denied");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeniedState)) {
            return false;
        }
        // Any two DeniedState objects are equal, so a fixed hash code keeps equals and hashCode
        // consistent.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1302013535;
    }

    @Override
    public final String toString() {
        // toString gives Denied, not the lowercase string passed to the constructor.
        return "Denied";
    }

    public DeniedState(String str) {
        super(str);
    }
}
