/*
 * Converts a ConversationRecord to and from JSON with the Apollo adapter API. Reading collects the
 * id string and a nested conversation object, in either order, and fails if either is absent.
 * Writing emits the same two names and puts braces around the nested fields written by
 * ConversationSerializer. INSTANCE is one shared adapter with no state of its own.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationRecordSerializer implements Adapter {
   public static final ConversationRecordSerializer INSTANCE = new ConversationRecordSerializer();
   /**
    * Index order matters: selectName returns 0 for id and 1 for conversation, which match the case
    * labels in fromJson.
    */
   public static final List requiredKeys = CollectionsKt.listOf(new String[]{"id", "conversation"});

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      ConversationData3 conversation = null;

      // The loop ends only through the default branch, which any selectName result other than 0 or
      // 1 reaches. If a key repeats, the later value overwrites the earlier one.
      while(true) {
         switch(reader.selectName(requiredKeys)) {
         case 0:
            id = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
         case 1:
            conversation = (ConversationData3)new ObjectAdapter(ConversationSerializer.INSTANCE, false).fromJson(reader, customScalarAdapters);
            break;
         default:
            // id is checked first, so a payload that lacks both fields is reported as missing id.
            if (id == null) {
               Assertions.missingField(reader, "id");
               throw null;
            } else if (conversation == null) {
               Assertions.missingField(reader, "conversation");
               throw null;
            } else {
               return new ConversationRecord(id, conversation);
            }
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      ConversationRecord record = (ConversationRecord)value;
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, record.id);
      writer.name("conversation");
      Adapter adapter = ConversationSerializer.INSTANCE;
      ConversationData3 conversation = record.conversation;
      // ConversationSerializer writes only the inner fields, so the braces are opened and closed
      // here. The outer object around id and conversation is opened by the caller of toJson, not
      // by this method.
      writer.beginObject();
      adapter.toJson(writer, customScalarAdapters, conversation);
      writer.endObject();
   }
}
