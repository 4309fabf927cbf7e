package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selections for a channel: a required id, an optional symbol, a required group with id and
 * memberCount, and an optional owner.
 */
public abstract class ChannelGroupSchema {
    /**
     * This initializer runs before the static block, which reads groupFields.
     */
    public static final List groupFields = CollectionsKt.listOf((Object[]) new ResponseField[]{new ResponseField("id", new NotNullType(IdFieldHolder.idField), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("memberCount", new NotNullType(IntTypes.INT_TYPE), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
    public static final List ownerPossibleTypes;
    public static final List channelFields;

    static {
        ScalarFieldType stringType = StringScalarType.type;
        ScalarFieldType idType = IdFieldHolder.idField;
        ResponseField responseField = new ResponseField("__typename", new NotNullType(stringType), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField responseField2 = new ResponseField("id", new NotNullType(idType), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set set = SetsKt.setOf("User");
        // An owner always selects __typename and id. The User fields are added only when the
        // concrete type is User.
        ownerPossibleTypes = CollectionsKt.listOf((Object[]) new Selection[]{responseField, responseField2, SelectionBuilders.inlineFragment(UserFieldsSchema.userFields, "User", set, SelectionBuilders.emptyListFromSet(set), UserFieldsSchema.userFields)});
        // symbol and owner are not wrapped in NotNullType, so either can be null in a response.
        channelFields = CollectionsKt.listOf((Object[]) new ResponseField[]{new ResponseField("id", new NotNullType(idType), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("symbol", stringType, (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("group", TypeExtensions.notNull(PhoneChannelGroups.phoneChannelGroup), (String) null, CollectionsKt.emptyList(), SelectionLists.argumentsFor(groupFields), groupFields), new ResponseField("owner", UserType.type, (String) null, CollectionsKt.emptyList(), SelectionLists.argumentsFor(ownerPossibleTypes), ownerPossibleTypes)});
    }
}
