package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * The schema's Message type (the type of a SearchPredictionMessage's `message`) under the holder name
 * ConversationSchemaFields gives it.
 */
public abstract class paginationDirectives {
    public static final ObjectType message = new ObjectType("Message", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
