/*
 * Builds, once at class load, Apollo's compiled selection tree for a taskAssignUser field whose
 * result is the TaskAssignUserResult union. The success branch selects non-null taskId and userId
 * IDs, and the error branch selects a non-null reason string. Both branches sit beside __typename
 * so the response can be matched to the right branch. The static fields are built in dependency
 * order: the branch fields first, then possibleTypes from them, then rootFields from
 * possibleTypes.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.UnionType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class TaskAssignUserSchema {
    public static final List successFields;
    public static final List errorFields;
    public static final List possibleTypes;
    public static final List rootFields;

    static {
        CompiledField[] responseFieldArr = new CompiledField[2];
        // Both IDs share this scalar type, and each is wrapped as non-null.
        ScalarType idType = IdFieldHolder.idField;
        CompiledNotNullType delegatingTypeAdapter = new CompiledNotNullType(idType);
        responseFieldArr[0] = new CompiledField("taskId", delegatingTypeAdapter, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledNotNullType delegatingTypeAdapter2 = new CompiledNotNullType(idType);
        responseFieldArr[1] = new CompiledField("userId", delegatingTypeAdapter2, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The order here is taskId, then userId.
        successFields = CollectionsKt.listOf(responseFieldArr);
        ScalarType stringType = StringScalarType.type;
        errorFields = CollectionsKt.listOf(new CompiledField("reason", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        // __typename comes first among the union selections, ahead of both fragments.
        CompiledField typenameField = new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set successTypes = SetsKt.setOf("TaskAssignUserSuccess");
        List successSelections = StringBuilders.selectionsFor(successTypes, successFields);
        // This fragment applies only when the concrete type is TaskAssignUserSuccess.
        CompiledFragment cachedQuery = new CompiledFragment("TaskAssignUserSuccess", CollectionsKt.toList(successTypes), successSelections, successFields);
        Set errorTypes = SetsKt.setOf("UnexpectedError");
        List errorSelections = StringBuilders.selectionsFor(errorTypes, errorFields);
        // It must be assigned before rootFields, because rootFields is built from it.
        possibleTypes = CollectionsKt.listOf(new CompiledSelection[]{typenameField, cachedQuery, new CompiledFragment("UnexpectedError", CollectionsKt.toList(errorTypes), errorSelections, errorFields)});
        CompiledNotNullType delegatingTypeAdapter3 = new CompiledNotNullType(new UnionType("TaskAssignUserResult"));
        List emptyItems = CollectionsKt.emptyList();
        // The one argument, "input", is bound to the operation variable of the same name, not to a
        // literal value.
        CompiledArgumentDefinition inputDefinition = new CompiledArgumentDefinition.Builder("input").build();
        CompiledVariable variableRef = new CompiledVariable("input");
        List arguments = CodeHelpers.wrapInList(inputDefinition, new Optional.Present(variableRef), possibleTypes);
        // The only root selection: a non-null union field that carries the input argument and uses
        // possibleTypes as its sub-selections.
        rootFields = CollectionsKt.listOf(new CompiledField("taskAssignUser", delegatingTypeAdapter3, null, emptyItems, arguments, possibleTypes));
    }
}
