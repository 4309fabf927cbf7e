/*
 * Apollo adapter for a response whose single required field, taskLinkConversation, is an object
 * handled by TaskLinkConversationAdapter. fromJson reads that object through a buffering
 * ObjectAdapter and wraps it in TaskLinkConversationData. toJson writes the field name, then
 * writes the object either straight into a MapJsonWriter or, for any other writer, through a map
 * buffer replayed by AnyAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class TaskLinkConversationSerializer implements Adapter {
   public static final TaskLinkConversationSerializer INSTANCE;
   public static final List FIELD_NAMES;

   static {
      INSTANCE = new TaskLinkConversationSerializer();
      FIELD_NAMES = CollectionsKt.listOf("taskLinkConversation");
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customAdapters) throws IOException {
      TaskLinkConversation taskLinkConversation = null;
      // Runs while the next name is taskLinkConversation; a repeated key replaces the earlier
      // value, and any other name ends the loop.
      while(reader.selectName(FIELD_NAMES) == 0) {
         TaskLinkConversationAdapter adapter = TaskLinkConversationAdapter.instance;
         Adapter stringAdapter = Adapters.StringAdapter;
         // The true flag makes ObjectAdapter buffer the nested object before
         // TaskLinkConversationAdapter reads it.
         taskLinkConversation = (TaskLinkConversation)new ObjectAdapter(adapter, true).fromJson(reader, customAdapters);
      }

      // No value after the loop means the field was absent, which is reported through
      // Assertions.missingField.
      if (taskLinkConversation == null) {
         Assertions.missingField(reader, "taskLinkConversation");
         throw null;
      }

      return new TaskLinkConversationData(taskLinkConversation);
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customAdapters, Object value) throws IOException {
      TaskLinkConversationData data = (TaskLinkConversationData)value;
      writer.name("taskLinkConversation");
      Adapter adapter = TaskLinkConversationAdapter.instance;
      Adapter stringAdapter = Adapters.StringAdapter;
      TaskLinkConversation taskLinkConversation = data.taskLinkConversation;
      // Other writers get the object buffered into a map first
      if (!(writer instanceof MapJsonWriter)) {
         MapJsonWriter buffer = new MapJsonWriter();
         // The inner adapter writes only the object's fields, so the braces are added around it.
         buffer.beginObject();
         adapter.toJson(buffer, customAdapters, taskLinkConversation);
         buffer.endObject();
         Object root = buffer.root();
         Objects.requireNonNull(root);
         // The buffered root already holds plain maps, lists and scalars, so it is written with
         // CustomScalarAdapters.Empty rather than the caller's adapters.
         Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, root);
      } else {
         // A MapJsonWriter receives the nested object directly, with no copy.
         writer.beginObject();
         adapter.toJson(writer, customAdapters, taskLinkConversation);
         writer.endObject();
      }
   }
}
