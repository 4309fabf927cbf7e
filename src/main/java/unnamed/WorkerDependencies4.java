package unnamed;

/**
 * Holds the four providers of a sync worker, in the order of the worker's constructor; the worker
 * factory casts each slot to the provider type of its class id.
 */
public final class WorkerDependencies4 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public WorkerDependencies4(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
