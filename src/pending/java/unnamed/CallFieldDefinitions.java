package unnamed;

import com.telmelia.graphql.api.type.ActivityDirection;
import com.telmelia.graphql.api.type.CallCompletionStep;
import com.telmelia.graphql.api.type.CallInProgressStep;
import com.telmelia.graphql.api.type.ForwardCallReason;
import com.telmelia.graphql.api.type.MissedCallReason;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

// Selection sets for the phone channel calls query.
public abstract class CallFieldDefinitions {

    /**
     * Every list below is a selection set built once in the static block. The block assigns them
     * in dependency order, so each list must be assigned before any list that embeds it reads it.
     * Java rejects reading a blank static final before it is definitely assigned.
     */
    public static final List idFields;
    public static final List pageInfoFields;
    public static final List actorParticipantFields;
    public static final List conversationParticipantFields;
    public static final List conversationFields;
    public static final List conversationParticipantUnionFields;
    public static final List conversationParticipantUnionFieldsAlt;
    public static final List idOnlyFields;
    public static final List userParticipantFields;
    public static final List userFields;
    public static final List userRootFields;
    public static final List completedStepFields;
    public static final List userParticipantUnionFields;
    public static final List userUnionFields;
    public static final List userRootFieldsInProgress;
    public static final List inProgressStepFields;
    public static final List phoneMenuAbandonedFields;
    public static final List forwardedParticipantFields;
    public static final List forwardedCallFields;
    public static final List missedCallParticipantFields;
    public static final List missedCallUserFields;
    public static final List phoneMenuSelectionFields;
    public static final List missedCallFields;
    public static final List callStatusFields;
    public static final List activityFields;
    public static final List callEdgeFields;
    public static final List callConnectionFields;
    public static final List callsFields;
    public static final List phoneChannelFields;

    static {
        // One id scalar type is shared by every "id" field in this class.
        ScalarType idType = IdFieldHolder.idField;
        // This selection set holds only "id". It is used by "me" at the root.
        idFields = CollectionsKt.listOf(
                new ResponseField(
                        "id",
                        new DelegatingTypeAdapter(idType),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()));

        ScalarType stringType = StringScalarType.INSTANCE;
        // "__typename" is selected next to each polymorphic fragment so the parsed response shows
        // which concrete type arrived. A fresh ResponseField is built for every selection set
        // instead of sharing one instance.
        ResponseField typenameField = new ResponseField(
                "__typename",
                new DelegatingTypeAdapter(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        Set possibleTypes = SetsKt.setOf("PageInfo");
        List typeConditions = ModelUtils2.emptyListFromSet(possibleTypes);
        List pageInfoSelections = EmptyLists.EMPTY_LIST;
        pageInfoFields = CollectionsKt.listOf(
                new Selection3[]{
                        typenameField,
                        ModelUtils2.createCachedQuery(
                                pageInfoSelections,
                                "PageInfo",
                                possibleTypes,
                                typeConditions,
                                pageInfoSelections)
                }
        );

        typenameField = new ResponseField(
                "__typename",
                new DelegatingTypeAdapter(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        // ActorParticipant resolves to one of these two concrete types, and both are listed as the
        // fragment's possible types.
        possibleTypes = SetsKt.setOf(new String[]{"UserParticipant", "SystemUserParticipant"});
        typeConditions = ModelUtils2.emptyListFromSet(possibleTypes);
        List actorParticipantSelections = ParticipantSchema8.participantTypes;
        actorParticipantFields = CollectionsKt.listOf(
                new Selection3[]{
                        typenameField,
                        ModelUtils2.createCachedQuery(
                                actorParticipantSelections,
                                "ActorParticipant",
                                possibleTypes,
                                typeConditions,
                                actorParticipantSelections)
                }
        );

        typenameField = new ResponseField(
                "__typename",
                new DelegatingTypeAdapter(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        // These are the five concrete participant types. The same set is rebuilt for each
        // ConversationParticipant selection below, each with its own sub-selection list.
        possibleTypes = SetsKt.setOf(
                new String[]{"PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"}
        );
        typeConditions = ModelUtils2.emptyListFromSet(possibleTypes);
        List conversationParticipantSelections = ParticipantQueryFields2.participantPossibleTypes;
        conversationParticipantFields = CollectionsKt.listOf(
                new Selection3[]{
                        typenameField,
                        ModelUtils2.createCachedQuery(
                                conversationParticipantSelections,
                                "ConversationParticipant",
                                possibleTypes,
                                typeConditions,
                                conversationParticipantSelections)
                }
        );

        ResponseField idField = new ResponseField(
                "id",
                new DelegatingTypeAdapter(idType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        ScalarType booleanType = BooleanDescriptors.booleanDescriptor;
        ResponseField isLikelySpamField = new ResponseField(
                "isLikelySpam",
                new DelegatingTypeAdapter(booleanType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        // This participant type is reused by participants, forwardDestination, from and to.
        AbstractType conversationParticipantType = ErrorMessageHolder.INSTANCE;
        DelegatingTypeAdapter participantsType = new DelegatingTypeAdapter(
                new DelegatingWrapper3(CallDiagnosticsUiKt.createAccountHelper(conversationParticipantType)));
        // This embeds conversationParticipantFields, so that list must already be assigned.
        conversationFields = CollectionsKt.listOf(
                new ResponseField[]{
                        idField,
                        isLikelySpamField,
                        new ResponseField(
                                "participants",
                                participantsType,
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilders.copyList(conversationParticipantFields),
                                conversationParticipantFields)
                }
        );

        typenameField = new ResponseField(
                "__typename",
                new DelegatingTypeAdapter(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        possibleTypes = SetsKt.setOf(
                new String[]{"PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"}
        );
        typeConditions = ModelUtils2.emptyListFromSet(possibleTypes);
        // This list and conversationParticipantUnionFieldsAlt have the same content but are
        // separate instances. "from" selects this one and "to" selects the other, so editing one
        // does not change the other.
        conversationParticipantUnionFields = CollectionsKt.listOf(
                new Selection3[]{
                        typenameField,
                        new CachedQuery(
                                "ConversationParticipant",
                                possibleTypes,
                                typeConditions,
                                conversationParticipantSelections)
                }
        );

        typenameField = new ResponseField(
                "__typename",
                new DelegatingTypeAdapter(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        possibleTypes = SetsKt.setOf(
                new String[]{"PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"}
        );
        typeConditions = ModelUtils2.emptyListFromSet(possibleTypes);
        conversationParticipantUnionFieldsAlt = CollectionsKt.listOf(
                new Selection3[]{
                        typenameField,
                        new CachedQuery(
                                "ConversationParticipant",
                                possibleTypes,
                                typeConditions,
                                conversationParticipantSelections)
                }
        );

        // "voicemail" selects only its id.
        idOnlyFields = CollectionsKt.listOf(
                new ResponseField(
                        "id",
                        new DelegatingTypeAdapter(idType),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()));

        typenameField = new ResponseField(
                "__typename",
                new DelegatingTypeAdapter(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        possibleTypes = SetsKt.setOf("UserParticipant");
        typeConditions = ModelUtils2.emptyListFromSet(possibleTypes);
        List userParticipantSelections = ParticipantQueryFields.participantFields;
        userParticipantFields = CollectionsKt.listOf(
                new Selection3[]{
                        typenameField,
                        ModelUtils2.createCachedQuery(
                                userParticipantSelections,
                                "UserParticipant",
                                possibleTypes,
                                typeConditions,
                                userParticipantSelections)
                }
        );

        typenameField = new ResponseField(
                "__typename",
                new DelegatingTypeAdapter(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        idField = new ResponseField(
                "id",
                new DelegatingTypeAdapter(idType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        possibleTypes = SetsKt.setOf("User");
        typeConditions = ModelUtils2.emptyListFromSet(possibleTypes);
        List userSelections = UserFieldsSchema.userFields;
        // "id" is selected both directly and through the User fragment.
        userFields = CollectionsKt.listOf(
                new Selection3[]{
                        typenameField,
                        idField,
                        ModelUtils2.createCachedQuery(
                                userSelections,
                                "User",
                                possibleTypes,
                                typeConditions,
                                userSelections)
                }
        );

        // These getClass() calls throw NullPointerException when a holder value is null. Inside
        // this static block, that failure surfaces as ExceptionInInitializerError on first use of
        // the class, not later during parsing.
        GraphQLObjectType userType = UserType.INSTANCE;
        userType.getClass();
        userRootFields = CollectionsKt.listOf(
                new ResponseField(
                        "user",
                        userType,
                        null,
                        CollectionsKt.emptyList(),
                        StringBuilders.copyList(userFields),
                        userFields));

        // Dereferencing Companion fails fast if it is null, before CallCompletionStep.type is
        // read.
        CallCompletionStep.Companion.getClass();
        ResponseField[] completedStepArray = new ResponseField[3];
        // CallStatusCompleted and CallStatusInProgress both select "step" with different enum
        // types in the same status selection set. GraphQL rejects same-named fields whose shapes
        // differ there. The alias makes this response key "completedStep", so removing it breaks
        // query validation.
        completedStepArray[0] = new ResponseField(
                "step",
                CallDiagnosticsUiKt.createAccountHelper(CallCompletionStep.type),
                "completedStep",
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        GraphQLObjectType answeredByType = AnsweredByHolder.INSTANCE;
        answeredByType.getClass();
        // answeredBy and conditionalDestination share answeredByType but select different
        // sub-lists.
        completedStepArray[1] = new ResponseField(
                "answeredBy",
                answeredByType,
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(userParticipantFields),
                userParticipantFields);
        // This selects through userRootFields, so it needs userFields already built.
        completedStepArray[2] = new ResponseField(
                "conditionalDestination",
                answeredByType,
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(userRootFields),
                userRootFields);
        completedStepFields = CollectionsKt.listOf(completedStepArray);

        typenameField = new ResponseField(
                "__typename",
                new DelegatingTypeAdapter(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        possibleTypes = SetsKt.setOf("UserParticipant");
        typeConditions = ModelUtils2.emptyListFromSet(possibleTypes);
        // This has the same shape as userParticipantFields but is built with a direct CachedQuery.
        // The in-progress branch uses it.
        userParticipantUnionFields = CollectionsKt.listOf(
                new Selection3[]{
                        typenameField,
                        new CachedQuery(
                                "UserParticipant",
                                possibleTypes,
                                typeConditions,
                                userParticipantSelections)
                }
        );

        typenameField = new ResponseField(
                "__typename",
                new DelegatingTypeAdapter(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        idField = new ResponseField(
                "id",
                new DelegatingTypeAdapter(idType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        possibleTypes = SetsKt.setOf("User");
        typeConditions = ModelUtils2.emptyListFromSet(possibleTypes);
        userUnionFields = CollectionsKt.listOf(
                new Selection3[]{
                        typenameField,
                        idField,
                        new CachedQuery(
                                "User",
                                possibleTypes,
                                typeConditions,
                                userSelections)
                }
        );

        // This is the in-progress counterpart of userRootFields, embedding userUnionFields instead
        // of userFields.
        userRootFieldsInProgress = CollectionsKt.listOf(
                new ResponseField(
                        "user",
                        userType,
                        null,
                        CollectionsKt.emptyList(),
                        StringBuilders.copyList(userUnionFields),
                        userUnionFields));

        CallInProgressStep.Companion.getClass();
        // The alias is "inProgressStep" for the same reason as "completedStep": both fragments
        // share the field name "step".
        ResponseField inProgressStepField = new ResponseField(
                "step",
                CallDiagnosticsUiKt.createAccountHelper(CallInProgressStep.type),
                "inProgressStep",
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        ResponseField inProgressAnsweredByField = new ResponseField(
                "answeredBy",
                answeredByType,
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(userParticipantUnionFields),
                userParticipantUnionFields);
        inProgressStepFields = CollectionsKt.listOf(
                new ResponseField[]{
                        inProgressStepField,
                        inProgressAnsweredByField,
                        new ResponseField(
                                "conditionalDestination",
                                answeredByType,
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilders.copyList(userRootFieldsInProgress),
                                userRootFieldsInProgress)
                }
        );

        // This is the only field selected for CallStatusPhoneMenuAbandoned.
        phoneMenuAbandonedFields = CollectionsKt.listOf(
                new ResponseField(
                        "atVoicemail",
                        new DelegatingTypeAdapter(booleanType),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()));

        typenameField = new ResponseField(
                "__typename",
                new DelegatingTypeAdapter(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        possibleTypes = SetsKt.setOf(
                new String[]{"PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"}
        );
        typeConditions = ModelUtils2.emptyListFromSet(possibleTypes);
        List forwardedParticipantSelections = ParticipantSchema4.participantTypes;
        forwardedParticipantFields = CollectionsKt.listOf(
                new Selection3[]{
                        typenameField,
                        ModelUtils2.createCachedQuery(
                                forwardedParticipantSelections,
                                "ConversationParticipant",
                                possibleTypes,
                                typeConditions,
                                forwardedParticipantSelections)
                }
        );

        ForwardCallReason.Companion.getClass();
        ResponseField[] forwardedCallArray = new ResponseField[2];
        // "reason" also appears under CallStatusMissed with a different enum type. The aliases
        // forwardReason and missedCallReason keep the two response keys apart.
        forwardedCallArray[0] = new ResponseField(
                "reason",
                CallDiagnosticsUiKt.createAccountHelper(ForwardCallReason.type),
                "forwardReason",
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        // "forwardDestination" has the same response key here and under CallStatusMissed, with no
        // alias. Changing its type in one branch needs the same change in the other.
        forwardedCallArray[1] = new ResponseField(
                "forwardDestination",
                conversationParticipantType,
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(forwardedParticipantFields),
                forwardedParticipantFields);
        forwardedCallFields = CollectionsKt.listOf(forwardedCallArray);

        typenameField = new ResponseField(
                "__typename",
                new DelegatingTypeAdapter(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        possibleTypes = SetsKt.setOf(
                new String[]{"PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"}
        );
        typeConditions = ModelUtils2.emptyListFromSet(possibleTypes);
        List missedCallParticipantSelections = ParticipantFieldSets2.conversationParticipantFields;
        missedCallParticipantFields = CollectionsKt.listOf(
                new Selection3[]{
                        typenameField,
                        ModelUtils2.createCachedQuery(
                                missedCallParticipantSelections,
                                "ConversationParticipant",
                                possibleTypes,
                                typeConditions,
                                missedCallParticipantSelections)
                }
        );

        typenameField = new ResponseField(
                "__typename",
                new DelegatingTypeAdapter(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        possibleTypes = SetsKt.setOf("UserParticipant");
        typeConditions = ModelUtils2.emptyListFromSet(possibleTypes);
        missedCallUserFields = CollectionsKt.listOf(
                new Selection3[]{
                        typenameField,
                        new CachedQuery(
                                "UserParticipant",
                                possibleTypes,
                                typeConditions,
                                userParticipantSelections)
                }
        );

        phoneMenuSelectionFields = CollectionsKt.listOf(
                new ResponseField(
                        "selection",
                        stringType,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()));

        MissedCallReason.Companion.getClass();
        // The alias is "missedCallReason" because "reason" is already used with another enum type
        // in the forwarded branch.
        ResponseField missedReasonField = new ResponseField(
                "reason",
                CallDiagnosticsUiKt.createAccountHelper(MissedCallReason.type),
                "missedCallReason",
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        ResponseField wasPrivatePhoneChannelField = new ResponseField(
                "wasPrivatePhoneChannel",
                new DelegatingTypeAdapter(booleanType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        ResponseField missedForwardDestinationField = new ResponseField(
                "forwardDestination",
                conversationParticipantType,
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(missedCallParticipantFields),
                missedCallParticipantFields);
        ResponseField missedConditionalDestinationField = new ResponseField(
                "conditionalDestination",
                answeredByType,
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(missedCallUserFields),
                missedCallUserFields);
        // "phoneMenu" selects only "selection".
        GraphQLObjectType phoneMenuType = PhoneMenuHolder.INSTANCE;
        phoneMenuType.getClass();
        missedCallFields = CollectionsKt.listOf(
                new ResponseField[]{
                        missedReasonField,
                        wasPrivatePhoneChannelField,
                        missedForwardDestinationField,
                        missedConditionalDestinationField,
                        new ResponseField(
                                "phoneMenu",
                                phoneMenuType,
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilders.copyList(phoneMenuSelectionFields),
                                phoneMenuSelectionFields)
                }
        );

        typenameField = new ResponseField(
                "__typename",
                new DelegatingTypeAdapter(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        // Each status fragment names one concrete type, a possible-types set of just that type,
        // and conditions derived from that set and its field list. The field list must already be
        // built.
        Set completedTypes = SetsKt.setOf("CallStatusCompleted");
        List completedConditions = StringBuilders.copyListWithSet(completedTypes, completedStepFields);
        CachedQuery completedFragment = new CachedQuery(
                "CallStatusCompleted",
                completedTypes,
                completedConditions,
                completedStepFields);
        Set inProgressTypes = SetsKt.setOf("CallStatusInProgress");
        List inProgressConditions = StringBuilders.copyListWithSet(inProgressTypes, inProgressStepFields);
        CachedQuery inProgressFragment = new CachedQuery(
                "CallStatusInProgress",
                inProgressTypes,
                inProgressConditions,
                inProgressStepFields);
        Set phoneMenuAbandonedTypes = SetsKt.setOf("CallStatusPhoneMenuAbandoned");
        List phoneMenuAbandonedConditions = StringBuilders.copyListWithSet(phoneMenuAbandonedTypes, phoneMenuAbandonedFields);
        CachedQuery phoneMenuAbandonedFragment = new CachedQuery(
                "CallStatusPhoneMenuAbandoned",
                phoneMenuAbandonedTypes,
                phoneMenuAbandonedConditions,
                phoneMenuAbandonedFields);
        Set forwardedTypes = SetsKt.setOf("CallStatusForwarded");
        List forwardedConditions = StringBuilders.copyListWithSet(forwardedTypes, forwardedCallFields);
        CachedQuery forwardedFragment = new CachedQuery(
                "CallStatusForwarded",
                forwardedTypes,
                forwardedConditions,
                forwardedCallFields);
        Set missedTypes = SetsKt.setOf("CallStatusMissed");
        List missedConditions = StringBuilders.copyListWithSet(missedTypes, missedCallFields);
        // "__typename" comes first, then one fragment per concrete status. A status type not
        // listed here yields only "__typename".
        callStatusFields = CollectionsKt.listOf(
                new Selection3[]{
                        typenameField,
                        completedFragment,
                        inProgressFragment,
                        phoneMenuAbandonedFragment,
                        forwardedFragment,
                        new CachedQuery(
                                "CallStatusMissed",
                                missedTypes,
                                missedConditions,
                                missedCallFields)
                }
        );

        idField = new ResponseField(
                "id",
                new DelegatingTypeAdapter(idType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        ResponseField createdAtField = new ResponseField(
                "createdAt",
                new DelegatingTypeAdapter(DateTimeScalar.dateTimeType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        ActivityDirection.Companion.getClass();
        ResponseField directionField = new ResponseField(
                "direction",
                CallDiagnosticsUiKt.createAccountHelper(ActivityDirection.type),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        AbstractType actorType = ActorParticipants.actorParticipant;
        actorType.getClass();
        ResponseField initiatedByActorField = new ResponseField(
                "initiatedByActor",
                actorType,
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(actorParticipantFields),
                actorParticipantFields);
        ResponseField conversationField = new ResponseField(
                "conversation",
                CallDiagnosticsUiKt.createAccountHelper(ConversationPaginationSchema.conversationType),
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(conversationFields),
                conversationFields);
        ResponseField fromField = new ResponseField(
                "from",
                new DelegatingTypeAdapter(conversationParticipantType),
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(conversationParticipantUnionFields),
                conversationParticipantUnionFields);
        ResponseField toField = new ResponseField(
                "to",
                new DelegatingTypeAdapter(new DelegatingWrapper3(new DelegatingTypeAdapter(conversationParticipantType))),
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(conversationParticipantUnionFieldsAlt),
                conversationParticipantUnionFieldsAlt);
        GraphQLObjectType voicemailType = VoicemailDefaults.VOICEMAIL;
        voicemailType.getClass();
        ResponseField voicemailField = new ResponseField(
                "voicemail",
                voicemailType,
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(idOnlyFields),
                idOnlyFields);
        // These are the fields of each edge's node, nine in this order. "status" embeds
        // callStatusFields, so every status list above must exist first.
        activityFields = CollectionsKt.listOf(
                new ResponseField[]{
                        idField,
                        createdAtField,
                        directionField,
                        initiatedByActorField,
                        conversationField,
                        fromField,
                        toField,
                        voicemailField,
                        new ResponseField(
                                "status",
                                CallDiagnosticsUiKt.createAccountHelper(CallStatusHolder.CALL_STATUS),
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilders.copyList(callStatusFields),
                                callStatusFields)
                }
        );

        ResponseField cursorField = new ResponseField(
                "cursor",
                new DelegatingTypeAdapter(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        // Each edge carries its "cursor" next to the node.
        callEdgeFields = CollectionsKt.listOf(
                new ResponseField[]{
                        cursorField,
                        new ResponseField(
                                "node",
                                CallDiagnosticsUiKt.createAccountHelper(CallNodeHolder.INSTANCE),
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilders.copyList(activityFields),
                                activityFields)
                }
        );

        // The connection selects pageInfo plus the list of edges.
        ResponseField[] callConnectionArray = new ResponseField[2];
        callConnectionArray[0] = new ResponseField(
                "pageInfo",
                CallDiagnosticsUiKt.createAccountHelper(PageInfoHolder4.PAGE_INFO),
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(pageInfoFields),
                pageInfoFields);
        callConnectionArray[1] = new ResponseField(
                "edges",
                new DelegatingTypeAdapter(
                        new DelegatingWrapper3(CallDiagnosticsUiKt.createAccountHelper(CallEdgeHolder.INSTANCE))),
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(callEdgeFields),
                callEdgeFields);
        callConnectionFields = CollectionsKt.listOf(callConnectionArray);

        idField = new ResponseField(
                "id",
                new DelegatingTypeAdapter(idType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        DelegatingTypeAdapter callsType = CallDiagnosticsUiKt.createAccountHelper(CallsHolder.INSTANCE);
        List callsConditions = ModelUtils2.emptyConditionList();
        // Each of the six arguments is bound to a query variable of the same name: after, around,
        // before, filter, first and last. Their values come from the variables at execution, not
        // from constants here.
        Argument[] callsArguments = new Argument[6];
        callsArguments[0] = new Argument(PhoneChannelSchema.callsAfter, new Present(new VariableRef("after")));
        callsArguments[1] = new Argument(PhoneChannelSchema.callsAround, new Present(new VariableRef("around")));
        callsArguments[2] = new Argument(PhoneChannelSchema.callsBefore, new Present(new VariableRef("before")));
        callsArguments[3] = new Argument(PhoneChannelSchema.callsFilter, new Present(new VariableRef("filter")));
        callsArguments[4] = new Argument(PhoneChannelSchema.callsFirst, new Present(new VariableRef("first")));
        callsArguments[5] = new Argument(PhoneChannelSchema.callsLast, new Present(new VariableRef("last")));
        List callsArgumentList = ModelUtils2.argumentList(callsArguments, callConnectionFields);
        callsFields = CollectionsKt.listOf(
                new ResponseField[]{
                        idField,
                        new ResponseField(
                                "calls",
                                callsType,
                                null,
                                callsConditions,
                                callsArgumentList,
                                callConnectionFields)
                }
        );

        // "me" selects only id.
        ResponseField meField = new ResponseField(
                "me",
                new DelegatingTypeAdapter(userType),
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(idFields),
                idFields);
        GraphQLObjectType phoneChannelType = PhoneChannelSchema.phoneChannel;
        List phoneChannelConditions = CodeHelpers.emptyListFor(phoneChannelType);
        TaggedLogger phoneChannelIdArgument = ContactDirectives.phoneChannelId;
        VariableRef phoneChannelIdVariable = new VariableRef("phoneChannelId");
        // "phoneChannel" takes one argument, read from the variable phoneChannelId, and nests
        // callsFields.
        List phoneChannelArguments = CodeHelpers.wrapInList(
                phoneChannelIdArgument,
                new Present(phoneChannelIdVariable),
                callsFields);
        // This is the root selection set: "me" and "phoneChannel".
        phoneChannelFields = CollectionsKt.listOf(
                new ResponseField[]{
                        meField,
                        new ResponseField(
                                "phoneChannel",
                                phoneChannelType,
                                null,
                                phoneChannelConditions,
                                phoneChannelArguments,
                                callsFields)
                }
        );
    }
}
