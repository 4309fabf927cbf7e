package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * Response adapter for an object whose only field is taskLinkConversation.
 */
public final class TaskLinkConversationSerializer implements JsonAdapter {
   public static final TaskLinkConversationSerializer INSTANCE;
   public static final List FIELD_NAMES;

   static {
      INSTANCE = new TaskLinkConversationSerializer();
      FIELD_NAMES = CollectionsKt.listOf("taskLinkConversation");
   }

   @Override
   public final Object read(JsonReader2 reader, CustomScalarAdapters customAdapters) {
      TaskLinkConversation taskLinkConversation = null;
      // selectName returns 0 only for that name, and any other index ends the loop. If the key
      // repeats, the last value wins.
      while(reader.selectName(FIELD_NAMES) == 0) {
         TaskLinkConversationAdapter adapter = TaskLinkConversationAdapter.instance;
         UniversalAdapter stringAdapter = Adapters.STRING;
         taskLinkConversation = (TaskLinkConversation)StringBuilders.readObject(new NullableAdapter2(adapter, true), reader, customAdapters);
      }

      // The value goes through a nullable adapter, so an explicit JSON null also ends up here and
      // is reported as missing.
      if (taskLinkConversation == null) {
         JsonErrors.missingField(reader, "taskLinkConversation");
         // If missingField ever returned, throw null raises a NullPointerException, so this path
         // never yields a value.
         throw null;
      }

      return new TaskLinkConversationData(taskLinkConversation);
   }

   @Override
   public final void write(JsonWriter2 writer, CustomScalarAdapters customAdapters, Object value) {
      TaskLinkConversationData data = (TaskLinkConversationData)value;
      writer.name("taskLinkConversation");
      JsonAdapter adapter = TaskLinkConversationAdapter.instance;
      UniversalAdapter stringAdapter = Adapters.STRING;
      TaskLinkConversation taskLinkConversation = data.taskLinkConversation;
      // Other writers get the object buffered into a map first
      if (!(writer instanceof BufferedMapWriter)) {
         BufferedMapWriter buffer = new BufferedMapWriter();
         buffer.beginObject();
         adapter.write(buffer, customAdapters, taskLinkConversation);
         buffer.endObject();
         Object root = buffer.root();
         Objects.requireNonNull(root);
         JsonWriters.writeAny(writer, root);
      } else {
         // A BufferedMapWriter receives the nested object directly, with no copy.
         writer.beginObject();
         adapter.write(writer, customAdapters, taskLinkConversation);
         writer.endObject();
      }
   }
}
