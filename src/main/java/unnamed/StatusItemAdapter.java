/*
 * Converts OnCall4 objects to and from JSON: a string id, an Instant createdAt handled by
 * InstantAdapter, and a nested status object handled by CallStatusAdapter6. fromJson fills the
 * three fields in any order and returns once selectName gives a result outside the list. toJson
 * writes them in the order id, createdAt, status. On both write paths the status gets its own
 * beginObject/endObject pair around CallStatusAdapter6's output.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Instant;

/**
 * Reads and writes OnCall4. All three fields are required.
 */
public abstract class StatusItemAdapter {

   public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "createdAt", "status"});

   public static OnCall4 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String id = null;
      Instant createdAt = null;
      CallStatus6 status = null;

      while(true) {
         // 0 is id, 1 is createdAt and 2 is status; any other result ends the object and triggers
         // the checks.
         int v = reader.selectName(fieldNames);
         if (v == 0) {
            Adapter adapter = Adapters.StringAdapter;
            id = (String)adapter.fromJson(reader, customScalarAdapters);
         } else if (v != 1) {
            if (v != 2) {
               // The checks run in field order, so when both id and status are absent the error
               // names id.
               if (id == null) {
                  Assertions.missingField(reader, "id");
                  throw null;
               }

               if (createdAt == null) {
                  Assertions.missingField(reader, "createdAt");
                  throw null;
               }

               if (status == null) {
                  Assertions.missingField(reader, "status");
                  throw null;
               }

               return new OnCall4(id, createdAt, status);
            }

            // The ObjectAdapter is built with buffering on, so the nested status object is read
            // into memory first, which lets the inner adapter rewind within that object.
            status = (CallStatus6)new ObjectAdapter(CallStatusAdapter6.INSTANCE, true).fromJson(reader, customScalarAdapters);
         } else {
            createdAt = (Instant)InstantAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
         }
      }
   }

   public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnCall4 value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value, "value");
      writer.name("id");
      Adapter adapter = Adapters.StringAdapter;
      adapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("createdAt");
      // createdAt is written through the Instant adapter, then the "status" name on the same line.
      InstantAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.createdAt); writer.name("status");
      Adapter statusAdapter = CallStatusAdapter6.INSTANCE;
      CallStatus6 status = value.status;
      // When the target is already a MapJsonWriter, the status is written straight into it.
      if (!(writer instanceof MapJsonWriter)) {
         // write the status into a buffer first, then copy the buffered value out
         MapJsonWriter buffer = new MapJsonWriter();
         buffer.beginObject();
         statusAdapter.toJson(buffer, customScalarAdapters, status);
         buffer.endObject();
         Object root = buffer.root();
         root.getClass();
         // CustomScalarAdapters.Empty is enough here because the buffered root already holds the
         // values produced by the status adapter.
         Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, root);
      } else {
         writer.beginObject();
         statusAdapter.toJson(writer, customScalarAdapters, status);
         writer.endObject();
      }

   }

}
