package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes an object with the single required field "taskUnlinkPhoneChannel".
 */
public final class UnlinkPhoneChannelSerializer implements JsonAdapter {
   public static final UnlinkPhoneChannelSerializer INSTANCE = new UnlinkPhoneChannelSerializer();
   public static final List requiredKeys;

   static {
      requiredKeys = CollectionsKt.listOf("taskUnlinkPhoneChannel");
   }

   @Override
   public Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
      TaskUnlinkPhoneChannelData taskUnlinkPhoneChannel = null;

      // selectName gives 0 only for that key, and any other result ends the loop. If the key
      // repeats, the last value read is kept.
      while(reader.selectName(requiredKeys) == 0) {
         taskUnlinkPhoneChannel = (TaskUnlinkPhoneChannelData)JsonAdapterReads.readObject(new WrappedObjectAdapter(TaskUnlinkPhoneChannelResultAdapter.INSTANCE, true), reader, customScalarAdapters);
      }

      // Null here means the field never appeared or was read as null. Reading then fails instead
      // of returning a wrapper without data.
      if (taskUnlinkPhoneChannel != null) {
         return new UnlinkPhoneChannelWrapper(taskUnlinkPhoneChannel);
      } else {
         MissingFieldThrower.missingField(reader, "taskUnlinkPhoneChannel");
         throw null;
      }
   }

   @Override
   public void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
      UnlinkPhoneChannelWrapper wrapper = (UnlinkPhoneChannelWrapper)value;
      writer.name("taskUnlinkPhoneChannel");
      JsonAdapter adapter = TaskUnlinkPhoneChannelResultAdapter.INSTANCE;
      TaskUnlinkPhoneChannelData taskData = wrapper.taskData;
      // The payload is always produced by a BufferJsonWriter, either the target itself or a
      // temporary one.
      if (writer instanceof BufferJsonWriter) {
         writer.beginObject();
         adapter.write(writer, customScalarAdapters, taskData);
         writer.endArray();
      } else {
         // Serialize into an in-memory buffer first, then copy the resulting value to the target writer
         BufferJsonWriter bufferWriter = new BufferJsonWriter();
         bufferWriter.beginObject();
         adapter.write(bufferWriter, customScalarAdapters, taskData);
         bufferWriter.endArray();
         Object jsonValue = bufferWriter.toJsonValue();
         ColorTokens.writeJsonValue(writer, jsonValue);
      }

   }
}
