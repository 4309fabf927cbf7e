/*
 * Builds, once in the static initializer, the compiled selection tree for a tasks query.
 * typeDefinitions holds a __typename field and a fragment on TaskConnection that carries
 * TaskConnectionFields.connectionFields. queryFields holds a single tasks field; each of its six
 * arguments is bound to the operation variable of the same name, and its sub-selections are
 * typeDefinitions. typeDefinitions must be assigned before the tasks field is built, and the
 * statement order ensures this.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.Optional.Present;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class TaskConnectionSchema {
   public static final List typeDefinitions;
   public static final List queryFields;

   static {
      CompiledNotNullType typenameType = new CompiledNotNullType(StringScalarType.INSTANCE);
      List emptyConditions = CollectionsKt.emptyList();
      List emptyArguments = CollectionsKt.emptyList();
      List emptySelections = CollectionsKt.emptyList();
      // __typename is a non-null String with no conditions, arguments or sub-selections.
      CompiledField typenameField = new CompiledField("__typename", typenameType, null, emptyConditions, emptyArguments, emptySelections);
      Set possibleTypes = SetsKt.setOf("TaskConnection");
      // The fragment's conditions come from its single possible type, so the fragment applies only
      // when the object is a TaskConnection.
      List conditions = ApolloNamesS32C.conditions(possibleTypes);
      List connectionFields = TaskConnectionFields.connectionFields;
      typeDefinitions = CollectionsKt.listOf(new CompiledSelection[]{typenameField, new CompiledFragment("TaskConnection", CollectionsKt.toList(possibleTypes), conditions, connectionFields)});
      CompiledNotNullType tasksType = new CompiledNotNullType(AccountTypeHolder.INSTANCE);
      List tasksConditions = CollectionsKt.emptyList();
      // Six slots, one per argument: after, around, before, filter, first and last, in that order.
      CompiledArgument[] tasksArguments = new CompiledArgument[6];
      CompiledArgumentDefinition after = GraphqlSchema.after;
      CompiledVariable afterRef = new CompiledVariable("after");
      // Each argument value is Present wrapping a variable reference, so the value comes from the
      // operation's variable rather than being fixed here.
      Present afterValue = new Optional.Present(afterRef);
      tasksArguments[0] = ApolloNamesS32C.argument(after, afterValue);
      CompiledArgumentDefinition around = GraphqlSchema.around;
      CompiledVariable aroundRef = new CompiledVariable("around");
      Present aroundValue = new Optional.Present(aroundRef);
      tasksArguments[1] = ApolloNamesS32C.argument(around, aroundValue);
      CompiledArgumentDefinition before = GraphqlSchema.before;
      CompiledVariable beforeRef = new CompiledVariable("before");
      Present beforeValue = new Optional.Present(beforeRef);
      tasksArguments[2] = ApolloNamesS32C.argument(before, beforeValue);
      CompiledArgumentDefinition filter = GraphqlSchema.filter;
      CompiledVariable filterRef = new CompiledVariable("filter");
      Present filterValue = new Optional.Present(filterRef);
      tasksArguments[3] = ApolloNamesS32C.argument(filter, filterValue);
      CompiledArgumentDefinition first = GraphqlSchema.first;
      CompiledVariable firstRef = new CompiledVariable("first");
      Present firstValue = new Optional.Present(firstRef);
      tasksArguments[4] = ApolloNamesS32C.argument(first, firstValue);
      CompiledArgumentDefinition last = GraphqlSchema.last;
      CompiledVariable lastRef = new CompiledVariable("last");
      Present lastValue = new Optional.Present(lastRef);
      tasksArguments[5] = ApolloNamesS32C.argument(last, lastValue);
      List arguments = ApolloNamesS32C.arguments(tasksArguments, typeDefinitions);
      // The tasks field reuses typeDefinitions as its selections, so any change there changes what
      // tasks selects.
      queryFields = CollectionsKt.listOf(new CompiledField("tasks", tasksType, null, tasksConditions, arguments, typeDefinitions));
   }
}
