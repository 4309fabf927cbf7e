package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * GraphQL response field tree for the onConversationTypingUsersEvent subscription.
 */
public abstract class ConversationTypingUsersSchema {
    public static final List countFields;
    public static final List typingUsersFields;
    public static final List typingUsersTypes;
    public static final List typingUsersQuery;

    static {
        DelegatingTypeAdapter countType = new DelegatingTypeAdapter(IntTypes.INT_TYPE);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        // count has no alias, arguments or sub-selections.
        countFields = CollectionsKt.listOf(new ResponseField("count", countType, null, emptyList, emptyList2, emptyList3));
        DelegatingTypeAdapter typingUsersType = CallDiagnosticsUiKt.createAccountHelper(ViewersAdapter.INSTANCE);
        List emptyList4 = CollectionsKt.emptyList();
        // typingUsers selects countFields, so countFields must be initialized above this line.
        List countSelections = StringBuilders.fieldSelections(countFields);
        typingUsersFields = CollectionsKt.listOf(new ResponseField("typingUsers", typingUsersType, null, emptyList4, countSelections, countFields));
        DelegatingTypeAdapter typenameType = new DelegatingTypeAdapter(StringScalarType.INSTANCE);
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        List emptyList7 = CollectionsKt.emptyList();
        ResponseField responseField = new ResponseField("__typename", typenameType, null, emptyList5, emptyList6, emptyList7);
        DelegatingTypeAdapter idType = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List emptyList8 = CollectionsKt.emptyList();
        List emptyList9 = CollectionsKt.emptyList();
        List emptyList10 = CollectionsKt.emptyList();
        ResponseField responseField2 = new ResponseField("conversationId", idType, null, emptyList8, emptyList9, emptyList10);
        // The fragment applies only when __typename is ConversationTypingUsersUpdate, and it
        // reuses typingUsersFields.
        Set of = SetsKt.setOf("ConversationTypingUsersUpdate");
        List updateSelections = StringBuilders.fragmentSelections(of, typingUsersFields);
        // __typename and conversationId come before the fragment in the selection order.
        typingUsersTypes = CollectionsKt.listOf(new Selection3[]{responseField, responseField2, new CachedQuery("ConversationTypingUsersUpdate", of, updateSelections, typingUsersFields)});
        DelegatingTypeAdapter eventType = CallDiagnosticsUiKt.createAccountHelper(TypingUsersEventType.INSTANCE);
        List emptyListResult = ModelUtils2.emptyListResult();
        TaggedLogger scopeKey = SubscriptionConstants.scopeKeyB;
        // The phoneChannelId argument is bound to the variable of the same name.
        Map map = RequestHelpers.mapOfPair("phoneChannelId", "phoneChannelId");
        List arguments = CodeHelpers.wrapInList(scopeKey, new Present(map), typingUsersTypes);
        // The top-level field needs typingUsersTypes, so it is built last.
        typingUsersQuery = CollectionsKt.listOf(new ResponseField("onConversationTypingUsersEvent", eventType, null, emptyListResult, arguments, typingUsersTypes));
    }
}
