package unnamed;

import com.apollographql.apollo.api.Optional;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TasksQuerySelections {
  public static final List __totalCount;
  public static final List __tasks;

  static {
    // The totalCount selection is also used as the sub-selection of tasks.
    List listOf = CollectionsKt.listOf(new ResponseField("totalCount", new DelegatingTypeAdapter(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    __totalCount = listOf;
    DelegatingTypeAdapter nonNullType = CallDiagnosticsUiKt.nonNullType(DateTypes.DATE);
    List emptyListResult = HttpResponseUtils.emptyListResult();
    Argument[] arguments = new Argument[2];
    TaggedLogger taggedLogger = GraphqlSchema.FILTER_ARG;
    Optional.Present present = new Optional.Present(new VariableRef("filter"));
    arguments[0] = new Argument(taggedLogger, present);
    // first is the literal 1 and filter comes from the "filter" variable, so at most one task is
    // requested.
    Integer valueOf = 1;
    Optional.Present present2 = new Optional.Present(valueOf);
    arguments[1] = new Argument(GraphqlSchema.FIRST_ARG, present2);
    List argumentList = HttpResponseUtils.listOfArray(arguments, listOf);
    // tasks is non-null.
    __tasks = CollectionsKt.listOf(new ResponseField("tasks", nonNullType, null, emptyListResult, argumentList, listOf));
  }
}
