/*
 * ChannelEntry that wraps the coroutine SendChannel given at construction and adds no behaviour.
 */
package unnamed;

import kotlinx.coroutines.channels.SendChannel;

public final class ChannelSender implements ChannelEntry {
    public final SendChannel channel;

    public ChannelSender(SendChannel channel) {
        this.channel = channel;
    }
}
