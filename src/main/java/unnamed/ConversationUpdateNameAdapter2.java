/*
 * Converts the data of an operation whose only field is conversationUpdateName between JSON and
 * ConversationUpdateNameData, and hands the nested result to ConversationUpdateNameResultParser.
 * fromJson stores the last value seen for that key and fails if the key is absent. toJson writes
 * the name and the object, either directly or through a MapJsonWriter copy.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationUpdateNameAdapter2 implements Adapter {
   public static final ConversationUpdateNameAdapter2 INSTANCE = new ConversationUpdateNameAdapter2();
   public static final List responseNames;

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters output) throws IOException {
      ConversationUpdateNameResult result = null;
      reader.getClass();
      output.getClass();

      // The loop runs only while the key at hand is index 0 of responseNames,
      // conversationUpdateName; when the key occurs twice, the second value replaces the first.
      while(reader.selectName(responseNames) == 0) {
         // ObjectAdapter with true buffers the nested object so the parser reads it from that
         // buffer.
         result = (ConversationUpdateNameResult)new ObjectAdapter(ConversationUpdateNameResultParser.INSTANCE, true).fromJson(reader, output);
      }

      if (result != null) {
         return new ConversationUpdateNameData(result);
      } else {
         // result is still null only if the key never appeared; missingField raises that as an
         // error.
         Assertions.missingField(reader, "conversationUpdateName");
         throw null;
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      ConversationUpdateNameData data = (ConversationUpdateNameData)value;
      writer.getClass();
      customScalarAdapters.getClass();
      data.getClass();
      writer.name("conversationUpdateName");
      Adapter adapter = ConversationUpdateNameResultParser.INSTANCE;
      Adapter universal = Adapters.StringAdapter;
      ConversationUpdateNameResult result = data.result;
      // A MapJsonWriter already builds an in-memory tree, so the parser can write into it directly
      // between beginObject and endObject.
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
         // JsonWriters.writeAny copies the buffered tree into the original writer, so the output
         // is the same as on the direct path.
         JsonWriters.writeAny(writer, json);
      }
   }

   static {
      responseNames = CollectionsKt.listOf("conversationUpdateName");
   }
}
