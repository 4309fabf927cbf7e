/*
 * Wraps a notification channel group as its id plus a list of ChannelWrapper objects for the
 * channels that belong to it. Where the channels come from depends on the platform API level.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChannelGroupWrapper {
    public final String id;
    public final List channels;

    public ChannelGroupWrapper(NotificationChannelGroup group, List allChannels) {
        String groupId = group.getId();
        groupId.getClass();
        this.id = groupId;
        group.getName();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            PlatformCompatUtils.getChannelGroupDescription(group);
        }

        // From API 28 the group's own channel list is used and allChannels is ignored; below 28,
        // allChannels is filtered instead.
        if (sdkInt >= 28) {
            PlatformCompatUtils.checkChannelGroupBlocked(group);
            this.channels = this.wrapChannels(group.getChannels());
            return;
        }
        this.channels = this.wrapChannels(allChannels);
    }

    public final ArrayList wrapChannels(List allChannels) {
        ArrayList wrapped = new ArrayList<>();

        for (NotificationChannel channel : (List<NotificationChannel>) allChannels) {
            // Only channels whose group id equals this id are kept. A channel with no group
            // returns null, which never equals the id, so it is dropped.
            if (this.id.equals(channel.getGroup())) {
                wrapped.add(new ChannelWrapper(channel));
            }
        }

        return wrapped;
    }
}
