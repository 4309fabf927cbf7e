/*
 * Builds static Apollo compiled selections for a contact that resolves to either a User or a
 * SystemUser. The static initializer first fills userFields and systemUserFields, then wraps each
 * in a CompiledFragment keyed by its type name, and finally assembles typeDefinitions as
 * __typename followed by the User and SystemUser fragments. The order matters: the fragments read
 * the two field lists, so those must be assigned before the fragments are built, and
 * typeDefinitions is written last.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledFragment;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ContactTypeDefinitions {
    /**
     * Top-level selection with exactly three entries in this order: the non-null __typename field,
     * the User fragment and the SystemUser fragment.
     */
    public static final List<CompiledSelection> typeDefinitions;
    public static final List<CompiledField> userFields;
    public static final List<CompiledField> systemUserFields;

    static {
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        List emptyList4 = CollectionsKt.emptyList();
        // User fields: id, displayName and initials are wrapped in CompiledNotNullType, while
        // pictureUrl uses the bare string type and so may be null; every field gets a null third
        // argument and three empty lists.
        CompiledField[] responseFieldArr = {new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), (String) null, emptyList2, emptyList3, emptyList4), new CompiledField("displayName", new CompiledNotNullType(StringScalarType.type), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("initials", new CompiledNotNullType(StringScalarType.type), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("pictureUrl", StringScalarType.type, (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())};
        userFields = CollectionsKt.listOf(responseFieldArr);
        // SystemUser fields match the User ones except that name and shortName take the place of
        // displayName; again only pictureUrl is nullable.
        CompiledField[] responseFieldArr2 = {new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("name", new CompiledNotNullType(StringScalarType.type), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("shortName", new CompiledNotNullType(StringScalarType.type), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("initials", new CompiledNotNullType(StringScalarType.type), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("pictureUrl", StringScalarType.type, (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())};
        systemUserFields = CollectionsKt.listOf(responseFieldArr2);
        CompiledField responseField = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set<String> contactTypeDefinitions = SetsKt.setOf("User");
        // Each fragment is built from its type name, a one-element list of that name, the
        // buildConditions result for the same set, and the field list it selects.
        List userFields2 = StringBuilders.buildConditions(contactTypeDefinitions, userFields);
        CompiledFragment userUserPayloadDefinitions = new CompiledFragment("User", CollectionsKt.toList(contactTypeDefinitions), userFields2, userFields);
        Set<String> contactTypeDefinitions2 = SetsKt.setOf("SystemUser");
        List systemUserFields2 = StringBuilders.buildConditions(contactTypeDefinitions2, systemUserFields);
        typeDefinitions = CollectionsKt.listOf(new CompiledSelection[]{responseField, userUserPayloadDefinitions, new CompiledFragment("SystemUser", CollectionsKt.toList(contactTypeDefinitions2), systemUserFields2, systemUserFields)});
    }
}
