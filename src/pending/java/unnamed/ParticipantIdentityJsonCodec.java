package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ParticipantIdentityJsonCodec implements JsonCodec {
   public static final ParticipantIdentityJsonCodec INSTANCE = new ParticipantIdentityJsonCodec();
   public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName"});

   @Override
   public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      String id = null;
      String displayName = null;

      while (true) {
         int index = reader.selectName(RESPONSE_NAMES);
         if (index != 0) {
            if (index != 1) {
               if (id == null) {
                  JsonErrors.missingField(reader, "id");
                  throw null;
               }
               if (displayName == null) {
                  JsonErrors.missingField(reader, "displayName");
                  throw null;
               }
               return new ParticipantIdentity(id, displayName);
            }

            displayName = (String) StringBuilders.readField(ScalarAdapters.stringAdapter, reader, customScalarAdapters);
            continue;
         }
         id = (String) StringBuilders.readField(ScalarAdapters.stringAdapter, reader, customScalarAdapters);
      }
   }

   @Override
   public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
      ParticipantIdentity identity = (ParticipantIdentity) value;
      writer.name("id");
      StringJsonCodec stringCodec = ScalarAdapters.stringAdapter;
      stringCodec.write(writer, customScalarAdapters, identity.id);
      writer.name("displayName");
      stringCodec.write(writer, customScalarAdapters, identity.displayName);
   }
}
