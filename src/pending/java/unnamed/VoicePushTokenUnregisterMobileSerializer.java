package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class VoicePushTokenUnregisterMobileSerializer implements JsonAdapter {
   public static final VoicePushTokenUnregisterMobileSerializer INSTANCE = new VoicePushTokenUnregisterMobileSerializer();
   public static final List path = CollectionsKt.listOf("voicePushTokenUnregisterMobile");

   @Override
   public Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      VoicePushTokenUnregisterResult result = null;
      // Only the "voicePushTokenUnregisterMobile" key is read. If it repeats, the last value read
      // is kept.
      while (reader.selectName(path) == 0) {
         VoicePushTokenUnregisterResponseAdapter adapter = VoicePushTokenUnregisterResponseAdapter.INSTANCE;
         DefaultAdapter defaults = Adapters.DEFAULT;
         result = (VoicePushTokenUnregisterResult) StringBuilders.read(new NullableAdapter2(adapter, true), reader, customScalarAdapters);
      }

      // A missing or null value reports a missing-field error instead of building the response.
      if (result == null) {
         JsonErrors.missingField(reader, "voicePushTokenUnregisterMobile");
         throw null;
      }

      return new VoicePushTokenUnregisterMobileResponse(result);
   }

   @Override
   public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
      VoicePushTokenUnregisterMobileResponse response = (VoicePushTokenUnregisterMobileResponse) value;
      writer.name("voicePushTokenUnregisterMobile");
      JsonAdapter adapter = VoicePushTokenUnregisterResponseAdapter.INSTANCE;
      DefaultAdapter defaults = Adapters.DEFAULT;
      VoicePushTokenUnregisterResult result = response.voicePushTokenUnregisterMobile;
      // Both branches emit the adapter's fields inside one object wrapper. A writer that is
      // already a BufferedJsonWriter receives the object directly.
      if (!(writer instanceof BufferedJsonWriter)) {
         // Write into a buffer first, then copy the buffered value to the target writer.
         BufferedJsonWriter it = new BufferedJsonWriter();
         it.beginObject();
         adapter.write(it, customScalarAdapters, result);
         it.endObject();
         Object root = it.root();
         JsonWriters.writeJsonValue(writer, root);
      } else {
         writer.beginObject();
         adapter.write(writer, customScalarAdapters, result);
         writer.endObject();
      }
   }
}
