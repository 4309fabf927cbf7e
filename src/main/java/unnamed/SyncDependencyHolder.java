package unnamed;

/**
 * Holds the one provider a sync worker takes; the worker factory casts it to the provider type of its class id.
 */
public final class SyncDependencyHolder {
    public final Object provider;

    public SyncDependencyHolder(Object provider) {
        this.provider = provider;
    }
}
