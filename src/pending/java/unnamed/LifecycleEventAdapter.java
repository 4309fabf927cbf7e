/*
 * Plays one of four lifecycle-event roles, chosen by the constructor and stored in kind; source
 * and delegate hold role-specific objects that l casts back. Kind 0 forwards each event to the
 * matching controllerListener callback and then to an optional delegate. Kind 1 unregisters itself
 * and runs an ObserverRemover at the first ON_START. Kind 2 ties a BackCallbackWrapper to start,
 * stop and destroy. Kind 3 dispatches to handlers taken from cached per-class
 * LifecycleObserverInfo.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventAdapter implements ah9 {
    /**
     * Set only by the constructors, to a value from 0 to 3; it decides how l casts source and
     * delegate.
     */
    public final int kind;
    public final Object source;
    public final Object delegate;

    public LifecycleEventAdapter(aw5 controllerListener, ah9 lifecycleEventObserver) {
        this.kind = 0;
        this.source = controllerListener;
        this.delegate = lifecycleEventObserver;
    }

    public LifecycleEventAdapter(LifecycleRegistry2 lifecycleRegistry, ObserverRemover observerRemover) {
        this.kind = 1;
        this.source = lifecycleRegistry;
        this.delegate = observerRemover;
    }

    /**
     * The registry becomes the delegate so that the adapter can unregister itself on ON_DESTROY.
     */
    public LifecycleEventAdapter(BackCallbackWrapper backCallbackWrapper, EventHandle eventHandle, LifecycleRegistry2 lifecycleRegistry2) {
        this.kind = 2;
        this.source = backCallbackWrapper;
        this.delegate = lifecycleRegistry2;
    }

    public LifecycleEventAdapter(dh9 lifecycleObserver) {
        this.kind = 3;
        this.source = lifecycleObserver;
        ClassInfoCache classInfoCache = ClassInfoCache.INSTANCE;
        Class<?> cls = lifecycleObserver.getClass();
        // Class info is looked up once per observer, at construction. The cached entry is used
        // when present; otherwise createInfo builds it.
        LifecycleObserverInfo lifecycleObserverInfo = (LifecycleObserverInfo) classInfoCache.infoMap.get(cls);
        this.delegate = lifecycleObserverInfo == null ? classInfoCache.createInfo(cls, null) : lifecycleObserverInfo;
    }

    @Override
    public final void l(eh9 source, Lifecycle$Event lifecycle$Event) {
        switch (this.kind) {
            case 0:
                aw5 controllerListener = (aw5) this.source;
                switch (lifecycle$Event) {
                    case ON_CREATE:
                        controllerListener.onCreate(source);
                        break;
                    case ON_START:
                        controllerListener.onStart(source);
                        break;
                    case ON_RESUME:
                        controllerListener.onResume(source);
                        break;
                    case ON_PAUSE:
                        controllerListener.onPause(source);
                        break;
                    case ON_STOP:
                        controllerListener.onStop(source);
                        break;
                    case ON_DESTROY:
                        controllerListener.onDestroy(source);
                        break;
                    case ON_ANY:
                        // ON_ANY is rejected through ImageHelper.throwIllegalArgument, and the
                        // return keeps the delegate from receiving it.
                        ImageHelper.throwIllegalArgument("ON_ANY must not been send by anybody");
                        return;
                }
                // The delegate is optional and runs after the specific callback; for example,
                // ON_PAUSE reaches onPause first and then the delegate.
                ah9 lifecycleEventObserver = (ah9) this.delegate;
                if (lifecycleEventObserver != null) {
                    lifecycleEventObserver.l(source, lifecycle$Event);
                    break;
                }
                break;
            case 1:
                // The adapter removes itself from the registry before the remover runs, which
                // limits it to the first ON_START.
                if (lifecycle$Event == Lifecycle$Event.ON_START) {
                    ((LifecycleRegistry2) this.source).removeObserver(this);
                    ((ObserverRemover) this.delegate).remove();
                    break;
                }
                break;
            case 2:
                BackCallbackWrapper backCallbackWrapper = (BackCallbackWrapper) this.source;
                switch (lifecycle$Event) {
                    case ON_START:
                        backCallbackWrapper.setEnabled(true);
                        break;
                    case ON_STOP:
                        backCallbackWrapper.setEnabled(false);
                        break;
                    case ON_DESTROY:
                        // On ON_DESTROY the wrapper is released and then this adapter unregisters
                        // from the registry; ON_CREATE, ON_RESUME and ON_PAUSE change nothing.
                        backCallbackWrapper.release();
                        ((LifecycleRegistry2) this.delegate).removeObserver(this);
                        break;
                }
                break;
            default:
                // Handlers for the exact event run first, then those registered for ON_ANY, and
                // both receive the observer held in source. Any kind other than 0, 1 or 2 lands
                // here.
                HashMap hashMap = ((LifecycleObserverInfo) this.delegate).eventToHandlers;
                LifecycleObserverInfo.invokeCallbacks((List) hashMap.get(lifecycle$Event), source, lifecycle$Event, this.source);
                LifecycleObserverInfo.invokeCallbacks((List) hashMap.get(Lifecycle$Event.ON_ANY), source, lifecycle$Event, this.source);
                break;
        }
    }
}
