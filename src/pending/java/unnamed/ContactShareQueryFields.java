package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static selection sets for the contactShare mutation. Each list is built from the one before it,
 * so the assignments must keep this order.
 */
public abstract class ContactShareQueryFields {
    public static final List contactShareFields;
    public static final List errorFields;
    public static final List resultFields;

    static {
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        ScalarType stringType = StringType.type;
        // errorFields is reused below as the selection for the ContactUnexpectedError type
        // condition.
        List listOf = CollectionsKt.listOf(new ResponseField("reason", stringType, null, emptyList, emptyList2, emptyList3));
        errorFields = listOf;
        DelegatingTypeAdapter delegatingTypeAdapter = new DelegatingTypeAdapter(stringType);
        List emptyList4 = CollectionsKt.emptyList();
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        ResponseField responseField = new ResponseField("__typename", delegatingTypeAdapter, null, emptyList4, emptyList5, emptyList6);
        Set of = SetsKt.setOf("ContactUnexpectedError");
        List t = StringBuilders.typeConditionSelections(of, listOf);
        resultFields = CollectionsKt.listOf(responseField, new CachedQuery("ContactUnexpectedError", of, t, listOf));
        DelegatingTypeAdapter createAccountHelper = CallDiagnosticsUiKt.createAccountHelper(ContactShareResults.contactShareResult);
        List emptyListResult = ModelUtils2.emptyListResult();
        AndroidLogger androidLogger = MutationSchema.inputArg25;
        VariableRef variableRef = new VariableRef("input");
        // The field takes one argument bound to the variable named input. resultFields must
        // already be assigned at this point.
        List arguments = CodeHelpers.wrapInList(androidLogger, new Present(variableRef), resultFields);
        List listOf2 = CollectionsKt.listOf(new ResponseField("contactShare", createAccountHelper, null, emptyListResult, arguments, resultFields));
        contactShareFields = listOf2;
    }
}
