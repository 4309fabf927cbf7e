/*
 * Keeps one TraceThreadRecord per thread id in a cache guarded by its own lock. getOrCreate
 * returns the existing record for a thread id, or creates and stores one from the given timestamp
 * and content.
 */
package unnamed;

public class TraceRecorder extends CloseableResource {
    public volatile TraceThreadRecord cachedFirst;
    public volatile TraceThreadRecord cachedSecond;
    public final SelectionPath cache;

    public TraceRecorder(SynchronizedResource resource, int key, String str) {
        // Each recorder gets a fresh id from a shared atomic counter.
        super(resource, IdCounters.NEXT_ID.incrementAndGet());
        this.cache = new SelectionPath();
        new CacheStore();
    }

    public TraceThreadRecord getOrCreate(long threadId, long timestamp, String content) {
        SelectionPath cache;
        TraceThreadRecord record;
        synchronized (this.cache) {
            cache = this.cache;
            record = (TraceThreadRecord) cache.get(threadId);
            // timestamp and content matter only on the first call for a thread id; later calls
            // return the stored record unchanged. Because the lookup and the put happen under one
            // lock, two threads cannot create two records for the same id.
            if (record == null) {
                record = new TraceThreadRecord(threadId, timestamp, content, this);
                cache.put(threadId, record);
            }
        }
        return record;
    }
}
