package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The compiled selections of the UserAvatarWithoutPresence fragment (`fragment UserAvatarWithoutPresence on User { id
 * initials pictureUrl }`, GlobalSearch's document), under the name ParticipantResponseFields and
 * PhoneChannelFieldDefinitions2 read them by (the types as UserFieldsSchema gives the
 * UserAvatar fragment's same three fields).
 */
public abstract class UserFieldDefinitions {
    public static final List fields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
        new CompiledField("initials", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
        new CompiledField("pictureUrl", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
    });
}
