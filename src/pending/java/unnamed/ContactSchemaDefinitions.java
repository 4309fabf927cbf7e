package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static field selections for the contact bulk delete mutation. The initialization order matters
 * because each list feeds the next.
 */
public abstract class ContactSchemaDefinitions {
    public final static List REASON_FIELDS;
    public final static List ERROR_TYPES;
    public final static List DELETE_BULK_FIELDS;
    static {
        var reasonType = StringScalarType.INSTANCE;
        REASON_FIELDS = CollectionsKt.listOf(
                new ResponseField("reason", reasonType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        );

        var typeAdapter = new DelegatingTypeAdapter(reasonType);

        var responseFiledsList = REASON_FIELDS;
        var typenameField = new ResponseField("__typename", typeAdapter, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The error fragment applies only to the ContactUnexpectedError type and selects its
        // reason field.
        Set errorTypeNames = SetsKt.setOf("ContactUnexpectedError");
        var resp = new Selection3[]{
                typenameField,
                new CachedQuery("ContactUnexpectedError", errorTypeNames, StringBuilders.fieldsFor(errorTypeNames, responseFiledsList), responseFiledsList)
        };

        ERROR_TYPES = CollectionsKt.listOf(resp);

        var typeAdapter2 = CallDiagnosticsUiKt.createAccountHelper(ContactBulkDeleteResultConstants.CONTACT_BULK_DELETE_RESULT);

        var errorTypeList = ERROR_TYPES;
        // contactDeleteBulk reads its input argument from the "input" variable, and its
        // sub-selection is the error fragment list.
        DELETE_BULK_FIELDS = CollectionsKt.listOf(
                new ResponseField("contactDeleteBulk",
                        typeAdapter2,
                        null,
                        ModelUtils2.emptyListResult(),
                        CodeHelpers.wrapInList(
                                MutationSchema.inputArg21,
                                new Present(new VariableRef("input")),
                                errorTypeList
                        ),
                        errorTypeList
                )
        );
    }
}
