/*
 * A single Function1 whose behavior is fixed by kind at construction. Each case adapts its
 * argument before passing it to the stored callback or returning a result built from it.
 */
package unnamed;

import com.telmelia.graphql.pagination.PendingPagingSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function1 {
    public final Function1 callback;
    public final int kind;

    public ValueMapper(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.kind;
        Function1 callback = this.callback;
        switch (i) {
            // Kinds 0 and 1 wrap a non-null conversation id in a ShowConversation2 or a
            // DeleteDraftAction, pass it to callback, and return Unit.
            case 0: {
                String conversationId = (String) p0;
                conversationId.getClass();
                callback.invoke(new ShowConversation2(conversationId));
                return Unit.INSTANCE;
            }
            case 1: {
                String conversationId = (String) p0;
                conversationId.getClass();
                callback.invoke(new DeleteDraftAction(conversationId));
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.snapshots.a idSet = (androidx.compose.runtime.snapshots.a) p0;
                long id;
                // Kind 2 takes the next snapshot id under SnapshotKt.LOCK, so callers that hold
                // the lock get distinct ids, then wraps it with callback in a
                // ReadObservingSnapshot.
                synchronized (SnapshotKt.LOCK) {
                    id = SnapshotKt.nextId++;
                }
                return new ReadObservingSnapshot(id, idSet, callback);
            }
            case 3: {
                // Kind 3 uses integer division by one million, so 2,500,000,000 becomes 2500.
                long longValue = ((Number) p0).longValue();
                return callback.invoke(longValue / 1000000L);
            }
            // Any other kind returns a new PendingPagingSource for null input, and otherwise
            // returns the callback's result.
            default:
                if (p0 == null) {
                    return new PendingPagingSource();
                }
                return (InvalidateCallbackTracker) callback.invoke(p0);
        }
    }
}
