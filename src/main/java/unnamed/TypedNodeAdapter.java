/*
 * Converts PageInfo1 objects, which pair a __typename with a PageInfo9 fragment, to and from JSON.
 * fromJson reads __typename, rewinds, and then parses the whole object again through
 * PageInfoAdapter.readPageInfo, with no type condition. toJson writes __typename and then lets
 * PageInfoAdapter add the fragment's fields to the same object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TypedNodeAdapter implements Adapter {

   public static final TypedNodeAdapter INSTANCE = new TypedNodeAdapter();
   public static final List fieldNames = CollectionsKt.listOf("__typename");

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String typename = null;

      // selectName returns 0 for __typename, and the first other result ends the loop.
      while(reader.selectName(fieldNames) == 0) {
         typename = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      // The rewind and fragment parse run before the typename check, so the fragment is parsed
      // even when __typename turns out to be missing; without the rewind the fragment reader would
      // start mid-object.
      reader.rewind();
      PageInfo9 pageInfo = PageInfoAdapter.readPageInfo(reader, customScalarAdapters);
      if (typename == null) {
         Assertions.missingField(reader, "__typename");
         throw null;
      } else {
         return new PageInfo1(typename, pageInfo);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      PageInfo1 node = (PageInfo1)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(node, "value");
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, node.getTypename());
      List fragmentFields = PageInfoAdapter.RESPONSE_NAMES;
      PageInfoAdapter.writePageInfo(writer, customScalarAdapters, node.getPageInfo());
   }

}
