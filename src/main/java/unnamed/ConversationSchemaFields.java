/*
 * Builds, once in the static initializer, the Apollo compiled-selection tree from leaf lists up to
 * the root predictiveSearchFields. Each list is a static field. Every parent passes its child
 * lists to the CompiledField or CompiledFragment that selects them, so children must be assigned
 * first; Java's definite-assignment rule rejects reading a blank static final before it is
 * assigned. Polymorphic levels start with a not-null __typename and then have one CompiledFragment
 * per concrete type. The locals declared at the top are reused from section to section and only
 * ever hold the values for the next constructor call.
 */
package unnamed;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledNamedType;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.UnionType;

import com.telmelia.graphql.api.type.CallCompletionStep;
import com.telmelia.graphql.api.type.CallInProgressStep;
import com.telmelia.graphql.api.type.ForwardCallReason;
import com.telmelia.graphql.api.type.MissedCallReason;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Abstract with no instance members; all of its state is the static lists below, built when the
 * class is initialized.
 */
public abstract class ConversationSchemaFields {
    /**
     * Raw List fields. The polymorphic levels (participantFields, callStatusFields,
     * timelineItemFields, participantUnionFields, searchPredictionFields) hold a mix of
     * CompiledField and CompiledFragment; the others hold CompiledField only.
     */
    public static final List userFields;
    public static final List contactFields;
    public static final List participantFields;
    public static final List phoneChannelFields;
    public static final List rawTextFields;
    public static final List messageFields;
    public static final List missedCallReasonFields;
    public static final List completedStepFields;
    public static final List inProgressStepFields;
    public static final List forwardReasonFields;
    public static final List voicemailFields;
    public static final List callStatusFields;
    public static final List callFields;
    public static final List timelineItemFields;
    public static final List conversationFields;
    public static final List conversationContainerFields;
    public static final List messageBodyFields;
    public static final List phoneNumberFields;
    /**
     * Holds the same __typename and ConversationParticipant fragment as participantFields, built
     * from its own copy of the five-name set; it feeds conversationParticipantsFields rather than
     * conversationFields.
     */
    public static final List participantUnionFields;
    public static final List conversationParticipantsFields;
    public static final List conversationMessagesFields;
    public static final List messageSearchFields;
    public static final List searchPredictionFields;
    public static final List suggestionsFields;
    /**
     * Root list: a single not-null predictiveSearch field, the only field in the tree that carries
     * an argument.
     */
    public static final List predictiveSearchFields;

    static {
        // Used only for the four userFields entries; later lists are built from inline arrays.
        CompiledField[] responseFieldArray1 = new CompiledField[4];
        // Scratch locals, overwritten section by section, so each value must be set immediately
        // before the constructor that consumes it. delegatingTypeAdapter holds the inner not-null
        // element of a list type, and delegatingTypeAdapter2 holds the outer wrapper or a plain
        // not-null type.
        CompiledNotNullType delegatingTypeAdapter;
        CompiledNotNullType delegatingTypeAdapter2;
        CompiledListType wrapper3;
        List list;
        List list2;
        List list3;
        List list4;
        Set build2;
        CompiledField responseField5;
        CompiledField responseField6;
        CompiledField responseField7;
        CompiledField responseField8;
        CompiledFragment cachedQuery;
        CompiledFragment cachedQuery2;
        ScalarType id_type;
        ScalarType string_type;
        ScalarType date_time_type;

        // id_type, string_type and date_time_type are assigned inline on first use, and every
        // later field relies on that. id is wrapped in CompiledNotNullType, while the three
        // string fields take string_type as is.
        delegatingTypeAdapter2 = new CompiledNotNullType(id_type = IdFieldHolder.idField);
        // Scalar leaf fields get three fresh empty lists for the fourth, fifth and sixth
        // arguments. The sixth is the child selection list, so it stays empty for a leaf.
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        responseFieldArray1[0] = new CompiledField("id", delegatingTypeAdapter2, null, list, list2, list3);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        responseFieldArray1[1] = new CompiledField("displayName", string_type = StringScalarType.type, null, list, list2, list3);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        responseFieldArray1[2] = new CompiledField("company", string_type, null, list, list2, list3);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        responseFieldArray1[3] = new CompiledField("sourceIconUrl", string_type, null, list, list2, list3);
        userFields = CollectionsKt.listOf(responseFieldArray1);

        // contact passes the object type without a not-null wrapper, so a null contact is
        // accepted; userFields, its sixth argument, is what is read inside it.
        ObjectType contactType = ConnectionArguments.contactType;
        list = CollectionsKt.emptyList();
        // For object fields the fifth argument is derived from the child list by
        // StringBuilders.fieldSelections, while the sixth takes the child list itself; both must
        // name the same list.
        list2 = StringBuilders.fieldSelections(userFields);
        responseField5 = new CompiledField("contact", contactType, null, list, list2, userFields);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        // lastCreatedPhoneNumber is a nullable string; contactFields is later nested under the
        // SearchPredictionContact fragment.
        contactFields = CollectionsKt.listOf(new CompiledField[]{responseField5,
                new CompiledField("lastCreatedPhoneNumber", string_type, null, list, list2, list3)});

        // A not-null __typename precedes the fragment, so each participant's concrete type is
        // known when the fragment is matched against the five names in set.
        delegatingTypeAdapter2 = new CompiledNotNullType(string_type);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        responseField5 = new CompiledField("__typename", delegatingTypeAdapter2, null, list, list2, list3);
        // The fragment applies to these five type names. set is turned into a list for the second
        // fragment argument and passed to ApolloNamesS32C.conditions for the third.
        Set set = SetsKt.setOf(new String[]{"PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant",
                "UserParticipant", "SystemUserParticipant"});
        list4 = ApolloNamesS32C.conditions(set);
        // Shared by participantFields and participantUnionFields, so a change here affects both
        // participant selections.
        List participantSelections = ConversationParticipantSelections.selections;
        // Built through ModelUtils2.createFragment, while participantUnionFields builds its
        // CompiledFragment directly. Both nest the same participantSelections.
        participantFields = CollectionsKt.listOf(new CompiledSelection[]{responseField5,
                new CompiledFragment("ConversationParticipant", CollectionsKt.toList(set), list4, participantSelections)});

        // Same id and symbol shape as phoneNumberFields further down, but a separate list, used
        // under the phoneChannel field of conversationFields.
        delegatingTypeAdapter2 = new CompiledNotNullType(id_type);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        responseField5 = new CompiledField("id", delegatingTypeAdapter2, null, list, list2, list3);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        phoneChannelFields = CollectionsKt.listOf(new CompiledField[]{responseField5,
                new CompiledField("symbol", string_type, null, list, list2, list3)});

        delegatingTypeAdapter2 = new CompiledNotNullType(string_type);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        // A single not-null rawText string; it is the child list of the body field in
        // messageFields.
        rawTextFields = CollectionsKt.listOf(new CompiledField("rawText", delegatingTypeAdapter2, null, list, list2, list3));

        delegatingTypeAdapter2 = new CompiledNotNullType(id_type);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        responseField5 = new CompiledField("id", delegatingTypeAdapter2, null, list, list2, list3);
        // createdAt is not-null LongScalar.TYPE. This assignment is what the createdAt fields in
        // callFields and conversationMessagesFields later read through date_time_type.
        delegatingTypeAdapter2 = new CompiledNotNullType(date_time_type = LongScalar.TYPE);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        responseField6 = new CompiledField("createdAt", delegatingTypeAdapter2, null, list, list2, list3);
        CompiledNamedType bodyType = TextSegmentType.type;
        // Here body is a not-null bodyType inside CompiledListType inside a
        // CompiledNotNullType. The body in conversationMessagesFields uses a plain
        // CompiledNotNullType at the inner level, so the two definitions are not
        // interchangeable.
        delegatingTypeAdapter = new CompiledNotNullType(bodyType);
        wrapper3 = new CompiledListType(delegatingTypeAdapter);
        delegatingTypeAdapter2 = new CompiledNotNullType(wrapper3);
        list = CollectionsKt.emptyList();
        list2 = StringBuilders.fieldSelections(rawTextFields);
        messageFields = CollectionsKt.listOf(new CompiledField[]{responseField5, responseField6,
                new CompiledField("body", delegatingTypeAdapter2, null, list, list2, rawTextFields)});

        // The aliases give each enum field its own response key. Two reason fields and two step
        // fields, each with a different enum type, end up as sibling fragments in
        // callStatusFields, where sharing one key would make their types clash.
        delegatingTypeAdapter2 = new CompiledNotNullType(MissedCallReason.type);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        missedCallReasonFields = CollectionsKt.listOf(new CompiledField("reason", delegatingTypeAdapter2, "missedCallReason", list, list2, list3));

        delegatingTypeAdapter2 = new CompiledNotNullType(CallCompletionStep.type);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        completedStepFields = CollectionsKt.listOf(new CompiledField("step", delegatingTypeAdapter2, "completedStep", list, list2, list3));

        delegatingTypeAdapter2 = new CompiledNotNullType(CallInProgressStep.type);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        inProgressStepFields = CollectionsKt.listOf(new CompiledField("step", delegatingTypeAdapter2, "inProgressStep", list, list2, list3));

        delegatingTypeAdapter2 = new CompiledNotNullType(ForwardCallReason.type);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        forwardReasonFields = CollectionsKt.listOf(new CompiledField("reason", delegatingTypeAdapter2, "forwardReason", list, list2, list3));

        // Selected only under the CallStatusPhoneMenuAbandoned fragment; a not-null boolean with
        // no alias, because no sibling fragment selects atVoicemail.
        delegatingTypeAdapter2 = new CompiledNotNullType(BooleanDescriptors.booleanDescriptor);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        voicemailFields = CollectionsKt.listOf(new CompiledField("atVoicemail", delegatingTypeAdapter2, null, list, list2, list3));

        delegatingTypeAdapter2 = new CompiledNotNullType(string_type);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        responseField5 = new CompiledField("__typename", delegatingTypeAdapter2, null, list, list2, list3);
        // build2 and list are reassigned for each fragment. Each CompiledFragment takes a
        // type-condition set and selections derived from that same set and child list, so all
        // three must be changed together.
        build2 = SetsKt.setOf("CallStatusMissed");
        list = StringBuilders.fragmentSelections(build2, missedCallReasonFields);
        cachedQuery = new CompiledFragment("CallStatusMissed", CollectionsKt.toList(build2), list, missedCallReasonFields);
        build2 = SetsKt.setOf("CallStatusCompleted");
        list = StringBuilders.fragmentSelections(build2, completedStepFields);
        cachedQuery2 = new CompiledFragment("CallStatusCompleted", CollectionsKt.toList(build2), list, completedStepFields);
        build2 = SetsKt.setOf("CallStatusInProgress");
        list = StringBuilders.fragmentSelections(build2, inProgressStepFields);
        CompiledFragment cachedQuery3 = new CompiledFragment("CallStatusInProgress", CollectionsKt.toList(build2), list, inProgressStepFields);
        build2 = SetsKt.setOf("CallStatusForwarded");
        list = StringBuilders.fragmentSelections(build2, forwardReasonFields);
        CompiledFragment cachedQuery4 = new CompiledFragment("CallStatusForwarded", CollectionsKt.toList(build2), list, forwardReasonFields);
        build2 = SetsKt.setOf("CallStatusPhoneMenuAbandoned");
        list = StringBuilders.fragmentSelections(build2, voicemailFields);
        // The order is __typename followed by one fragment per status type. For example, a status
        // whose __typename is CallStatusForwarded matches only the fourth fragment, so its result
        // carries __typename and forwardReason; a type named in none of the five yields __typename
        // alone.
        callStatusFields = CollectionsKt.listOf(new CompiledSelection[]{responseField5, cachedQuery, cachedQuery2, cachedQuery3, cachedQuery4,
                new CompiledFragment("CallStatusPhoneMenuAbandoned", CollectionsKt.toList(build2), list, voicemailFields)});

        delegatingTypeAdapter2 = new CompiledNotNullType(id_type);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        responseField5 = new CompiledField("id", delegatingTypeAdapter2, null, list, list2, list3);
        delegatingTypeAdapter2 = new CompiledNotNullType(date_time_type);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        responseField6 = new CompiledField("createdAt", delegatingTypeAdapter2, null, list, list2, list3);
        // status is a not-null CallStatusHolder.CALL_STATUS that selects callStatusFields, so
        // every Call entry also resolves its status type.
        delegatingTypeAdapter2 = new CompiledNotNullType(CallStatusHolder.CALL_STATUS);
        list = CollectionsKt.emptyList();
        list2 = StringBuilders.fieldSelections(callStatusFields);
        callFields = CollectionsKt.listOf(new CompiledField[]{responseField5, responseField6,
                new CompiledField("status", delegatingTypeAdapter2, null, list, list2, callStatusFields)});

        delegatingTypeAdapter2 = new CompiledNotNullType(string_type);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        responseField5 = new CompiledField("__typename", delegatingTypeAdapter2, null, list, list2, list3);
        delegatingTypeAdapter2 = new CompiledNotNullType(id_type);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        responseField6 = new CompiledField("id", delegatingTypeAdapter2, null, list, list2, list3);
        // id is selected both at this level and inside messageFields and callFields. GraphQL
        // merges identical fields with the same name and arguments, so the duplication is allowed.
        build2 = SetsKt.setOf("Message");
        list = StringBuilders.fragmentSelections(build2, messageFields);
        // cachedQuery is reused here after its earlier value was already stored in
        // callStatusFields, so overwriting it leaves that list unchanged.
        cachedQuery = new CompiledFragment("Message", CollectionsKt.toList(build2), list, messageFields);
        build2 = SetsKt.setOf("Call");
        list = StringBuilders.fragmentSelections(build2, callFields);
        // Example: an item with __typename Call gets __typename, id, createdAt and status, while
        // one with __typename Message gets id, createdAt and body instead of status.
        timelineItemFields = CollectionsKt.listOf(new CompiledSelection[]{responseField5, responseField6, cachedQuery,
                new CompiledFragment("Call", CollectionsKt.toList(build2), list, callFields)});

        delegatingTypeAdapter2 = new CompiledNotNullType(id_type);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        responseField5 = new CompiledField("id", delegatingTypeAdapter2, null, list, list2, list3);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        responseField6 = new CompiledField("name", string_type, null, list, list2, list3);
        // participantType and phoneChannelType are read once here and reused for the participants
        // and phoneChannel fields of conversationMessagesFields.
        CompiledNamedType participantType = ParticipantTypeHolder.INSTANCE;
        delegatingTypeAdapter = new CompiledNotNullType(participantType);
        wrapper3 = new CompiledListType(delegatingTypeAdapter);
        delegatingTypeAdapter2 = new CompiledNotNullType(wrapper3);
        list = CollectionsKt.emptyList();
        list2 = StringBuilders.fieldSelections(participantFields);
        // participants here wraps participantType with TypeWrappers.notNull at the inner level,
        // unlike conversationParticipantsFields, which uses a plain CompiledNotNullType.
        responseField7 = new CompiledField("participants", delegatingTypeAdapter2, null, list, list2, participantFields);
        ObjectType phoneChannelType = PhoneChannelType.type;
        list = CollectionsKt.emptyList();
        list2 = StringBuilders.fieldSelections(phoneChannelFields);
        responseField8 = new CompiledField("phoneChannel", phoneChannelType, null, list, list2, phoneChannelFields);
        // mostRecentActivity is nullable (no wrapper) and selects timelineItemFields, so its entry
        // may be a Message or a Call.
        CompiledNamedType activityType = valuesRichText.routeResponseStrategy;
        list = CollectionsKt.emptyList();
        list2 = StringBuilders.fieldSelections(timelineItemFields);
        conversationFields = CollectionsKt.listOf(new CompiledField[]{responseField5, responseField6, responseField7, responseField8,
                new CompiledField("mostRecentActivity", activityType, null, list, list2, timelineItemFields)});

        ObjectType conversationType = MessagesServiceUtils.conversationType;
        list = CollectionsKt.emptyList();
        list2 = StringBuilders.fieldSelections(conversationFields);
        // A nullable conversation field that selects conversationFields; it is the child of the
        // SearchPredictionConversation fragment.
        conversationContainerFields = CollectionsKt.listOf(new CompiledField("conversation", conversationType, null, list, list2, conversationFields));

        // The same single not-null rawText as rawTextFields, kept as its own list for the body
        // field of conversationMessagesFields.
        delegatingTypeAdapter2 = new CompiledNotNullType(string_type);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        messageBodyFields = CollectionsKt.listOf(new CompiledField("rawText", delegatingTypeAdapter2, null, list, list2, list3));

        delegatingTypeAdapter2 = new CompiledNotNullType(id_type);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        responseField5 = new CompiledField("id", delegatingTypeAdapter2, null, list, list2, list3);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        phoneNumberFields = CollectionsKt.listOf(new CompiledField[]{responseField5,
                new CompiledField("symbol", string_type, null, list, list2, list3)});

        delegatingTypeAdapter2 = new CompiledNotNullType(string_type);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        responseField5 = new CompiledField("__typename", delegatingTypeAdapter2, null, list, list2, list3);
        // set and list4 are rebuilt with the same five names instead of being reused, which gives
        // participantUnionFields its own possible-types list.
        set = SetsKt.setOf(new String[]{"PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant",
                "UserParticipant", "SystemUserParticipant"});
        list4 = ApolloNamesS32C.conditions(set);
        // Built as a CompiledFragment directly from the second participant type set, unlike the
        // createFragment call used for participantFields.
        participantUnionFields = CollectionsKt.listOf(new CompiledSelection[]{responseField5,
                new CompiledFragment("ConversationParticipant", CollectionsKt.toList(set), list4, participantSelections)});

        // Repeats id, name and participants from conversationFields but leaves out phoneChannel
        // and mostRecentActivity; this is what the conversation of a search message selects.
        delegatingTypeAdapter2 = new CompiledNotNullType(id_type);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        responseField5 = new CompiledField("id", delegatingTypeAdapter2, null, list, list2, list3);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        responseField6 = new CompiledField("name", string_type, null, list, list2, list3);
        delegatingTypeAdapter = new CompiledNotNullType(participantType);
        wrapper3 = new CompiledListType(delegatingTypeAdapter);
        delegatingTypeAdapter2 = new CompiledNotNullType(wrapper3);
        list = CollectionsKt.emptyList();
        list2 = StringBuilders.fieldSelections(participantUnionFields);
        conversationParticipantsFields = CollectionsKt.listOf(new CompiledField[]{responseField5, responseField6,
                new CompiledField("participants", delegatingTypeAdapter2, null, list, list2, participantUnionFields)});

        delegatingTypeAdapter2 = new CompiledNotNullType(id_type);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        responseField5 = new CompiledField("id", delegatingTypeAdapter2, null, list, list2, list3);
        // body repeats the not-null list of not-null bodyType from messageFields but selects
        // messageBodyFields.
        delegatingTypeAdapter = new CompiledNotNullType(bodyType);
        wrapper3 = new CompiledListType(delegatingTypeAdapter);
        delegatingTypeAdapter2 = new CompiledNotNullType(wrapper3);
        list = CollectionsKt.emptyList();
        list2 = StringBuilders.fieldSelections(messageBodyFields);
        responseField6 = new CompiledField("body", delegatingTypeAdapter2, null, list, list2, messageBodyFields);
        delegatingTypeAdapter2 = new CompiledNotNullType(date_time_type);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        responseField7 = new CompiledField("createdAt", delegatingTypeAdapter2, null, list, list2, list3);
        list = CollectionsKt.emptyList();
        list2 = StringBuilders.fieldSelections(phoneNumberFields);
        // phoneChannel reuses the nullable phoneChannelType but selects phoneNumberFields, the id
        // and symbol copy.
        responseField8 = new CompiledField("phoneChannel", phoneChannelType, null, list, list2, phoneNumberFields);
        // conversation is wrapped in CompiledNotNullType here, while conversationContainerFields
        // passes conversationType as is.
        delegatingTypeAdapter2 = new CompiledNotNullType(conversationType);
        list = CollectionsKt.emptyList();
        list2 = StringBuilders.fieldSelections(conversationParticipantsFields);
        conversationMessagesFields = CollectionsKt.listOf(new CompiledField[]{responseField5, responseField6, responseField7, responseField8,
                new CompiledField("conversation", delegatingTypeAdapter2, null, list, list2, conversationParticipantsFields)});

        // message is nullable and selects conversationMessagesFields; it becomes the child of the
        // SearchPredictionMessage fragment.
        ObjectType messageType = paginationDirectives.message;
        list = CollectionsKt.emptyList();
        list2 = StringBuilders.fieldSelections(conversationMessagesFields);
        messageSearchFields = CollectionsKt.listOf(new CompiledField("message", messageType, null, list, list2, conversationMessagesFields));

        delegatingTypeAdapter2 = new CompiledNotNullType(string_type);
        list = CollectionsKt.emptyList();
        list2 = CollectionsKt.emptyList();
        list3 = CollectionsKt.emptyList();
        responseField5 = new CompiledField("__typename", delegatingTypeAdapter2, null, list, list2, list3);
        // Each suggestion is resolved by __typename. SearchPredictionContact reads contact and
        // lastCreatedPhoneNumber, SearchPredictionConversation reads conversation, and
        // SearchPredictionMessage reads message with its body, createdAt, phoneChannel and
        // conversation participants.
        build2 = SetsKt.setOf("SearchPredictionContact");
        list = StringBuilders.fragmentSelections(build2, contactFields);
        cachedQuery = new CompiledFragment("SearchPredictionContact", CollectionsKt.toList(build2), list, contactFields);
        build2 = SetsKt.setOf("SearchPredictionConversation");
        list = StringBuilders.fragmentSelections(build2, conversationContainerFields);
        cachedQuery2 = new CompiledFragment("SearchPredictionConversation", CollectionsKt.toList(build2), list, conversationContainerFields);
        build2 = SetsKt.setOf("SearchPredictionMessage");
        list = StringBuilders.fragmentSelections(build2, messageSearchFields);
        searchPredictionFields = CollectionsKt.listOf(new CompiledSelection[]{responseField5, cachedQuery, cachedQuery2,
                new CompiledFragment("SearchPredictionMessage", CollectionsKt.toList(build2), list, messageSearchFields)});

        // suggestions is a not-null list of not-null items, each selected through
        // searchPredictionFields; an empty list is a valid value but a null entry is not.
        delegatingTypeAdapter = new CompiledNotNullType(SuggestionType.type);
        wrapper3 = new CompiledListType(delegatingTypeAdapter);
        delegatingTypeAdapter2 = new CompiledNotNullType(wrapper3);
        list = CollectionsKt.emptyList();
        list2 = StringBuilders.fieldSelections(searchPredictionFields);
        suggestionsFields = CollectionsKt.listOf(new CompiledField("suggestions", delegatingTypeAdapter2, null, list, list2, searchPredictionFields));

        // The only field that takes an argument. PredictiveSearchResponseField.inputArgument is
        // bound to the operation variable "input" through CompiledVariable, so any operation using
        // these selections has to declare a variable with that name. Its fourth argument comes
        // from ModelUtils2.emptyListResult. Its fifth is built by CodeHelpers.wrapInList from that
        // binding and suggestionsFields instead of by fieldSelections.
        delegatingTypeAdapter2 = new CompiledNotNullType(PredictiveSearchType.type);
        list = CollectionsKt.emptyList();
        CompiledArgumentDefinition variable = PredictiveSearchResponseField.inputArgument;
        // The variable name is a plain string, so renaming it means the operation's variable
        // declaration must change with it.
        CompiledVariable variableRef = new CompiledVariable("input");
        // Optional.Present marks the argument as supplied, here with a reference to the variable
        // rather than a literal value.
        list2 = CodeHelpers.wrapInList(variable, new Optional.Present(variableRef), suggestionsFields);
        predictiveSearchFields = CollectionsKt.listOf(new CompiledField("predictiveSearch", delegatingTypeAdapter2, null, list, list2, suggestionsFields));
    }
}
