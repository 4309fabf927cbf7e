package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Field descriptions for the response: the root selects id and typingUsers, and typingUsers
 * selects count.
 */
public abstract class ConversationFields {
    public static final List COUNT_FIELDS;
    public static final List ROOT_FIELDS;

    static {
        ResponseField countField = new ResponseField("count", new DelegatingTypeAdapter(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        COUNT_FIELDS = CollectionsKt.listOf(countField);
        ResponseField idField = new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // Refers to COUNT_FIELDS, so that list must be assigned before this line in the static
        // block.
        ResponseField typingUsersField = new ResponseField("typingUsers", CallDiagnosticsUiKt.createAccountHelper(ViewersAdapter3.INSTANCE), null, CollectionsKt.emptyList(), StringBuilders.copyList(COUNT_FIELDS), COUNT_FIELDS);
        ROOT_FIELDS = CollectionsKt.listOf(new ResponseField[]{idField, typingUsersField});
    }
}
