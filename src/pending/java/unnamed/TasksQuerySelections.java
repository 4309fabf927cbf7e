package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;

import com.apollographql.apollo.api.Optional;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TasksQuerySelections {
  public static final List __totalCount;
  public static final List __tasks;

  static {
    // The totalCount selection is also used as the sub-selection of tasks.
    List listOf = CollectionsKt.listOf(new CompiledField("totalCount", new CompiledNotNullType(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    __totalCount = listOf;
    CompiledNotNullType nonNullType = new CompiledNotNullType(DateTypes.DATE);
    List emptyListResult = HttpResponseUtils.emptyListResult();
    Argument[] arguments = new Argument[2];
    TaggedLogger taggedLogger = GraphqlSchema.FILTER_ARG;
    Optional.Present present = new Optional.Present(new CompiledVariable("filter"));
    arguments[0] = new Argument(taggedLogger, present);
    // first is the literal 1 and filter comes from the "filter" variable, so at most one task is
    // requested.
    Integer valueOf = 1;
    Optional.Present present2 = new Optional.Present(valueOf);
    arguments[1] = new Argument(GraphqlSchema.FIRST_ARG, present2);
    List argumentList = HttpResponseUtils.listOfArray(arguments, listOf);
    // tasks is non-null.
    __tasks = CollectionsKt.listOf(new CompiledField("tasks", nonNullType, null, emptyListResult, argumentList, listOf));
  }
}
