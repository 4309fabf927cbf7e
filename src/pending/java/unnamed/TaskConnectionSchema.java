package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;

import com.apollographql.apollo.api.Optional;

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
      // The __typename field has no conditions, arguments or sub-selections.
      CompiledField typenameField = new CompiledField("__typename", typenameType, null, emptyConditions, emptyArguments, emptySelections);
      Set possibleTypes = SetsKt.setOf("TaskConnection");
      List conditions = CollectionsKt.emptyList();
      List connectionFields = TaskConnectionFields.connectionFields;
      // typeDefinitions must be assigned before queryFields, because the "tasks" field below
      // reuses it as its sub-selection.
      typeDefinitions = CollectionsKt.listOf(new CompiledSelection[]{typenameField, ModelUtils2.createInlineFragment(connectionFields, "TaskConnection", possibleTypes, conditions, connectionFields)});
      CompiledNotNullType tasksType = new CompiledNotNullType(AccountTypeHolder.INSTANCE);
      List tasksConditions = CollectionsKt.emptyList();
      // Six pagination and filter arguments, each bound to a variable of the same name. Keep these
      // names in step with the operation's declared variables.
      Argument[] tasksArguments = new Argument[6];
      ArgumentDefinition after = GraphqlSchema.after;
      CompiledVariable afterRef = new CompiledVariable("after");
      Optional.Present afterValue = new Optional.Present(afterRef);
      tasksArguments[0] = new Argument(after, afterValue);
      ArgumentDefinition around = GraphqlSchema.around;
      CompiledVariable aroundRef = new CompiledVariable("around");
      Optional.Present aroundValue = new Optional.Present(aroundRef);
      tasksArguments[1] = new Argument(around, aroundValue);
      ArgumentDefinition before = GraphqlSchema.before;
      CompiledVariable beforeRef = new CompiledVariable("before");
      Optional.Present beforeValue = new Optional.Present(beforeRef);
      tasksArguments[2] = new Argument(before, beforeValue);
      ArgumentDefinition filter = GraphqlSchema.filter;
      CompiledVariable filterRef = new CompiledVariable("filter");
      Optional.Present filterValue = new Optional.Present(filterRef);
      tasksArguments[3] = new Argument(filter, filterValue);
      ArgumentDefinition first = GraphqlSchema.first;
      CompiledVariable firstRef = new CompiledVariable("first");
      Optional.Present firstValue = new Optional.Present(firstRef);
      tasksArguments[4] = new Argument(first, firstValue);
      ArgumentDefinition last = GraphqlSchema.last;
      CompiledVariable lastRef = new CompiledVariable("last");
      Optional.Present lastValue = new Optional.Present(lastRef);
      tasksArguments[5] = new Argument(last, lastValue);
      List arguments = ModelUtils2.listOfArray(tasksArguments, typeDefinitions);
      // The only root field is "tasks". Its selection is __typename plus the TaskConnection
      // fragment.
      queryFields = CollectionsKt.listOf(new CompiledField("tasks", tasksType, null, tasksConditions, arguments, typeDefinitions));
   }
}
