/*
 * Keeps a multi-valued map from channels to values that changes only when a queue of entries is
 * applied. registerChannel appends to the queue without locking; flushPending walks the queue
 * under the inherited lock, adding a value for PendingSend entries and removing matches for the
 * rest, then empties the queue. The constructor hooks a snapshot apply observer into the global
 * observer list in SnapshotState, and the cleanupTask built from that observer is detached in
 * reset. removeChannel drops the cached callback, queues the channel and flushes, all in one call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Registry that keeps track of channel registrations and applies queued changes under the lock.
 */
public final class ChannelRegistry extends EmojiPaletteBase {
    /**
     * Active subscriptions.
     */
    public final CacheStore subscribers = InboxPickerUtils.newArrayMap();

    /**
     * Changes queued to be applied in the next flush via {@link #flushPending()}.
     */
    public final ArrayList pendingChannels = new ArrayList<>();

    public final ChannelQueue pendingQueue;

    /**
     * Per-channel callbacks, reused to avoid allocations.
     */
    public final CacheStore channelCallbacks;

    public final ChannelProducer cleanupTask;

    public ChannelRegistry() {
        super(6);
        ChannelQueue defaultQueue = SharedConstants.DEFAULT;
        pendingQueue = new ChannelQueue();
        channelCallbacks = new CacheStore();
        SnapshotApplyObserver observer = new SnapshotApplyObserver(this, 10);
        SnapshotState.advance(SnapshotState.advanceCallback);
        synchronized (SnapshotState.lock) {
            // plus returns a new list with the observer appended, and the field is reassigned
            // under SnapshotState.lock so that two registrations cannot overwrite each other's
            // result.
            SnapshotState.applyObservers = CollectionsKt.plus((Collection) SnapshotState.applyObservers, observer);
        }
        cleanupTask = new ChannelProducer(observer, 16);
    }

    @Override
    public final void registerChannel(SendChannel channel) {
        ChannelSender sender = new ChannelSender(channel);
        pendingChannels.add(sender);
    }

    /**
     * Apply any pending subscribe/unsubscribe requests.
     */
    @Override
    public final void flushPending() {
        synchronized (lock) {
            ArrayList pendingChannels = this.pendingChannels;
            int size = pendingChannels.size();
            for (int index = 0; index < size; index++) {
                ChannelEntry change = (ChannelEntry) pendingChannels.get(index);
                // Entries that are not PendingSend are cast to ChannelSender and remove the values
                // matching that channel.
                if (change instanceof PendingSend) {
                    InboxPickerUtils.putMultiValue(subscribers, ((PendingSend) change).channel, ((PendingSend) change).value);
                } else {
                    InboxPickerUtils.removeMatchingValues(subscribers, ((ChannelSender) change).channel);
                }
            }
        }
        this.pendingChannels.clear();
    }

    /**
     * Release all resources.
     */
    @Override
    public final void reset() {
        cleanupTask.removeSubscriber();
        pendingChannels.clear();
        channelCallbacks.clear();
        synchronized (lock) {
            subscribers.clear();
        }
    }

    /**
     * Gets or creates the callback that removes the given channel.
     */
    @Override
    public final Function1 getChannelCallback(SendChannel channel) {
        CacheStore channelCallbacks = this.channelCallbacks;
        Function1 callback = (Function1) channelCallbacks.get(channel);
        if (callback == null) {
            // A callback is created only on a cache miss, so repeated calls for one channel return
            // the same callback until removeChannel drops it.
            callback = new RemoveChannelAction(8, this, channel);
            int index = channelCallbacks.indexOf(channel);
            if (index < 0) {
                // Flipping all bits maps a negative result n to -n-1, so -3 becomes slot 2, while
                // a found index stays unchanged.
                index ^= 0xffffffff;
            }
            Object[] values = channelCallbacks.values;
            Object previous = values[index];
            channelCallbacks.keys[index] = channel;
            values[index] = callback;
        }
        return callback;
    }

    @Override
    public final void removeChannel(Channel channel) {
        // The cached callback is dropped first so that a later getChannelCallback builds a new
        // one; the flush then applies the queued entry before this method returns.
        channelCallbacks.remove(channel);
        registerChannel(channel);
        flushPending();
    }
}
