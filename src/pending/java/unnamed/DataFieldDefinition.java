package unnamed;

import com.apollographql.apollo.api.CompiledField;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * A definition with no variables whose root is the "data" field. Every instance is equal to every
 * other.
 */
public final class DataFieldDefinition implements CacheKeyHolder {
   public static final NullableAdapter ADAPTER;
   public static final CompiledField ROOT_FIELD;

   static {
      DataFieldAdapter dataAdapter = DataFieldAdapter.INSTANCE;
      Adapter stringAdapter = Adapters.StringAdapter;
      ObjectAdapter objectAdapter = new ObjectAdapter(dataAdapter, false);
      // The data object is read through DataFieldAdapter, wrapped first in ObjectAdapter and
      // then in NullableAdapter.
      ADAPTER = new NullableAdapter(objectAdapter);
      GraphQLObjectType type = PhoneNumberType2.type;
      type.getClass();
      List arguments = CollectionsKt.emptyList();
      List conditions = CollectionsKt.emptyList();
      CollectionsKt.emptyList();
      List selections = DataSelections.selections;
      selections.getClass();
      // The root field has no arguments or conditions.
      ROOT_FIELD = new CompiledField("data", type, null, arguments, conditions, selections);
   }

   @Override
   public final NullableAdapter getAdapter() {
      return ADAPTER;
   }

   @Override
   public final void writeTo(JsonWriter writer, CustomScalarAdapters context) throws IOException {
      // No variables are written. getClass only fails fast when context is null.
      context.getClass();
   }

   @Override
   public final CompiledField getType() {
      return ROOT_FIELD;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality depends on the class alone, matching the class-based hashCode.
      return other != null && other.getClass() == DataFieldDefinition.class;
   }

   @Override
   public final int hashCode() {
      return Reflection.getOrCreateKotlinClass(DataFieldDefinition.class).hashCode();
   }
}
