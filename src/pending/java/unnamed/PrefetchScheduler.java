/*
 * Queues prefetch work for one item index at a time through the event source held by the current
 * composition. schedulePrefetch does nothing until composition is set. After that, it builds a
 * request and either appends it to a PrefetchHandler's list or passes it straight to the source.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PrefetchScheduler {
    public SwitchableHolder composition;
    public int startIndex;
    public int endIndex;
    public int sequence;
    public final Function1 onPrefetch;
    public final SectionStateHandler prefetchQueue;

    public PrefetchScheduler(Function1 function1) {
        this.prefetchQueue = new SectionStateHandler(2);
        this.startIndex = -1;
        this.endIndex = -1;
        this.onPrefetch = function1;
    }

    public final LazyItemProvider2 schedulePrefetch(int n, long l, boolean bl, Function1 function1) {
        SwitchableHolder switchableHolder = this.composition;
        // With no composition yet, the shared NoOpCancellable is returned in place of a request,
        // so callers always get a non-null result.
        if (switchableHolder != null) {
            EventCallback eventCallback = (EventCallback) switchableHolder.source;
            boolean bl2 = eventCallback instanceof PrefetchHandler;
            SectionStateHandler prefetchQueue = this.prefetchQueue;
            OnTouchModeChangesListener onTouchModeChangesListener = new OnTouchModeChangesListener(switchableHolder, n, prefetchQueue, function1);
            onTouchModeChangesListener.timing = new Constraints3(l);
            if (bl2) {
                // The boolean sets the first value of the IndexedValue3 entry, 1 when true and 0
                // otherwise; the two branches are otherwise the same.
                if (bl) {
                    PrefetchHandler prefetchHandler = (PrefetchHandler) eventCallback;
                    prefetchHandler.requests.add(new IndexedValue3(1, onTouchModeChangesListener));
                    // The scheduled flag makes the handler post itself only once while requests
                    // pile up; later requests are just added to the list.
                    if (!prefetchHandler.scheduled) {
                        prefetchHandler.scheduled = true;
                        prefetchHandler.handler.post(prefetchHandler);
                    }
                } else {
                    PrefetchHandler prefetchHandler = (PrefetchHandler) eventCallback;
                    prefetchHandler.requests.add(new IndexedValue3(0, onTouchModeChangesListener));
                    if (!prefetchHandler.scheduled) {
                        prefetchHandler.scheduled = true;
                        prefetchHandler.handler.post(prefetchHandler);
                    }
                }
            } else {
                eventCallback.onEvent(onTouchModeChangesListener);
            }
            ReflectionUtils.traceIndex(n, "compose:lazy:schedule_prefetch:index");
            return onTouchModeChangesListener;
        }
        return NoOpCancellable.INSTANCE;
    }
}
