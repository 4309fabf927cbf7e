/*
 * Builds, at class load, the Apollo compiled selections for a contactShare field. errorFields
 * holds a nullable string "reason". resultFields pairs a non-null "__typename" with a fragment
 * that applies errorFields only for the ContactUnexpectedError type. contactShareFields holds
 * "contactShare", typed non-null contactShareResult, whose arguments bind the input variable and
 * whose selections are resultFields. Each list is read by the next one, so errorFields must be
 * assigned before resultFields, and resultFields before contactShareFields.
 */
package unnamed;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledArgumentDefinition;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ContactShareQueryFields {
    public static final List contactShareFields;
    public static final List errorFields;
    public static final List resultFields;

    static {
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        ScalarType stringType = StringScalarType.type;
        List listOf = CollectionsKt.listOf(new CompiledField("reason", stringType, null, emptyList, emptyList2, emptyList3));
        errorFields = listOf;
        // The same string scalar is wrapped as non-null here, so __typename must be present while
        // reason may be null.
        CompiledNotNullType delegatingTypeAdapter = new CompiledNotNullType(stringType);
        List emptyList4 = CollectionsKt.emptyList();
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        CompiledField responseField = new CompiledField("__typename", delegatingTypeAdapter, null, emptyList4, emptyList5, emptyList6);
        Set of = SetsKt.setOf("ContactUnexpectedError");
        List t = CollectionsKt.emptyList();
        resultFields = CollectionsKt.listOf(responseField, new CompiledFragment("ContactUnexpectedError", CollectionsKt.toList(of), t, listOf));
        CompiledNotNullType createAccountHelper = new CompiledNotNullType(ContactShareResults.contactShareResult);
        List emptyListResult = ModelUtils2.emptyListResult();
        CompiledArgumentDefinition androidLogger = MutationSchema.inputArg25;
        // The argument value refers to the operation variable named input, wrapped in
        // Optional.Present to mark it as supplied.
        CompiledVariable variableRef = new CompiledVariable("input");
        List arguments = CodeHelpers.wrapInList(androidLogger, new Optional.Present(variableRef), resultFields);
        List listOf2 = CollectionsKt.listOf(new CompiledField("contactShare", createAccountHelper, null, emptyListResult, arguments, resultFields));
        contactShareFields = listOf2;
    }
}
