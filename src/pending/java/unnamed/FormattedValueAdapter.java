package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for FormattedValue, used through the shared INSTANCE.
 */
public final class FormattedValueAdapter implements DataAdapter {

   public static final FormattedValueAdapter INSTANCE = new FormattedValueAdapter();
   public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "formatted"});

   @Override
   public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String id = null;
      String formatted = null;
      while (true) {
         // 0 reads id and 1 reads formatted. Any other result ends the object.
         int v = reader.selectName(fieldNames);
         if (v == 0) {
            UniversalAdapter adapter = BuiltInAdapters.stringAdapter;
            id = (String) StringBuilders.readString(adapter, reader, customScalarAdapters);
         } else if (v != 1) {
            // Both strings are required. id is checked first, so it is reported first when both
            // are missing.
            if (id == null) {
               JsonErrors.missingField(reader, "id");
               throw null;
            }

            if (formatted == null) {
               JsonErrors.missingField(reader, "formatted");
               throw null;
            }

            return new FormattedValue(id, formatted);
         } else {
            formatted = (String) StringBuilders.readString(BuiltInAdapters.stringAdapter, reader, customScalarAdapters);
         }
      }
   }

   @Override
   public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
      FormattedValue value2 = (FormattedValue) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value2, "value");
      // Fields are written in the same order as fieldNames.
      writer.name("id");
      UniversalAdapter adapter = BuiltInAdapters.stringAdapter;
      adapter.write(writer, customScalarAdapters, value2.id);
      writer.name("formatted");
      adapter.write(writer, customScalarAdapters, value2.formatted);
   }

}
