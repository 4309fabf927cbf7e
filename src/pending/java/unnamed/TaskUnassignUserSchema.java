package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selection schema for taskUnassignUser. The result is either TaskUnassignUserSuccess with taskId
 * and userId, or UnexpectedError with reason.
 */
public abstract class TaskUnassignUserSchema {
    public static final List POSSIBLE_TYPES;
    public static final List REASON_FIELDS;
    public static final List ROOT_FIELDS;
    public static final List TASK_USER_FIELDS;

    static {
        List listListOf = CollectionsKt.listOf((Object[]) new ResponseField[]{new ResponseField("taskId", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("userId", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        TASK_USER_FIELDS = listListOf;
        ResponseField responseField = new ResponseField("reason", new DelegatingTypeAdapter(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        List listListOf2 = CollectionsKt.listOf(responseField);
        REASON_FIELDS = listListOf2;
        ResponseField responseField2 = new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set setOf = SetsKt.setOf("TaskUnassignUserSuccess");
        // Each branch is built from its own type-name set and field list, and the two must stay
        // paired.
        CachedQuery cachedQuery = new CachedQuery("TaskUnassignUserSuccess", setOf, StringBuilders.selectionsFor(setOf, listListOf), listListOf);
        Set setOf2 = SetsKt.setOf("UnexpectedError");
        // __typename comes first in the list, ahead of the two type branches.
        POSSIBLE_TYPES = CollectionsKt.listOf((Object[]) new Selection3[]{responseField2, cachedQuery, new CachedQuery("UnexpectedError", setOf2, StringBuilders.selectionsFor(setOf2, listListOf2), listListOf2)});
        // POSSIBLE_TYPES must be assigned before this line because it is used twice here. The
        // argument refers to the variable "input".
        ROOT_FIELDS = CollectionsKt.listOf(new ResponseField("taskUnassignUser", CallDiagnosticsUiKt.createAccountHelper(TaskUnassignResultHolder.TASK_UNASSIGN_USER_RESULT), null, ModelUtils2.emptyListResult(), CodeHelpers.wrapInList(MutationSchema.inputArg6, new PresentValue(new VariableRef("input")), POSSIBLE_TYPES), POSSIBLE_TYPES));
    }
}
