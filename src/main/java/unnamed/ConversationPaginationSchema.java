/*
 * Builds, once at class load, the GraphQL schema descriptors a conversation query needs: an object
 * type named Conversation and the four cursor-pagination arguments first, after, last and before,
 * each built from its name alone.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationPaginationSchema {
    public static final ObjectType conversationType;

    public static final CompiledArgumentDefinition firstArg = new CompiledArgumentDefinition.Builder("first").build();

    public static final CompiledArgumentDefinition afterArg = new CompiledArgumentDefinition.Builder("after").build();

    public static final CompiledArgumentDefinition lastArg = new CompiledArgumentDefinition.Builder("last").build();

    public static final CompiledArgumentDefinition beforeArg = new CompiledArgumentDefinition.Builder("before").build();

    static {
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        // Each of the three list arguments is a separate emptyList call, and all are empty.
        conversationType = new ObjectType("Conversation", emptyList, emptyList2, CollectionsKt.emptyList());
    }
}
