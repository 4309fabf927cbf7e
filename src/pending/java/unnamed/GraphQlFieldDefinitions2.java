package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Field selections for a query root: id, a nullable symbol, a required group, and owner. Static
 * order matters, because group and owner must be assigned before __root reads them.
 */
public abstract class GraphQlFieldDefinitions2 {
    public static final List group;
    public static final List owner;
    public static final List __root;

    static {
        // The group object selects a non-null id and a non-null memberCount.
        FieldSelection[] groupFields = new FieldSelection[2];
        FieldType idType;
        // The ID type is captured here and reused for the owner and root id fields.
        NotNullFieldType groupIdType = new NotNullFieldType(idType = IDType.INSTANCE);
        groupFields[0] = new FieldSelection("id", groupIdType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        NotNullFieldType memberCountType = new NotNullFieldType(IntType.INSTANCE);
        groupFields[1] = new FieldSelection("memberCount", memberCountType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        group = CollectionsKt.listOf(groupFields);
        FieldType stringType;
        NotNullFieldType typenameType = new NotNullFieldType(stringType = StringType.INSTANCE);
        FieldSelection typenameField = new FieldSelection("__typename", typenameType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        NotNullFieldType ownerIdType = new NotNullFieldType(idType);
        FieldSelection ownerIdField = new FieldSelection("id", ownerIdType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The owner always selects __typename and id. The extra fragment applies only when the
        // concrete type is User and adds no fields.
        Set possibleTypes = SetsKt.setOf("User");
        List possibleTypeList = FieldsHolder.toSortedList(possibleTypes);
        List emptySelections = SelectionDefaults.selections;
        owner = CollectionsKt.listOf(new Selection[]{typenameField, ownerIdField, FieldsHolder.createListOfNot(emptySelections, "User", possibleTypes, possibleTypeList, emptySelections)});
        NotNullFieldType channelIdType = new NotNullFieldType(idType);
        FieldSelection idField = new FieldSelection("id", channelIdType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // symbol is the only nullable field at the root.
        FieldSelection symbolField = new FieldSelection("symbol", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        NotNullFieldType groupType = FieldTypes.notNull(GroupType.INSTANCE);
        // Each nested field carries its selection keys and sub-selections taken from the list
        // built above.
        FieldSelection groupField = new FieldSelection("group", groupType, null, CollectionsKt.emptyList(), AdapterUtils.collectKeys(group), group);
        CompositeFieldType ownerType = ChannelOwnerType.TYPE;
        ownerType.getClass();
        __root = CollectionsKt.listOf(new FieldSelection[]{idField, symbolField, groupField, new FieldSelection("owner", ownerType, null, CollectionsKt.emptyList(), AdapterUtils.collectKeys(owner), owner)});
    }
}
