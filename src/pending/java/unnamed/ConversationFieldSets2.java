package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Fixed selection trees for the onConversationEvent subscription response, built once when the
 * class loads.
 */
public abstract class ConversationFieldSets2 {
    public static final List ADDED_ACTIVITY_SELECTIONS;
    public static final List ADDED_SELECTIONS;
    public static final List UPDATED_ACTIVITY_SELECTIONS;
    public static final List UPDATED_SELECTIONS;
    public static final List EVENT_SELECTIONS;
    public static final List ROOT_SELECTIONS;

    static {
        List abtProperties;
        List activityTypeFields;
        List errorTypeFields;
        DelegatingTypeAdapter stringScalarType = new DelegatingTypeAdapter(StringScalarType.type);
        abtProperties = CollectionsKt.emptyList();
        activityTypeFields = CollectionsKt.emptyList();
        errorTypeFields = CollectionsKt.emptyList();
        // For an added activity, only __typename is selected.
        List typenameField = CollectionsKt.listOf(new ResponseField("__typename", stringScalarType, (String) null, abtProperties, activityTypeFields, errorTypeFields));
        ADDED_ACTIVITY_SELECTIONS = typenameField;
        InterfaceType conversationActivityType = ConversationActivityConfig.type;
        // The added case builds its activity adapter with createAccountHelper, but the updated
        // case wraps the type directly. Keep this difference in mind when editing either one.
        DelegatingTypeAdapter conversationActivityAdapter = CallDiagnosticsUiKt.createAccountHelper(conversationActivityType);
        List noProperties = CollectionsKt.emptyList();
        List typenameFields = StringBuilders.toFieldList(typenameField);
        List activityField = CollectionsKt.listOf(new ResponseField("activity", conversationActivityAdapter, (String) null, noProperties, (List)
                typenameFields, (List) typenameField));
        ADDED_SELECTIONS = activityField;
        DelegatingTypeAdapter typenameFragmentType = new DelegatingTypeAdapter(StringScalarType.type);
        List fragmentAbtProperties = CollectionsKt.emptyList();
        List fragmentActivityTypeFields = CollectionsKt.emptyList();
        List fragmentErrorTypeFields = CollectionsKt.emptyList();
        List typenameFragmentField = CollectionsKt.listOf(new ResponseField("__typename", typenameFragmentType, (String) null,
                (List) fragmentAbtProperties, fragmentActivityTypeFields, fragmentErrorTypeFields));
        // This is a separate list with the same content as ADDED_ACTIVITY_SELECTIONS, so changing
        // one does not change the other.
        UPDATED_ACTIVITY_SELECTIONS = typenameFragmentField;
        DelegatingTypeAdapter conversationActivityFragmentType = new DelegatingTypeAdapter(conversationActivityType);
        List fragmentNoProperties = CollectionsKt.emptyList();
        List fragmentTypenameFields = StringBuilders.toFieldList(typenameFragmentField);
        List activityFragmentField = CollectionsKt.listOf(new ResponseField("activity", conversationActivityFragmentType, (String) null,
                fragmentNoProperties, fragmentTypenameFields, typenameFragmentField));
        UPDATED_SELECTIONS = activityFragmentField;
        DelegatingTypeAdapter typenameEventType = new DelegatingTypeAdapter(StringScalarType.type);
        List eventProperties = CollectionsKt.emptyList();
        List eventActivityTypeFields = CollectionsKt.emptyList();
        List eventErrorTypeFields = CollectionsKt.emptyList();
        ResponseField typenameEvent = new ResponseField("__typename", typenameEventType, (String) null, eventProperties, eventActivityTypeFields, eventErrorTypeFields);

        // The fragment name and its only type condition are the same string, so rename both
        // together.
        Set setOf = SetsKt.setOf("ConversationActivityAdded");
        List typenameFields2 = StringBuilders.toFragmentList(setOf, activityField);
        CachedQuery activityAdded = new CachedQuery("ConversationActivityAdded", setOf, typenameFields2, activityField);

        Set setOf2 = SetsKt.setOf("ConversationActivityUpdated");
        List typenameFields3 = StringBuilders.toFragmentList(setOf2, activityFragmentField);
        CachedQuery activityUpdated = new CachedQuery("ConversationActivityUpdated", setOf2, typenameFields3, activityFragmentField);

        // The order is fixed: __typename first, then the added fragment, then the updated
        // fragment.
        EVENT_SELECTIONS = CollectionsKt.listOf(new Selection3[]{typenameEvent, activityAdded, activityUpdated});
        DelegatingTypeAdapter eventType = CallDiagnosticsUiKt.createAccountHelper(IdType.type);
        List eventConditions = ModelUtils2.emptyListResult();
        // The argument key and the value passed for it are both the string phoneChannelId.
        Map phoneChannelArguments = RequestHelpers.mapOfPair("phoneChannelId", "phoneChannelId");
        List eventArguments = CodeHelpers.wrapInList(SubscriptionConstants.scopeKeyA, new Present(phoneChannelArguments), EVENT_SELECTIONS);
        // This is the root field. Its arguments and subselections both come from EVENT_SELECTIONS,
        // so that list must already be set above.
        ROOT_SELECTIONS = CollectionsKt.listOf(new ResponseField("onConversationEvent", eventType, (String) null, eventConditions, eventArguments,
                EVENT_SELECTIONS));
    }
}
