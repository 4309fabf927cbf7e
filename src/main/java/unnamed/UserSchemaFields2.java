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
 * The compiled selections of the Alerts document's AlertActor fragment (`fragment AlertActor on Actor { __typename
 * ... on User { __typename id ...AlertUser } ... on SystemUser { id name initials pictureUrl } }`, with `fragment
 * AlertUser on User { id initials displayName pictureUrl isDeleted }`), under the name ShopQueries reads them by, in
 * Apollo's generated form (the field types as the build's
 * UserSchemaFields and ContactTypeDefinitions give them for the same User and SystemUser fields).
 */
public abstract class UserSchemaFields2 {

    public static final List typeConditions;

    static {
        List empty = CollectionsKt.emptyList();
        // AlertUser: id initials displayName pictureUrl isDeleted
        List alertUserFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, empty, empty, empty),
                new CompiledField("initials", new CompiledNotNullType(StringScalarType.type), null, empty, empty, empty),
                new CompiledField("displayName", new CompiledNotNullType(StringScalarType.type), null, empty, empty, empty),
                new CompiledField("pictureUrl", StringScalarType.type, null, empty, empty, empty),
                new CompiledField("isDeleted", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor), null, empty, empty, empty)});

        // ... on User { __typename id ...AlertUser }
        Set userTypes = SetsKt.setOf("User");
        List userFields = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, empty, empty, empty),
                new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, empty, empty, empty),
                new CompiledFragment("User", CollectionsKt.toList(userTypes), StringBuilders.fragmentSelections(userTypes, alertUserFields), alertUserFields)});

        // ... on SystemUser { id name initials pictureUrl }
        Set systemUserTypes = SetsKt.setOf("SystemUser");
        List systemUserFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, empty, empty, empty),
                new CompiledField("name", new CompiledNotNullType(StringScalarType.type), null, empty, empty, empty),
                new CompiledField("initials", new CompiledNotNullType(StringScalarType.type), null, empty, empty, empty),
                new CompiledField("pictureUrl", StringScalarType.type, null, empty, empty, empty)});

        typeConditions = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, empty, empty, empty),
                new CompiledFragment("User", CollectionsKt.toList(userTypes), StringBuilders.fragmentSelections(userTypes, userFields), userFields),
                new CompiledFragment("SystemUser", CollectionsKt.toList(systemUserTypes), StringBuilders.fragmentSelections(systemUserTypes, systemUserFields), systemUserFields)});
    }
}
