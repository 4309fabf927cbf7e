/*
 * Builds compiled GraphQL selection trees once, at class load. group holds a non-null id and
 * memberCount. owner holds __typename, id, and a User-typed selection. __root holds id, symbol,
 * group and owner. The lists are built bottom-up because the root's group and owner fields embed
 * the group and owner lists, so those must exist first.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class GraphQlFieldDefinitions2 {
    public static final List group;
    public static final List owner;
    public static final List __root;

    static {
        CompiledField[] groupFields = new CompiledField[2];
        CompiledType idType;
        // idType is captured here and reused for the owner and root ids, with each use wrapped in
        // its own CompiledNotNullType.
        CompiledNotNullType groupIdType = new CompiledNotNullType(idType = IdFieldHolder.idField);
        groupFields[0] = new CompiledField("id", groupIdType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledNotNullType memberCountType = new CompiledNotNullType(IntTypes.INT_TYPE);
        groupFields[1] = new CompiledField("memberCount", memberCountType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        group = CollectionsKt.listOf(groupFields);
        CompiledType stringType;
        CompiledNotNullType typenameType = new CompiledNotNullType(stringType = StringType.INSTANCE);
        CompiledField typenameField = new CompiledField("__typename", typenameType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledNotNullType ownerIdType = new CompiledNotNullType(idType);
        CompiledField ownerIdField = new CompiledField("id", ownerIdType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set possibleTypes = SetsKt.setOf("User");
        List possibleTypeList = FieldsHolder.toSortedList(possibleTypes);
        List emptySelections = SelectionDefaults.selections;
        // The third owner selection comes from FieldsHolder.createListOfNot. It receives the type
        // name User, the one-element set {User} and its list form, and
        // SelectionDefaults.selections in both the first and last slots.
        owner = CollectionsKt.listOf(new CompiledSelection[]{typenameField, ownerIdField, FieldsHolder.createListOfNot(emptySelections, "User", possibleTypes, possibleTypeList, emptySelections)});
        CompiledNotNullType channelIdType = new CompiledNotNullType(idType);
        CompiledField idField = new CompiledField("id", channelIdType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // symbol and owner are the only two root fields not wrapped in CompiledNotNullType, so
        // they are the nullable ones.
        CompiledField symbolField = new CompiledField("symbol", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledNotNullType groupType = new CompiledNotNullType(GroupType.INSTANCE);
        // group must already be assigned at this point, because its list feeds both
        // StringBuilders.fieldSelections and the last constructor argument. Static field order
        // depends on this.
        CompiledField groupField = new CompiledField("group", groupType, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(group), group);
        CompositeFieldType ownerType = ChannelOwnerType.TYPE;
        ownerType.getClass();
        __root = CollectionsKt.listOf(new CompiledField[]{idField, symbolField, groupField, new CompiledField("owner", ownerType, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(owner), owner)});
    }
}
