package unnamed;

import com.telmelia.graphql.api.type.ContactTemplateItemValidationErrorCode;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static selection tree for the contactUpdateTemplateItem mutation. Each list is built before the
 * list that nests it, so the order of these statements matters.
 */
public abstract class ContactUpdateTemplateItemFields {
    public static final List keyField;
    public static final List templateField;
    public static final List errorFields;
    public static final List reasonField;
    public static final List resultTypes;
    public static final List contactUpdateTemplateItemField;

    static {
        DelegatingTypeAdapter d = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        // key is the only subfield requested on the template object.
        keyField = CollectionsKt.listOf(new ResponseField("key", d, null, emptyList, emptyList2, emptyList3));
        DelegatingTypeAdapter d2 = CallDiagnosticsUiKt.notNull(TemplateUrlItemType.type);
        List emptyList4 = CollectionsKt.emptyList();
        List list = StringBuilders.argumentsFor(keyField);
        // The arguments for template are derived from its own subselection, keyField.
        templateField = CollectionsKt.listOf(new ResponseField("template", d2, null, emptyList4, list, keyField));
        ContactTemplateItemValidationErrorCode.Companion.getClass();
        ResponseField[] responseFieldArr = new ResponseField[2];
        DelegatingTypeAdapter d3 = CallDiagnosticsUiKt.notNull(ContactTemplateItemValidationErrorCode.type);
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        List emptyList7 = CollectionsKt.emptyList();
        // A validation error exposes a non-null code and a message.
        responseFieldArr[0] = new ResponseField("code", d3, null, emptyList5, emptyList6, emptyList7);
        List emptyList8 = CollectionsKt.emptyList();
        List emptyList9 = CollectionsKt.emptyList();
        List emptyList10 = CollectionsKt.emptyList();
        CustomMessageException customMessageException = StringScalarType.type;
        responseFieldArr[1] = new ResponseField("message", customMessageException, null, emptyList8, emptyList9, emptyList10);
        errorFields = CollectionsKt.listOf(responseFieldArr);
        List emptyList11 = CollectionsKt.emptyList();
        List emptyList12 = CollectionsKt.emptyList();
        List emptyList13 = CollectionsKt.emptyList();
        reasonField = CollectionsKt.listOf(new ResponseField("reason", customMessageException, null, emptyList11, emptyList12, emptyList13));
        DelegatingTypeAdapter d4 = new DelegatingTypeAdapter(customMessageException);
        List emptyList14 = CollectionsKt.emptyList();
        List emptyList15 = CollectionsKt.emptyList();
        List emptyList16 = CollectionsKt.emptyList();
        ResponseField responseField = new ResponseField("__typename", d4, null, emptyList14, emptyList15, emptyList16);
        // Each result type becomes a conditional fragment guarded by its own typename set, so only
        // the fields of the matching branch apply.
        Set of = SetsKt.setOf("ContactUpdateTemplateItemSuccess");
        List t = StringBuilders.conditionsFor(of, templateField);
        CachedQuery cachedQuery = new CachedQuery("ContactUpdateTemplateItemSuccess", of, t, templateField);
        Set of2 = SetsKt.setOf("ContactTemplateItemValidationError");
        List t2 = StringBuilders.conditionsFor(of2, errorFields);
        CachedQuery cachedQuery2 = new CachedQuery("ContactTemplateItemValidationError", of2, t2, errorFields);
        Set of3 = SetsKt.setOf("ContactUnexpectedError");
        List t3 = StringBuilders.conditionsFor(of3, reasonField);
        // __typename is listed ahead of the three fragments, and the order here is the order the
        // selections are kept in.
        resultTypes = CollectionsKt.listOf(new Selection3[]{responseField, cachedQuery, cachedQuery2, new CachedQuery("ContactUnexpectedError", of3, t3, reasonField)});
        DelegatingTypeAdapter d5 = CallDiagnosticsUiKt.notNull(ContactUpdateTemplateItemPayloadType.type);
        List m = ModelUtils2.emptyListResult();
        TaggedLogger inputArgument = MutationSchema.contactUpdateTemplateItemInput;
        VariableRef variableRef = new VariableRef("input");
        // The mutation takes a single argument, input, bound to the operation variable of the same
        // name.
        List wrapInList = CodeHelpers.wrapInList(inputArgument, new Present(variableRef), resultTypes);
        contactUpdateTemplateItemField = CollectionsKt.listOf(new ResponseField("contactUpdateTemplateItem", d5, null, m, wrapInList, resultTypes));
    }
}
