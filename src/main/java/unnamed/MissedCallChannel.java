/*
 * Describes a missed-calls notification channel as one shared instance. It is always enabled, with
 * importance 5 and audio usage 5, a raw sound resource, name and description string resources, and
 * fixed id and group id strings. Equality goes by type alone and the hash code is a constant, so
 * any instance matches instance.
 */
package unnamed;

import com.telmelia.R;

public final class MissedCallChannel implements ItemInfo {
    public static final MissedCallChannel instance = new MissedCallChannel();

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MissedCallChannel;
    }

    @Override
    public final int getImportance() {
        return 5;
    }

    @Override
    public final int getDescription() {
        return R.string.channel_missed_calls_description;
    }

    @Override
    public final String getGroupId() {
        return "OpenPhone_CallsGroup_v1";
    }

    @Override
    public final String getId() {
        return "OpenPhone_Missed_Calls_v1";
    }

    @Override
    public final int getName() {
        return R.string.channel_missed_calls_name;
    }

    /**
     * This returns a raw resource id: the channel's sound.
     */
    @Override
    public final int getSoundRes() {
        return R.raw.missed_call;
    }

    @Override
    public final int getAudioUsage() {
        return 5;
    }

    @Override
    public final int hashCode() {
        return -1541160607;
    }

    @Override
    public final String toString() {
        return "Missed";
    }
}
