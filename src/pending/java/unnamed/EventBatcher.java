/*
 * Keeps an IndexMap of ScoredState entries. enqueue builds one from the float and
 * MotionTokens.DefaultSpec, sets it at the index and returns it.
 */
package unnamed;

public final class EventBatcher {
    public final IndexMap queue;

    public int capacity = 300;

    public EventBatcher() {
        IndexMap empty = IndexMaps.EMPTY;
        queue = new IndexMap();
    }

    public final ScoredState enqueue(int i, Float f) {
        ScoredState scoredState = new ScoredState(f, MotionTokens.DefaultSpec);
        this.queue.set(i, scoredState);
        return scoredState;
    }
}
