package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selection sets for User and SystemUser, plus typeConditions, which selects __typename and one
 * type-conditioned entry for each of the two types.
 */
public abstract class UserTypeSchemas {
    public static final List userSchema;
    public static final List systemUserSchema;
    public static final List typeConditions;

    static {
        StringScalarType stringType = StringScalarType.INSTANCE;

        Set userTypes = SetsKt.setOf("User");
        List userFields = UserFieldsSchema.userFields;
        // Both type schemas list __typename first, then the type's display field, then a fragment
        // over that type's shared field list.
        userSchema = CollectionsKt.listOf(new Selection2[]{
            new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),

            new ResponseField("displayName", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),

            ModelUtils2.buildFragment(userFields, "User", userTypes,
                ModelUtils2.emptyListFromSet(userTypes),
                userFields)
        });

        Set systemUserTypes = SetsKt.setOf("SystemUser");
        List personFields = PersonFieldsSchema.fields;
        systemUserSchema = CollectionsKt.listOf(new Selection2[]{
            new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),

            new ResponseField("name", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),

            ModelUtils2.buildFragment(personFields, "SystemUser", systemUserTypes,
                ModelUtils2.emptyListFromSet(systemUserTypes),
                personFields)
        });

        ResponseField typeNameField = new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set userConditionTypes = SetsKt.setOf("User");
        CachedQuery userCondition = new CachedQuery("User", userConditionTypes,
            StringBuilders.createSelectionList(userConditionTypes, userSchema), userSchema);
        Set systemUserConditionTypes = SetsKt.setOf("SystemUser");
        // This reuses userSchema and systemUserSchema. Both must be assigned earlier in this
        // static block, or null would be captured here.
        typeConditions = CollectionsKt.listOf(new Selection2[]{
            typeNameField,

            userCondition,

            new CachedQuery("SystemUser", systemUserConditionTypes,
                StringBuilders.createSelectionList(systemUserConditionTypes, systemUserSchema), systemUserSchema)
        });
    }
}
