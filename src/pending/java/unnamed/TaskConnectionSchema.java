package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class TaskConnectionSchema {
   public static final List typeDefinitions;
   public static final List queryFields;

   static {
      DelegatingTypeAdapter typenameType = new DelegatingTypeAdapter(StringScalarType.INSTANCE);
      List emptyConditions = CollectionsKt.emptyList();
      List emptyArguments = CollectionsKt.emptyList();
      List emptySelections = CollectionsKt.emptyList();
      // The __typename field has no conditions, arguments or sub-selections.
      ResponseField typenameField = new ResponseField("__typename", typenameType, null, emptyConditions, emptyArguments, emptySelections);
      Set possibleTypes = SetsKt.setOf("TaskConnection");
      List conditions = ModelUtils2.emptyListFromSet(possibleTypes);
      List connectionFields = TaskConnectionFields.connectionFields;
      // typeDefinitions must be assigned before queryFields, because the "tasks" field below
      // reuses it as its sub-selection.
      typeDefinitions = CollectionsKt.listOf(new Selection3[]{typenameField, ModelUtils2.createInlineFragment(connectionFields, "TaskConnection", possibleTypes, conditions, connectionFields)});
      DelegatingTypeAdapter tasksType = CallDiagnosticsUiKt.createAccountHelper(AccountTypeHolder.INSTANCE);
      List tasksConditions = ModelUtils2.emptyListResult();
      // Six pagination and filter arguments, each bound to a variable of the same name. Keep these
      // names in step with the operation's declared variables.
      Argument[] tasksArguments = new Argument[6];
      ArgumentDefinition after = GraphqlSchema.after;
      VariableRef afterRef = new VariableRef("after");
      Present afterValue = new Present(afterRef);
      tasksArguments[0] = new Argument(after, afterValue);
      ArgumentDefinition around = GraphqlSchema.around;
      VariableRef aroundRef = new VariableRef("around");
      Present aroundValue = new Present(aroundRef);
      tasksArguments[1] = new Argument(around, aroundValue);
      ArgumentDefinition before = GraphqlSchema.before;
      VariableRef beforeRef = new VariableRef("before");
      Present beforeValue = new Present(beforeRef);
      tasksArguments[2] = new Argument(before, beforeValue);
      ArgumentDefinition filter = GraphqlSchema.filter;
      VariableRef filterRef = new VariableRef("filter");
      Present filterValue = new Present(filterRef);
      tasksArguments[3] = new Argument(filter, filterValue);
      ArgumentDefinition first = GraphqlSchema.first;
      VariableRef firstRef = new VariableRef("first");
      Present firstValue = new Present(firstRef);
      tasksArguments[4] = new Argument(first, firstValue);
      ArgumentDefinition last = GraphqlSchema.last;
      VariableRef lastRef = new VariableRef("last");
      Present lastValue = new Present(lastRef);
      tasksArguments[5] = new Argument(last, lastValue);
      List arguments = ModelUtils2.listOfArray(tasksArguments, typeDefinitions);
      // The only root field is "tasks". Its selection is __typename plus the TaskConnection
      // fragment.
      queryFields = CollectionsKt.listOf(new ResponseField("tasks", tasksType, null, tasksConditions, arguments, typeDefinitions));
   }
}
