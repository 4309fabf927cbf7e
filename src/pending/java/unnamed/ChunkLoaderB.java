/*
 * Passes an IndexedMap to one of RelationBatchLoader's load methods, together with the captured
 * Connection2 handle. The kind fixed at construction picks the method. Each call returns Unit, so
 * the object can be used wherever a Kotlin Function1 callback is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChunkLoaderB implements Function1 {
    @Override
    public final Object invoke(final Object o) {
        final IndexedMap map = (IndexedMap) o;
        // kind 0 through 10 map to distinct loaders in the order below, and any other value,
        // negatives included, falls to loadContactNoteReactions. For example, kind 4 calls
        // loadUnreadCounts(handle, map).
        switch (this.kind) {
            case 0:
                // getClass() throws NullPointerException on a null map before any loader is
                // called.
                map.getClass();
                target.loadPhoneNumbersByUser(handle, map);
                return Unit.INSTANCE;
            case 1:
                map.getClass();
                target.loadContactSuggestions(handle, map);
                return Unit.INSTANCE;
            case 2:
                map.getClass();
                target.loadCallTranscripts(handle, map);
                return Unit.INSTANCE;
            case 3:
                map.getClass();
                target.loadContactItems(handle, map);
                return Unit.INSTANCE;
            case 4:
                map.getClass();
                target.loadUnreadCounts(handle, map);
                return Unit.INSTANCE;
            case 5:
                map.getClass();
                target.loadCallTranscriptDialogItems(handle, map);
                return Unit.INSTANCE;
            case 6:
                map.getClass();
                target.loadContactNotes(handle, map);
                return Unit.INSTANCE;
            case 7:
                map.getClass();
                target.loadPhoneNumberUsers(handle, map);
                return Unit.INSTANCE;
            case 8:
                map.getClass();
                target.loadMembers(handle, map);
                return Unit.INSTANCE;
            case 9:
                map.getClass();
                target.loadPhoneNumbers(handle, map);
                return Unit.INSTANCE;
            case 10:
                map.getClass();
                target.loadContactNoteMedia(handle, map);
                return Unit.INSTANCE;
            default:
                map.getClass();
                target.loadContactNoteReactions(handle, map);
                return Unit.INSTANCE;
        }
    }

    /**
     * Every branch shares the target and handle. All three fields are final, so kind cannot change
     * after construction.
     */
    public ChunkLoaderB(final RelationBatchLoader target, final Connection2 handle, final int kind) {
        this.kind=kind;
        this.target = target;
        this.handle = handle;
    }

    public final int kind;
    public final RelationBatchLoader target;
    public final Connection2 handle;
}
