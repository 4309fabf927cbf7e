/*
 * Builds, once at class load, the Apollo compiled selection sets that say which GraphQL fields are
 * requested for channels, groups, users, conversation participants, conversations and tasks. Each
 * list is assembled in the static initializer, and nested fields reuse lists assigned earlier as
 * their child selections, so the assignment order has to stay as it is. A bare scalar or object
 * type marks a nullable field, while CompiledNotNullType marks a required one.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledSelection;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.InterfaceType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ConversationFieldSets {
    /**
     * Channel selection of a required id and name plus a nullable symbol; the task's phoneChannel
     * field uses it.
     */
    public static final List channelFields;
    public static final List participantChannelFields;
    /**
     * Selection for the group interface: __typename and id for every group, plus
     * participantChannelFields only when the concrete type is PhoneChannelGroup.
     */
    public static final List phoneChannelGroupFields;
    public static final List groupFields;
    public static final List userFields;
    public static final List participantFields;
    public static final List conversationFields;
    public static final List taskFields;
    /**
     * Only a required id; it is the child selection of phoneChannel inside
     * participantChannelFields.
     */
    public static final List idOnlyFields;

    static {
        CompiledField[] channelFieldArray = new CompiledField[3];
        ScalarType idScalar = IdFieldHolder.idField;
        CompiledNotNullType idType = new CompiledNotNullType(idScalar);
        channelFieldArray[0] = new CompiledField("id", idType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        ScalarType stringScalar = StringScalarType.type;
        CompiledNotNullType stringType = new CompiledNotNullType(stringScalar);
        channelFieldArray[1] = new CompiledField("name", stringType, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // symbol uses the bare string scalar, so unlike name it may be null in the response.
        channelFieldArray[2] = new CompiledField("symbol", stringScalar, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
        channelFields = CollectionsKt.listOf(channelFieldArray);

        CompiledNotNullType phoneChannelIdType = new CompiledNotNullType(idScalar);
        // Built here because participantChannelFields, assigned next, takes this list as its
        // phoneChannel selection.
        idOnlyFields = CollectionsKt.listOf(new CompiledField("id", phoneChannelIdType, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList()));

        CompiledField phoneChannelIdField = new CompiledField("id", new CompiledNotNullType(idScalar), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ObjectType phoneChannelObjectType = PaginationArguments.phoneChannel;
        // getClass() throws NullPointerException if the schema object is still null, which fails
        // class initialisation instead of storing a field with a null type; the same check runs at
        // each getClass() call below.
        phoneChannelObjectType.getClass();
        // Selects id and a nested phoneChannel { id }. As in every nested field in this file, the
        // fifth CompiledField argument comes from StringBuilders.collectFromSelections over the
        // same list passed as children.
        participantChannelFields = CollectionsKt.listOf(new CompiledField[]{
                phoneChannelIdField,
                new CompiledField("phoneChannel", phoneChannelObjectType, null, CollectionsKt.emptyList(),
                        StringBuilders.collectFromSelections(idOnlyFields), idOnlyFields)
        });

        CompiledNotNullType typenameType = new CompiledNotNullType(stringScalar);
        CompiledField groupTypenameField = new CompiledField("__typename", typenameType, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledNotNullType groupIdType = new CompiledNotNullType(idScalar);
        CompiledField groupIdField = new CompiledField("id", groupIdType, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The same one-element set is passed to collectFromFragment and to CompiledFragment. The type
        // name string also appears as CompiledFragment's first argument and must stay equal to it.
        Set cacheKey = SetsKt.setOf("PhoneChannelGroup");
        List fieldMappings = StringBuilders.collectFromFragment(cacheKey, participantChannelFields);
        // This list is typed Selection, not CompiledField, because it mixes plain fields with a
        // CompiledFragment fragment over participantChannelFields.
        phoneChannelGroupFields = CollectionsKt.listOf(new CompiledSelection[]{
                groupTypenameField,
                groupIdField,
                new CompiledFragment("PhoneChannelGroup", CollectionsKt.toList(cacheKey), fieldMappings, participantChannelFields)
        });

        InterfaceType groupInterfaceType = GroupConstants.groupType;
        groupInterfaceType.getClass();
        groupFields = CollectionsKt.listOf(
                new CompiledField("group", groupInterfaceType, null, CollectionsKt.emptyList(),
                        StringBuilders.collectFromSelections(phoneChannelGroupFields), phoneChannelGroupFields)
        );

        CompiledField userIdField = new CompiledField("id", new CompiledNotNullType(idScalar), null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledNotNullType displayNameType = new CompiledNotNullType(stringScalar);
        CompiledField displayNameField = new CompiledField("displayName", displayNameType, null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField pictureUrlField = new CompiledField("pictureUrl", stringScalar, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledNotNullType initialsType = new CompiledNotNullType(stringScalar);
        CompiledField initialsField = new CompiledField("initials", initialsType, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ScalarType booleanScalar = BooleanDescriptors.booleanDescriptor;
        CompiledNotNullType isDeletedType = new CompiledNotNullType(booleanScalar);
        CompiledField isDeletedField = new CompiledField("isDeleted", isDeletedType, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // userGroups is a required list of required UserGroupType items, [UserGroup!]! in GraphQL
        // notation, and each item is read with groupFields.
        CompiledNotNullType userGroupsType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(UserGroupType.type)));
        userFields = CollectionsKt.listOf(new CompiledField[]{
                userIdField,
                displayNameField,
                pictureUrlField,
                initialsField,
                isDeletedField,
                new CompiledField("userGroups", userGroupsType, null, CollectionsKt.emptyList(),
                        StringBuilders.collectFromSelections(groupFields), groupFields)
        });

        CompiledField participantTypenameField = new CompiledField("__typename", new CompiledNotNullType(stringScalar), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // Five concrete participant types. Their list becomes the fragment's possible types, and
        // the same set goes to ApolloNamesS32C.conditions.
        Set participantTypes = SetsKt.setOf("PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant");
        List participantConditions = ApolloNamesS32C.conditions(participantTypes);
        List participantSelections = ParticipantFields.participantTypes;
        // Every participant gets __typename. The remaining fields come from
        // ParticipantFields.participantTypes through a ConversationParticipant fragment that
        // covers the five types above.
        participantFields = CollectionsKt.listOf(new CompiledSelection[]{
                participantTypenameField,
                new CompiledFragment("ConversationParticipant", CollectionsKt.toList(participantTypes), participantConditions, participantSelections)
        });

        CompiledField convIdField = new CompiledField("id", new CompiledNotNullType(idScalar), null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // participants is a required list of required participant items, each read with
        // participantFields.
        CompiledNotNullType participantsType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ParticipantTypeHolder.INSTANCE)));
        conversationFields = CollectionsKt.listOf(new CompiledField[]{
                convIdField,
                new CompiledField("participants", participantsType, null, CollectionsKt.emptyList(),
                        StringBuilders.collectFromSelections(participantFields), participantFields)
        });

        CompiledNotNullType taskIdType = new CompiledNotNullType(idScalar);
        CompiledField taskIdField = new CompiledField("id", taskIdType, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());

        CompiledField titleField = new CompiledField("title", stringScalar, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());

        CompiledField descriptionField = new CompiledField("description", stringScalar, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());

        CompiledNotNullType isCompletedType = new CompiledNotNullType(booleanScalar);
        CompiledField isCompletedField = new CompiledField("isCompleted", isCompletedType, null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        // The task's phoneChannel selects the full channelFields (id, name, symbol), whereas the
        // participant path selects only its id.
        CompiledField phoneChannelField = new CompiledField("phoneChannel", phoneChannelObjectType, null,
                CollectionsKt.emptyList(), StringBuilders.collectFromSelections(channelFields), channelFields);

        ObjectType userType = UserType.type;
        userType.getClass();
        CompiledField assignedToField = new CompiledField("assignedTo", userType, null, CollectionsKt.emptyList(),
                StringBuilders.collectFromSelections(userFields), userFields);

        ObjectType conversationType = ConversationPaginationSchema.conversationType;
        conversationType.getClass();
        CompiledField conversationField = new CompiledField("conversation", conversationType, null,
                CollectionsKt.emptyList(), StringBuilders.collectFromSelections(conversationFields), conversationFields);

        // Task selection: a required id and isCompleted; nullable title, description and dueDate
        // (LongScalar.TYPE with no not-null wrapper); and nullable nested phoneChannel, assignedTo
        // and conversation objects.
        taskFields = CollectionsKt.listOf(new CompiledField[]{
                taskIdField,
                titleField,
                descriptionField,
                isCompletedField,
                phoneChannelField,
                assignedToField,
                conversationField,
                new CompiledField("dueDate", LongScalar.TYPE, null, CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(), CollectionsKt.emptyList())
        });
    }
}
