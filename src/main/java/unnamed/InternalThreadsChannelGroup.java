/*
 * A singleton channel-group descriptor that supplies a fixed id string, a string resource for its
 * display name, and fixed toString text. equals treats every instance of the class as equal, and
 * hashCode returns a constant, which keeps the two consistent.
 */
package unnamed;

import com.telmelia.R;

public final class InternalThreadsChannelGroup implements Identifiable {
    public static final InternalThreadsChannelGroup INSTANCE = new InternalThreadsChannelGroup();

    @Override
    public final boolean equals(Object obj) {
        // Identity matches first; failing that, any other instance of this class also counts as
        // equal.
        if (this != obj) {
            if (!(obj instanceof InternalThreadsChannelGroup)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1421006101;
    }

    @Override
    public final String toString() {
        return "InternalThread";
    }

    @Override
    public final String getId() {
        return "OpenPhone_InternalThreadsGroup_v1";
    }

    @Override
    public final int getName() {
        return R.string.channel_group_internal_threads;
    }
}
