/*
 * Builds, once at class load, the compiled selection tree for a contactUpdate mutation field. It
 * creates the leaf contactId and reason fields, then a result selection list with __typename and
 * two type-conditioned fragments, then the top-level field that takes an input variable. The
 * public static lists are shared by reference with whatever code uses them. The static block must
 * run in the order written, because each later list embeds earlier ones.
 */
package unnamed;
import com.apollographql.apollo.api.CompiledNamedType;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledArgumentDefinition;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ContactUpdateSelections {

    /**
     * Single-field list holding a non-null contactId whose type wraps IdFieldHolder.idField, with
     * no conditions, arguments or sub-selections.
     */
    public static final List contactIdField;

    /**
     * Single-field list holding a nullable reason of the String scalar type.
     */
    public static final List reasonField;

    /**
     * Holds __typename plus one fragment per result type; the __typename value in a response
     * decides which fragment's fields apply.
     */
    public static final List resultSelections;

    public static final List contactUpdateField;

    static {
        CompiledNotNullType contactIdType = new CompiledNotNullType(IdFieldHolder.idField);
        List contactIdCondition = CollectionsKt.emptyList();
        List contactIdArguments = CollectionsKt.emptyList();
        List contactIdSelections = CollectionsKt.emptyList();
        contactIdField = CollectionsKt.listOf(new CompiledField("contactId", contactIdType, null, contactIdCondition, contactIdArguments, contactIdSelections));
        List reasonCondition = CollectionsKt.emptyList();
        List reasonArguments = CollectionsKt.emptyList();
        List reasonSelections = CollectionsKt.emptyList();
        CompiledNamedType stringType;
        // stringType is captured here so that __typename can reuse the same scalar, wrapped as
        // non-null.
        reasonField = CollectionsKt.listOf(new CompiledField("reason", stringType = StringScalarType.INSTANCE, null, reasonCondition, reasonArguments, reasonSelections));
        CompiledNotNullType typenameType = new CompiledNotNullType(stringType);
        List typenameCondition = CollectionsKt.emptyList();
        List typenameArguments = CollectionsKt.emptyList();
        List typenameSelections = CollectionsKt.emptyList();
        CompiledField typenameField = new CompiledField("__typename", typenameType, null, typenameCondition, typenameArguments, typenameSelections);
        Set successTypes = SetsKt.setOf("ContactUpdateSuccess");
        List successConditions = StringBuilders.fragmentSelections(successTypes, contactIdField);
        // The success fragment selects only contactId, and the error fragment below selects only
        // reason.
        CompiledFragment successFragment = new CompiledFragment("ContactUpdateSuccess", CollectionsKt.toList(successTypes), successConditions, contactIdField);
        Set errorTypes = SetsKt.setOf("ContactUnexpectedError");
        List errorConditions = StringBuilders.fragmentSelections(errorTypes, reasonField);
        resultSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, successFragment, new CompiledFragment("ContactUnexpectedError", CollectionsKt.toList(errorTypes), errorConditions, reasonField)});
        CompiledNotNullType contactUpdateType = new CompiledNotNullType(ContactUpdateResultTypes.contactUpdateResultType);
        List contactUpdateCondition = CollectionsKt.emptyList();
        CompiledArgumentDefinition inputArgument = MutationSchema.inputArg26;
        CompiledVariable inputVariable = new CompiledVariable("input");
        // Binds the input argument definition to the $input variable, so the caller supplies the
        // value through operation variables.
        List contactUpdateArguments = CodeHelpers.wrapInList(inputArgument, new Optional.Present(inputVariable), resultSelections);
        // Non-null contactUpdate field whose sub-selections are resultSelections, so its result is
        // read through the two fragments.
        contactUpdateField = CollectionsKt.listOf(new CompiledField("contactUpdate", contactUpdateType, null, contactUpdateCondition, contactUpdateArguments, resultSelections));
    }
}
