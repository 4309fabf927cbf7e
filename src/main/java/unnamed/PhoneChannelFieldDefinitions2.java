/*
 * Builds the selection lists for a phone channel and its owner in one static initializer. The
 * lists give the field names and their types. ownerFields is built first because channelFields
 * embeds it as the owner field's selections. The group's selections come from
 * ChannelGroupSchema.groupFields.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * The compiled selections of the PhoneChannelAvatarWithoutPresence fragment (`fragment
 * PhoneChannelAvatarWithoutPresence on PhoneChannel { id symbol group { id memberCount } owner { __typename id
 * ...UserAvatarWithoutPresence } }`, GlobalSearch's document), under the name ParticipantResponseFields reads them by
 * (built as ChannelGroupSchema builds the PhoneChannelAvatar fragment's, the owner's User
 * fragment being UserAvatarWithoutPresence's).
 */
public abstract class PhoneChannelFieldDefinitions2 {
    /**
     * The owner's selections are __typename and id, plus a fragment on User that adds
     * UserFieldDefinitions.fields.
     */
    public static final List ownerFields;
    public static final List channelFields;

    static {
        // This one set supplies both the fragment's type list and its conditions, so the fragment
        // applies only when the owner's type is User.
        Set userTypes = SetsKt.setOf("User");
        ownerFields = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledFragment("User", CollectionsKt.toList(userTypes), ApolloNamesS32C.conditions(userTypes), UserFieldDefinitions.fields)
        });
        // id and group are wrapped in CompiledNotNullType and must be present. symbol and owner
        // are unwrapped and may be null. group and owner carry nested selection lists, passed both
        // as built lists and through StringBuilders.fieldSelections.
        channelFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("symbol", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("group", new CompiledNotNullType(PhoneChannelGroups.phoneChannelGroup), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(ChannelGroupSchema.groupFields), ChannelGroupSchema.groupFields),
            new CompiledField("owner", UserType.type, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(ownerFields), ownerFields)
        });
    }
}
