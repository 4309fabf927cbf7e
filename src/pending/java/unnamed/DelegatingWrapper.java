package unnamed;

public final class DelegatingWrapper extends CloseableHolder {
    public final SavedStateHolder delegate;

    public DelegatingWrapper(SavedStateHolder savedStateHolder) {
        super();
        // Rejects a null holder with a NullPointerException before it is stored.
        savedStateHolder.getClass();
        this.delegate = savedStateHolder;
    }
}
