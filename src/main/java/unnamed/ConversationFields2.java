/*
 * Builds a static tree of compiled GraphQL field selections for a conversation result, once, when
 * the class loads. Two leaf lists each hold only a non-null id field. They become the
 * sub-selections of the conversation and conversationActivity fields. The top-level list pairs
 * those two fields with a non-null id of its own.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationFields2 {

    public static final List participantFields;
    public static final List activityFields;
    public static final List conversationFields;

    static {
        CompiledField followId = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The leaf lists are assigned before the fields that use them because static
        // initialisation runs top to bottom, and a list read before assignment would still be
        // null.
        participantFields = CollectionsKt.listOf(followId);
        CompiledField followIdActivity = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        activityFields = CollectionsKt.listOf(followIdActivity);

        // Each nested field gets its selection list twice: once as the result of
        // StringBuilders.fieldSelections and once as the list itself.
        CompiledField conversationField = new CompiledField("conversation", ConversationPaginationSchema.conversationType, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(participantFields), participantFields);
        CompiledField activityField = new CompiledField("conversationActivity", ConversationActivityConfig.CONVERSATION_ACTIVITY, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(activityFields), activityFields);
        conversationFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), conversationField, activityField});
    }
}
