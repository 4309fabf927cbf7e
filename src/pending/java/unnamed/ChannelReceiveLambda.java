/*
 * Polls a channel without suspending: invoke returns the next waiting element, or null when the
 * channel is empty or closed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class ChannelReceiveLambda implements Function0 {
    public final int kind;
    public final Channel channel;

    public ChannelReceiveLambda(Channel channel, int i) {
        this.kind = i;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ReceiveChannel receiveChannel = this.channel;

        switch (i){
            // Kind 0 expects MouseWheelScrollDelta elements and every other kind casts to
            // ChannelValue, so a wrong element type throws ClassCastException.
            case 0:
                return (MouseWheelScrollDelta) ChannelResult.getOrNull_impl(receiveChannel.tryReceive_PtdJZtk());

            default:
                return (ChannelValue) ChannelResult.getOrNull_impl(receiveChannel.tryReceive_PtdJZtk());
        }
    }
}
