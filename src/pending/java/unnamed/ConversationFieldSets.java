package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static GraphQL selection sets. Each list is assigned before any later list embeds it, so the
 * order of steps in this block matters: a set built from a not-yet-assigned one would be built
 * from null.
 */
public abstract class ConversationFieldSets {
    public static final List channelFields;
    public static final List participantChannelFields;
    public static final List phoneChannelGroupFields;
    public static final List groupFields;
    public static final List userFields;
    public static final List participantFields;
    public static final List conversationFields;
    public static final List taskFields;
    public static final List idOnlyFields;

    static {
        // In this set, id and name are wrapped in FieldType2 but symbol gets the bare string
        // scalar. Keep that distinction when editing.
        ResponseField[] channelFieldArray = new ResponseField[3];
        ScalarType idScalar = IdFieldHolder.idField;
        FieldType2 idType = new FieldType2(idScalar);
        channelFieldArray[0] = new ResponseField("id", idType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        ScalarType stringScalar = StringScalarType.type;
        FieldType2 stringType = new FieldType2(stringScalar);
        channelFieldArray[1] = new ResponseField("name", stringType, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
        channelFieldArray[2] = new ResponseField("symbol", stringScalar, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
        channelFields = CollectionsKt.listOf(channelFieldArray);

        FieldType2 phoneChannelIdType = new FieldType2(idScalar);
        // idOnlyFields must be built here, before participantChannelFields uses it as the nested
        // selection of phoneChannel.
        idOnlyFields = CollectionsKt.listOf(new ResponseField("id", phoneChannelIdType, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList()));

        ResponseField phoneChannelIdField = new ResponseField("id", new FieldType2(idScalar), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        GraphQLObjectType phoneChannelObjectType = PaginationArguments.phoneChannel;
        // getClass() is a null check: it throws NullPointerException if the schema object has not
        // been set, instead of storing a null type.
        phoneChannelObjectType.getClass();
        // The second-to-last argument is derived from the last one through collectFromSelections.
        // Both must come from the same list or they fall out of step.
        participantChannelFields = CollectionsKt.listOf(new ResponseField[]{
                phoneChannelIdField,
                new ResponseField("phoneChannel", phoneChannelObjectType, null, CollectionsKt.emptyList(),
                        StringBuilders.collectFromSelections(idOnlyFields), idOnlyFields)
        });

        FieldType2 typenameType = new FieldType2(stringScalar);
        ResponseField groupTypenameField = new ResponseField("__typename", typenameType, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
        FieldType2 groupIdType = new FieldType2(idScalar);
        ResponseField groupIdField = new ResponseField("id", groupIdType, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The same one-element set is passed to collectFromFragment and to CachedQuery. The type
        // name string also appears as CachedQuery's first argument and must stay equal to it.
        Set cacheKey = SetsKt.setOf("PhoneChannelGroup");
        List fieldMappings = StringBuilders.collectFromFragment(cacheKey, participantChannelFields);
        // This list is typed Selection, not ResponseField, because it mixes plain fields with a
        // CachedQuery fragment over participantChannelFields.
        phoneChannelGroupFields = CollectionsKt.listOf(new Selection[]{
                groupTypenameField,
                groupIdField,
                new CachedQuery("PhoneChannelGroup", cacheKey, fieldMappings, participantChannelFields)
        });

        InterfaceType groupInterfaceType = GroupConstants.groupType;
        groupInterfaceType.getClass();
        groupFields = CollectionsKt.listOf(
                new ResponseField("group", groupInterfaceType, null, CollectionsKt.emptyList(),
                        StringBuilders.collectFromSelections(phoneChannelGroupFields), phoneChannelGroupFields)
        );

        ResponseField userIdField = new ResponseField("id", new FieldType2(idScalar), null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
        FieldType2 displayNameType = new FieldType2(stringScalar);
        ResponseField displayNameField = new ResponseField("displayName", displayNameType, null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField pictureUrlField = new ResponseField("pictureUrl", stringScalar, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
        FieldType2 initialsType = new FieldType2(stringScalar);
        ResponseField initialsField = new ResponseField("initials", initialsType, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ScalarType booleanScalar = BooleanDescriptors.booleanDescriptor;
        FieldType2 isDeletedType = new FieldType2(booleanScalar);
        ResponseField isDeletedField = new ResponseField("isDeleted", isDeletedType, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // userGroups is a list of createAccountHelper(UserGroupSchema.type) items, each selecting
        // groupFields.
        FieldType2 userGroupsType = new FieldType2(new ListType(CallDiagnosticsUiKt.createAccountHelper(UserGroupSchema.type)));
        userFields = CollectionsKt.listOf(new ResponseField[]{
                userIdField,
                displayNameField,
                pictureUrlField,
                initialsField,
                isDeletedField,
                new ResponseField("userGroups", userGroupsType, null, CollectionsKt.emptyList(),
                        StringBuilders.collectFromSelections(groupFields), groupFields)
        });

        ResponseField participantTypenameField = new ResponseField("__typename", new FieldType2(stringScalar), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The five participant type names drive both the fragment's type set and the conditions
        // derived from it in the next step.
        Set participantTypes = SetsKt.setOf("PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant");
        List participantConditions = ModelUtils2.emptyListFromSet(participantTypes);
        // The same selection list is passed twice to createCachedQuery: once as the first argument
        // and once as the last.
        List participantSelections = ParticipantFields.participantTypes;
        participantFields = CollectionsKt.listOf(new Selection[]{
                participantTypenameField,
                ModelUtils2.createCachedQuery(participantSelections, "ConversationParticipant", participantTypes,
                        participantConditions, participantSelections)
        });

        ResponseField convIdField = new ResponseField("id", new FieldType2(idScalar), null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
        FieldType2 participantsType = new FieldType2(new ListType(CallDiagnosticsUiKt.createAccountHelper(ConversationParticipantSchema.type)));
        conversationFields = CollectionsKt.listOf(new ResponseField[]{
                convIdField,
                new ResponseField("participants", participantsType, null, CollectionsKt.emptyList(),
                        StringBuilders.collectFromSelections(participantFields), participantFields)
        });

        FieldType2 taskIdType = new FieldType2(idScalar);
        ResponseField taskIdField = new ResponseField("id", taskIdType, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());

        ResponseField titleField = new ResponseField("title", stringScalar, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());

        ResponseField descriptionField = new ResponseField("description", stringScalar, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());

        FieldType2 isCompletedType = new FieldType2(booleanScalar);
        ResponseField isCompletedField = new ResponseField("isCompleted", isCompletedType, null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        // Unlike participantChannelFields, which asks only for the phone channel id, a task's
        // phoneChannel selects the full channelFields: id, name and symbol.
        ResponseField phoneChannelField = new ResponseField("phoneChannel", phoneChannelObjectType, null,
                CollectionsKt.emptyList(), StringBuilders.collectFromSelections(channelFields), channelFields);

        GraphQLObjectType userType = UserType.type;
        userType.getClass();
        ResponseField assignedToField = new ResponseField("assignedTo", userType, null, CollectionsKt.emptyList(),
                StringBuilders.collectFromSelections(userFields), userFields);

        GraphQLObjectType conversationType = ConversationPaginationSchema.conversationType;
        conversationType.getClass();
        ResponseField conversationField = new ResponseField("conversation", conversationType, null,
                CollectionsKt.emptyList(), StringBuilders.collectFromSelections(conversationFields), conversationFields);

        // Top-level task selection. It pulls in the channel, user and conversation sets built
        // above, so it must be built last. dueDate uses the date-time type directly, without
        // FieldType2.
        taskFields = CollectionsKt.listOf(new ResponseField[]{
                taskIdField,
                titleField,
                descriptionField,
                isCompletedField,
                phoneChannelField,
                assignedToField,
                conversationField,
                new ResponseField("dueDate", DateTimeScalar.dateTimeType, null, CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(), CollectionsKt.emptyList())
        });
    }
}
