/*
 * A value type pairing an icon resource with a tint resource. Two instances are equal exactly when
 * both ids match, and hashCode and toString are built from the same two fields.
 */
package unnamed;

public final class PresenceIcon implements PresenceIndicator {
    public final int iconRes;
    public final int tintRes;

    public PresenceIcon(int iconRes, int tintRes) {
        this.iconRes = iconRes;
        this.tintRes = tintRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresenceIcon)) {
            return false;
        }
        PresenceIcon presence = (PresenceIcon) obj;
        if (this.iconRes != presence.iconRes) {
            return false;
        }
        return this.tintRes == presence.tintRes;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so iconRes 2 with tintRes 5 hashes to 2 * 31
        // + 5 = 67.
        return Integer.hashCode(this.tintRes) + (Integer.hashCode(this.iconRes) * 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.formatTwoInts("Presence(iconRes=", this.iconRes, this.tintRes, ", tintRes=", ")");
    }
}
