package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static response-field and selection lists for the contactUpdate mutation, built once in the
 * static initializer. Later lists reuse earlier ones, so the initialization order matters.
 */
public abstract class ContactUpdateSelections {

    public static final List contactIdField;

    public static final List reasonField;

    public static final List resultSelections;

    public static final List contactUpdateField;

    static {
        DelegatingTypeAdapter contactIdType = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List contactIdCondition = CollectionsKt.emptyList();
        List contactIdArguments = CollectionsKt.emptyList();
        List contactIdSelections = CollectionsKt.emptyList();
        contactIdField = CollectionsKt.listOf(new ResponseField("contactId", contactIdType, null, contactIdCondition, contactIdArguments, contactIdSelections));
        List reasonCondition = CollectionsKt.emptyList();
        List reasonArguments = CollectionsKt.emptyList();
        List reasonSelections = CollectionsKt.emptyList();
        NamedType stringType;
        // stringType is assigned inline so that reason and __typename share the same string scalar
        // type.
        reasonField = CollectionsKt.listOf(new ResponseField("reason", stringType = StringScalarType.INSTANCE, null, reasonCondition, reasonArguments, reasonSelections));
        DelegatingTypeAdapter typenameType = new DelegatingTypeAdapter(stringType);
        List typenameCondition = CollectionsKt.emptyList();
        List typenameArguments = CollectionsKt.emptyList();
        List typenameSelections = CollectionsKt.emptyList();
        // __typename is selected so the union result can be matched against the two typed
        // fragments below.
        ResponseField typenameField = new ResponseField("__typename", typenameType, null, typenameCondition, typenameArguments, typenameSelections);
        Set successTypes = SetsKt.setOf("ContactUpdateSuccess");
        List successConditions = SelectionUtils.conditionsFor(successTypes, contactIdField);
        CachedQuery successFragment = new CachedQuery("ContactUpdateSuccess", successTypes, successConditions, contactIdField);
        Set errorTypes = SetsKt.setOf("ContactUnexpectedError");
        List errorConditions = SelectionUtils.conditionsFor(errorTypes, reasonField);
        // contactId is read only when the typename is ContactUpdateSuccess, and reason only for
        // ContactUnexpectedError.
        resultSelections = CollectionsKt.listOf(new Selection[]{typenameField, successFragment, new CachedQuery("ContactUnexpectedError", errorTypes, errorConditions, reasonField)});
        DelegatingTypeAdapter contactUpdateType = TypeWrappers.notNull(ContactUpdateResultTypes.contactUpdateResultType);
        List contactUpdateCondition = MutationInboxOperation.emptyListResult();
        ArgumentDefinition inputArgument = MutationSchema.inputArg26;
        VariableRef inputVariable = new VariableRef("input");
        // The field's input argument is bound to the operation variable named input.
        List contactUpdateArguments = ArgumentLists.wrapInList(inputArgument, new Present(inputVariable), resultSelections);
        contactUpdateField = CollectionsKt.listOf(new ResponseField("contactUpdate", contactUpdateType, null, contactUpdateCondition, contactUpdateArguments, resultSelections));
    }
}
