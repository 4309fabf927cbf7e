package unnamed;

/**
 * Holds the one provider a sync worker takes; the worker factory casts it to the provider type of its class id.
 */
public final class MultiTypeWrapper {
    public final Object wrapped;

    public MultiTypeWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
