package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The compiled selections of the fragment `UserAvatarWithoutPresence on User { id initials pictureUrl }` (of
 * CallList's document), which the CallUserInfo fragment's `user { __typename ...UserAvatarWithoutPresence }` spreads
 * (ParticipantQueryFields.userFields): a required id and initials, a nullable pictureUrl, as the User type gives them.
 */
public abstract class UserFragmentSelections {
    public static final List fields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("initials", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("pictureUrl", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
}
