package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static selection trees: participant fields, conversation fields, and a root conversation field
 * taking an id variable.
 */
public abstract class ConversationSchema {
    public static final List participantTypes;
    public static final List conversationFields;
    public static final List conversationField;

    static {
        GraphType stringType = StringGraphType.INSTANCE;
        NonNullGraphType nonNullString = new NonNullGraphType(stringType);
        GraphField typenameField = new GraphField("__typename", nonNullString, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // These five names are passed as the possible types of the ConversationParticipant
        // fragment.
        Set possibleTypes = SetsKt.setOf(new String[]{"PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant",
                "UserParticipant", "SystemUserParticipant"});
        List possibleTypeList = ModelUtils2.toList(possibleTypes);
        List defaultList = SchemaConstants.DEFAULT_LIST;
        // __typename is selected next to the fragment so each participant's concrete type is
        // present in the response.
        participantTypes = CollectionsKt.listOf(new GraphSelection[]{typenameField,
                ModelUtils2.buildFragment(defaultList, "ConversationParticipant", possibleTypes, possibleTypeList, defaultList)});
        NonNullGraphType nonNullId = new NonNullGraphType(IdGraphType.INSTANCE);
        GraphField idField = new GraphField("id", nonNullId, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        GraphField nameField = new GraphField("name", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        NonNullGraphType nonNullBoolean = new NonNullGraphType(BooleanGraphType.INSTANCE);
        GraphField spamField = new GraphField("isLikelySpam", nonNullBoolean, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
        NonNullGraphType participantType = GraphTypes.nonNull(ParticipantGraphType.INSTANCE);
        ListGraphType participantListType = new ListGraphType(participantType);
        // Non-null list of non-null items, GraphQL [T!]!.
        NonNullGraphType participantsType = new NonNullGraphType(participantListType);
        List participantsEmpty = CollectionsKt.emptyList();
        List participantsList = StringBuilders.listFor(participantTypes);
        // participantTypes must already be set here, since it is the participants subselection;
        // static initializer order matters.
        conversationFields = CollectionsKt.listOf(new GraphField[]{idField, nameField, spamField,
                new GraphField("participants", participantsType, null, participantsEmpty, participantsList, participantTypes)});
        ObjectGraphType conversationType = ConversationGraphType.TYPE;
        List typeList = FieldLists.forType(conversationType);
        ArgumentDefinition idArgument = QueryArgumentDefinitions.ID;
        VariableReference idVariable = new VariableReference("id");
        // Binds the id argument to the $id variable, so the query needs an id variable supplied.
        List argumentList = FieldLists.withArgument(idArgument, new ArgumentValue(idVariable), conversationFields);
        conversationField = CollectionsKt.listOf(new GraphField("conversation", conversationType, null, typeList, argumentList,
                conversationFields));
    }
}
