/*
 * Builds the Apollo compiled selection for a channel: a non-null id, a nullable symbol, a non-null
 * group with id and memberCount, and a nullable owner. The owner selection reads __typename and
 * id, and adds the fields from UserFieldsSchema.userFields only when the owner's type is User.
 * groupFields is set by its own initializer, which runs before the static block, so it is ready
 * when channelFields reads it.
 */
package unnamed;

import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ChannelGroupSchema {
    public static final List groupFields = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("memberCount", new CompiledNotNullType(IntTypes.INT_TYPE), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
    public static final List ownerPossibleTypes;
    public static final List channelFields;

    static {
        ScalarType stringType = StringScalarType.type;
        ScalarType idType = IdFieldHolder.idField;
        CompiledField responseField = new CompiledField("__typename", new CompiledNotNullType(stringType), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField responseField2 = new CompiledField("id", new CompiledNotNullType(idType), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The one-element set drives both the fragment's type condition list and the conditions
        // built by ApolloNamesS32C.
        Set set = SetsKt.setOf("User");
        // The owner's selections are, in order, __typename, id and a User-only fragment. The
        // fragment applies only when the returned __typename is in the set.
        ownerPossibleTypes = CollectionsKt.listOf((Object[]) new CompiledSelection[]{responseField, responseField2, new CompiledFragment("User", CollectionsKt.toList(set), ApolloNamesS32C.conditions(set), UserFieldsSchema.userFields)});
        // group and owner are the only fields here with subselections. For each, the same list is
        // passed both raw, as the last argument, and through StringBuilders.fieldSelections.
        // symbol and owner are not wrapped in CompiledNotNullType, so the response may hold null
        // for them.
        channelFields = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField("id", new CompiledNotNullType(idType), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("symbol", stringType, (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("group", new CompiledNotNullType(PhoneChannelGroups.phoneChannelGroup), (String) null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(groupFields), groupFields), new CompiledField("owner", UserType.type, (String) null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(ownerPossibleTypes), ownerPossibleTypes)});
    }
}
