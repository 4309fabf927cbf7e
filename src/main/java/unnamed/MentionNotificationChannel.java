/*
 * Describes the internal-thread mentions notification channel as a fixed set of values: id, group
 * id, name and description strings, a raw sound resource, an importance and an audio usage. One
 * shared instance is exposed. equals treats any two instances as equal, and hashCode returns a
 * constant, which keeps the two consistent. isEnabled always returns true.
 */
package unnamed;

import com.telmelia.R;

public final class MentionNotificationChannel implements ItemInfo {
    public static final MentionNotificationChannel instance = new MentionNotificationChannel();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MentionNotificationChannel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getImportance() {
        return 5;
    }

    @Override
    public final int getDescription() {
        return R.string.channel_internal_thread_mentions_description;
    }

    @Override
    public final String getGroupId() {
        // The group id is a fixed string shared with whatever else reports this group.
        return "OpenPhone_InternalThreadsGroup_v1";
    }

    @Override
    public final String getId() {
        return "OpenPhone_InternalThreadMentions_v1";
    }

    @Override
    public final int getAudioUsage() {
        return 5;
    }

    @Override
    public final int getName() {
        return R.string.channel_internal_thread_mentions_name;
    }

    @Override
    public final int getSoundRes() {
        return R.raw.text_received;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which treats every instance as equal.
        return 803157805;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String toString() {
        return "Mention";
    }
}
