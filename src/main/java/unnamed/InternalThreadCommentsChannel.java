/*
 * Singleton describing one notification channel for comments on internal threads. It supplies
 * string-resource ids for the name and description, the channel and group ids, an always-enabled
 * flag, importance and audio-usage levels, and the received-text sound.
 */
package unnamed;

import com.telmelia.R;

public final class InternalThreadCommentsChannel implements ItemInfo {

    public static final InternalThreadCommentsChannel INSTANCE = new InternalThreadCommentsChannel();

    @Override
    public final int hashCode() {
        return 803211170;
    }

    @Override
    public final String toString() {
        return "Comment";
    }

    @Override
    public int getDescription() {
        return R.string.channel_internal_thread_comments_description;
    }

    @Override
    public String getGroupId() {
        return "OpenPhone_InternalThreadsGroup_v1";
    }

    @Override
    public String getId() {
        return "OpenPhone_InternalThreadComments_v1";
    }

    @Override
    public int getName() {
        return R.string.channel_internal_thread_comments_name;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        // Any instance of this class counts as equal, so the constant hashCode stays consistent
        // with equals even if a second instance exists.
        return this == other || (other instanceof InternalThreadCommentsChannel);
    }

    @Override
    public int getImportance() {
        return 5;
    }

    @Override
    public int getAudioUsage() {
        return 5;
    }

    @Override
    public int getSoundRes() {
        return R.raw.text_received;
    }
}
