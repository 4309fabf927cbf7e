/*
 * Apollo adapter for an object with one field, userPresenceUpdated, mapping it to and from
 * UserPresenceUpdatedEvent. toJson writes the field name, then writes the nested value through
 * UserPresenceAdapter2 between beginObject and endObject. fromJson reads the nested value through
 * the same adapter wrapped in ObjectAdapter and builds the event from it.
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

public final class UserPresenceUpdatedCodec implements Adapter {
   public static final UserPresenceUpdatedCodec INSTANCE = new UserPresenceUpdatedCodec();
   public static final List fieldNames = CollectionsKt.listOf("userPresenceUpdated");

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object item) throws IOException {
      // The getClass calls throw NullPointerException on a null writer, config or event. Writing
      // starts with name, so the caller must already have an object open.
      writer.getClass();
      config.getClass();
      UserPresenceUpdatedEvent event = (UserPresenceUpdatedEvent)item;
      event.getClass();
      writer.name("userPresenceUpdated");
      Adapter adapter = (Adapter)UserPresenceAdapter2.INSTANCE;
      Adapter defaults = (Adapter)Adapters.AnyAdapter;
      UserPresenceChange update = event.userPresenceUpdated;
      writer.beginObject();
      adapter.toJson(writer, config, update);
      writer.endObject();
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
      reader.getClass();
      config.getClass();
      UserPresenceChange update = null;

      // selectName gives the index of the next field within fieldNames, so the loop runs only
      // while that field is userPresenceUpdated. A repeated field replaces the earlier value.
      while(reader.selectName(fieldNames) == 0) {
         UserPresenceAdapter2 adapter = UserPresenceAdapter2.INSTANCE;
         Adapter defaults = (Adapter)Adapters.AnyAdapter;
         update = (UserPresenceChange)new ObjectAdapter((Adapter)adapter, false).fromJson(reader, config);
      }

      // If the field never appeared, update stays null and the missing field is reported through
      // Assertions.missingField.
      if (update != null) {
         return new UserPresenceUpdatedEvent(update);
      } else {
         Assertions.missingField(reader, "userPresenceUpdated");
         throw null;
      }
   }
}
