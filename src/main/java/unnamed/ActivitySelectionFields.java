/*
 * Builds the Apollo selection tree for a query that reads the current user's id and one
 * conversation's recent activities. It does this once, when the class initializes. Each list holds
 * CompiledField and CompiledFragment entries, and parent lists embed child lists as their
 * sub-selections. For that reason the static block must create every child list before the list
 * that nests it. The root is conversationFields, and below it the path runs through conversation,
 * activities, edges and node to the Message or Call fragments, which draw their participant,
 * thread, body and status selections from the smaller lists. Every list is a public constant, so
 * other code can reuse any subtree.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;

import com.telmelia.graphql.api.type.ActivityDirection;
import com.telmelia.graphql.api.type.CallCompletionStep;
import com.telmelia.graphql.api.type.MissedCallReason;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Declared abstract and has no instance members. All use goes through the static lists, which are
 * filled in the static block below.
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
        // A single non-null id field, reused unchanged as the whole selection of me in
        // conversationFields.
        List list1 = CollectionsKt.listOf(new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        idFields = list1;
        // These are the concrete participant type names that the ConversationParticipant fragment
        // applies to. The same five names are listed again in set2 for the Call branch, so adding
        // a participant type means editing both sets.
        Set set1 = SetsKt.setOf(new String[]{"PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"});
        // Participant selection used by Message.from, built through ModelUtils2.inlineFragment.
        // participantFragmentFields below selects the same fields for Call.from but builds
        // CompiledFragment directly.
        List list2 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledFragment("ConversationParticipant", CollectionsKt.toList(set1), ApolloNamesS32C.conditions(set1), ParticipantSchema7.selections)});
        participantFields = list2;
        Set threadSet = SetsKt.setOf("ActivityThread");
        // Asks for __typename first and then spreads the ActivityThread fragment, whose fields
        // come from GraphQlFieldDefinitions3.selections.
        List list3 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledFragment("ActivityThread", CollectionsKt.toList(threadSet), ApolloNamesS32C.conditions(threadSet), GraphQlFieldDefinitions3.selections)});
        activityThreadFields = list3;
        // Each body element selects only rawText. body is typed as a non-null list of non-null
        // items, so a null list or a null element does not match this type.
        List list4 = CollectionsKt.listOf(new CompiledField("rawText", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        rawTextFields = list4;
        // Fields read only when a node's __typename is Message: id, from, activityThread and body.
        // Each of the last three nests one of the lists built just above.
        List list5 = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("from", new CompiledNotNullType(ParticipantTypeHolder.INSTANCE), null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(list2), list2), new CompiledField("activityThread", PaginationArgs.activityThreadInfo, null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(list3), list3), new CompiledField("body", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(TextSegmentType.type))), null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(list4), list4)});
        messageFields = list5;
        Set set2 = SetsKt.setOf(new String[]{"PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"});
        List list6 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledFragment("ConversationParticipant", CollectionsKt.toList(set2), ApolloNamesS32C.conditions(set2), ParticipantSchema7.selections)});
        participantFragmentFields = list6;
        Set threadSet2 = SetsKt.setOf("ActivityThread");
        // threadFragmentFields repeats activityThreadFields as a separate list used by
        // Call.activityThread. Both spread GraphQlFieldDefinitions3.selections, so only edits to
        // that shared list reach both branches.
        List list7 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledFragment("ActivityThread", CollectionsKt.toList(threadSet2), ApolloNamesS32C.conditions(threadSet2), GraphQlFieldDefinitions3.selections)});
        threadFragmentFields = list7;
        // The alias makes the response key completedStep instead of step, so whatever reads this
        // fragment's JSON must look up completedStep.
        List list8 = CollectionsKt.listOf(new CompiledField("step", new CompiledNotNullType(CallCompletionStep.type), "completedStep", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        completedStepFields = list8;
        // Likewise, the reason value arrives under the response key missedCallReason.
        List list9 = CollectionsKt.listOf(new CompiledField("reason", new CompiledNotNullType(MissedCallReason.type), "missedCallReason", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        missedReasonFields = list9;
        Set set3 = SetsKt.setOf("CallStatusCompleted");
        Set set4 = SetsKt.setOf("CallStatusMissed");
        // The status object is matched by __typename. CallStatusCompleted yields completedStep,
        // CallStatusMissed yields missedCallReason, and any other status type yields only
        // __typename.
        List list10 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledFragment("CallStatusCompleted", CollectionsKt.toList(set3), StringBuilders.fragmentSelectionsOf(set3, list8), list8), new CompiledFragment("CallStatusMissed", CollectionsKt.toList(set4), StringBuilders.fragmentSelectionsOf(set4, list9), list9)});
        callStatusFields = list10;
        // Fields read only for Call nodes: id, from, activityThread, a non-null integer
        // durationSeconds, and status with the type-dependent selection above.
        List list11 = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("from", new CompiledNotNullType(ParticipantTypeHolder.INSTANCE), null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(list6), list6), new CompiledField("activityThread", PaginationArgs.activityThreadInfo, null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(list7), list7), new CompiledField("durationSeconds", new CompiledNotNullType(IntTypes.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("status", new CompiledNotNullType(CallStatusHolder.CALL_STATUS), null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(list10), list10)});
        callFields = list11;
        Set set5 = SetsKt.setOf("Message");
        Set set6 = SetsKt.setOf("Call");
        // Every activity node returns __typename, id, createdAt and direction. The Message and
        // Call fragments add their own fields on top, so a node of any other type still parses
        // with just these four common fields.
        List list12 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("createdAt", new CompiledNotNullType(LongScalar.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("direction", new CompiledNotNullType(ActivityDirection.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledFragment("Message", CollectionsKt.toList(set5), StringBuilders.fragmentSelectionsOf(set5, list5), list5), new CompiledFragment("Call", CollectionsKt.toList(set6), StringBuilders.fragmentSelectionsOf(set6, list11), list11)});
        activityNodeFields = list12;
        // Each edge carries exactly one non-null node, and that node uses activityNodeFields.
        List list13 = CollectionsKt.listOf(new CompiledField("node", new CompiledNotNullType(ToNode.type), null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(list12), list12));
        nodeFields = list13;
        // edges is a non-null list of non-null edge objects. An empty list is allowed, but a null
        // edge does not match this type.
        List list14 = CollectionsKt.listOf(new CompiledField("edges", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(WrappedNode.type))), null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(list13), list13));
        edgesFields = list14;
        // The activities field carries ConversationPaginationSchema.lastArg bound to the fixed
        // value 100 rather than to a variable. Changing that number means editing this literal.
        List list15 = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("activities", new CompiledNotNullType(ActivityConnectionType.TYPE), null, CollectionsKt.emptyList(), CodeHelpers.wrapInList(ConversationPaginationSchema.lastArg, new Optional.Present(100), list14), list14)});
        activitiesFields = list15;
        // me returns only the user's id. conversation takes its id argument from the
        // conversationId variable, so that variable must be supplied whenever this selection is
        // executed.
        List list16 = CollectionsKt.listOf(new CompiledField[]{new CompiledField("me", new CompiledNotNullType(UserType.type), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(list1), list1), new CompiledField("conversation", ConversationPaginationSchema.conversationType, null, StringBuilders.fieldSelections(ConversationPaginationSchema.conversationType), CodeHelpers.wrapInList(ContactDirectives.idArgument, new Optional.Present(new CompiledVariable("conversationId")), list15), list15)});
        conversationFields = list16;
    }
}
