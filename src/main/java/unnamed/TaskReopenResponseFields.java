/*
 * A static initializer builds, once, the compiled selection tree Apollo uses for a taskReopen
 * field whose result is the TaskReopenResult union. Each of the four union members gets a field
 * list and a CompiledFragment limited to that single type name. These fragments, plus a leading
 * __typename field, form possibleTypes, which becomes the selection set of taskReopen with its
 * taskId variable argument. Each list must be assigned before the fragment or field that embeds
 * it, so statement order matters.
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

public abstract class TaskReopenResponseFields {
    /**
     * These lists are public and shared: each fragment holds the same list object that is stored
     * in its field.
     */
    public static final List notFoundFields;
    public static final List openLimitFields;
    public static final List possibleTypes;
    public static final List successFields;
    public static final List taskReopenFields;
    public static final List unexpectedFields;

    static {
        List list = CollectionsKt.emptyList();
        List list1 = CollectionsKt.emptyList();
        List list2 = CollectionsKt.emptyList();
        ScalarType scalar = StringScalarType.type;
        // A success selects a non-null taskId, typed by IdFieldHolder.type, and a non-null
        // revision of the StringScalarType scalar.
        successFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("taskId", new CompiledNotNullType(IdFieldHolder.type), null, list, list1, list2), new CompiledField("revision", new CompiledNotNullType(scalar), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // Only this field passes a third argument, "notFoundReason", and its type is not wrapped
        // in CompiledNotNullType, unlike the others.
        notFoundFields = CollectionsKt.listOf(new CompiledField("reason", scalar, "notFoundReason", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        // For OpenTasksLimitExceededError only the non-null __typename is selected, so a result of
        // this type carries nothing beyond its type name.
        openLimitFields = CollectionsKt.listOf(new CompiledField("__typename", new CompiledNotNullType(scalar), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        unexpectedFields = CollectionsKt.listOf(new CompiledField("reason", new CompiledNotNullType(scalar), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        // This plain __typename selection is placed first in possibleTypes, outside every
        // fragment, so it applies to whichever union member is returned.
        CompiledField jz = new CompiledField("__typename", new CompiledNotNullType(scalar), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set set = SetsKt.setOf("TaskReopenSuccess");
        // The same one-element set feeds selectionsFor here and, converted to a list, becomes the
        // fragment's possible types below.
        List list4 = StringBuilders.selectionsFor(set, successFields);
        CompiledFragment lz = new CompiledFragment("TaskReopenSuccess", CollectionsKt.toList(set), list4, successFields);
        Set set2 = SetsKt.setOf("TaskNotFoundError");
        List list5 = StringBuilders.selectionsFor(set2, notFoundFields);
        CompiledFragment lz2 = new CompiledFragment("TaskNotFoundError", CollectionsKt.toList(set2), list5, notFoundFields);
        Set set3 = SetsKt.setOf("OpenTasksLimitExceededError");
        List list6 = StringBuilders.selectionsFor(set3, openLimitFields);
        CompiledFragment lz3 = new CompiledFragment("OpenTasksLimitExceededError", CollectionsKt.toList(set3), list6, openLimitFields);
        Set set4 = SetsKt.setOf("UnexpectedError");
        List list7 = StringBuilders.selectionsFor(set4, unexpectedFields);
        // Order in this list is jz, then success, not-found, open-limit and unexpected-error
        // fragments.
        possibleTypes = CollectionsKt.listOf(new CompiledSelection[]{jz, lz, lz2, lz3, new CompiledFragment("UnexpectedError", CollectionsKt.toList(set4), list7, unexpectedFields)});
        // The argument definition named taskId is bound to a variable also named taskId, and
        // possibleTypes is passed both to wrapInList and as the field's own selections.
        taskReopenFields = CollectionsKt.listOf(new CompiledField("taskReopen", new CompiledNotNullType(new UnionType("TaskReopenResult")), null, (List) ModelUtils2.emptyListResult(), CodeHelpers.wrapInList(new CompiledArgumentDefinition.Builder("taskId").build(), new Optional.Present(new CompiledVariable("taskId")), possibleTypes), possibleTypes));
    }
}
