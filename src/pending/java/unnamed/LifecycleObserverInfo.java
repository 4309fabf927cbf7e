/*
 * Indexes lifecycle observer methods by the event they handle and calls them through reflection.
 * The constructor inverts the handler-to-event map into a list of handlers for each event, and
 * invokeCallbacks runs one such list against an observer object.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LifecycleObserverInfo {
    /**
     * Built from handlerToEvent in the constructor. Each handler appears in exactly one list, the
     * one for its event.
     */
    public final HashMap eventToHandlers;
    public final HashMap handlerToEvent;

    public LifecycleObserverInfo(HashMap handlerToEvent) {
        this.handlerToEvent = handlerToEvent;
        this.eventToHandlers = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) handlerToEvent.entrySet()) {
            Lifecycle$Event value = (Lifecycle$Event) entry.getValue();
            List handlers = (List) this.eventToHandlers.get(value);
            if (handlers == null) {
                handlers = new ArrayList();
                this.eventToHandlers.put(value, handlers);
            }
            handlers.add((ObserverMethodRef) entry.getKey());
        }
    }

    /**
     * Runs from the last handler to the first, and does nothing for a null list. callType picks
     * the arguments: 0 passes none, 1 the provider, and 2 the provider and the event; any other
     * type is skipped.
     */
    public static void invokeCallbacks(List<ObserverMethodRef> list, LifecycleProvider lifecycleProvider, Lifecycle$Event event, Object obj) {
        if (list != null) {
            for (int size = list.size() - 1; size >= 0; size--) {
                ObserverMethodRef info = (ObserverMethodRef) list.get(size);
                Method method = info.method;
                try {
                    int type = info.callType;
                    if (type != 0) {
                        if (type != 1) {
                            if (type == 2) {
                                method.invoke(obj, new Object[]{lifecycleProvider, event});
                            }
                        } else {
                            method.invoke(obj, new Object[]{lifecycleProvider});
                        }
                    } else {
                        method.invoke(obj, new Object[0]);
                    }
                } catch (InvocationTargetException e) {
                    ResponseHandler.throwRuntimeWithCause("Failed to call observer method", e.getCause());
                    return;
                } catch (IllegalAccessException e2) {
                    ResponseHandler.throwRuntimeFromCause(e2);
                    return;
                }
            }
        }
    }
}
