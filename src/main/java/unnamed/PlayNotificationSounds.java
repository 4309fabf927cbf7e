/*
 * Immutable event carrying a single flag that says whether notification sounds play. Equality,
 * hashing and the printed form all depend only on that flag, so two events with the same flag are
 * interchangeable.
 */
package unnamed;

public final class PlayNotificationSounds implements EventSink2 {
    public final boolean playSounds;

    public PlayNotificationSounds(boolean playSounds) {
        this.playSounds = playSounds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayNotificationSounds)) {
            return false;
        }
        PlayNotificationSounds that = (PlayNotificationSounds) other;
        return this.playSounds == that.playSounds;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.playSounds);
    }

    @Override
    public final String toString() {
        return TextHelpers.concatBoolean("PlayNotificationSounds(data=", ")", this.playSounds);
    }
}
