/*
 * Builds the compiled GraphQL selection tree for a taskUnassignUser mutation as static lists. The
 * root field takes an argument bound to the "input" variable. Under it, the response selects
 * __typename plus two type-conditioned fragments. TaskUnassignUserSuccess carries non-null taskId
 * and userId, and UnexpectedError carries a non-null reason. The fragments reuse the field lists
 * built earlier in the same static block, so those lists must be created first.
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

public abstract class TaskUnassignUserSchema {
    public static final List POSSIBLE_TYPES;
    public static final List REASON_FIELDS;
    public static final List ROOT_FIELDS;
    public static final List TASK_USER_FIELDS;

    static {
        // Both IDs are wrapped in CompiledNotNullType, so a null taskId or userId is not allowed
        // by this selection. The empty lists give each field no conditions, arguments or
        // sub-selections.
        List listListOf = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField("taskId", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("userId", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        TASK_USER_FIELDS = listListOf;
        CompiledField responseField = new CompiledField("reason", new CompiledNotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        List listListOf2 = CollectionsKt.listOf(responseField);
        REASON_FIELDS = listListOf2;
        CompiledField responseField2 = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set setOf = SetsKt.setOf("TaskUnassignUserSuccess");
        // The fragment applies only when the type is TaskUnassignUserSuccess. Its selections are
        // derived from the same type set and TASK_USER_FIELDS.
        CompiledFragment cachedQuery = new CompiledFragment("TaskUnassignUserSuccess", CollectionsKt.toList(setOf), StringBuilders.selectionsFor(setOf, listListOf), listListOf);
        Set setOf2 = SetsKt.setOf("UnexpectedError");
        // Despite its name, this list holds the response selections: __typename first, then the
        // success fragment, then the UnexpectedError fragment selecting reason.
        POSSIBLE_TYPES = CollectionsKt.listOf((Object[]) new CompiledSelection[]{responseField2, cachedQuery, new CompiledFragment("UnexpectedError", CollectionsKt.toList(setOf2), StringBuilders.selectionsFor(setOf2, listListOf2), listListOf2)});
        // The mutation result is non-null. Its argument list is built from
        // MutationSchema.inputArg6 and the "input" variable, and POSSIBLE_TYPES is reused as its
        // selection set.
        ROOT_FIELDS = CollectionsKt.listOf(new CompiledField("taskUnassignUser", new CompiledNotNullType(TaskUnassignResultHolder.TASK_UNASSIGN_USER_RESULT), null, CollectionsKt.emptyList(), CodeHelpers.wrapInList(MutationSchema.inputArg6, new Optional.Present(new CompiledVariable("input")), POSSIBLE_TYPES), POSSIBLE_TYPES));
    }
}
