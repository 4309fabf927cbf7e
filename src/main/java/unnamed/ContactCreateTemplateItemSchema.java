/*
 * Builds the Apollo compiled selection tree for the contactCreateTemplateItem mutation field,
 * once, when the class initializes. ROOT_FIELDS holds that one field. It is a non-null
 * CreateTemplateItemResultType whose input argument is bound to the operation variable named
 * input, and RESULT_TYPES is its sub-selection. RESULT_TYPES selects __typename plus one fragment
 * per result type: success reads template and its key, validation error reads code and message,
 * and unexpected error reads reason. The static block builds the lists leaf-first, because each
 * list must be assigned before the list that nests it.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledType;

import com.telmelia.graphql.api.type.ContactTemplateItemValidationErrorCode;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ContactCreateTemplateItemSchema {
    /**
     * Selection inside template: one non-null field named key, typed by IdFieldHolder.idField,
     * with no arguments or sub-selections.
     */
    public static final List KEY_FIELDS;
    public static final List ROOT_FIELDS;
    /**
     * Sub-selection of the mutation field: __typename first, then three fragments, each
     * conditioned on a single type name.
     */
    public static final List RESULT_TYPES;
    public static final List TEMPLATE_FIELDS;
    public static final List UNEXPECTED_ERROR_FIELDS;
    public static final List VALIDATION_ERROR_FIELDS;

    static {
        CompiledNotNullType delegatingTypeAdapter = new CompiledNotNullType(IdFieldHolder.idField);
        List emptyList = CollectionsKt.emptyList();
        KEY_FIELDS = CollectionsKt.listOf(new CompiledField("key", delegatingTypeAdapter, null, emptyList, emptyList, emptyList));
        CompiledNotNullType delegatingTypeAdapter2 = new CompiledNotNullType(TemplateUrlItemType.type);
        List keyArguments = StringBuilders.keyArguments(KEY_FIELDS);
        TEMPLATE_FIELDS = CollectionsKt.listOf(new CompiledField("template", delegatingTypeAdapter2, null, emptyList, keyArguments, KEY_FIELDS));
        // Reading the static Companion field makes the JVM initialize
        // ContactTemplateItemValidationErrorCode before its type is read, and getClass throws
        // NullPointerException if the field is null.
        ContactTemplateItemValidationErrorCode.Companion.getClass();
        CompiledType stringType;
        // stringType is assigned inside this array initializer. Java's definite-assignment rule
        // then lets only later statements use it, so the reason and __typename fields below cannot
        // be moved above this statement.
        VALIDATION_ERROR_FIELDS = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField("code", new CompiledNotNullType(ContactTemplateItemValidationErrorCode.type), null, emptyList, emptyList, emptyList), new CompiledField("message", stringType = StringScalarType.INSTANCE, null, emptyList, emptyList, emptyList)});
        UNEXPECTED_ERROR_FIELDS = CollectionsKt.listOf(new CompiledField("reason", stringType, null, emptyList, emptyList, emptyList));
        CompiledField typenameField = new CompiledField("__typename", new CompiledNotNullType(stringType), null, emptyList, emptyList, emptyList);
        Set successTypes = SetsKt.setOf("ContactCreateTemplateItemSuccess");
        CompiledFragment cachedQuery = new CompiledFragment("ContactCreateTemplateItemSuccess", CollectionsKt.toList(successTypes), StringBuilders.typeConditions(successTypes, TEMPLATE_FIELDS), TEMPLATE_FIELDS);
        Set validationErrorTypes = SetsKt.setOf("ContactTemplateItemValidationError");
        CompiledFragment cachedQuery2 = new CompiledFragment("ContactTemplateItemValidationError", CollectionsKt.toList(validationErrorTypes), StringBuilders.typeConditions(validationErrorTypes, VALIDATION_ERROR_FIELDS), VALIDATION_ERROR_FIELDS);
        Set unexpectedErrorTypes = SetsKt.setOf("ContactUnexpectedError");
        RESULT_TYPES = CollectionsKt.listOf((Object[]) new CompiledSelection[]{typenameField, cachedQuery, cachedQuery2, new CompiledFragment("ContactUnexpectedError", CollectionsKt.toList(unexpectedErrorTypes), StringBuilders.typeConditions(unexpectedErrorTypes, UNEXPECTED_ERROR_FIELDS), UNEXPECTED_ERROR_FIELDS)});
        CompiledNotNullType rootType = new CompiledNotNullType(CreateTemplateItemResultType.type);
        List conditions = CollectionsKt.emptyList();
        CompiledArgumentDefinition inputArgument = MutationSchema.contactCreateTemplateItemInput;
        CompiledVariable variableRef = new CompiledVariable("input");
        // Optional.Present marks the argument as supplied, here by a reference to the operation
        // variable input rather than a literal value.
        List arguments = CodeHelpers.wrapInList(inputArgument, new Optional.Present(variableRef), RESULT_TYPES);
        ROOT_FIELDS = CollectionsKt.listOf(new CompiledField("contactCreateTemplateItem", rootType, null, conditions, arguments, RESULT_TYPES));
    }
}
