/*
 * A LiveData that takes a ContentLoader's single listener slot and drives the loader from observer
 * activity. Becoming active starts a fresh load, and becoming inactive marks the loader as
 * stopped. pendingData and pendingResult hold an owner and observer pair that deliverIfReady
 * registers again once both are set.
 */
package unnamed;

public final class LoaderObserver extends MutableLiveData {
    public LifecycleProvider pendingData;
    public SignInResultCallback pendingResult;
    public final ContentLoader loader;

    public LoaderObserver(ContentLoader contentLoader) {
        this.loader = contentLoader;
        // A loader accepts only one listener, so a second LoaderObserver on the same loader fails
        // with an illegal-state error.
        if (contentLoader.listener != null) {
            ImageHelper.throwIllegalStateMessage("There is already a listener registered");
            throw null;
        }
        contentLoader.listener = this;
    }

    @Override
    public final void onActive() {
        ContentLoader contentLoader = this.loader;
        // The flags are reset before each load. started is set, abandoned and forceLoad are
        // cleared, and leftover permits are drained so they do not carry into this load.
        contentLoader.started = true;
        contentLoader.abandoned = false;
        contentLoader.forceLoad = false;
        contentLoader.permits.drainPermits();
        contentLoader.load();
    }

    @Override
    public final void onInactive() {
        this.loader.started = false;
    }

    @Override
    public final void removeObserver(ValueConsumer2 valueConsumer2) {
        super.removeObserver(valueConsumer2);
        // Removing any observer clears both pending fields, so deliverIfReady does nothing until
        // both are set again.
        this.pendingData = null;
        this.pendingResult = null;
    }

    public final void deliverIfReady() {
        LifecycleProvider lifecycleProvider = this.pendingData;
        SignInResultCallback signInResultCallback = this.pendingResult;
        if (lifecycleProvider != null && signInResultCallback != null) {
            // super.removeObserver is called so the override above does not clear the pending pair
            // before it is observed again with the same owner.
            super.removeObserver(signInResultCallback);
            observe(lifecycleProvider, signInResultCallback);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        // The identity hashes make the text, with the loader's class name and the identity hash of
        // the class itself placed after " #0 : ".
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #0 : ");
        Class<?> cls = this.loader.getClass();
        sb.append(cls.getSimpleName());
        sb.append("{");
        sb.append(Integer.toHexString(System.identityHashCode(cls)));
        sb.append("}}");
        return sb.toString();
    }
}
