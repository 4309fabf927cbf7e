/*
 * Click listener that offers its stored LocalAttachment to a coroutine Channel on each click. All
 * three branches do the same thing, so the construction id does not change what happens.
 */
package unnamed;

import android.view.View;

import kotlinx.coroutines.channels.Channel;

public final class ChannelClickListener implements View.OnClickListener {
    public final int classId;
    public final LocalAttachment event;
    public final Channel channel;

    public ChannelClickListener(Channel channel, LocalAttachment localAttachment, int i) {
        this.classId = i;
        this.channel = channel;
        this.event = localAttachment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                // trySend never suspends, and its result is discarded here, so a click whose send
                // fails sends nothing and reports nothing.
                channel.trySend_JP2dKIU(event);
                return;
            case 1:
                channel.trySend_JP2dKIU(event);
                return;
            default:
                channel.trySend_JP2dKIU(event);
                return;
        }
    }
}
