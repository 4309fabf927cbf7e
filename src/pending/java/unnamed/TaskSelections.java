package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static response selection trees for a task object, built once when the class loads.
 */
public abstract class TaskSelections {
    public static final List uriFields = CollectionsKt.listOf(new ResponseField("uri", new DelegatingTypeAdapter(StringScalarType.TYPE), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List uriSegmentTypes;
    public static final List conversationTypes;
    public static final List userTypes;
    public static final List activityTypes;
    public static final List conversationActivityFields;

    static {
        Set set = SetsKt.setOf("UriSegment");
        // This reuses uriFields as both the fragment conditions and the sub-selection. That works
        // because the field initializer above runs before this static block.
        uriSegmentTypes = CollectionsKt.listOf(new Selection3[]{new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.TYPE), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("rawText", new DelegatingTypeAdapter(StringScalarType.TYPE), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CachedQuery("UriSegment", set, StringBuilders.fragmentConditions(set, uriFields), uriFields)});
        Set set2 = SetsKt.setOf("Conversation");
        CachedQuery conversationFragment = ModelUtils2.fragment(ConversationFields.selections, "Conversation", set2, ModelUtils2.typeConditions(set2), ConversationFields.selections);
        // Each nested type list starts with __typename and is followed by fragments that apply
        // only under their own type-condition sets.
        conversationTypes = CollectionsKt.listOf(new Selection3[]{new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.TYPE), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), conversationFragment});
        Set set3 = SetsKt.setOf("User");
        CachedQuery userFragment = ModelUtils2.fragment(UserFields.selections, "User", set3, ModelUtils2.typeConditions(set3), UserFields.selections);
        userTypes = CollectionsKt.listOf(new Selection3[]{new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.TYPE), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), userFragment});
        Set set4 = SetsKt.setOf("Message");
        CachedQuery messageFragment = ModelUtils2.fragment(ActivityFields.selections, "Message", set4, ModelUtils2.typeConditions(set4), ActivityFields.selections);
        Set set5 = SetsKt.setOf("Call");
        CachedQuery callFragment = ModelUtils2.fragment(CallFields.selections, "Call", set5, ModelUtils2.typeConditions(set5), CallFields.selections);
        // An activity selects id plus two fragments, Message and Call. Each fragment is guarded by
        // its own single-type condition set.
        activityTypes = CollectionsKt.listOf(new Selection3[]{new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.TYPE), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), messageFragment, callFragment});
        // This must stay the last assignment because it reads uriSegmentTypes, conversationTypes,
        // userTypes and activityTypes; moving it up would embed nulls. Each field's selection keys
        // are derived from the same list passed as its sub-selection, so the two stay in step.
        conversationActivityFields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("title", StringScalarType.TYPE, (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("description", StringScalarType.TYPE, (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("descriptionSegments", new DelegatingTypeAdapter(new DelegatingWrapper3(CallDiagnosticsUiKt.nonNull(UriSegmentType.TYPE))), (String) null, CollectionsKt.emptyList(), StringBuilders.selectionKeys(uriSegmentTypes), uriSegmentTypes), new ResponseField("isCompleted", new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("dueDate", DateTimeScalar.dateTimeType, (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("conversation", ConversationPaginationSchema.conversationType, (String) null, CollectionsKt.emptyList(), StringBuilders.selectionKeys(conversationTypes), conversationTypes), new ResponseField("assignedTo", UserType.TYPE, (String) null, CollectionsKt.emptyList(), StringBuilders.selectionKeys(userTypes), userTypes), new ResponseField("conversationActivity", ConversationActivityConfig.CONVERSATION_ACTIVITY, (String) null, CollectionsKt.emptyList(), StringBuilders.selectionKeys(activityTypes), activityTypes)});
    }
}
