/*
 * Converts the subscription payload holding overdueTaskCountChanged into
 * OverdueTaskCountChangedData and back. The shared INSTANCE serves both directions, and
 * UserCountSerializer handles the nested count object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Codec for the data of OverdueTaskCountSubscription: an object with one required field,
 * overdueTaskCountChanged, read and written as a nested object by UserCountSerializer, in
 * the style of UserPresenceUpdatedCodec, after OverdueTaskSchemaDefinitions'
 * selections and OverdueTaskCountChangedData.
 */
public final class OverdueTaskCountChangedCodec implements Adapter {
   public static final OverdueTaskCountChangedCodec INSTANCE = new OverdueTaskCountChangedCodec();
   public static final List fieldNames = CollectionsKt.listOf("overdueTaskCountChanged");

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object item) throws IOException {
      // Writing opens and closes the nested object by hand, matching the ObjectAdapter that
      // fromJson wraps around the same serializer.
      OverdueTaskCountChangedData data = (OverdueTaskCountChangedData)item;
      writer.name("overdueTaskCountChanged");
      writer.beginObject();
      UserCountSerializer.INSTANCE.toJson(writer, config, data.getOverdueTaskCountChanged());
      writer.endObject();
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
      UserCount count = null;
      // If the key repeats, only the last overdueTaskCountChanged value is kept; a fresh
      // unbuffered ObjectAdapter is built for each read.
      while(reader.selectName(fieldNames) == 0) {
         count = (UserCount)new ObjectAdapter((Adapter)UserCountSerializer.INSTANCE, false).fromJson(reader, config);
      }

      if (count != null) {
         return new OverdueTaskCountChangedData(count);
      } else {
         // missingField throws, so throw null is never reached; it only ends this branch for
         // Java's flow checks.
         Assertions.missingField(reader, "overdueTaskCountChanged");
         throw null;
      }
   }
}
