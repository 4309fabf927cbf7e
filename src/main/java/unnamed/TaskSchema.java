/*
 * Builds, once at class load, the compiled selection tree for the taskUnassignUser field. Scalar
 * leaves go first into the success and UnexpectedError selection lists. Those lists become two
 * type-conditioned fragments beside a __typename field in the union selection. The union selection
 * then becomes the sub-selection of the top-level field, which takes one argument, input, bound to
 * a variable of the same name. The statics must be assigned in this order, because each later one
 * reads the earlier ones.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.UnionType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class TaskSchema {
    /**
     * Selections read from a TaskUnassignUserSuccess: non-null taskId, revision and userId.
     */
    public static final List __success;
    /**
     * Single-element list holding the taskUnassignUser field with its input argument and the union
     * sub-selection.
     */
    public static final List __taskUnassignUser;
    public static final List __unexpectedError;
    /**
     * Union sub-selection: __typename first, then one fragment for each possible result type.
     */
    public static final List __unionTypes;

    static {
        CompiledField[] successFields = new CompiledField[3];
        ScalarType idType;
        // The ID scalar type captured here is reused for userId below, so both id fields share one
        // ScalarType.
        CompiledNotNullType taskIdType = new CompiledNotNullType(idType = IdFieldHolder.type);
        List taskIdConditions = CollectionsKt.emptyList();
        List taskIdArguments = CollectionsKt.emptyList();
        List taskIdSelections = CollectionsKt.emptyList();
        // Scalar leaves carry empty condition, argument and sub-selection lists; only the
        // top-level field has arguments and a sub-selection.
        successFields[0] = new CompiledField("taskId", taskIdType, null, taskIdConditions, taskIdArguments, taskIdSelections);
        ScalarType stringType;
        // The String scalar captured here is reused for revision, reason and __typename.
        CompiledNotNullType revisionType = new CompiledNotNullType(stringType = StringScalarType.type);
        List revisionConditions = CollectionsKt.emptyList();
        List revisionArguments = CollectionsKt.emptyList();
        List revisionSelections = CollectionsKt.emptyList();
        successFields[1] = new CompiledField("revision", revisionType, null, revisionConditions, revisionArguments, revisionSelections);
        CompiledNotNullType userIdType = new CompiledNotNullType(idType);
        List userIdConditions = CollectionsKt.emptyList();
        List userIdArguments = CollectionsKt.emptyList();
        List userIdSelections = CollectionsKt.emptyList();
        successFields[2] = new CompiledField("userId", userIdType, null, userIdConditions, userIdArguments, userIdSelections);
        __success = CollectionsKt.listOf(successFields);
        CompiledNotNullType reasonType = new CompiledNotNullType(stringType);
        List reasonConditions = CollectionsKt.emptyList();
        List reasonArguments = CollectionsKt.emptyList();
        List reasonSelections = CollectionsKt.emptyList();
        __unexpectedError = CollectionsKt.listOf(new CompiledField("reason", reasonType, null, reasonConditions, reasonArguments, reasonSelections));
        CompiledNotNullType typenameType = new CompiledNotNullType(stringType);
        List typenameConditions = CollectionsKt.emptyList();
        List typenameArguments = CollectionsKt.emptyList();
        List typenameSelections = CollectionsKt.emptyList();
        CompiledField typenameField = new CompiledField("__typename", typenameType, null, typenameConditions, typenameArguments, typenameSelections);
        // Each fragment's type set holds exactly one name, its own type condition; the set is used
        // for the conditions and, as a list, for the possible types.
        Set successTypes = SetsKt.setOf("TaskUnassignUserSuccess");
        // StringBuilders.fragmentSelections receives the type set and the selection list, and its
        // result becomes the fragment's condition list.
        List successConditions = StringBuilders.fragmentSelections(successTypes, __success);
        CompiledFragment successFragment = new CompiledFragment("TaskUnassignUserSuccess", CollectionsKt.toList(successTypes), successConditions, __success);
        Set errorTypes = SetsKt.setOf("UnexpectedError");
        List errorConditions = StringBuilders.fragmentSelections(errorTypes, __unexpectedError);
        __unionTypes = CollectionsKt.listOf(new CompiledSelection[]{typenameField, successFragment, new CompiledFragment("UnexpectedError", CollectionsKt.toList(errorTypes), errorConditions, __unexpectedError)});
        CompiledNotNullType resultType = new CompiledNotNullType(new UnionType("TaskUnassignUserResult"));
        List resultConditions = CollectionsKt.emptyList();
        CompiledArgumentDefinition inputDefinition = new CompiledArgumentDefinition.Builder("input").build();
        CompiledVariable inputVariable = new CompiledVariable("input");
        // The input definition is paired with a present value referring to the input variable, and
        // CodeHelpers.wrapInList's result becomes the field's argument list.
        List resultArguments = CodeHelpers.wrapInList(inputDefinition, new Optional.Present(inputVariable), __unionTypes);
        // __unionTypes is reused as this field's selections, so any change to the union selection
        // reaches this field too.
        __taskUnassignUser = CollectionsKt.listOf(new CompiledField("taskUnassignUser", resultType, null, resultConditions, resultArguments, __unionTypes));
    }
}
