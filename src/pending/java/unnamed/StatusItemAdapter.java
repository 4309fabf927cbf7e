package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Instant;

/**
 * Reads and writes OnCall. All three fields are required.
 */
public abstract class StatusItemAdapter implements DataAdapter {

   public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "createdAt", "status"});

   public static OnCall fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String id = null;
      Instant createdAt = null;
      CallStatus status = null;

      while(true) {
         // 0 reads id, 1 reads createdAt and 2 reads status. Any other result ends the object.
         int v = reader.selectName(fieldNames);
         if (v == 0) {
            UniversalAdapter adapter = BuiltInAdapters.stringAdapter;
            id = (String)StringBuilders.readString(adapter, reader, customScalarAdapters);
         } else if (v != 1) {
            if (v != 2) {
               // The checks run in the order id, createdAt, status. The first missing field is the
               // one that gets reported.
               if (id == null) {
                  JsonErrors.missingField(reader, "id");
                  throw null;
               }

               if (createdAt == null) {
                  JsonErrors.missingField(reader, "createdAt");
                  throw null;
               }

               if (status == null) {
                  JsonErrors.missingField(reader, "status");
                  throw null;
               }

               return new OnCall(id, createdAt, status);
            }

            status = (CallStatus)StringBuilders.readObject(new NullableAdapter2(CallStatusAdapter6.INSTANCE, true), reader, customScalarAdapters);
         } else {
            // createdAt is read through a scalar adapter into an Instant.
            createdAt = (Instant)StringBuilders.readScalar(HomeComposablesKt.emptyState, reader, customScalarAdapters);
         }
      }
   }

   public static void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, OnCall value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value, "value");
      writer.name("id");
      UniversalAdapter adapter = BuiltInAdapters.stringAdapter;
      adapter.write(writer, customScalarAdapters, value.id);
      writer.name("createdAt");
      // This call receives "status" as the next name, so no separate name call for status follows.
      StringBuilders.writeInstantAndName(value.createdAt, writer, "status");
      DataAdapter statusAdapter = CallStatusAdapter6.INSTANCE;
      CallStatus status = value.status;
      // When the target is already a BufferedJsonWriter, the status is written straight into it.
      if (!(writer instanceof BufferedJsonWriter)) {
         // write the status into a buffer first, then copy the buffered value out
         BufferedJsonWriter buffer = new BufferedJsonWriter();
         buffer.beginObject();
         statusAdapter.write(buffer, customScalarAdapters, status);
         buffer.endArray();
         Object root = buffer.root();
         root.getClass();
         ComposableWidgets.writeJsonValue(writer, root);
      } else {
         writer.beginObject();
         statusAdapter.write(writer, customScalarAdapters, status);
         writer.endArray();
      }

   }

}
