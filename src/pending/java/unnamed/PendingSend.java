/*
 * Immutable ChannelEntry that pairs a SendChannel with one value; both are fixed in the
 * constructor.
 */
package unnamed;

import kotlinx.coroutines.channels.SendChannel;

public final class PendingSend implements ChannelEntry {
    public final Object value;
    public final SendChannel channel;

    public PendingSend(SendChannel channel, Object obj) {
        this.value = obj;
        this.channel = channel;
    }
}
