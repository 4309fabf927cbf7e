/*
 * Builds the compiled selection for the contactUpdateTemplateItem mutation field at class load.
 * Its result selects __typename plus three inline fragments, one per possible outcome. These are a
 * success carrying the template's key, a validation error with code and message, and an unexpected
 * error with a reason. Inner lists are built first because each outer field takes the list below
 * it as its selection, so the order of assignments matters.
 */
package unnamed;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledArgumentDefinition;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;

import com.telmelia.graphql.api.type.ContactTemplateItemValidationErrorCode;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ContactUpdateTemplateItemFields {
    public static final List keyField;
    public static final List templateField;
    public static final List errorFields;
    public static final List reasonField;
    public static final List resultTypes;
    public static final List contactUpdateTemplateItemField;

    static {
        CompiledNotNullType d = new CompiledNotNullType(IdFieldHolder.idField);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        // key is a non-null ID and has no children.
        keyField = CollectionsKt.listOf(new CompiledField("key", d, null, emptyList, emptyList2, emptyList3));
        CompiledNotNullType d2 = new CompiledNotNullType(TemplateUrlItemType.type);
        List emptyList4 = CollectionsKt.emptyList();
        List list = StringBuilders.argumentsFor(keyField);
        // template is a non-null TemplateUrlItem whose selection is the key list.
        templateField = CollectionsKt.listOf(new CompiledField("template", d2, null, emptyList4, list, keyField));
        ContactTemplateItemValidationErrorCode.Companion.getClass();
        CompiledField[] responseFieldArr = new CompiledField[2];
        // code is a non-null value of the ContactTemplateItemValidationErrorCode enum type, while
        // message next to it stays nullable.
        CompiledNotNullType d3 = new CompiledNotNullType(ContactTemplateItemValidationErrorCode.type);
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        List emptyList7 = CollectionsKt.emptyList();
        responseFieldArr[0] = new CompiledField("code", d3, null, emptyList5, emptyList6, emptyList7);
        List emptyList8 = CollectionsKt.emptyList();
        List emptyList9 = CollectionsKt.emptyList();
        List emptyList10 = CollectionsKt.emptyList();
        ScalarType customMessageException = StringScalarType.type;
        responseFieldArr[1] = new CompiledField("message", customMessageException, null, emptyList8, emptyList9, emptyList10);
        errorFields = CollectionsKt.listOf(responseFieldArr);
        List emptyList11 = CollectionsKt.emptyList();
        List emptyList12 = CollectionsKt.emptyList();
        List emptyList13 = CollectionsKt.emptyList();
        // reason reuses the string scalar held in customMessageException and is also nullable.
        reasonField = CollectionsKt.listOf(new CompiledField("reason", customMessageException, null, emptyList11, emptyList12, emptyList13));
        CompiledNotNullType d4 = new CompiledNotNullType(customMessageException);
        List emptyList14 = CollectionsKt.emptyList();
        List emptyList15 = CollectionsKt.emptyList();
        List emptyList16 = CollectionsKt.emptyList();
        // __typename is requested as a non-null string so the client can tell which of the
        // fragments below applies.
        CompiledField responseField = new CompiledField("__typename", d4, null, emptyList14, emptyList15, emptyList16);
        Set of = SetsKt.setOf("ContactUpdateTemplateItemSuccess");
        List t = StringBuilders.conditionsFor(of, templateField);
        // Each fragment uses one set both as its type condition name and as its one-entry
        // possible-types list, and takes the matching inner list as its selection.
        CompiledFragment cachedQuery = new CompiledFragment("ContactUpdateTemplateItemSuccess", CollectionsKt.toList(of), t, templateField);
        Set of2 = SetsKt.setOf("ContactTemplateItemValidationError");
        List t2 = StringBuilders.conditionsFor(of2, errorFields);
        CompiledFragment cachedQuery2 = new CompiledFragment("ContactTemplateItemValidationError", CollectionsKt.toList(of2), t2, errorFields);
        Set of3 = SetsKt.setOf("ContactUnexpectedError");
        List t3 = StringBuilders.conditionsFor(of3, reasonField);
        // The order is __typename, success, validation error, then unexpected error; the last
        // fragment is built inline.
        resultTypes = CollectionsKt.listOf(new CompiledSelection[]{responseField, cachedQuery, cachedQuery2, new CompiledFragment("ContactUnexpectedError", CollectionsKt.toList(of3), t3, reasonField)});
        CompiledNotNullType d5 = new CompiledNotNullType(ContactUpdateTemplateItemPayloadType.type);
        List m = CollectionsKt.emptyList();
        // The argument points at the operation variable named input, not at a literal.
        CompiledArgumentDefinition inputArgument = MutationSchema.contactUpdateTemplateItemInput;
        CompiledVariable variableRef = new CompiledVariable("input");
        List wrapInList = CodeHelpers.wrapInList(inputArgument, new Optional.Present(variableRef), resultTypes);
        // contactUpdateTemplateItem returns a non-null ContactUpdateTemplateItemPayload and
        // selects the four-entry resultTypes list.
        contactUpdateTemplateItemField = CollectionsKt.listOf(new CompiledField("contactUpdateTemplateItem", d5, null, m, wrapInList, resultTypes));
    }
}
