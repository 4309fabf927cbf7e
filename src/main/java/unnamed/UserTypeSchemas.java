/*
 * Builds Apollo compiled selection lists once, at class load: one for a User, one for a
 * SystemUser, and one for a value that may be either. typeConditions reuses userSchema and
 * systemUserSchema as the selections of its two fragments, so the static block must assign those
 * two first. Each list starts with a non-null __typename field, which is the field the type
 * fragments are matched against.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class UserTypeSchemas {
    public static final List userSchema;
    public static final List systemUserSchema;
    public static final List typeConditions;

    static {
        // Every __typename, displayName and name field below is a non-null String with a null
        // alias and empty lists in its remaining constructor slots.
        ScalarType stringType = StringScalarType.INSTANCE;

        Set userTypes = SetsKt.setOf("User");
        List userFields = UserFieldsSchema.userFields;
        // userSchema holds __typename and displayName, plus a fragment on User whose selections
        // come from UserFieldsSchema.userFields.
        userSchema = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),

            new CompiledField("displayName", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),

            new CompiledFragment("User", CollectionsKt.toList(userTypes),
                (List) ModelUtils2.emptyListFromSet(userTypes),
                userFields)
        });

        Set systemUserTypes = SetsKt.setOf("SystemUser");
        List personFields = PersonFieldsSchema.fields;
        // systemUserSchema has the same shape, with name in place of displayName and a SystemUser
        // fragment built from PersonFieldsSchema.fields.
        systemUserSchema = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),

            new CompiledField("name", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),

            new CompiledFragment("SystemUser", CollectionsKt.toList(systemUserTypes),
                (List) ModelUtils2.emptyListFromSet(systemUserTypes),
                personFields)
        });

        CompiledField typeNameField = new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set userConditionTypes = SetsKt.setOf("User");
        CompiledFragment userCondition = new CompiledFragment("User", CollectionsKt.toList(userConditionTypes),
            StringBuilders.createSelectionList(userConditionTypes, userSchema), userSchema);
        Set systemUserConditionTypes = SetsKt.setOf("SystemUser");
        // typeConditions holds __typename plus one fragment per possible type, so a result gets
        // the User selections or the SystemUser selections according to its __typename.
        typeConditions = CollectionsKt.listOf(new CompiledSelection[]{
            typeNameField,

            userCondition,

            new CompiledFragment("SystemUser", CollectionsKt.toList(systemUserConditionTypes),
                StringBuilders.createSelectionList(systemUserConditionTypes, systemUserSchema), systemUserSchema)
        });
    }
}
