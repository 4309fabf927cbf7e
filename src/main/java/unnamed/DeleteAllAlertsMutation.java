/*
 * Describes the DeleteAllAlerts GraphQL mutation for Apollo: the query text, a fixed operation id,
 * the response adapter and the compiled root field. It takes no variables. All static members are
 * built once in the static block, and the instance methods only return them. The response is
 * parsed by AlertDeleteAllAdapter wrapped in an ObjectAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Mutation;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DeleteAllAlertsMutation implements Mutation<DeleteAllAlertsErrorWrapper> {

   public static final Adapter<DeleteAllAlertsErrorWrapper> adapter;
   public static final CompiledField field;
   private static final String name = "DeleteAllAlerts";
   private static final String description = "mutation DeleteAllAlerts { alertDeleteAll { __typename ... on AlertUnexpectedError { reason } } }";

   @Override
   public Adapter<DeleteAllAlertsErrorWrapper> adapter() {
      return adapter;
   }

   @Override
   public String document() {
      return description;
   }

   /**
    * With no variables every instance describes the same request, so any two instances of this
    * exact class are equal.
    */
   @Override
   public boolean equals(Object o) {
      return o != null && o.getClass() == this.getClass();
   }

   @Override
   public int hashCode() {
      // Hashes the class rather than any instance state, which keeps it consistent with equals.
      return Reflection.getOrCreateKotlinClass(this.getClass()).hashCode();
   }

   @Override
   public String id() {
      return "143a9a814332705d071815e3c972f10882079554882dea10254d81442d604894";
   }

   @Override
   public String name() {
      return name;
   }

   /**
    * Writes nothing because the operation declares no variables; only the adapters argument is
    * checked for null.
    */
   @Override
   public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
   }

   @Override
   public CompiledField rootField() {
      return field;
   }

   static {
      AlertDeleteAllAdapter dataAdapter = AlertDeleteAllAdapter.INSTANCE;
      Adapter stringAdapter = Adapters.StringAdapter;
      // The root data is read as one object through the alert-delete-all adapter; Apollo itself
      // makes the data nullable, so the adapter must not be.
      ObjectAdapter objectAdapter = new ObjectAdapter(dataAdapter, false);
      adapter = objectAdapter;
      ObjectType mutationType = MutationSchema.mutationType;
      mutationType.getClass();
      List conditions = CollectionsKt.emptyList();
      List arguments = CollectionsKt.emptyList();
      CollectionsKt.emptyList();
      List selections = AlertSchemaFields.alertDeleteAllFields;
      selections.getClass();
      // The root field is named "data", is typed as the mutation root, has no alias, conditions or
      // arguments, and selects alertDeleteAll as listed in AlertSchemaFields.
      field = new CompiledField("data", mutationType, null, conditions, arguments, selections);
   }

}
