package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CommentConnectionType {
    public static final CompiledType commentConnectionType;

    static {
        List empty = CollectionsKt.emptyList();
        List empty2 = CollectionsKt.emptyList();
        // Built once at class load. Both lists passed in are empty.
        commentConnectionType = new CompiledType("CommentConnection", empty, empty2);
    }
}
