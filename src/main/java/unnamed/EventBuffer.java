/*
 * Pairs a monitor object with an ArrayBlockingQueue bounded at 512 entries, both held in final
 * fields so every user of one buffer shares the same instances.
 */
package unnamed;

import com.amplitude.eventbridge.EventChannel;

import java.util.concurrent.ArrayBlockingQueue;

public final class EventBuffer {
    public final Object lock;

    public final ArrayBlockingQueue queue;

    public EventBuffer() {
        EventChannel channel = EventChannel.IDENTIFY;
        this.lock = new Object();
        this.queue = new ArrayBlockingQueue(512);
    }
}
