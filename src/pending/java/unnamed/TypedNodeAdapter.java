package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads PageInfo1: __typename plus a PageInfo fragment parsed from the same object.
 */
public final class TypedNodeAdapter implements DataAdapter {

   public static final TypedNodeAdapter INSTANCE = new TypedNodeAdapter();
   public static final List fieldNames = CollectionsKt.listOf("__typename");

   @Override
   public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String typename = null;

      while(reader.selectName(fieldNames) == 0) {
         typename = (String)StringBuilders.readString(BuiltInAdapters.stringAdapter, reader, customScalarAdapters);
      }

      // Rewinds because the loop has consumed the object, so the fragment reads it from the start.
      reader.rewind();
      PageInfo9 pageInfo = PageInfoFragmentAdapter.fromJson(reader, customScalarAdapters);
      // __typename is checked only after the fragment read.
      if (typename == null) {
         JsonErrors.missingField(reader, "__typename");
         throw null;
      } else {
         return new PageInfo1(typename, pageInfo);
      }
   }

   @Override
   public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
      PageInfo1 node = (PageInfo1)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(node, "value");
      writer.name("__typename");
      BuiltInAdapters.stringAdapter.write(writer, customScalarAdapters, node.typename);
      List fragmentFields = PageInfoFragmentAdapter.fieldNames;
      // The fragment fields are written flat into the same object, after __typename.
      PageInfoFragmentAdapter.toJson(writer, customScalarAdapters, node.pageInfo);
   }

}
