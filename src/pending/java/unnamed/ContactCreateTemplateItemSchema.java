package unnamed;

import com.telmelia.graphql.api.type.ContactTemplateItemValidationErrorCode;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Field selections for the contactCreateTemplateItem mutation, built once at class load.
 */
public abstract class ContactCreateTemplateItemSchema {
    public static final List KEY_FIELDS;
    public static final List ROOT_FIELDS;
    public static final List RESULT_TYPES;
    public static final List TEMPLATE_FIELDS;
    public static final List UNEXPECTED_ERROR_FIELDS;
    public static final List VALIDATION_ERROR_FIELDS;

    static {
        DelegatingTypeAdapter delegatingTypeAdapter = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List emptyList = CollectionsKt.emptyList();
        KEY_FIELDS = CollectionsKt.listOf(new ResponseField("key", delegatingTypeAdapter, null, emptyList, emptyList, emptyList));
        DelegatingTypeAdapter delegatingTypeAdapter2 = CommonExtensions.notNull(TemplateUrlItemType.type);
        List keyArguments = StringBuilders.keyArguments(KEY_FIELDS);
        // The template selection asks only for its key field.
        TEMPLATE_FIELDS = CollectionsKt.listOf(new ResponseField("template", delegatingTypeAdapter2, null, emptyList, keyArguments, KEY_FIELDS));
        ContactTemplateItemValidationErrorCode.Companion.getClass();
        FieldType stringType;
        // stringType is assigned inside this expression and reused by the next two fields, so this
        // assignment must stay first.
        VALIDATION_ERROR_FIELDS = CollectionsKt.listOf((Object[]) new ResponseField[]{new ResponseField("code", CommonExtensions.notNull(ContactTemplateItemValidationErrorCode.type), null, emptyList, emptyList, emptyList), new ResponseField("message", stringType = StringScalarType.INSTANCE, null, emptyList, emptyList, emptyList)});
        UNEXPECTED_ERROR_FIELDS = CollectionsKt.listOf(new ResponseField("reason", stringType, null, emptyList, emptyList, emptyList));
        ResponseField typenameField = new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null, emptyList, emptyList, emptyList);
        Set successTypes = SetsKt.setOf("ContactCreateTemplateItemSuccess");
        CachedQuery cachedQuery = new CachedQuery("ContactCreateTemplateItemSuccess", successTypes, StringBuilders.typeConditions(successTypes, TEMPLATE_FIELDS), TEMPLATE_FIELDS);
        Set validationErrorTypes = SetsKt.setOf("ContactTemplateItemValidationError");
        CachedQuery cachedQuery2 = new CachedQuery("ContactTemplateItemValidationError", validationErrorTypes, StringBuilders.typeConditions(validationErrorTypes, VALIDATION_ERROR_FIELDS), VALIDATION_ERROR_FIELDS);
        Set unexpectedErrorTypes = SetsKt.setOf("ContactUnexpectedError");
        // The result is __typename plus one fragment per possible result type: success, validation
        // error and unexpected error.
        RESULT_TYPES = CollectionsKt.listOf((Object[]) new Selection[]{typenameField, cachedQuery, cachedQuery2, new CachedQuery("ContactUnexpectedError", unexpectedErrorTypes, StringBuilders.typeConditions(unexpectedErrorTypes, UNEXPECTED_ERROR_FIELDS), UNEXPECTED_ERROR_FIELDS)});
        DelegatingTypeAdapter rootType = CommonExtensions.notNull(CreateTemplateItemResultType.type);
        List conditions = ModelUtils.emptyListResult();
        ArgumentDefinition inputArgument = MutationSchema.contactCreateTemplateItemInput;
        VariableRef variableRef = new VariableRef("input");
        // The mutation takes its input from the "input" variable.
        List arguments = CodeHelpers.arguments(inputArgument, new Present(variableRef), RESULT_TYPES);
        ROOT_FIELDS = CollectionsKt.listOf(new ResponseField("contactCreateTemplateItem", rootType, null, conditions, arguments, RESULT_TYPES));
    }
}
