/*
 * Apollo adapter for a data object whose single field is taskUnassignUser. fromJson reads that
 * field through TaskUnassignUserPayloadAdapter and wraps the result in TaskUnassignUserData,
 * failing when the field is absent or null. toJson writes the same field back as a nested object
 * through the same payload adapter, so the shape read and the shape written match.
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

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

public final class TaskUnassignUserSerializer implements Adapter {
   public static final TaskUnassignUserSerializer INSTANCE = new TaskUnassignUserSerializer();
   public static final List TASK_UNASSIGN_USER_FIELDS = CollectionsKt.listOf("taskUnassignUser");

   public Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      TaskUnassignUserResult result = null;

      // Loops only while the next name is the one listed field (selectName gives its index 0); any
      // other name ends the loop, and if the field repeats the last value read wins.
      while(reader.selectName(TASK_UNASSIGN_USER_FIELDS) == 0) {
         TaskUnassignUserPayloadAdapter resultAdapter = TaskUnassignUserPayloadAdapter.INSTANCE;
         Adapter mapper = Adapters.StringAdapter;
         ObjectAdapter nullableAdapter = new ObjectAdapter((Adapter)resultAdapter, true);
         result = (TaskUnassignUserResult)nullableAdapter.fromJson(reader, adapters);
      }

      // A null result covers both a missing field and an explicit JSON null; missingField reports
      // it, and the throw runs only if that call returns.
      if (result == null) {
         Assertions.missingField(reader, "taskUnassignUser");
         throw new KotlinNothingValueException();
      } else {
         return new TaskUnassignUserData(result);
      }
   }

   /**
    * Writes the field name first, then the payload as an object nested under it.
    */
   public void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws IOException {
      TaskUnassignUserData data = (TaskUnassignUserData)value;
      writer.name("taskUnassignUser");
      Adapter resultAdapter = (Adapter)TaskUnassignUserPayloadAdapter.INSTANCE;
      Adapter mapper = Adapters.StringAdapter;
      TaskUnassignUserResult result = data.taskUnassignUser;
      // A writer that is not buffered gets the value built in a separate MapJsonWriter first.
      // The root of that tree is then copied into the target writer.
      if (!(writer instanceof MapJsonWriter)) {
         MapJsonWriter buffered = new MapJsonWriter();
         buffered.beginObject();
         resultAdapter.toJson((JsonWriter)buffered, adapters, result);
         buffered.endObject();
         Object root = buffered.root();
         Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, root);
      } else {
         // A MapJsonWriter target takes the object directly, with the caller's scalar adapters.
         writer.beginObject();
         resultAdapter.toJson((JsonWriter)writer, adapters, result);
         writer.endObject();
      }
   }
}
