/*
 * Reads and writes the mutation data whose single field is "voicePushTokenUnregisterMobile".
 * fromJson decodes that field's object with VoicePushTokenUnregisterResponseAdapter inside an
 * ObjectAdapter built with true, then wraps it in VoicePushTokenUnregisterMobileResponse. toJson
 * writes the field name and then the nested object, going through an intermediate MapJsonWriter
 * when the target writer is of another kind.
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

public final class VoicePushTokenUnregisterMobileSerializer implements Adapter {
   public static final VoicePushTokenUnregisterMobileSerializer INSTANCE = new VoicePushTokenUnregisterMobileSerializer();
   public static final List path = CollectionsKt.listOf("voicePushTokenUnregisterMobile");

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      VoicePushTokenUnregisterRequest result = null;
      // The loop keeps reading while the next name matches the single entry in path; a repeated
      // field leaves the last value in result.
      while (reader.selectName(path) == 0) {
         VoicePushTokenUnregisterResponseAdapter adapter = VoicePushTokenUnregisterResponseAdapter.INSTANCE;
         Adapter defaults = Adapters.StringAdapter;
         result = (VoicePushTokenUnregisterRequest) new ObjectAdapter(adapter, true).fromJson(reader, customScalarAdapters);
      }

      // An absent field is reported through missingField, which throws, so the response is never
      // built around null.
      if (result == null) {
         Assertions.missingField(reader, "voicePushTokenUnregisterMobile");
         throw null;
      }

      return new VoicePushTokenUnregisterMobileResponse(result);
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      VoicePushTokenUnregisterMobileResponse response = (VoicePushTokenUnregisterMobileResponse) value;
      writer.name("voicePushTokenUnregisterMobile");
      Adapter adapter = VoicePushTokenUnregisterResponseAdapter.INSTANCE;
      Adapter defaults = Adapters.StringAdapter;
      VoicePushTokenUnregisterRequest result = response.voicePushTokenUnregisterMobile;
      // Both branches emit the adapter's fields inside one object wrapper. A writer that is
      // already a MapJsonWriter receives the object directly.
      if (!(writer instanceof MapJsonWriter)) {
         // Write into a buffer first, then copy the buffered value to the target writer.
         MapJsonWriter it = new MapJsonWriter();
         it.beginObject();
         adapter.toJson(it, customScalarAdapters, result);
         it.endObject();
         // root() is the map built in the buffer; AnyAdapter replays it into the real writer with
         // empty custom scalar adapters, because the buffer pass already used
         // customScalarAdapters.
         Object root = it.root();
         Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, root);
      } else {
         writer.beginObject();
         adapter.toJson(writer, customScalarAdapters, result);
         writer.endObject();
      }
   }
}
