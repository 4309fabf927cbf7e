package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selection lists built once at class initialisation. The order of steps matters because later
 * lists reuse earlier ones.
 */
public abstract class AlertSchemaFields {
    public static final List alertDeleteAllFields;
    public static final List alertReasonFields;
    public static final List alertUnionTypes;

    static {
        NamedType stringType = StringScalarType.type;
        NonNullType reasonType = new NonNullType(stringType);
        List emptyConditions = CollectionsKt.emptyList();
        List emptyArgs = CollectionsKt.emptyList();
        List emptySubfields = CollectionsKt.emptyList();

        ResponseField reasonField = new ResponseField(
            "reason",
            reasonType,
            null,
            emptyConditions,
            emptyArgs,
            emptySubfields);

        // This must exist before alertUnionTypes, which uses it for both the conditions and the
        // fragment's selections.
        alertReasonFields = CollectionsKt.listOf(reasonField);

        NonNullType typenameType = new NonNullType(stringType);
        ResponseField typenameField = new ResponseField(
            "__typename",
            typenameType,
            null,
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList());

        // The same set goes to buildConditions and FragmentSelection, so both refer only to
        // "AlertUnexpectedError".
        Set unexpectedErrorTypeSet = SetsKt.setOf("AlertUnexpectedError");
        List unexpectedConditions = StringBuilders.buildConditions(unexpectedErrorTypeSet, alertReasonFields);
        // __typename is selected alongside the fragment.
        alertUnionTypes = CollectionsKt.listOf(new Selection3[] { typenameField, new FragmentSelection(
            "AlertUnexpectedError",
            unexpectedErrorTypeSet,
            unexpectedConditions,
            alertReasonFields) });

        NonNullType deleteAllType = CallDiagnosticsUiKt.createAccountHelper(AlertResults.alertDeleteAllResult);
        List deleteAllConditions = CollectionsKt.emptyList();
        // The arguments are derived from alertUnionTypes, which must already be assigned.
        List deleteAllArgs = StringBuilders.buildArguments(alertUnionTypes);
        ResponseField deleteAllField = new ResponseField(
            "alertDeleteAll",
            deleteAllType,
            null,
            deleteAllConditions,
            deleteAllArgs,
            alertUnionTypes);

        alertDeleteAllFields = CollectionsKt.listOf(deleteAllField);
    }
}
