/*
 * Builds the selection tree of a GraphQL query as static lists of Apollo compiled selections: the
 * current user's id, plus one phone channel's paginated conversations, each with its participants
 * and most recent activity. Small leaf lists come first, and each later list nests earlier ones as
 * the child selections of a field. The tree runs from rootQueryFields, built in the static block,
 * through the connection, its edges and nodes, down to each activity and call status. Where an
 * object can have several concrete types, a __typename field sits beside fragments keyed by type
 * names, so the response reader can tell which fragment's fields apply. Nothing changes after
 * class initialization.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;

import com.telmelia.graphql.api.type.ActivityDirection;
import com.telmelia.graphql.api.type.CallCompletionStep;
import com.telmelia.graphql.api.type.CallInProgressStep;
import com.telmelia.graphql.api.type.ForwardCallReason;
import com.telmelia.graphql.api.type.MessageStatus;
import com.telmelia.graphql.api.type.MissedCallReason;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Compiled selection sets for the phone channel conversations query.
 */
public abstract class ConversationSelections {
    /**
     * Child selection of the root "me" field; only the non-null id is requested.
     */
    public static final List userIdFields = CollectionsKt.listOf(new CompiledField(
        "id", new CompiledNotNullType(IdFieldHolder.idField),
        null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
    ));
    /**
     * __typename is listed beside the PageInfo fragment so the fragment can be matched against the
     * concrete type name in the response. The fragment's own fields come from
     * PageInfoFragmentSelections.ROOT.
     */
    public static final List pageInfoFields = CollectionsKt.listOf(
        new CompiledField(
            "__typename", new CompiledNotNullType(StringScalarType.INSTANCE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        (CompiledSelection)new CompiledFragment("PageInfo", CollectionsKt.toList(SetsKt.setOf("PageInfo")), ApolloNamesS32C.conditions(SetsKt.setOf("PageInfo")), PageInfoFragmentSelections.ROOT)
    );
    /**
     * Used for the conversation's participants list. It holds the same five participant type names
     * as fromParticipantFields and callerFields, but it is a separate list object, so editing one
     * of them leaves the others as they are.
     */
    public static final List conversationParticipantFields = CollectionsKt.listOf(
        new CompiledField(
            "__typename", new CompiledNotNullType(StringScalarType.INSTANCE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        (CompiledSelection)new CompiledFragment("ConversationParticipant", CollectionsKt.toList(SetsKt.setOf("PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant")), ApolloNamesS32C.conditions(SetsKt.setOf("PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant")), ParticipantFieldSets.conversationParticipantFields)
    );
    /**
     * Selected under a message's non-null "from" field; messageFields below must be declared after
     * this list.
     */
    public static final List fromParticipantFields = CollectionsKt.listOf(
        new CompiledField(
            "__typename", new CompiledNotNullType(StringScalarType.INSTANCE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        (CompiledSelection)new CompiledFragment("ConversationParticipant", CollectionsKt.toList(SetsKt.setOf("PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant")), ApolloNamesS32C.conditions(SetsKt.setOf("PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant")), ParticipantFieldSets.conversationParticipantFields)
    );
    /**
     * One non-null rawText string for each entry of a message body.
     */
    public static final List bodyFields = CollectionsKt.listOf(new CompiledField(
        "rawText", new CompiledNotNullType(StringScalarType.INSTANCE),
        null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
    ));
    /**
     * mimeType is the only nullable field here. Code reading an attachment must handle a missing
     * mimeType, while url is always present in a valid response.
     */
    public static final List attachmentFields = CollectionsKt.listOf(
        new CompiledField(
            "mimeType", StringScalarType.INSTANCE,
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "url", new CompiledNotNullType(StringScalarType.INSTANCE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        )
    );
    /**
     * Fields read only when an activity's __typename is Message. "status" is aliased to
     * "messageStatus" because Call also has a "status" field at the same level, and it is an
     * object rather than a MessageStatus enum. Without the alias both would share one response key
     * with different types, which GraphQL's field-merging rule rejects. body and attachments are
     * non-null lists of non-null items, so an activity with no attachments arrives as an empty
     * list, not null.
     */
    public static final List messageFields = CollectionsKt.listOf(
        new CompiledField(
            "id", new CompiledNotNullType(IdFieldHolder.idField),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "status", new CompiledNotNullType(MessageStatus.Companion.getTYPE()),
            "messageStatus", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "from", new CompiledNotNullType(ActorTypeHolder.INSTANCE),
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(fromParticipantFields), fromParticipantFields
        ),
        new CompiledField(
            "isAutoResponse", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "body", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(InterfaceTypeHolder.INSTANCE))),
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(bodyFields), bodyFields
        ),
        new CompiledField(
            "attachments", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(MediaConstants.MEDIA))),
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(attachmentFields), attachmentFields
        )
    );
    /**
     * Participant selection for a call's caller. It has the same shape as fromParticipantFields
     * but is built as its own list.
     */
    public static final List callerFields = CollectionsKt.listOf(
        new CompiledField(
            "__typename", new CompiledNotNullType(StringScalarType.INSTANCE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        (CompiledSelection)new CompiledFragment("ConversationParticipant", CollectionsKt.toList(SetsKt.setOf("PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant")), ApolloNamesS32C.conditions(SetsKt.setOf("PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant")), ParticipantFieldSets.conversationParticipantFields)
    );
    /**
     * The transcript items carry only rawText, the same shape as bodyFields.
     */
    public static final List transcriptFields = CollectionsKt.listOf(new CompiledField(
        "rawText", new CompiledNotNullType(StringScalarType.INSTANCE),
        null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
    ));
    /**
     * transcript has no outer CompiledNotNullType, so the whole list may be null, for example
     * while no transcript exists, even though each element present is non-null.
     */
    public static final List voicemailFields = CollectionsKt.listOf(
        new CompiledField(
            "id", new CompiledNotNullType(IdFieldHolder.idField),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "transcript", new CompiledListType(new CompiledNotNullType(InterfaceTypeHolder.INSTANCE)),
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(transcriptFields), transcriptFields
        )
    );
    /**
     * Child selection of phoneMenu inside a completed call status. The selection string is
     * nullable.
     */
    public static final List menuSelectionFields = CollectionsKt.listOf(new CompiledField(
        "selection", StringScalarType.INSTANCE,
        null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
    ));
    /**
     * "step" is aliased to "completedStep" because CallStatusInProgress also has a "step" field of
     * a different enum type. Both fragments land on the same status object, so without the alias
     * they would collide under one response key.
     */
    public static final List completedMenuFields = CollectionsKt.listOf(
        new CompiledField(
            "step", new CompiledNotNullType(CallCompletionStep.Companion.getTYPE()),
            "completedStep", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "phoneMenu", PhoneMenuTypeHolder.INSTANCE,
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(menuSelectionFields), menuSelectionFields
        )
    );
    /**
     * Same single nullable "selection" field as menuSelectionFields, kept as its own list for the
     * in-progress status.
     */
    public static final List inProgressMenuFields = CollectionsKt.listOf(new CompiledField(
        "selection", StringScalarType.INSTANCE,
        null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
    ));
    /**
     * Aliased to "inProgressStep" for the same reason as completedStep. phoneMenu is nullable here
     * as well.
     */
    public static final List inProgressStepFields = CollectionsKt.listOf(
        new CompiledField(
            "step", new CompiledNotNullType(CallInProgressStep.Companion.getTYPE()),
            "inProgressStep", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "phoneMenu", PhoneMenuTypeHolder.INSTANCE,
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(inProgressMenuFields), inProgressMenuFields
        )
    );
    /**
     * Unlike the other participant selections, this fragment takes its inner fields from
     * ParticipantSchema4.participantTypes rather than
     * ParticipantFieldSets.conversationParticipantFields. A change to one of those sources does
     * not reach the other.
     */
    public static final List forwardDestinationFields = CollectionsKt.listOf(
        new CompiledField(
            "__typename", new CompiledNotNullType(StringScalarType.INSTANCE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        (CompiledSelection)new CompiledFragment("ConversationParticipant", CollectionsKt.toList(SetsKt.setOf("PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant")), ApolloNamesS32C.conditions(SetsKt.setOf("PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant")), ParticipantSchema4.participantTypes)
    );
    /**
     * "reason" is aliased to "forwardReason" because CallStatusMissed also selects "reason" with
     * the MissedCallReason enum. forwardDestination has no not-null wrapper, so it can be absent.
     */
    public static final List forwardedStepFields = CollectionsKt.listOf(
        new CompiledField(
            "reason", new CompiledNotNullType(ForwardCallReason.Companion.getTYPE()),
            "forwardReason", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "forwardDestination", ActorTypeHolder.INSTANCE,
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(forwardDestinationFields), forwardDestinationFields
        )
    );
    /**
     * The abandoned-phone-menu status contributes only the non-null atVoicemail flag.
     */
    public static final List atVoicemailFields = CollectionsKt.listOf(new CompiledField(
        "atVoicemail", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor),
        null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
    ));
    /**
     * A third copy of the nullable "selection" field, used under the missed status's phoneMenu.
     */
    public static final List missedMenuFields = CollectionsKt.listOf(new CompiledField(
        "selection", StringScalarType.INSTANCE,
        null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
    ));
    /**
     * Aliased to "missedCallReason" so that it stays apart from forwardReason on the same status
     * object.
     */
    public static final List missedStepFields = CollectionsKt.listOf(
        new CompiledField(
            "reason", new CompiledNotNullType(MissedCallReason.Companion.getTYPE()),
            "missedCallReason", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "phoneMenu", PhoneMenuTypeHolder.INSTANCE,
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(missedMenuFields), missedMenuFields
        )
    );
    /**
     * The call status is polymorphic: __typename decides which of the five fragments applies. For
     * example, a response with __typename "CallStatusMissed" fills missedCallReason and phoneMenu,
     * and the other fragments' fields stay unread. A status type outside these five yields only
     * __typename.
     */
    public static final List callStatusFields = CollectionsKt.listOf(
        new CompiledField(
            "__typename", new CompiledNotNullType(StringScalarType.INSTANCE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        (CompiledSelection)new CompiledFragment("CallStatusCompleted", CollectionsKt.toList(SetsKt.setOf("CallStatusCompleted")), StringBuilders.fragmentSelections(SetsKt.setOf("CallStatusCompleted"), completedMenuFields), completedMenuFields),
        (CompiledSelection)new CompiledFragment("CallStatusInProgress", CollectionsKt.toList(SetsKt.setOf("CallStatusInProgress")), StringBuilders.fragmentSelections(SetsKt.setOf("CallStatusInProgress"), inProgressStepFields), inProgressStepFields),
        (CompiledSelection)new CompiledFragment("CallStatusForwarded", CollectionsKt.toList(SetsKt.setOf("CallStatusForwarded")), StringBuilders.fragmentSelections(SetsKt.setOf("CallStatusForwarded"), forwardedStepFields), forwardedStepFields),
        (CompiledSelection)new CompiledFragment("CallStatusPhoneMenuAbandoned", CollectionsKt.toList(SetsKt.setOf("CallStatusPhoneMenuAbandoned")), StringBuilders.fragmentSelections(SetsKt.setOf("CallStatusPhoneMenuAbandoned"), atVoicemailFields), atVoicemailFields),
        (CompiledSelection)new CompiledFragment("CallStatusMissed", CollectionsKt.toList(SetsKt.setOf("CallStatusMissed")), StringBuilders.fragmentSelections(SetsKt.setOf("CallStatusMissed"), missedStepFields), missedStepFields)
    );
    /**
     * Fields read when an activity's __typename is Call. voicemail has no not-null wrapper and can
     * be null, while status is required and expands through callStatusFields. Every list
     * referenced here is declared earlier in the class, which Java's top-to-bottom static
     * initialization requires.
     */
    public static final List callFields = CollectionsKt.listOf(
        new CompiledField(
            "id", new CompiledNotNullType(IdFieldHolder.idField),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "from", new CompiledNotNullType(ActorTypeHolder.INSTANCE),
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(callerFields), callerFields
        ),
        new CompiledField(
            "durationSeconds", new CompiledNotNullType(IntTypes.INT_TYPE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "voicemail", VoicemailDefaults.VOICEMAIL,
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(voicemailFields), voicemailFields
        ),
        new CompiledField(
            "status", new CompiledNotNullType(CallStatusHolder.CALL_STATUS),
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(callStatusFields), callStatusFields
        )
    );
    /**
     * Selection for a conversation's most recent activity: four common fields, then a Message
     * fragment and a Call fragment. Only the fragment whose type name matches __typename
     * contributes fields, so an activity of another type carries just __typename, id, createdAt
     * and direction.
     */
    public static final List activityFields = CollectionsKt.listOf(
        new CompiledField(
            "__typename", new CompiledNotNullType(StringScalarType.INSTANCE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "id", new CompiledNotNullType(IdFieldHolder.idField),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "createdAt", new CompiledNotNullType(DateTimeScalar.dateTimeType),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "direction", new CompiledNotNullType(ActivityDirection.Companion.getTYPE()),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        (CompiledSelection)new CompiledFragment("Message", CollectionsKt.toList(SetsKt.setOf("Message")), StringBuilders.fragmentSelections(SetsKt.setOf("Message"), messageFields), messageFields),
        (CompiledSelection)new CompiledFragment("Call", CollectionsKt.toList(SetsKt.setOf("Call")), StringBuilders.fragmentSelections(SetsKt.setOf("Call"), callFields), callFields)
    );
    /**
     * Fields of each conversation node. Two fragments share the "Conversation" type condition but
     * pull fields from different sources, ActorTypeSchema.TYPE_FIELDS and
     * ConversationFields.ROOT_FIELDS, and both apply to every conversation. mostRecentActivity is
     * nullable, so a conversation with no activity arrives with that field null.
     */
    public static final List conversationFields = CollectionsKt.listOf(
        new CompiledField(
            "__typename", new CompiledNotNullType(StringScalarType.INSTANCE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "id", new CompiledNotNullType(IdFieldHolder.idField),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "name", StringScalarType.INSTANCE,
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "scheduledMessagePendingCount", new CompiledNotNullType(IntTypes.INT_TYPE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "unreadActivityCount", new CompiledNotNullType(IntTypes.INT_TYPE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "isLikelySpam", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "isPinned", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "participants", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ActorTypeHolder.INSTANCE))),
            null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(conversationParticipantFields), conversationParticipantFields
        ),
        (CompiledSelection)new CompiledFragment("Conversation", CollectionsKt.toList(SetsKt.setOf("Conversation")), ApolloNamesS32C.conditions(SetsKt.setOf("Conversation")), ActorTypeSchema.TYPE_FIELDS),
        (CompiledSelection)new CompiledFragment("Conversation", CollectionsKt.toList(SetsKt.setOf("Conversation")), ApolloNamesS32C.conditions(SetsKt.setOf("Conversation")), ConversationFields.ROOT_FIELDS),
        new CompiledField(
            "mostRecentActivity", ConversationActivityConfig.CONVERSATION_ACTIVITY,
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(activityFields), activityFields
        )
    );
    /**
     * Each edge pairs a non-null cursor string with its conversation node. The cursor values are
     * what a caller passes back through the after or before variables to move between pages.
     */
    public static final List conversationEdgeFields = CollectionsKt.listOf(
        new CompiledField(
            "cursor", new CompiledNotNullType(StringScalarType.INSTANCE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "node", new CompiledNotNullType(ConversationPaginationSchema.conversationType),
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(conversationFields), conversationFields
        )
    );
    /**
     * pageInfo and edges are both non-null. edges is a non-null list of non-null items, so an
     * empty page arrives as an empty list.
     */
    public static final List connectionFields = CollectionsKt.listOf(
        new CompiledField(
            "pageInfo", new CompiledNotNullType(PageInfoHolder4.PAGE_INFO),
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(pageInfoFields), pageInfoFields
        ),
        new CompiledField(
            "edges", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(EdgeTypeHolder.INSTANCE))),
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(conversationEdgeFields), conversationEdgeFields
        )
    );
    /**
     * The "conversations" field forwards six query variables unchanged: after, around, before,
     * filter, first and last. Each is wrapped in Optional.Present with a CompiledVariable, so its
     * value is resolved from the operation's variables at execution time rather than fixed here.
     * Adding a pagination argument means adding a variable both here and in the operation's
     * variable set.
     */
    public static final List conversationsFields = CollectionsKt.listOf(
        new CompiledField(
            "id", new CompiledNotNullType(IdFieldHolder.idField),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new CompiledField(
            "conversations", new CompiledNotNullType(ConversationConnections.conversationConnection),
            null, CollectionsKt.emptyList(),
            ApolloNamesS32C.arguments(new CompiledArgument[]{
                ApolloNamesS32C.argument(PaginationArguments.afterArgument, new Optional.Present(new CompiledVariable("after"))),
                ApolloNamesS32C.argument(PaginationArguments.aroundArgument, new Optional.Present(new CompiledVariable("around"))),
                ApolloNamesS32C.argument(PaginationArguments.beforeArgument, new Optional.Present(new CompiledVariable("before"))),
                ApolloNamesS32C.argument(PaginationArguments.filterArgumentCopy, new Optional.Present(new CompiledVariable("filter"))),
                ApolloNamesS32C.argument(PaginationArguments.firstArgumentCopy, new Optional.Present(new CompiledVariable("first"))),
                ApolloNamesS32C.argument(PaginationArguments.lastArgument, new Optional.Present(new CompiledVariable("last")))
            }, connectionFields),
            connectionFields
        )
    );
    /**
     * Top-level selections of the query. It is assigned in the static block, after every list
     * above has been initialized.
     */
    public static final List rootQueryFields;

    static {
        // "me" is non-null; only the user id is requested, through userIdFields.
        CompiledField meField = new CompiledField(
            "me", new CompiledNotNullType(UserType.INSTANCE),
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(userIdFields), userIdFields
        );
        // phoneChannel takes its one argument from the phoneChannelId variable and is typed
        // without a not-null wrapper. If no channel matches, the response holds null here, and
        // code reading it must not assume conversationsFields is present.
        CompiledField phoneChannelField = new CompiledField(
            "phoneChannel", PaginationArguments.phoneChannel,
            null, (List) CodeHelpers.emptyListFor(PaginationArguments.phoneChannel),
            CodeHelpers.wrapInList(ContactDirectives.PHONE_CHANNEL_ID, new Optional.Present(new CompiledVariable("phoneChannelId")), conversationsFields),
            conversationsFields
        );
        // The order is me first, then phoneChannel. That order is the field order of the compiled
        // root selection set.
        rootQueryFields = CollectionsKt.listOf(new CompiledField[]{meField, phoneChannelField});
    }
}
