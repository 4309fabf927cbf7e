/*
 * Builds, once in a static initializer, the compiled selection tree for the taskDelete mutation
 * field. The field returns the non-null union TaskDeleteResult, takes a taskId argument tied to
 * the operation variable of that name, and selects __typename plus two inline fragments:
 * TaskDeleteSuccess, which selects __typename, and UnexpectedError, which selects reason. Each
 * static list is assigned before a later statement reads it, so the order of statements inside the
 * block must be kept.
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

public abstract class TaskDeleteMutationSelections {
    public static final List successSelections;
    public static final List errorSelections;
    public static final List possibleTypes;
    public static final List taskDeleteSelections;

    static {
        ScalarType stringType;
        // One String scalar type is shared by every non-null wrapper built below.
        CompiledNotNullType typenameType = new CompiledNotNullType(stringType = StringScalarType.type);
        List list = CollectionsKt.emptyList();
        List list1 = CollectionsKt.emptyList();
        List list2 = CollectionsKt.emptyList();
        // Every CompiledField built here gets a null alias and empty lists in its remaining slots,
        // except taskDelete at the end, which has arguments and nested selections.
        successSelections = CollectionsKt.listOf(new CompiledField("__typename", typenameType, null, list, list1, list2));
        CompiledNotNullType reasonType = new CompiledNotNullType(stringType);
        List list3 = CollectionsKt.emptyList();
        List list4 = CollectionsKt.emptyList();
        List list5 = CollectionsKt.emptyList();
        errorSelections = CollectionsKt.listOf(new CompiledField("reason", reasonType, null, list3, list4, list5));
        CompiledNotNullType outerTypenameType = new CompiledNotNullType(stringType);
        List list6 = CollectionsKt.emptyList();
        List list7 = CollectionsKt.emptyList();
        List list8 = CollectionsKt.emptyList();
        CompiledField typenameField = new CompiledField("__typename", outerTypenameType, null, list6, list7, list8);
        Set successTypes = SetsKt.setOf("TaskDeleteSuccess");
        List list9 = StringBuilders.selectionsFor(successTypes, successSelections);
        // The fragment's possible types are its one-element set turned into a list, and its
        // selections are successSelections, which must already be assigned at this point.
        CompiledFragment successFragment = new CompiledFragment("TaskDeleteSuccess", CollectionsKt.toList(successTypes), list9, successSelections);
        Set errorTypes = SetsKt.setOf("UnexpectedError");
        List list10 = StringBuilders.selectionsFor(errorTypes, errorSelections);
        // possibleTypes holds the union's selections in order: the __typename field, then the
        // success fragment, then the error fragment.
        possibleTypes = CollectionsKt.listOf(new CompiledSelection[]{typenameField, successFragment, new CompiledFragment("UnexpectedError", CollectionsKt.toList(errorTypes), list10, errorSelections)});
        CompiledNotNullType resultType = new CompiledNotNullType(new UnionType("TaskDeleteResult"));
        List list11 = CollectionsKt.emptyList();
        CompiledArgumentDefinition taskIdArgument = new CompiledArgumentDefinition.Builder("taskId").build();
        // taskId is given as a variable reference wrapped in Optional.Present rather than as a
        // literal, so its value comes from the operation's variables.
        CompiledVariable taskIdVariable = new CompiledVariable("taskId");
        List list12 = CodeHelpers.wrapInList(taskIdArgument, new Optional.Present(taskIdVariable), possibleTypes);
        // taskDelete takes possibleTypes as its nested selection list, which is why possibleTypes
        // must be built first.
        taskDeleteSelections = CollectionsKt.listOf(new CompiledField("taskDelete", resultType, null, list11, list12, possibleTypes));
    }
}
