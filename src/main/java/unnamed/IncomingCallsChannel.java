/*
 * Singleton ItemInfo describing the incoming-calls notification channel through fixed values:
 * always enabled, importance 5, audio usage 6, string resources for name and description, a ring
 * sound resource, and fixed channel and group ids.
 */
package unnamed;

import com.telmelia.R;

public final class IncomingCallsChannel implements ItemInfo {

    public final static IncomingCallsChannel INSTANCE = new IncomingCallsChannel();
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final int getImportance() {
        return 5;
    }

    @Override
    public final int getAudioUsage() {
        return 6;
    }

    @Override
    public final int getDescription() {
        return R.string.channel_calls_description;
    }

    @Override
    public final String getGroupId() {
        return "OpenPhone_CallsGroup_v1";
    }

    @Override
    public final String getId() {
        return "OpenPhone_IncomingCalls_v1";
    }

    @Override
    public final int getName() {
        return R.string.channel_calls_name;
    }

    @Override
    public final int getSoundRes() {
        return R.raw.ring_incoming;
    }

    @Override
    public final String toString() {
        return "Incoming";
    }

    /**
     * A constant hash stays consistent with equals, which treats every IncomingCallsChannel as the
     * same value.
     */
    @Override
    public final int hashCode() {
        return 2008104300;
    }

    /**
     * Any IncomingCallsChannel equals any other, not only INSTANCE.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof IncomingCallsChannel;
        }
    }
}
