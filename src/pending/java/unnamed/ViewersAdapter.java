package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes ChatListViewersState as an object with "id" and "viewers". The JSON key "id"
 * maps to chatId.
 */
public final class ViewersAdapter implements JsonAdapter {
   public static final ViewersAdapter INSTANCE = new ViewersAdapter();
   public static final List FIELD_NAMES;

   public static ChatListViewersState readState(JsonReader2 reader, KeyedConfig config) {
      String chatId = null;
      ActorViewers viewers = null;

      while (true) {
         // Indexes follow FIELD_NAMES, 0 "id" and 1 "viewers". Any other value ends the object.
         int index = reader.selectIndex(FIELD_NAMES);
         switch(index) {
         case 0:
            chatId = (String)StringBuilders.readValue(Adapters.UNIVERSAL, reader, config);
            break;
         case 1:
            ActorsAdapter actorsAdapter = ActorsAdapter.INSTANCE;
            UniversalAdapter universal = Adapters.UNIVERSAL;
            viewers = (ActorViewers)StringBuilders.readObject(new NullableAdapter2(actorsAdapter, false), reader, config);
            break;
         default:
            // Both fields are required. A missing id is reported before missing viewers, and throw
            // null ends the read if throwMissingField returns.
            if (chatId == null) {
               JsonErrors.throwMissingField(reader, "id");
               throw null;
            } else if (viewers == null) {
               JsonErrors.throwMissingField(reader, "viewers");
               throw null;
            } else {
               return new ChatListViewersState(chatId, viewers);
            }
         }
      }
   }

   public static void writeState(JsonWriter2 writer, KeyedConfig config, ChatListViewersState value) {
      writer.name("id");
      Adapters.UNIVERSAL.write(writer, config, value.chatId);
      writer.name("viewers");
      JsonAdapter actorsAdapter = ActorsAdapter.INSTANCE;
      ActorViewers viewers = value.viewers;
      // viewers is always written straight into the writer, with no buffering path.
      writer.beginObject();
      actorsAdapter.write(writer, config, viewers);
      writer.endArray();
   }

   @Override
   public final Object read(JsonReader2 reader, KeyedConfig config) {
      return readState(reader, config);
   }

   @Override
   public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
      writeState(writer, config, (ChatListViewersState) value);
   }

   static {
      // Order fixes the case numbers in readState.
      List names = CollectionsKt.listOf(new String[]{"id", "viewers"});
      FIELD_NAMES = names;
   }
}
