/*
 * Holds the static selection tree Apollo uses to read a TaskCount response: __tasks describes the
 * tasks field with its two arguments, and __totalCount is the only selection nested under it.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ObjectType;

import com.apollographql.apollo.api.Optional;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * TaskCount's selections: tasks(filter: $filter, first: 0) { totalCount }.
 */
public abstract class TasksQuerySelections {
  public static final List __totalCount;
  public static final List<CompiledSelection> __tasks;

  static {
    // totalCount is a non-null Int with no alias, conditions, arguments or sub-selections;
    // CompiledField takes name, type, alias, conditions, arguments and selections in that order.
    List listOf = CollectionsKt.listOf(new CompiledField("totalCount", new CompiledNotNullType(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    __totalCount = listOf;
    // tasks resolves to a non-null TaskConnection object.
    CompiledNotNullType nonNullType = new CompiledNotNullType(new ObjectType.Builder("TaskConnection").build());
    List emptyListResult = CollectionsKt.emptyList();
    CompiledArgument[] arguments = new CompiledArgument[2];
    CompiledArgumentDefinition taggedLogger = new CompiledArgumentDefinition.Builder("filter").build();
    // filter is a reference to the operation variable of the same name, so its value is supplied
    // when the query runs, not fixed here.
    Optional.Present present = new Optional.Present(new CompiledVariable("filter"));
    arguments[0] = new CompiledArgument.Builder(taggedLogger).value(present.getValue()).build();
    // first is the literal 0 of the document (TaskCountQuery) and filter comes from the "filter"
    // variable, so no task node is requested, only the count.
    Integer valueOf = 0;
    Optional.Present present2 = new Optional.Present(valueOf);
    arguments[1] = new CompiledArgument.Builder(new CompiledArgumentDefinition.Builder("first").build()).value(present2.getValue()).build();
    // Arguments are listed filter first, then first.
    List argumentList = CollectionsKt.listOf(arguments);
    // Passing the totalCount list as the selections of tasks is what nests totalCount inside it.
    __tasks = CollectionsKt.listOf(new CompiledField("tasks", nonNullType, null, emptyListResult, argumentList, listOf));
  }
}
