/*
 * Describes a fixed root field named data. A static block builds the adapter and the CompiledField
 * once, and the getters return those shared objects. The class holds no instance state, so equals
 * treats every instance of this exact class as equal. hashCode depends on the class alone, which
 * keeps it consistent with equals.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class DataFieldDefinition implements CacheKeyHolder {
   public static final MultiRoleHolder ADAPTER;
   public static final CompiledField ROOT_FIELD;

   static {
      DataFieldAdapter dataAdapter = DataFieldAdapter.INSTANCE;
      TextAdapter stringAdapter = StandardAdapters.stringAdapter;
      // DataFieldAdapter is wrapped twice, first by NullableAdapter2 with false, then by
      // MultiRoleHolder, and getAdapter returns the outer holder.
      NullableAdapter2 objectAdapter = new NullableAdapter2(dataAdapter, false);
      ADAPTER = new MultiRoleHolder(objectAdapter);
      ObjectType type = PhoneNumberType2.type;
      type.getClass();
      List arguments = CollectionsKt.emptyList();
      List conditions = CollectionsKt.emptyList();
      CollectionsKt.emptyList();
      List selections = DataSelections.selections;
      selections.getClass();
      ROOT_FIELD = new CompiledField("data", type, null, arguments, conditions, selections);
   }

   @Override
   public final MultiRoleHolder getAdapter() {
      return ADAPTER;
   }

   @Override
   public final void writeTo(JsonWriter2 writer, AdapterContext context) {
      // There are no variables to write; the only effect is the getClass null check on context.
      context.getClass();
   }

   @Override
   public final CompiledField getType() {
      return ROOT_FIELD;
   }

   @Override
   public final boolean equals(Object other) {
      return other != null && other.getClass() == DataFieldDefinition.class;
   }

   @Override
   public final int hashCode() {
      return Reflection.getOrCreateKotlinClass(DataFieldDefinition.class).hashCode();
   }
}
