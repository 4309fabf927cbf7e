/*
 * Ties a saved-state provider to a lifecycle. attach adds itself as a lifecycle observer and
 * registers the holder's provider with the consumer under the tag. The ON_DESTROY event removes
 * the observer and clears the attached flag, which allows a later attach. A second attach before
 * that goes to CoroutineErrors.throwIllegalStateMessage instead.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleAttachment implements LifecycleEventObserver, AutoCloseable {
    public boolean attached;
    public final String tag;
    public final SavedStateHolder holder;

    public LifecycleAttachment(String str, SavedStateHolder savedStateHolder) {
        this.tag = str;
        this.holder = savedStateHolder;
    }

    public final void attach(LifecycleRegistry2 lifecycleRegistry2, Consumer2 consumer2) {
        consumer2.getClass();
        lifecycleRegistry2.getClass();
        if (!this.attached) {
            this.attached = true;
            lifecycleRegistry2.addObserver(this);
            SavedStateProvider savedStateProvider = (SavedStateProvider) this.holder.store.provider;
            consumer2.register(this.tag, savedStateProvider);
            return;
        }
        CoroutineErrors.throwIllegalStateMessage("Already attached to lifecycleOwner");
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(LifecycleProvider lifecycleProvider, Lifecycle.Event eventType) {
        if (eventType == Lifecycle.Event.ON_DESTROY) {
            this.attached = false;
            lifecycleProvider.getLifecycle().removeObserver(this);
        }
    }
}
