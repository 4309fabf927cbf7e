package unnamed;

import com.telmelia.graphql.api.type.ActivityDirection;
import com.telmelia.graphql.api.type.CallCompletionStep;
import com.telmelia.graphql.api.type.MissedCallReason;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * GraphQL selection trees for a conversation's activities. Each list is built before any list that
 * embeds it, so reordering the static block would leave a static field null when it is read.
 */
public abstract class ActivitySelectionFields {
    public static final List activityNodeFields;
    public static final List activitiesFields;
    public static final List activityThreadFields;
    public static final List callFields;
    public static final List callStatusFields;
    public static final List completedStepFields;
    public static final List conversationFields;
    public static final List edgesFields;
    public static final List idFields;
    public static final List messageFields;
    public static final List missedReasonFields;
    public static final List nodeFields;
    public static final List participantFields;
    public static final List participantFragmentFields;
    public static final List rawTextFields;
    public static final List threadFragmentFields;

    static {
        List list1 = CollectionsKt.listOf(new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        idFields = list1;
        // The five concrete participant types that meet the ConversationParticipant fragment
        // condition.
        Set set1 = SetsKt.setOf(new String[]{"PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"});
        // Participant selection used by Message.from, built through ModelUtils2.inlineFragment.
        // participantFragmentFields below selects the same fields for Call.from but builds
        // InlineFragment directly.
        List list2 = CollectionsKt.listOf(new Selection3[]{new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), ModelUtils2.inlineFragment(ParticipantSchema7.selections, "ConversationParticipant", set1, ModelUtils2.emptyListFromSet(set1), ParticipantSchema7.selections)});
        participantFields = list2;
        Set threadSet = SetsKt.setOf("ActivityThread");
        // Thread selection for Message.activityThread. threadFragmentFields is the Call
        // counterpart, built the same way as the participant pair.
        List list3 = CollectionsKt.listOf(new Selection3[]{new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), ModelUtils2.inlineFragment(GraphQlFieldDefinitions3.selections, "ActivityThread", threadSet, ModelUtils2.emptyListFromSet(threadSet), GraphQlFieldDefinitions3.selections)});
        activityThreadFields = list3;
        List list4 = CollectionsKt.listOf(new ResponseField("rawText", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        rawTextFields = list4;
        // Message branch selects id, sender, thread and body, and body's items select only
        // rawText.
        List list5 = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("from", CallDiagnosticsUiKt.createAccountHelper(ErrorMessageException.type), null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(list2), list2), new ResponseField("activityThread", PaginationArgs.activityThreadInfo, null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(list3), list3), new ResponseField("body", new DelegatingTypeAdapter(new DelegatingWrapper3(CallDiagnosticsUiKt.createAccountHelper(MessageBodyType.type))), null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(list4), list4)});
        messageFields = list5;
        Set set2 = SetsKt.setOf(new String[]{"PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"});
        List list6 = CollectionsKt.listOf(new Selection3[]{new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new InlineFragment("ConversationParticipant", set2, ModelUtils2.emptyListFromSet(set2), ParticipantSchema7.selections)});
        participantFragmentFields = list6;
        Set threadSet2 = SetsKt.setOf("ActivityThread");
        List list7 = CollectionsKt.listOf(new Selection3[]{new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new InlineFragment("ActivityThread", threadSet2, ModelUtils2.emptyListFromSet(threadSet2), GraphQlFieldDefinitions3.selections)});
        threadFragmentFields = list7;
        // The third argument gives these fields the response names completedStep and
        // missedCallReason instead of step and reason.
        List list8 = CollectionsKt.listOf(new ResponseField("step", CallDiagnosticsUiKt.createAccountHelper(CallCompletionStep.type), "completedStep", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        completedStepFields = list8;
        List list9 = CollectionsKt.listOf(new ResponseField("reason", CallDiagnosticsUiKt.createAccountHelper(MissedCallReason.type), "missedCallReason", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        missedReasonFields = list9;
        Set set3 = SetsKt.setOf("CallStatusCompleted");
        Set set4 = SetsKt.setOf("CallStatusMissed");
        // Call status always selects __typename. step is added only for CallStatusCompleted and
        // reason only for CallStatusMissed.
        List list10 = CollectionsKt.listOf(new Selection3[]{new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new InlineFragment("CallStatusCompleted", set3, StringBuilders.fragmentSelectionsOf(set3, list8), list8), new InlineFragment("CallStatusMissed", set4, StringBuilders.fragmentSelectionsOf(set4, list9), list9)});
        callStatusFields = list10;
        // Call branch selects id, sender, thread, durationSeconds and the status union.
        List list11 = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("from", new DelegatingTypeAdapter(ErrorMessageException.type), null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(list6), list6), new ResponseField("activityThread", PaginationArgs.activityThreadInfo, null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(list7), list7), new ResponseField("durationSeconds", new DelegatingTypeAdapter(IntTypes.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("status", CallDiagnosticsUiKt.createAccountHelper(CallStatusHolder.type), null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(list10), list10)});
        callFields = list11;
        Set set5 = SetsKt.setOf("Message");
        Set set6 = SetsKt.setOf("Call");
        // Every activity node selects __typename, id, createdAt and direction. The Message or Call
        // fields are added only when __typename matches.
        List list12 = CollectionsKt.listOf(new Selection3[]{new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("createdAt", new DelegatingTypeAdapter(DateTimeScalar.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("direction", CallDiagnosticsUiKt.createAccountHelper(ActivityDirection.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new InlineFragment("Message", set5, StringBuilders.fragmentSelectionsOf(set5, list5), list5), new InlineFragment("Call", set6, StringBuilders.fragmentSelectionsOf(set6, list11), list11)});
        activityNodeFields = list12;
        List list13 = CollectionsKt.listOf(new ResponseField("node", CallDiagnosticsUiKt.createAccountHelper(ToNode.type), null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(list12), list12));
        nodeFields = list13;
        List list14 = CollectionsKt.listOf(new ResponseField("edges", new DelegatingTypeAdapter(new DelegatingWrapper3(CallDiagnosticsUiKt.createAccountHelper(WrappedNode.type))), null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(list13), list13));
        edgesFields = list14;
        // activities is requested with the last argument set to 100, so one response holds at most
        // 100 edges from the end of the list.
        List list15 = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("activities", CallDiagnosticsUiKt.createAccountHelper(PageInfoEdgesAdapter3.type), null, ModelUtils2.emptyList(), CodeHelpers.wrapInList(ConversationPaginationSchema.lastArg, new Present(100), list14), list14)});
        activitiesFields = list15;
        // conversation is looked up by the conversationId variable, which the operation must
        // supply. me selects only id.
        List list16 = CollectionsKt.listOf(new ResponseField[]{new ResponseField("me", CallDiagnosticsUiKt.createAccountHelper(UserType.type), null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(list1), list1), new ResponseField("conversation", ConversationPaginationSchema.conversationType, null, CodeHelpers.emptyListFor(ConversationPaginationSchema.conversationType), CodeHelpers.wrapInList(ContactDirectives.conversationIdArgument, new Present(new VariableRef("conversationId")), list15), list15)});
        conversationFields = list16;
    }
}
