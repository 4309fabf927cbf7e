package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads Author2: __typename, id, and an AlertUser fragment parsed from the same object.
 */
public final class TypenameIdAdapter4 implements DataAdapter {

   public static final TypenameIdAdapter4 INSTANCE = new TypenameIdAdapter4();
   public static final List fieldNames = CollectionsKt.listOf(new String[]{"__typename", "id"});

   @Override
   public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String typename = null;
      String id = null;
      while (true) {
         int v = reader.selectName(fieldNames);
         if (v == 0) {
            UniversalAdapter adapter = BuiltInAdapters.stringAdapter;
            typename = (String) StringBuilders.readString(adapter, reader, customScalarAdapters);
         } else if (v != 1) {
            // Rewinds because the loop has already consumed the object. The fragment adapter reads
            // it again from the start.
            reader.rewind();
            AlertUser alertUser = AlertUserFragmentAdapter.fromJson(reader, customScalarAdapters);
            // The required fields are checked only after the fragment read has finished.
            if (typename == null) {
               JsonErrors.missingField(reader, "__typename");
               throw null;
            }

            if (id == null) {
               JsonErrors.missingField(reader, "id");
               throw null;
            }

            return new Author2(typename, id, alertUser);
         } else {
            id = (String) StringBuilders.readString(BuiltInAdapters.stringAdapter, reader, customScalarAdapters);
         }
      }
   }

   @Override
   public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
      Author2 value2 = (Author2) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value2, "value");
      writer.name("__typename");
      UniversalAdapter adapter = BuiltInAdapters.stringAdapter;
      adapter.write(writer, customScalarAdapters, value2.typename);
      writer.name("id");
      adapter.write(writer, customScalarAdapters, value2.id);
      List alertUserFields = AlertUserFragmentAdapter.fieldNames;
      // The fragment fields are written flat into the same object, after __typename and id.
      AlertUserFragmentAdapter.toJson(writer, customScalarAdapters, value2.alertUser);
   }

}
