package unnamed;

/**
 * Holds the two providers of a sync worker, in the order of the worker's constructor; the worker
 * factory casts each slot to the provider type of its class id.
 */
public final class RecentEmojiStore {
    public final Object firstProvider;
    public final Object secondProvider;

    public RecentEmojiStore(Object firstProvider, Object secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
