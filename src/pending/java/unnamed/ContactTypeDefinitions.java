package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selection set for a contact union: __typename first, then one inline fragment each for "User"
 * and "SystemUser", each with its own field list.
 */
public abstract class ContactTypeDefinitions {
    public static final List<Selection3> typeDefinitions;
    public static final List<ResponseField> userFields;
    public static final List<ResponseField> systemUserFields;

    static {
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        List emptyList4 = CollectionsKt.emptyList();
        ResponseField[] responseFieldArr = {new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), (String) null, emptyList2, emptyList3, emptyList4), new ResponseField("displayName", new DelegatingTypeAdapter(StringScalarType.type), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("initials", new DelegatingTypeAdapter(StringScalarType.type), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("pictureUrl", StringScalarType.type, (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())};
        // userFields and systemUserFields must be assigned before they are used below; a static
        // read ahead of assignment would see null.
        userFields = CollectionsKt.listOf(responseFieldArr);
        ResponseField[] responseFieldArr2 = {new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("name", new DelegatingTypeAdapter(StringScalarType.type), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("shortName", new DelegatingTypeAdapter(StringScalarType.type), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("initials", new DelegatingTypeAdapter(StringScalarType.type), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("pictureUrl", StringScalarType.type, (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())};
        systemUserFields = CollectionsKt.listOf(responseFieldArr2);
        ResponseField responseField = new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.type), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set<String> contactTypeDefinitions = SetsKt.setOf("User");
        // The same one-element set feeds both the conditions and the CachedQuery type set. Keep
        // them in step when adding or renaming a type.
        List userFields2 = StringBuilders.buildConditions(contactTypeDefinitions, userFields);
        CachedQuery userUserPayloadDefinitions = new CachedQuery("User", contactTypeDefinitions, userFields2, userFields);
        Set<String> contactTypeDefinitions2 = SetsKt.setOf("SystemUser");
        List systemUserFields2 = StringBuilders.buildConditions(contactTypeDefinitions2, systemUserFields);
        // Order here is the order of the selections: __typename, User, SystemUser.
        typeDefinitions = CollectionsKt.listOf(new Selection3[]{responseField, userUserPayloadDefinitions, new CachedQuery("SystemUser", contactTypeDefinitions2, systemUserFields2, systemUserFields)});
    }
}
