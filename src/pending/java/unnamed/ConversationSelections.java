package unnamed;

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
     * Each list below is built from lists declared above it. Java runs static initializers in
     * textual order, so a list must stay after every list it refers to. A forward reference by
     * simple name does not compile.
     */
    public static final List userIdFields = CollectionsKt.listOf(new ResponseField(
        "id", new DelegatingTypeAdapter(IdFieldHolder.idField),
        null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
    ));
    public static final List pageInfoFields = CollectionsKt.listOf(
        new ResponseField(
            "__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        (Selection3)ModelUtils2.createFragment(
            EmptyListHolder.EMPTY, "PageInfo", SetsKt.setOf("PageInfo"),
            ModelUtils2.emptyListFromSet(SetsKt.setOf("PageInfo")), EmptyListHolder.EMPTY
        )
    );
    /**
     * The five participant types listed here are repeated in fromParticipantFields, callerFields
     * and forwardDestinationFields. A participant type left out of one set is not matched by that
     * fragment, so the four sets should be updated together.
     */
    public static final List conversationParticipantFields = CollectionsKt.listOf(
        new ResponseField(
            "__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        (Selection3)ModelUtils2.createFragment(
            ParticipantFieldSets.conversationParticipantFields, "ConversationParticipant",
            SetsKt.setOf("PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"),
            ModelUtils2.emptyListFromSet(SetsKt.setOf("PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant")),
            ParticipantFieldSets.conversationParticipantFields
        )
    );
    /**
     * Same content as callerFields. Message.from and Call.from are merged under one activity
     * selection, so the two lists must keep the same response shape and should be changed
     * together.
     */
    public static final List fromParticipantFields = CollectionsKt.listOf(
        new ResponseField(
            "__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        (Selection3)new CachedQuery(
            "ConversationParticipant",
            SetsKt.setOf("PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"),
            ModelUtils2.emptyListFromSet(SetsKt.setOf("PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant")),
            ParticipantFieldSets.conversationParticipantFields
        )
    );
    public static final List bodyFields = CollectionsKt.listOf(new ResponseField(
        "rawText", new DelegatingTypeAdapter(StringScalarType.INSTANCE),
        null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
    ));
    public static final List attachmentFields = CollectionsKt.listOf(
        new ResponseField(
            "mimeType", StringScalarType.INSTANCE,
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "url", new DelegatingTypeAdapter(StringScalarType.INSTANCE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        )
    );
    /**
     * "status" is aliased to "messageStatus" because Message and Call are sibling fragments in
     * activityFields. Call also selects "status", as an object with its own subselection rather
     * than an enum. Without the alias the merged activity selection is invalid.
     */
    public static final List messageFields = CollectionsKt.listOf(
        new ResponseField(
            "id", new DelegatingTypeAdapter(IdFieldHolder.idField),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "status", CallDiagnosticsUiKt.createAccountHelper(MessageStatus.Companion.getTYPE()),
            "messageStatus", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "from", CallDiagnosticsUiKt.createAccountHelper(ActorTypeHolder.INSTANCE),
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(fromParticipantFields), fromParticipantFields
        ),
        new ResponseField(
            "isAutoResponse", new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "body", new DelegatingTypeAdapter(new DelegatingWrapper2(CallDiagnosticsUiKt.createAccountHelper(InterfaceTypeHolder.INSTANCE))),
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(bodyFields), bodyFields
        ),
        new ResponseField(
            "attachments", new DelegatingTypeAdapter(new DelegatingWrapper2(CallDiagnosticsUiKt.createAccountHelper(MediaConstants.MEDIA))),
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(attachmentFields), attachmentFields
        )
    );
    /**
     * Must keep the same shape as fromParticipantFields, since both end up as "from" in sibling
     * fragments of activityFields.
     */
    public static final List callerFields = CollectionsKt.listOf(
        new ResponseField(
            "__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        (Selection3)new CachedQuery(
            "ConversationParticipant",
            SetsKt.setOf("PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"),
            ModelUtils2.emptyListFromSet(SetsKt.setOf("PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant")),
            ParticipantFieldSets.conversationParticipantFields
        )
    );
    public static final List transcriptFields = CollectionsKt.listOf(new ResponseField(
        "rawText", new DelegatingTypeAdapter(StringScalarType.INSTANCE),
        null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
    ));
    /**
     * A voicemail is identified by id, and its transcript contributes only rawText.
     */
    public static final List voicemailFields = CollectionsKt.listOf(
        new ResponseField(
            "id", new DelegatingTypeAdapter(IdFieldHolder.idField),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "transcript", new DelegatingWrapper2(new DelegatingTypeAdapter(InterfaceTypeHolder.INSTANCE)),
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(transcriptFields), transcriptFields
        )
    );
    public static final List menuSelectionFields = CollectionsKt.listOf(new ResponseField(
        "selection", StringScalarType.INSTANCE,
        null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
    ));
    /**
     * "step" is aliased to "completedStep" here and to "inProgressStep" in inProgressStepFields.
     * Both fragments sit under one call status selection and return different enum types, and
     * GraphQL's field-merge rule rejects two unaliased "step" fields of different types there.
     * Keep the aliases distinct when adding another status fragment that selects "step".
     */
    public static final List completedMenuFields = CollectionsKt.listOf(
        new ResponseField(
            "step", CallDiagnosticsUiKt.createAccountHelper(CallCompletionStep.Companion.getTYPE()),
            "completedStep", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "phoneMenu", PhoneMenuTypeHolder.INSTANCE,
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(menuSelectionFields), menuSelectionFields
        )
    );
    public static final List inProgressMenuFields = CollectionsKt.listOf(new ResponseField(
        "selection", StringScalarType.INSTANCE,
        null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
    ));
    public static final List inProgressStepFields = CollectionsKt.listOf(
        new ResponseField(
            "step", CallDiagnosticsUiKt.createAccountHelper(CallInProgressStep.Companion.getTYPE()),
            "inProgressStep", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "phoneMenu", PhoneMenuTypeHolder.INSTANCE,
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(inProgressMenuFields), inProgressMenuFields
        )
    );
    /**
     * Uses ParticipantSchema4.participantTypes rather than
     * ParticipantFieldSets.conversationParticipantFields, so forward destinations can select
     * different participant fields from the other participant lists.
     */
    public static final List forwardDestinationFields = CollectionsKt.listOf(
        new ResponseField(
            "__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        (Selection3)ModelUtils2.createFragment(
            ParticipantSchema4.participantTypes, "ConversationParticipant",
            SetsKt.setOf("PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"),
            ModelUtils2.emptyListFromSet(SetsKt.setOf("PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant")),
            ParticipantSchema4.participantTypes
        )
    );
    /**
     * "reason" is aliased to "forwardReason" here and to "missedCallReason" in missedStepFields.
     * The two fragments are siblings in callStatusFields and their reason fields have different
     * enum types, so they cannot share one response name.
     */
    public static final List forwardedStepFields = CollectionsKt.listOf(
        new ResponseField(
            "reason", CallDiagnosticsUiKt.createAccountHelper(ForwardCallReason.Companion.getTYPE()),
            "forwardReason", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "forwardDestination", ActorTypeHolder.INSTANCE,
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(forwardDestinationFields), forwardDestinationFields
        )
    );
    public static final List atVoicemailFields = CollectionsKt.listOf(new ResponseField(
        "atVoicemail", new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor),
        null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
    ));
    public static final List missedMenuFields = CollectionsKt.listOf(new ResponseField(
        "selection", StringScalarType.INSTANCE,
        null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
    ));
    public static final List missedStepFields = CollectionsKt.listOf(
        new ResponseField(
            "reason", CallDiagnosticsUiKt.createAccountHelper(MissedCallReason.Companion.getTYPE()),
            "missedCallReason", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "phoneMenu", PhoneMenuTypeHolder.INSTANCE,
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(missedMenuFields), missedMenuFields
        )
    );
    /**
     * __typename comes first so each response can be matched to exactly one of the fragments
     * below, and each fragment is keyed to one concrete status type. A status type without a
     * fragment here returns only __typename.
     */
    public static final List callStatusFields = CollectionsKt.listOf(
        new ResponseField(
            "__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        (Selection3)new CachedQuery(
            "CallStatusCompleted", SetsKt.setOf("CallStatusCompleted"),
            StringBuilders.fragmentSelections(SetsKt.setOf("CallStatusCompleted"), completedMenuFields),
            completedMenuFields
        ),
        (Selection3)new CachedQuery(
            "CallStatusInProgress", SetsKt.setOf("CallStatusInProgress"),
            StringBuilders.fragmentSelections(SetsKt.setOf("CallStatusInProgress"), inProgressStepFields),
            inProgressStepFields
        ),
        (Selection3)new CachedQuery(
            "CallStatusForwarded", SetsKt.setOf("CallStatusForwarded"),
            StringBuilders.fragmentSelections(SetsKt.setOf("CallStatusForwarded"), forwardedStepFields),
            forwardedStepFields
        ),
        (Selection3)new CachedQuery(
            "CallStatusPhoneMenuAbandoned", SetsKt.setOf("CallStatusPhoneMenuAbandoned"),
            StringBuilders.fragmentSelections(SetsKt.setOf("CallStatusPhoneMenuAbandoned"), atVoicemailFields),
            atVoicemailFields
        ),
        (Selection3)new CachedQuery(
            "CallStatusMissed", SetsKt.setOf("CallStatusMissed"),
            StringBuilders.fragmentSelections(SetsKt.setOf("CallStatusMissed"), missedStepFields),
            missedStepFields
        )
    );
    /**
     * "from" here and "from" in messageFields both resolve to the same participant shape, which
     * lets the Call and Message fragments merge under activityFields.
     */
    public static final List callFields = CollectionsKt.listOf(
        new ResponseField(
            "id", new DelegatingTypeAdapter(IdFieldHolder.idField),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "from", new DelegatingTypeAdapter(ActorTypeHolder.INSTANCE),
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(callerFields), callerFields
        ),
        new ResponseField(
            "durationSeconds", new DelegatingTypeAdapter(IntTypes.INT_TYPE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "voicemail", VoicemailDefaults.VOICEMAIL,
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(voicemailFields), voicemailFields
        ),
        new ResponseField(
            "status", CallDiagnosticsUiKt.createAccountHelper(CallStatusHolder.CALL_STATUS),
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(callStatusFields), callStatusFields
        )
    );
    /**
     * __typename, id, createdAt and direction are selected for every activity. The Message and
     * Call fragments add their own fields. An activity of any other type returns only these four
     * fields.
     */
    public static final List activityFields = CollectionsKt.listOf(
        new ResponseField(
            "__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "id", new DelegatingTypeAdapter(IdFieldHolder.idField),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "createdAt", new DelegatingTypeAdapter(DateTimeScalar.dateTimeType),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "direction", CallDiagnosticsUiKt.createAccountHelper(ActivityDirection.Companion.getTYPE()),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        (Selection3)new CachedQuery(
            "Message", SetsKt.setOf("Message"),
            StringBuilders.fragmentSelections(SetsKt.setOf("Message"), messageFields),
            messageFields
        ),
        (Selection3)new CachedQuery(
            "Call", SetsKt.setOf("Call"),
            StringBuilders.fragmentSelections(SetsKt.setOf("Call"), callFields),
            callFields
        )
    );
    /**
     * Two separate fragments on Conversation add ActorTypeSchema.TYPE_FIELDS and
     * ConversationFields.ROOT_FIELDS. Any field they share with the ones listed here is merged
     * into a single response entry under GraphQL's merge rules, so a shared name must keep a
     * compatible type.
     */
    public static final List conversationFields = CollectionsKt.listOf(
        new ResponseField(
            "__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "id", new DelegatingTypeAdapter(IdFieldHolder.idField),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "name", StringScalarType.INSTANCE,
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "scheduledMessagePendingCount", new DelegatingTypeAdapter(IntTypes.INT_TYPE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "unreadActivityCount", new DelegatingTypeAdapter(IntTypes.INT_TYPE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "isLikelySpam", new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "isPinned", new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "participants", new DelegatingTypeAdapter(new DelegatingWrapper2(new DelegatingTypeAdapter(ActorTypeHolder.INSTANCE))),
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(conversationParticipantFields), conversationParticipantFields
        ),
        (Selection3)ModelUtils2.createFragment(
            ActorTypeSchema.TYPE_FIELDS, "Conversation", SetsKt.setOf("Conversation"),
            ModelUtils2.emptyListFromSet(SetsKt.setOf("Conversation")), ActorTypeSchema.TYPE_FIELDS
        ),
        (Selection3)ModelUtils2.createFragment(
            ConversationFields.ROOT_FIELDS, "Conversation", SetsKt.setOf("Conversation"),
            ModelUtils2.emptyListFromSet(SetsKt.setOf("Conversation")), ConversationFields.ROOT_FIELDS
        ),
        new ResponseField(
            "mostRecentActivity", ConversationActivityConfig.CONVERSATION_ACTIVITY,
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(activityFields), activityFields
        )
    );
    /**
     * Each edge carries its own cursor next to the node, following the Relay connection shape. A
     * cursor is the value passed back as after or before to page from that node.
     */
    public static final List conversationEdgeFields = CollectionsKt.listOf(
        new ResponseField(
            "cursor", new DelegatingTypeAdapter(StringScalarType.INSTANCE),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "node", CallDiagnosticsUiKt.createAccountHelper(ConversationPaginationSchema.conversationType),
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(conversationFields), conversationFields
        )
    );
    /**
     * pageInfo and edges come back together for one page, and edges holds conversationEdgeFields
     * per item.
     */
    public static final List connectionFields = CollectionsKt.listOf(
        new ResponseField(
            "pageInfo", CallDiagnosticsUiKt.createAccountHelper(PageInfoHolder4.PAGE_INFO),
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(pageInfoFields), pageInfoFields
        ),
        new ResponseField(
            "edges", new DelegatingTypeAdapter(new DelegatingWrapper2(CallDiagnosticsUiKt.createAccountHelper(EdgeTypeHolder.INSTANCE))),
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(conversationEdgeFields), conversationEdgeFields
        )
    );
    /**
     * The six arguments read the variables after, around, before, filter, first and last, so these
     * names must match the variables the operation declares. Each argument is always sent as a
     * variable reference, never as an inline value.
     */
    public static final List conversationsFields = CollectionsKt.listOf(
        new ResponseField(
            "id", new DelegatingTypeAdapter(IdFieldHolder.idField),
            null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        ),
        new ResponseField(
            "conversations", CallDiagnosticsUiKt.createAccountHelper(ConversationConnections.conversationConnection),
            null, ModelUtils2.emptyListResult(),
            ModelUtils2.listOfArray(new Argument[]{
                new Argument(PaginationArguments.afterArgument, new Present(new VariableRef("after"))),
                new Argument(PaginationArguments.aroundArgument, new Present(new VariableRef("around"))),
                new Argument(PaginationArguments.beforeArgument, new Present(new VariableRef("before"))),
                new Argument(PaginationArguments.filterArgumentCopy, new Present(new VariableRef("filter"))),
                new Argument(PaginationArguments.firstArgumentCopy, new Present(new VariableRef("first"))),
                new Argument(PaginationArguments.lastArgument, new Present(new VariableRef("last")))
            }, connectionFields),
            connectionFields
        )
    );
    /**
     * Assigned in the static block after all other lists, so meField and phoneChannelField are
     * built from lists that are already initialized.
     */
    public static final List rootQueryFields;

    static {
        // Only the id of the current user is selected.
        ResponseField meField = new ResponseField(
            "me", CallDiagnosticsUiKt.createAccountHelper(UserType.INSTANCE),
            null, CollectionsKt.emptyList(), StringBuilders.listOfSelections(userIdFields), userIdFields
        );
        // phoneChannel is selected by the phoneChannelId variable. conversations is nested inside
        // it, so the paginated list always belongs to a single channel.
        ResponseField phoneChannelField = new ResponseField(
            "phoneChannel", PaginationArguments.phoneChannel,
            null, CodeHelpers.emptyListFor(PaginationArguments.phoneChannel),
            CodeHelpers.wrapInList(ContactDirectives.PHONE_CHANNEL_ID, new Present(new VariableRef("phoneChannelId")), conversationsFields),
            conversationsFields
        );
        rootQueryFields = CollectionsKt.listOf(new ResponseField[]{meField, phoneChannelField});
    }
}
