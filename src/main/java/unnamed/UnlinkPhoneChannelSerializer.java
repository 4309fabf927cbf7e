/*
 * Converts the result that holds a single taskUnlinkPhoneChannel field between JSON and
 * UnlinkPhoneChannelWrapper. Reading hands each occurrence of the field to
 * TaskUnlinkPhoneChannelResultAdapter and requires the field to be present. Writing sends the
 * nested object through a MapJsonWriter first whenever the target writer is of any other kind.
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

public final class UnlinkPhoneChannelSerializer implements Adapter {
   public static final UnlinkPhoneChannelSerializer INSTANCE = new UnlinkPhoneChannelSerializer();
   public static final List requiredKeys;

   static {
      requiredKeys = CollectionsKt.listOf("taskUnlinkPhoneChannel");
   }

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      TaskUnlinkPhoneChannelData taskUnlinkPhoneChannel = null;

      // Any selectName result other than 0 ends the loop. If the key appears more than once, the
      // last value read is kept.
      while(reader.selectName(requiredKeys) == 0) {
         taskUnlinkPhoneChannel = (TaskUnlinkPhoneChannelData)new ObjectAdapter(TaskUnlinkPhoneChannelResultAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
      }

      // Without the field, the read fails through Assertions.missingField rather than returning a
      // wrapper with a null payload.
      if (taskUnlinkPhoneChannel != null) {
         return new UnlinkPhoneChannelWrapper(taskUnlinkPhoneChannel);
      } else {
         Assertions.missingField(reader, "taskUnlinkPhoneChannel");
         throw null;
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      UnlinkPhoneChannelWrapper wrapper = (UnlinkPhoneChannelWrapper)value;
      writer.name("taskUnlinkPhoneChannel");
      Adapter adapter = TaskUnlinkPhoneChannelResultAdapter.INSTANCE;
      TaskUnlinkPhoneChannelData taskData = wrapper.taskUnlinkPhoneChannel;
      // The payload is always produced by a MapJsonWriter, either the target itself or a
      // temporary one.
      if (writer instanceof MapJsonWriter) {
         writer.beginObject();
         adapter.toJson(writer, customScalarAdapters, taskData);
         writer.endObject();
      } else {
         // Serialize into an in-memory buffer first, then copy the resulting value to the target writer
         MapJsonWriter bufferWriter = new MapJsonWriter();
         bufferWriter.beginObject();
         adapter.toJson(bufferWriter, customScalarAdapters, taskData);
         bufferWriter.endObject();
         // root() returns the value the buffer built, and AnyAdapter then writes it out. That copy
         // step uses CustomScalarAdapters.Empty, not the adapters passed into toJson.
         Object jsonValue = bufferWriter.root();
         Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, jsonValue);
      }

   }
}
