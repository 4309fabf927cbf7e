/*
 * Forwards registration, value polling and value collection to a CallbackRegistry it owns. It
 * answers isEnabled through a replaceable Enablable that starts as
 * ConversationUseCase.defaultHandler. The constructor makes this store the registry's lifecycle.
 * onStop and onResume both clear the registry and its pending collection, and onPause does
 * nothing.
 */
package unnamed;

import java.util.Map;

public final class SessionStore implements ViewHolder, LifecycleCallbacks, Enablable {
    public final CallbackRegistry registry;
    public Enablable enablable;

    public SessionStore() {
        ImageHelper defaultHandler = ConversationUseCase.defaultHandler;
        this.registry = new CallbackRegistry(defaultHandler, null);
        this.enablable = defaultHandler;
        // The lifecycle link is set last, after the registry and the Enablable exist.
        this.registry.lifecycle = this;
    }

    @Override
    public Unregisterable register(String key, ViewBinder callback) {
        // getClass throws NullPointerException for a null key before the registry is called;
        // pollValue applies the same check.
        key.getClass();
        return this.registry.register(key, callback);
    }

    @Override
    public void clear() {
        this.registry.clear();
    }

    @Override
    public boolean isEnabled() {
        return this.enablable.isEnabled();
    }

    @Override
    public Object pollValue(String key) {
        key.getClass();
        return this.registry.pollValue(key);
    }

    @Override
    public Map collectValues() {
        return this.registry.collectValues();
    }

    @Override
    public void onStop() {
        // Clears the registry first and then its pending collection, so no entries or pending
        // items are left after a stop; onResume repeats the same two steps.
        CallbackRegistry registry = this.registry;
        registry.clear();
        registry.pending.clear();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
        CallbackRegistry registry = this.registry;
        registry.clear();
        registry.pending.clear();
    }
}
