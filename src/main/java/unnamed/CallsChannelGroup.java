/*
 * Singleton Identifiable naming a calls group by a fixed string id and a string resource for its
 * display name; every instance equals every other and all share one constant hash.
 */
package unnamed;

import com.telmelia.R;

public final class CallsChannelGroup implements Identifiable {
    public static final CallsChannelGroup INSTANCE = new CallsChannelGroup();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof CallsChannelGroup) ? false : true;
    }

    @Override
    public final String getId() {
        return "OpenPhone_CallsGroup_v1";
    }

    @Override
    public final int getName() {
        return R.string.channel_group_calls;
    }

    public final int hashCode() {
        return -1936309812;
    }

    public final String toString() {
        return "Call";
    }
}
