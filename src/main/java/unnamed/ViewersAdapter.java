/*
 * Converts ChatListViewersState, a chat id plus an ActorViewers value, to and from GraphQL JSON.
 * The static readState and writeState do the work, and the Adapter methods on INSTANCE only
 * delegate to them. Reading takes "id" and "viewers" by name in any order and raises a
 * missing-field error if either is absent. ActorsAdapter parses the viewers object and also writes
 * it inside an explicit object.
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

public final class ViewersAdapter implements Adapter {
   public static final ViewersAdapter INSTANCE = new ViewersAdapter();
   public static final List FIELD_NAMES;

   public static ChatListViewersState readState(JsonReader reader, CustomScalarAdapters config) throws IOException {
      String chatId = null;
      ActorViewers viewers = null;

      while (true) {
         int index = reader.selectName(FIELD_NAMES);
         switch(index) {
         case 0:
            // The JSON key "id" is stored as chatId, so the missing-field check below reports it
            // as "id".
            chatId = (String)Adapters.StringAdapter.fromJson(reader, config);
            break;
         case 1:
            ActorsAdapter actorsAdapter = ActorsAdapter.INSTANCE;
            Adapter universal = Adapters.StringAdapter;
            // The false flag reads the nested object without buffering it first.
            viewers = (ActorViewers)new ObjectAdapter(actorsAdapter, false).fromJson(reader, config);
            break;
         default:
            if (chatId == null) {
               Assertions.missingField(reader, "id");
               throw null;
            } else if (viewers == null) {
               Assertions.missingField(reader, "viewers");
               throw null;
            } else {
               return new ChatListViewersState(chatId, viewers);
            }
         }
      }
   }

   public static void writeState(JsonWriter writer, CustomScalarAdapters config, ChatListViewersState value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, config, value.id);
      writer.name("viewers");
      Adapter actorsAdapter = ActorsAdapter.INSTANCE;
      ActorViewers viewers = value.viewers;
      // The object braces come from this method; ActorsAdapter.toJson is called between them.
      writer.beginObject();
      actorsAdapter.toJson(writer, config, viewers);
      writer.endObject();
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
      return readState(reader, config);
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
      writeState(writer, config, (ChatListViewersState) value);
   }

   static {
      // Order sets the switch indices in readState: "id" is 0, "viewers" is 1.
      List names = CollectionsKt.listOf(new String[]{"id", "viewers"});
      FIELD_NAMES = names;
   }
}
