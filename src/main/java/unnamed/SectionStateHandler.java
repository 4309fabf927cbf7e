package unnamed;

/**
 * Holds the three providers of a sync worker, in the order of the worker's constructor; the worker
 * factory casts each slot to the provider type of its class id.
 */
public final class SectionStateHandler {
    public final Object firstProvider;
    public final Object secondProvider;
    public final Object thirdProvider;

    public SectionStateHandler(Object firstProvider, Object secondProvider, Object thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
