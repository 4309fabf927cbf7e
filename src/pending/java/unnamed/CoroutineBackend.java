/*
 * An abstract backend that launches and tracks work in scopes, binds keys to settings holders, and
 * manages observers, listeners and scheduled functions. onPause, onAttach, onStop and onDetach
 * default to doing nothing, and getScope defaults to BackendDefaults.EMPTY_LOCALS. Subclasses
 * therefore need to implement only the abstract members.
 */
package unnamed;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineBackend {
    public void onPause() {}

    public LocalValues getScope() {
        // Subclasses that don't override this all return the same shared EMPTY_LOCALS value.
        return BackendDefaults.EMPTY_LOCALS;
    }

    public void onAttach(ComposerRef composerRef) {}

    public void onStop() {}

    public void onDetach(ComposerRef composerRef) {}

    public abstract void launch(ScopeHandle scopeHandle, Function2 function2);

    /**
     * Opens tracking for a scope, given an Enableable and a function, and returns the resulting
     * TrackedSet.
     */
    public abstract TrackedSet startSession(ScopeHandle scopeHandle, Enableable enableable, Function2 function2);

    public abstract void bind(Key2 key2);

    public abstract boolean isActive();

    public abstract boolean isClosed();

    public abstract boolean isEnabled();

    public abstract long getTimestamp();

    public abstract Token getState();

    public abstract CoroutineContext getContext();

    public abstract boolean isReady();

    public abstract void unbind(Key2 key2);

    public abstract void attach(ScopeHandle scopeHandle);

    public abstract void update(Key2 key2, SettingsHolder settingsHolder, Canvas2 canvas2);

    public abstract SettingsHolder resolve(Key2 key2);

    /**
     * Takes the same scope and Enableable as startSession, but combines them with an existing
     * TrackedSet instead of a function.
     */
    public abstract TrackedSet merge(ScopeHandle scopeHandle, Enableable enableable, TrackedSet trackedSet);

    public abstract void setFlags(Set set);

    public abstract void setListener(RecomposeScopeRef recomposeScopeRef);

    public abstract void addObserver(ScopeObserver scopeObserver);

    /**
     * The returned Listener stands for the scheduled function.
     */
    public abstract Listener schedule(Function0 function0);

    public abstract void removeObserver(ScopeObserver scopeObserver);
}
