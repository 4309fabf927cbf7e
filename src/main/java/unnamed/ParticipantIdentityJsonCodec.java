/*
 * Converts a participant identity between JSON and ParticipantIdentity, reading and writing only
 * the id and displayName string fields. Decoding loops over field names until a name outside the
 * list ends the object, then requires both fields. Encoding writes the two fields in order inside
 * an object that the caller opens and closes.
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

public final class ParticipantIdentityJsonCodec implements Adapter {
   public static final ParticipantIdentityJsonCodec INSTANCE = new ParticipantIdentityJsonCodec();
   /**
    * The order matters because selectName returns the position in this list, so index 0 means id
    * and index 1 means displayName.
    */
   public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName"});

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      String displayName = null;

      while (true) {
         int index = reader.selectName(RESPONSE_NAMES);
         // Any index other than 0 or 1 ends the loop. For example, an object with only id fails
         // here, with displayName reported as missing.
         if (index != 0) {
            if (index != 1) {
               if (id == null) {
                  Assertions.missingField(reader, "id");
                  throw null;
               }
               if (displayName == null) {
                  Assertions.missingField(reader, "displayName");
                  throw null;
               }
               return new ParticipantIdentity(id, displayName);
            }

            displayName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;
         }
         // A repeated id overwrites the earlier value, so the last occurrence wins.
         id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      ParticipantIdentity identity = (ParticipantIdentity) value;
      writer.name("id");
      Adapter stringCodec = Adapters.StringAdapter;
      stringCodec.toJson(writer, customScalarAdapters, identity.id);
      writer.name("displayName");
      stringCodec.toJson(writer, customScalarAdapters, identity.displayName);
   }
}
