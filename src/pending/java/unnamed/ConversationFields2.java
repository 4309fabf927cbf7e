package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static field selections for a conversation response: an id, plus nested conversation and
 * conversationActivity objects that each select only their id.
 */
public abstract class ConversationFields2 {

    public static final List participantFields;
    public static final List activityFields;
    public static final List conversationFields;

    static {
        ResponseField followId = new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        participantFields = CollectionsKt.listOf(followId);
        ResponseField followIdActivity = new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        activityFields = CollectionsKt.listOf(followIdActivity);

        // The nested fields read participantFields and activityFields, so those must be assigned
        // first in this block.
        ResponseField conversationField = new ResponseField("conversation", ConversationPaginationSchema.conversationType, null, CollectionsKt.emptyList(), CopyUtils.copyList(participantFields), participantFields);
        ResponseField activityField = new ResponseField("conversationActivity", ConversationActivityConfig.CONVERSATION_ACTIVITY, null, CollectionsKt.emptyList(), CopyUtils.copyList(activityFields), activityFields);
        conversationFields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), conversationField, activityField});
    }
}
