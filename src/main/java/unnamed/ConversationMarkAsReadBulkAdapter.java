/*
 * Converts the data of an operation whose only field is conversationMarkAsReadBulk between JSON
 * and ConversationMarkAsReadBulkData, and hands the nested object to
 * ConversationMarkAsReadAdapter. fromJson keeps the value of the matching key and fails if that
 * key never appears. toJson writes the field name and then the nested object, going through a
 * MapJsonWriter buffer when the target writer is any other kind.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationMarkAsReadBulkAdapter implements Adapter {
   public static final ConversationMarkAsReadBulkAdapter INSTANCE = new ConversationMarkAsReadBulkAdapter();
   public static final List responseNames;

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      ConversationMarkAsReadResult result = null;
      reader.getClass();
      customScalarAdapters.getClass();

      // selectName returns the key's index in responseNames, and 0 is the only known index here,
      // so the loop continues only while it sees conversationMarkAsReadBulk; if the key repeats,
      // the later value wins.
      while(reader.selectName(responseNames) == 0) {
         // The true flag has ObjectAdapter buffer the nested object before the inner adapter reads
         // it.
         result = (ConversationMarkAsReadResult)new ObjectAdapter(ConversationMarkAsReadAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
      }

      if (result != null) {
         return new ConversationMarkAsReadBulkData(result);
      } else {
         // Reached when the key was absent, so result stayed null; missingField reports the
         // missing field as an error instead of returning a partial value.
         Assertions.missingField(reader, "conversationMarkAsReadBulk");
         throw null;
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      ConversationMarkAsReadBulkData data = (ConversationMarkAsReadBulkData)value;
      writer.getClass();
      customScalarAdapters.getClass();
      data.getClass();
      writer.name("conversationMarkAsReadBulk");
      Adapter adapter = ConversationMarkAsReadAdapter.INSTANCE;
      Adapter universal = Adapters.StringAdapter;
      ConversationMarkAsReadResult result = data.conversationMarkAsReadBulk;
      // A MapJsonWriter takes the nested object directly, with no intermediate copy.
      if (writer instanceof MapJsonWriter) {
         writer.beginObject();
         adapter.toJson(writer, customScalarAdapters, result);
         writer.endObject();
      } else {
         // other writers get the object through a buffered copy
         MapJsonWriter buffered = new MapJsonWriter();
         buffered.beginObject();
         adapter.toJson(buffered, customScalarAdapters, result);
         buffered.endObject();
         Object json = buffered.root();
         json.getClass();
         // The buffered root is a plain tree of already converted values, which is why AnyAdapter
         // copies it with CustomScalarAdapters.Empty rather than the caller's adapters.
         Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, json);
      }
   }

   static {
      // The position of the name in this list is the index that selectName returns, which fromJson
      // compares with 0.
      responseNames = CollectionsKt.listOf("conversationMarkAsReadBulk");
   }
}
