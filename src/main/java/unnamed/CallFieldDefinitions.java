/*
 * Builds, once when the class is initialized, the nested Apollo compiled selection tree for a
 * query that reads the current user's id and one phone channel's paginated calls. Each public list
 * is one selection set. The static block builds them from the leaves up, so every parent field
 * receives child lists that are already finished, and it ends with phoneChannelFields as the root.
 * Polymorphic sets pair a non-null __typename field with a CompiledFragment that names the
 * concrete types it applies to. Scalar leaves carry empty child lists. After the static block
 * finishes, nothing in this class reassigns these lists.
 */
package unnamed;
import com.apollographql.apollo.api.CompiledArgumentDefinition;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNamedType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.ScalarType;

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
     * Each list is assigned exactly once in the static block. Because the fields are final, Java's
     * definite-assignment check rejects any statement that reads a list by simple name before the
     * statement that builds it. The build order below therefore has to follow the tree from the
     * leaves up to the root.
     */
    public static final List idFields;
    public static final List pageInfoFields;
    public static final List actorParticipantFields;
    public static final List conversationParticipantFields;
    public static final List conversationFields;
    /**
     * This list and the one below have the same shape as conversationParticipantFields: the same
     * five possible types and the same child selections. The three lists are consumed separately,
     * by the participants, from and to fields.
     */
    public static final List conversationParticipantUnionFields;
    public static final List conversationParticipantUnionFieldsAlt;
    /**
     * Like idFields, this holds only a non-null id. idFields is the child set of me, while this
     * list is the child set of voicemail.
     */
    public static final List idOnlyFields;
    public static final List userParticipantFields;
    public static final List userFields;
    public static final List userRootFields;
    public static final List completedStepFields;
    public static final List userParticipantUnionFields;
    public static final List userUnionFields;
    /**
     * Mirrors userRootFields but wraps userUnionFields, and it is read only by the in-progress
     * conditionalDestination field.
     */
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
        // One scalar type object is fetched here and reused for every id field in the tree.
        ScalarType idType = IdFieldHolder.idField;
        // A scalar leaf has no conditions, arguments or children, so those three lists are empty.
        // The me field at the root selects this list.
        idFields = CollectionsKt.listOf(
                new CompiledField(
                        "id",
                        new CompiledNotNullType(idType),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()));

        ScalarType stringType = StringScalarType.INSTANCE;
        // "__typename" is selected next to each polymorphic fragment so the parsed response shows
        // which concrete type arrived. A fresh CompiledField is built for every selection set
        // instead of sharing one instance.
        CompiledField typenameField = new CompiledField(
                "__typename",
                new CompiledNotNullType(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        // possibleTypes and typeConditions are reused from block to block. Each block must
        // reassign both before it builds its fragment, or the fragment would inherit the previous
        // block's type list.
        Set possibleTypes = SetsKt.setOf("PageInfo");
        List typeConditions = ApolloNamesS32C.conditions(possibleTypes);
        List pageInfoSelections = PageInfoFragmentSelections.ROOT;
        // Holds __typename plus a fragment on PageInfo alone, whose child fields come from
        // PageInfoFragmentSelections.ROOT. The pageInfo field of the calls connection reads this
        // list.
        pageInfoFields = CollectionsKt.listOf(
                new CompiledSelection[]{
                        typenameField,
                        new CompiledFragment("PageInfo", CollectionsKt.toList(possibleTypes), typeConditions, pageInfoSelections)
                }
        );

        typenameField = new CompiledField(
                "__typename",
                new CompiledNotNullType(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        // The ActorParticipant fragment covers two concrete types, so its fields apply only when
        // the returned __typename is UserParticipant or SystemUserParticipant.
        possibleTypes = SetsKt.setOf(new String[]{"UserParticipant", "SystemUserParticipant"});
        typeConditions = ApolloNamesS32C.conditions(possibleTypes);
        List actorParticipantSelections = ParticipantSchema8.participantTypes;
        actorParticipantFields = CollectionsKt.listOf(
                new CompiledSelection[]{
                        typenameField,
                        new CompiledFragment("ActorParticipant", CollectionsKt.toList(possibleTypes), typeConditions, actorParticipantSelections)
                }
        );

        typenameField = new CompiledField(
                "__typename",
                new CompiledNotNullType(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        // The same five participant type names are repeated for each ConversationParticipant
        // fragment below. A new participant type is matched only by the copies it is added to.
        possibleTypes = SetsKt.setOf(
                new String[]{"PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"}
        );
        typeConditions = ApolloNamesS32C.conditions(possibleTypes);
        List conversationParticipantSelections = ParticipantQueryFields2.participantPossibleTypes;
        conversationParticipantFields = CollectionsKt.listOf(
                new CompiledSelection[]{
                        typenameField,
                        new CompiledFragment("ConversationParticipant", CollectionsKt.toList(possibleTypes), typeConditions, conversationParticipantSelections)
                }
        );

        CompiledField idField = new CompiledField(
                "id",
                new CompiledNotNullType(idType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        ScalarType booleanType = BooleanDescriptors.booleanDescriptor;
        CompiledField isLikelySpamField = new CompiledField(
                "isLikelySpam",
                new CompiledNotNullType(booleanType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        CompiledNamedType conversationParticipantType = ParticipantTypeHolder.INSTANCE;
        // Describes a non-null list of non-null participants. An empty list fits this type, but a
        // null list or a null element does not.
        CompiledNotNullType participantsType = new CompiledNotNullType(
                new CompiledListType(new CompiledNotNullType(conversationParticipantType)));
        // The conversation selection holds id, isLikelySpam and the participants list. Each
        // participant is resolved through the ConversationParticipant fragment built just above.
        conversationFields = CollectionsKt.listOf(
                new CompiledField[]{
                        idField,
                        isLikelySpamField,
                        new CompiledField(
                                "participants",
                                participantsType,
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilders.copyList(conversationParticipantFields),
                                conversationParticipantFields)
                }
        );

        typenameField = new CompiledField(
                "__typename",
                new CompiledNotNullType(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        possibleTypes = SetsKt.setOf(
                new String[]{"PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"}
        );
        typeConditions = ApolloNamesS32C.conditions(possibleTypes);
        // Selected by the from field of each activity. Its contents match
        // conversationParticipantFields, and it is built as a separate list.
        conversationParticipantUnionFields = CollectionsKt.listOf(
                new CompiledSelection[]{
                        typenameField,
                        new CompiledFragment("ConversationParticipant", CollectionsKt.toList(possibleTypes), typeConditions, conversationParticipantSelections)
                }
        );

        typenameField = new CompiledField(
                "__typename",
                new CompiledNotNullType(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        possibleTypes = SetsKt.setOf(
                new String[]{"PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"}
        );
        typeConditions = ApolloNamesS32C.conditions(possibleTypes);
        // Selected by the to field of each activity, again with the same five types and the same
        // child selections.
        conversationParticipantUnionFieldsAlt = CollectionsKt.listOf(
                new CompiledSelection[]{
                        typenameField,
                        new CompiledFragment("ConversationParticipant", CollectionsKt.toList(possibleTypes), typeConditions, conversationParticipantSelections)
                }
        );

        idOnlyFields = CollectionsKt.listOf(
                new CompiledField(
                        "id",
                        new CompiledNotNullType(idType),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()));

        typenameField = new CompiledField(
                "__typename",
                new CompiledNotNullType(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        // Restricts the fragment to UserParticipant only. Its child selections,
        // userParticipantSelections, are reused unchanged by userParticipantUnionFields and
        // missedCallUserFields further down.
        possibleTypes = SetsKt.setOf("UserParticipant");
        typeConditions = ApolloNamesS32C.conditions(possibleTypes);
        List userParticipantSelections = ParticipantQueryFields.participantFields;
        userParticipantFields = CollectionsKt.listOf(
                new CompiledSelection[]{
                        typenameField,
                        new CompiledFragment("UserParticipant", CollectionsKt.toList(possibleTypes), typeConditions, userParticipantSelections)
                }
        );

        typenameField = new CompiledField(
                "__typename",
                new CompiledNotNullType(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        idField = new CompiledField(
                "id",
                new CompiledNotNullType(idType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        possibleTypes = SetsKt.setOf("User");
        typeConditions = ApolloNamesS32C.conditions(possibleTypes);
        List userSelections = UserFieldsSchema.userFields;
        // Here id sits beside the User fragment instead of inside it, so it is selected directly
        // on the object together with __typename, outside the type condition.
        userFields = CollectionsKt.listOf(
                new CompiledSelection[]{
                        typenameField,
                        idField,
                        new CompiledFragment("User", CollectionsKt.toList(possibleTypes), typeConditions, userSelections)
                }
        );

        ObjectType userType = UserType.INSTANCE;
        // Calling getClass on a null type throws NullPointerException. Any exception here aborts
        // class initialization, and the class becomes unusable.
        userType.getClass();
        // The user field is not wrapped in CompiledNotNullType, so the field is nullable. When it
        // is non-null, its children come from userFields.
        userRootFields = CollectionsKt.listOf(
                new CompiledField(
                        "user",
                        userType,
                        null,
                        CollectionsKt.emptyList(),
                        StringBuilders.copyList(userFields),
                        userFields));

        // Dereferences the enum's Companion so that a null companion fails at initialization,
        // before its type is read.
        CallCompletionStep.Companion.getClass();
        CompiledField[] completedStepArray = new CompiledField[3];
        // Aliasing step as completedStep gives this branch its own response key. The in-progress
        // branch aliases the same schema field as inProgressStep, so the two step values never
        // share a key. Both the step enum and the non-null wrapper hold.
        completedStepArray[0] = new CompiledField(
                "step",
                new CompiledNotNullType(CallCompletionStep.type),
                "completedStep",
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        // This single nullable object type serves answeredBy and conditionalDestination in the
        // completed, in-progress and missed branches.
        ObjectType answeredByType = AnsweredByHolder.INSTANCE;
        answeredByType.getClass();
        completedStepArray[1] = new CompiledField(
                "answeredBy",
                answeredByType,
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(userParticipantFields),
                userParticipantFields);
        // In the completed branch, conditionalDestination reaches the User fragment through a
        // nested user field, taken from userRootFields.
        completedStepArray[2] = new CompiledField(
                "conditionalDestination",
                answeredByType,
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(userRootFields),
                userRootFields);
        // The completed branch's selection is step, answeredBy and conditionalDestination, in the
        // order of the array slots.
        completedStepFields = CollectionsKt.listOf(completedStepArray);

        typenameField = new CompiledField(
                "__typename",
                new CompiledNotNullType(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        possibleTypes = SetsKt.setOf("UserParticipant");
        typeConditions = ApolloNamesS32C.conditions(possibleTypes);
        // This has the same shape as userParticipantFields but is built with a direct CompiledFragment.
        // The in-progress branch uses it.
        userParticipantUnionFields = CollectionsKt.listOf(
                new CompiledSelection[]{
                        typenameField,
                        new CompiledFragment("UserParticipant", CollectionsKt.toList(possibleTypes), typeConditions, userParticipantSelections)
                }
        );

        typenameField = new CompiledField(
                "__typename",
                new CompiledNotNullType(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        idField = new CompiledField(
                "id",
                new CompiledNotNullType(idType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        possibleTypes = SetsKt.setOf("User");
        typeConditions = ApolloNamesS32C.conditions(possibleTypes);
        // Same shape as userFields: __typename, a direct id and the User fragment. Only
        // userRootFieldsInProgress wraps it.
        userUnionFields = CollectionsKt.listOf(
                new CompiledSelection[]{
                        typenameField,
                        idField,
                        new CompiledFragment("User", CollectionsKt.toList(possibleTypes), typeConditions, userSelections)
                }
        );

        userRootFieldsInProgress = CollectionsKt.listOf(
                new CompiledField(
                        "user",
                        userType,
                        null,
                        CollectionsKt.emptyList(),
                        StringBuilders.copyList(userUnionFields),
                        userUnionFields));

        CallInProgressStep.Companion.getClass();
        // Aliased inProgressStep so that its CallInProgressStep value is kept apart from the
        // completed branch's completedStep.
        CompiledField inProgressStepField = new CompiledField(
                "step",
                new CompiledNotNullType(CallInProgressStep.type),
                "inProgressStep",
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        CompiledField inProgressAnsweredByField = new CompiledField(
                "answeredBy",
                answeredByType,
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(userParticipantUnionFields),
                userParticipantUnionFields);
        // Uses the same three field names as completedStepFields. Here step is typed
        // CallInProgressStep, and the child sets come from the union and in-progress lists built
        // just above.
        inProgressStepFields = CollectionsKt.listOf(
                new CompiledField[]{
                        inProgressStepField,
                        inProgressAnsweredByField,
                        new CompiledField(
                                "conditionalDestination",
                                answeredByType,
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilders.copyList(userRootFieldsInProgress),
                                userRootFieldsInProgress)
                }
        );

        // The abandoned-phone-menu branch selects only the non-null boolean atVoicemail.
        phoneMenuAbandonedFields = CollectionsKt.listOf(
                new CompiledField(
                        "atVoicemail",
                        new CompiledNotNullType(booleanType),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()));

        typenameField = new CompiledField(
                "__typename",
                new CompiledNotNullType(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        possibleTypes = SetsKt.setOf(
                new String[]{"PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"}
        );
        typeConditions = ApolloNamesS32C.conditions(possibleTypes);
        // The type set matches the other ConversationParticipant fragments, but the child
        // selections here come from ParticipantSchema4.participantTypes, so a forwarded
        // destination can carry different participant fields than from and to.
        List forwardedParticipantSelections = ParticipantSchema4.participantTypes;
        forwardedParticipantFields = CollectionsKt.listOf(
                new CompiledSelection[]{
                        typenameField,
                        new CompiledFragment("ConversationParticipant", CollectionsKt.toList(possibleTypes), typeConditions, forwardedParticipantSelections)
                }
        );

        ForwardCallReason.Companion.getClass();
        CompiledField[] forwardedCallArray = new CompiledField[2];
        // Aliased forwardReason. The missed branch aliases its own reason field as
        // missedCallReason, so the ForwardCallReason and MissedCallReason enums land under
        // distinct response keys.
        forwardedCallArray[0] = new CompiledField(
                "reason",
                new CompiledNotNullType(ForwardCallReason.type),
                "forwardReason",
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        // forwardDestination is not wrapped in CompiledNotNullType, so it may be absent. When
        // present, it is resolved through forwardedParticipantFields.
        forwardedCallArray[1] = new CompiledField(
                "forwardDestination",
                conversationParticipantType,
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(forwardedParticipantFields),
                forwardedParticipantFields);
        forwardedCallFields = CollectionsKt.listOf(forwardedCallArray);

        typenameField = new CompiledField(
                "__typename",
                new CompiledNotNullType(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        possibleTypes = SetsKt.setOf(
                new String[]{"PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"}
        );
        typeConditions = ApolloNamesS32C.conditions(possibleTypes);
        // The missed branch takes its participant fields from
        // ParticipantFieldSets2.conversationParticipantFields, a third source next to the
        // conversation and forwarded selections.
        List missedCallParticipantSelections = ParticipantFieldSets2.conversationParticipantFields;
        missedCallParticipantFields = CollectionsKt.listOf(
                new CompiledSelection[]{
                        typenameField,
                        new CompiledFragment("ConversationParticipant", CollectionsKt.toList(possibleTypes), typeConditions, missedCallParticipantSelections)
                }
        );

        typenameField = new CompiledField(
                "__typename",
                new CompiledNotNullType(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        possibleTypes = SetsKt.setOf("UserParticipant");
        typeConditions = ApolloNamesS32C.conditions(possibleTypes);
        missedCallUserFields = CollectionsKt.listOf(
                new CompiledSelection[]{
                        typenameField,
                        new CompiledFragment("UserParticipant", CollectionsKt.toList(possibleTypes), typeConditions, userParticipantSelections)
                }
        );

        // selection is the only leaf in the missed group without a non-null wrapper, so a phone
        // menu may return a null selection.
        phoneMenuSelectionFields = CollectionsKt.listOf(
                new CompiledField(
                        "selection",
                        stringType,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()));

        MissedCallReason.Companion.getClass();
        CompiledField missedReasonField = new CompiledField(
                "reason",
                new CompiledNotNullType(MissedCallReason.type),
                "missedCallReason",
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        CompiledField wasPrivatePhoneChannelField = new CompiledField(
                "wasPrivatePhoneChannel",
                new CompiledNotNullType(booleanType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        CompiledField missedForwardDestinationField = new CompiledField(
                "forwardDestination",
                conversationParticipantType,
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(missedCallParticipantFields),
                missedCallParticipantFields);
        // In the missed branch, conditionalDestination applies a UserParticipant fragment to the
        // destination object directly. The completed and in-progress branches instead go through a
        // nested user field.
        CompiledField missedConditionalDestinationField = new CompiledField(
                "conditionalDestination",
                answeredByType,
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(missedCallUserFields),
                missedCallUserFields);
        ObjectType phoneMenuType = PhoneMenuHolder.INSTANCE;
        // The phoneMenu field is nullable, and its object type is null-checked here before use.
        phoneMenuType.getClass();
        // The missed branch selects five fields: reason (as missedCallReason),
        // wasPrivatePhoneChannel, forwardDestination, conditionalDestination and phoneMenu.
        missedCallFields = CollectionsKt.listOf(
                new CompiledField[]{
                        missedReasonField,
                        wasPrivatePhoneChannelField,
                        missedForwardDestinationField,
                        missedConditionalDestinationField,
                        new CompiledField(
                                "phoneMenu",
                                phoneMenuType,
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilders.copyList(phoneMenuSelectionFields),
                                phoneMenuSelectionFields)
                }
        );

        typenameField = new CompiledField(
                "__typename",
                new CompiledNotNullType(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        // Each call-status branch is built the same way: a one-element type set, its conditions
        // from a helper, and a CompiledFragment that wraps the branch's field list.
        Set completedTypes = SetsKt.setOf("CallStatusCompleted");
        List completedConditions = StringBuilders.fragmentSelections(completedTypes, completedStepFields);
        CompiledFragment completedFragment = new CompiledFragment("CallStatusCompleted", CollectionsKt.toList(completedTypes), completedConditions, completedStepFields);
        Set inProgressTypes = SetsKt.setOf("CallStatusInProgress");
        List inProgressConditions = StringBuilders.fragmentSelections(inProgressTypes, inProgressStepFields);
        CompiledFragment inProgressFragment = new CompiledFragment("CallStatusInProgress", CollectionsKt.toList(inProgressTypes), inProgressConditions, inProgressStepFields);
        Set phoneMenuAbandonedTypes = SetsKt.setOf("CallStatusPhoneMenuAbandoned");
        List phoneMenuAbandonedConditions = StringBuilders.fragmentSelections(phoneMenuAbandonedTypes, phoneMenuAbandonedFields);
        CompiledFragment phoneMenuAbandonedFragment = new CompiledFragment("CallStatusPhoneMenuAbandoned", CollectionsKt.toList(phoneMenuAbandonedTypes), phoneMenuAbandonedConditions, phoneMenuAbandonedFields);
        Set forwardedTypes = SetsKt.setOf("CallStatusForwarded");
        List forwardedConditions = StringBuilders.fragmentSelections(forwardedTypes, forwardedCallFields);
        CompiledFragment forwardedFragment = new CompiledFragment("CallStatusForwarded", CollectionsKt.toList(forwardedTypes), forwardedConditions, forwardedCallFields);
        Set missedTypes = SetsKt.setOf("CallStatusMissed");
        // The missed branch derives its conditions through StringBuilders.copyListWithSet, while
        // the other four branches use StringBuilders.fragmentSelections.
        List missedConditions = StringBuilders.copyListWithSet(missedTypes, missedCallFields);
        // Holds __typename followed by one fragment per concrete status type. For example, a
        // status whose __typename is CallStatusForwarded matches only the forwarded fragment and
        // yields forwardReason and forwardDestination. The other four fragments do not apply to
        // it.
        callStatusFields = CollectionsKt.listOf(
                new CompiledSelection[]{
                        typenameField,
                        completedFragment,
                        inProgressFragment,
                        phoneMenuAbandonedFragment,
                        forwardedFragment,
                        new CompiledFragment("CallStatusMissed", CollectionsKt.toList(missedTypes), missedConditions, missedCallFields)
                }
        );

        idField = new CompiledField(
                "id",
                new CompiledNotNullType(idType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        // createdAt is a non-null value of the LongScalar type.
        CompiledField createdAtField = new CompiledField(
                "createdAt",
                new CompiledNotNullType(LongScalar.TYPE),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        ActivityDirection.Companion.getClass();
        CompiledField directionField = new CompiledField(
                "direction",
                new CompiledNotNullType(ActivityDirection.type),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        CompiledNamedType actorType = ActorParticipants.actorParticipant;
        actorType.getClass();
        // initiatedByActor is nullable and goes through the two-type ActorParticipant fragment.
        CompiledField initiatedByActorField = new CompiledField(
                "initiatedByActor",
                actorType,
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(actorParticipantFields),
                actorParticipantFields);
        // conversation is non-null, so every call node must carry a conversation with id,
        // isLikelySpam and participants.
        CompiledField conversationField = new CompiledField(
                "conversation",
                new CompiledNotNullType(ConversationPaginationSchema.conversationType),
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(conversationFields),
                conversationFields);
        // from is one non-null participant, while to below is a non-null list of non-null
        // participants.
        CompiledField fromField = new CompiledField(
                "from",
                new CompiledNotNullType(conversationParticipantType),
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(conversationParticipantUnionFields),
                conversationParticipantUnionFields);
        CompiledField toField = new CompiledField(
                "to",
                new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(conversationParticipantType))),
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(conversationParticipantUnionFieldsAlt),
                conversationParticipantUnionFieldsAlt);
        ObjectType voicemailType = VoicemailDefaults.VOICEMAIL;
        voicemailType.getClass();
        // voicemail is nullable and, when present, yields only its id.
        CompiledField voicemailField = new CompiledField(
                "voicemail",
                voicemailType,
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(idOnlyFields),
                idOnlyFields);
        // The call node's selection has nine fields, in this order: id, createdAt, direction,
        // initiatedByActor, conversation, from, to, voicemail and status. The non-null status
        // field is the entry point to the five status branches.
        activityFields = CollectionsKt.listOf(
                new CompiledField[]{
                        idField,
                        createdAtField,
                        directionField,
                        initiatedByActorField,
                        conversationField,
                        fromField,
                        toField,
                        voicemailField,
                        new CompiledField(
                                "status",
                                new CompiledNotNullType(CallStatusHolder.CALL_STATUS),
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilders.copyList(callStatusFields),
                                callStatusFields)
                }
        );

        CompiledField cursorField = new CompiledField(
                "cursor",
                new CompiledNotNullType(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        // Each edge pairs a non-null cursor string with a non-null call node.
        callEdgeFields = CollectionsKt.listOf(
                new CompiledField[]{
                        cursorField,
                        new CompiledField(
                                "node",
                                new CompiledNotNullType(CallNodeHolder.INSTANCE),
                                null,
                                CollectionsKt.emptyList(),
                                StringBuilders.copyList(activityFields),
                                activityFields)
                }
        );

        // The connection selection holds non-null pageInfo plus a non-null list of non-null edges.
        CompiledField[] callConnectionArray = new CompiledField[2];
        callConnectionArray[0] = new CompiledField(
                "pageInfo",
                new CompiledNotNullType(PageInfoHolder4.PAGE_INFO),
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(pageInfoFields),
                pageInfoFields);
        callConnectionArray[1] = new CompiledField(
                "edges",
                new CompiledNotNullType(
                        new CompiledListType(new CompiledNotNullType(CallEdgeHolder.INSTANCE))),
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(callEdgeFields),
                callEdgeFields);
        callConnectionFields = CollectionsKt.listOf(callConnectionArray);

        idField = new CompiledField(
                "id",
                new CompiledNotNullType(idType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        CompiledNotNullType callsType = new CompiledNotNullType(CallsHolder.INSTANCE);
        List callsConditions = CollectionsKt.emptyList();
        // Each of the six arguments is bound to an operation variable of the same name and wrapped
        // in Optional.Present, so the calls argument after, for example, takes its value from the
        // variable after.
        CompiledArgument[] callsArguments = new CompiledArgument[6];
        callsArguments[0] = ApolloNamesS32C.argument(PhoneChannelSchema.callsAfter, new Optional.Present(new CompiledVariable("after")));
        callsArguments[1] = ApolloNamesS32C.argument(PhoneChannelSchema.callsAround, new Optional.Present(new CompiledVariable("around")));
        callsArguments[2] = ApolloNamesS32C.argument(PhoneChannelSchema.callsBefore, new Optional.Present(new CompiledVariable("before")));
        callsArguments[3] = ApolloNamesS32C.argument(PhoneChannelSchema.callsFilter, new Optional.Present(new CompiledVariable("filter")));
        callsArguments[4] = ApolloNamesS32C.argument(PhoneChannelSchema.callsFirst, new Optional.Present(new CompiledVariable("first")));
        callsArguments[5] = ApolloNamesS32C.argument(PhoneChannelSchema.callsLast, new Optional.Present(new CompiledVariable("last")));
        // The argument list is assembled by ApolloNamesS32C.arguments from the six arguments and
        // the connection's child selections.
        List callsArgumentList = ApolloNamesS32C.arguments(callsArguments, callConnectionFields);
        // The phone channel object selects its own id and the calls connection. calls is non-null,
        // and its type comes from CallsHolder.
        callsFields = CollectionsKt.listOf(
                new CompiledField[]{
                        idField,
                        new CompiledField(
                                "calls",
                                callsType,
                                null,
                                callsConditions,
                                callsArgumentList,
                                callConnectionFields)
                }
        );

        // me is a non-null User that selects only id, through idFields.
        CompiledField meField = new CompiledField(
                "me",
                new CompiledNotNullType(userType),
                null,
                CollectionsKt.emptyList(),
                StringBuilders.copyList(idFields),
                idFields);
        ObjectType phoneChannelType = PhoneChannelSchema.phoneChannel;
        List phoneChannelConditions = ApolloNamesS32C.conditions(phoneChannelType);
        CompiledArgumentDefinition phoneChannelIdArgument = ContactDirectives.phoneChannelId;
        CompiledVariable phoneChannelIdVariable = new CompiledVariable("phoneChannelId");
        // phoneChannel takes one argument, phoneChannelId, whose value is the operation variable
        // of the same name.
        List phoneChannelArguments = CodeHelpers.wrapInList(
                phoneChannelIdArgument,
                new Optional.Present(phoneChannelIdVariable),
                callsFields);
        // Root selection: me next to the nullable phoneChannel field, which wraps everything built
        // above.
        phoneChannelFields = CollectionsKt.listOf(
                new CompiledField[]{
                        meField,
                        new CompiledField(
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
