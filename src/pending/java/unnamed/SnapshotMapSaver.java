/*
 * A Function2 whose mode selects one of two ways to turn a state object into an immutable map for
 * saving, calling the shared RegistrySaver's attachDB on the values it stores. Mode 0 walks a
 * ChannelHolders map and, for each labelled entry, peeks at one pending message in its channel.
 * Any other mode copies a ScreenRecord's screen, args and key.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelResult;

public final class SnapshotMapSaver implements Function2 {
    public final int mode;
    public final RegistrySaver saver;

    public SnapshotMapSaver(RegistrySaver registrySaver, int i) {
        mode = i;
        saver = registrySaver;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        RegistrySaver saver = this.saver;
        switch (mode) {
            case 0:
                {
                    ChannelHolders channelHolders = (ChannelHolders) o1;
                    Map mapBuilder = MapsKt.createMapBuilder();
                    for (Map.Entry entry : (Set<Map.Entry>) channelHolders.holders.entrySet()) {
                        String key = (String) entry.getKey();
                        ChannelHolder channelHolder = (ChannelHolder) entry.getValue();
                        String label = channelHolder.label;
                        // Holders without a label are left out of the result entirely.
                        if (label == null) {
                            continue;
                        }
                        Channel channel = channelHolder.channel;
                        // tryReceive removes at most one message without suspending, and getOrNull
                        // gives null when nothing could be received.
                        ChannelMessage received = (ChannelMessage) ChannelResult.getOrNull_impl(channel.tryReceive_PtdJZtk());
                        ChannelMessage saved = null;
                        if (received != null) {
                            // Put the value back so the channel still holds it after saving.
                            channel.trySend_JP2dKIU(received);
                        } else {
                            received = null;
                        }
                        if (received != null) {
                            saver.attachDB(received);
                            saved = received;
                        }
                        // Each key maps to a three-element list: the label, the message or null,
                        // and whether a message was found, for example [label, msg, true] or
                        // [label, null, false].
                        mapBuilder.put(key, CollectionsKt.listOf(new Object[]{label, saved, Boolean.valueOf(received != null)}));
                    }
                    return MapsKt.build(mapBuilder);
                }
            default:
                {
                    ScreenRecord screenRecord = (ScreenRecord) o1;
                    Map mapBuilder = MapsKt.createMapBuilder();
                    ViewStateMarker screen = screenRecord.screen;
                    // attachDB is called with screen even when screen is null. Only a non-null
                    // screen is stored, while args and key are put in every case.
                    saver.attachDB(screen);
                    if (screen != null) {
                        mapBuilder.put("screen", screen);
                    }
                    mapBuilder.put("args", screenRecord.args);
                    mapBuilder.put("key", screenRecord.key);
                    return MapsKt.build(mapBuilder);
                }
        }
    }
}
