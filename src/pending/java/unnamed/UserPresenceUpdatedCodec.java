package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Codec for an object with one required field, userPresenceUpdated. Its value is written as a
 * nested object by UserPresenceAdapter2.
 */
public final class UserPresenceUpdatedCodec implements JsonAdapter {
   public static final UserPresenceUpdatedCodec INSTANCE = new UserPresenceUpdatedCodec();
   public static final List fieldNames = CollectionsKt.listOf("userPresenceUpdated");

   @Override
   public final void write(JsonWriter2 writer, KeyedConfig config, Object item) {
      writer.getClass();
      config.getClass();
      UserPresenceUpdatedEvent event = (UserPresenceUpdatedEvent)item;
      event.getClass();
      writer.name("userPresenceUpdated");
      JsonAdapter adapter = (JsonAdapter)UserPresenceAdapter2.INSTANCE;
      ActivityStatusMapper defaults = (ActivityStatusMapper)Adapters.DEFAULT;
      RemoteCallUtils update = event.update;
      writer.beginObject();
      adapter.write(writer, config, update);
      writer.endObject();
   }

   @Override
   public final Object read(JsonReader2 reader, KeyedConfig config) {
      reader.getClass();
      config.getClass();
      RemoteCallUtils update = null;

      // Loops while the next name matches the field. If the field appears twice, the later value
      // replaces the earlier one.
      while(reader.selectName(fieldNames) == 0) {
         UserPresenceAdapter2 adapter = UserPresenceAdapter2.INSTANCE;
         ActivityStatusMapper defaults = (ActivityStatusMapper)Adapters.DEFAULT;
         update = (RemoteCallUtils)StringBuilders.fromJson(new NullableAdapter2((JsonAdapter)adapter, false), reader, config);
      }

      // A field that is missing or read as null is reported through missingField instead of being
      // built into an event.
      if (update != null) {
         return new UserPresenceUpdatedEvent(update);
      } else {
         JsonErrors.missingField(reader, "userPresenceUpdated");
         throw null;
      }
   }
}
