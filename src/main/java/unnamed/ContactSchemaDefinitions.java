/*
 * Builds, once at class load, Apollo compiled selection sets for the contact bulk-delete mutation.
 * The static block fills three lists, each built from the one before. A "reason" string field
 * feeds an error-type selection, and that selection feeds the top-level "contactDeleteBulk" field.
 * Changing the order of these assignments would read a list that has not been set yet.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ContactSchemaDefinitions {
    public final static List REASON_FIELDS;
    public final static List ERROR_TYPES;
    public final static List DELETE_BULK_FIELDS;
    static {
        var reasonType = StringScalarType.INSTANCE;
        REASON_FIELDS = CollectionsKt.listOf(
                new CompiledField("reason", reasonType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        );

        var typeAdapter = new CompiledNotNullType(reasonType);

        // Selected inside the fragment, so error objects of type ContactUnexpectedError return
        // their reason.
        var responseFiledsList = REASON_FIELDS;
        // __typename is non-null here, which lets the response reader choose whether the fragment
        // applies.
        var typenameField = new CompiledField("__typename", typeAdapter, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set errorTypeNames = SetsKt.setOf("ContactUnexpectedError");
        var resp = new CompiledSelection[]{
                typenameField,
                new CompiledFragment("ContactUnexpectedError", CollectionsKt.toList(errorTypeNames), CollectionsKt.emptyList(), responseFiledsList)
        };

        // Passing the array to the varargs listOf yields a two-element list: __typename, then the
        // fragment.
        ERROR_TYPES = CollectionsKt.listOf(resp);

        var typeAdapter2 = new CompiledNotNullType(ContactBulkDeleteResultConstants.CONTACT_BULK_DELETE_RESULT);

        var errorTypeList = ERROR_TYPES;
        // The mutation's argument comes from the "input" variable, and the same error selection is
        // used for its sub-selections.
        DELETE_BULK_FIELDS = CollectionsKt.listOf(
                new CompiledField("contactDeleteBulk",
                        typeAdapter2,
                        null,
                        (List) ModelUtils2.emptyListResult(),
                        CodeHelpers.wrapInList(
                                MutationSchema.inputArg21,
                                new Optional.Present(new CompiledVariable("input")),
                                errorTypeList
                        ),
                        errorTypeList
                )
        );
    }
}
