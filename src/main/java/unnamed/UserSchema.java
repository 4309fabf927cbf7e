/*
 * Builds Apollo compiled selection lists once, at class initialization, describing the fields a
 * user query reads. roleFields and isOnlineFields are the sub-selections of userOrganization and
 * presence. userFields lists the User fields and nests those two. userTypes puts __typename before
 * a User fragment over userFields. actorFields selects an actor of the Actor union over userTypes,
 * with an id argument tied to the userId variable. Each list is assigned before the list that
 * embeds it, because the static block reads the fields in order.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.UnionType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class UserSchema {
    public static final List userFields;
    public static final List userTypes;
    public static final List roleFields;
    public static final List isOnlineFields;
    public static final List actorFields;

    static {
        ScalarType string = StringScalarType.INSTANCE;
        List empty = CollectionsKt.emptyList();
        roleFields = CollectionsKt.listOf(new CompiledField("role", new CompiledNotNullType(string), null, empty, empty, empty));
        isOnlineFields = CollectionsKt.listOf(new CompiledField("isOnline", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor), null, empty, empty, empty));
        // Every field here is wrapped in CompiledNotNullType except pictureUrl, which alone may
        // come back null. Only userOrganization and presence carry sub-selections.
        List listOf = CollectionsKt.listOf(new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, empty, empty, empty), new CompiledField("displayName", new CompiledNotNullType(string), null, empty, empty, empty), new CompiledField("firstName", new CompiledNotNullType(string), null, empty, empty, empty), new CompiledField("lastName", new CompiledNotNullType(string), null, empty, empty, empty), new CompiledField("initials", new CompiledNotNullType(string), null, empty, empty, empty), new CompiledField("pictureUrl", string, null, empty, empty, empty), new CompiledField("email", new CompiledNotNullType(string), null, empty, empty, empty), new CompiledField("userOrganization", new CompiledNotNullType(UserOrganizationHolder.userOrganization), null, empty, StringBuilders.copyOf(roleFields), roleFields), new CompiledField("presence", new CompiledNotNullType(UserPresenceHolder.USER_PRESENCE), null, empty, StringBuilders.copyOf(isOnlineFields), isOnlineFields));
        userFields = listOf;
        Set userTypeNames = SetsKt.setOf("User");
        // The fragment's type-condition list and its conditions both come from the one-element set
        // {"User"}, so the fragment applies only when __typename names User.
        userTypes = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(string), null, empty, empty, empty), new CompiledFragment("User", CollectionsKt.toList(userTypeNames), StringBuilders.conditionsFor(userTypeNames, listOf), listOf)});
        UnionType actorType = new UnionType("Actor");
        CompiledArgumentDefinition logger = new CompiledArgumentDefinition.Builder("id").build();
        List arguments = CodeHelpers.wrapInList(logger, new Optional.Present(new CompiledVariable("userId")), userTypes);
        actorFields = CollectionsKt.listOf(new CompiledField("actor", actorType, null, empty, arguments, userTypes));
    }
}
