package unnamed;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

public final class TaskUnassignUserSerializer implements JsonAdapter {
   public static final TaskUnassignUserSerializer INSTANCE = new TaskUnassignUserSerializer();
   public static final List TASK_UNASSIGN_USER_FIELDS = CollectionsKt.listOf("taskUnassignUser");

   public Object read(JsonReader2 reader, CustomScalarAdapters adapters) {
      TaskUnassignUserResult result = null;

      // Each matching field overwrites the result, so the last occurrence wins.
      while(reader.selectName(TASK_UNASSIGN_USER_FIELDS) == 0) {
         TaskUnassignUserResultAdapter resultAdapter = TaskUnassignUserResultAdapter.INSTANCE;
         ActivityStatusMapper mapper = Adapters.statusMapper;
         NullableAdapter2 nullableAdapter = new NullableAdapter2((JsonAdapter)resultAdapter, true);
         result = (TaskUnassignUserResult)StringBuilders.fromJson(nullableAdapter, reader, adapters);
      }

      // A missing field and an explicit null are treated alike: both report a missing
      // "taskUnassignUser" field.
      if (result == null) {
         JsonErrors.missingField(reader, "taskUnassignUser");
         // Reached only if missingField returns normally, so a null result never yields data.
         throw new KotlinNothingValueException();
      } else {
         return new TaskUnassignUserData(result);
      }
   }

   public void write(JsonWriter2 writer, CustomScalarAdapters adapters, Object value) {
      TaskUnassignUserData data = (TaskUnassignUserData)value;
      writer.name("taskUnassignUser");
      JsonAdapter resultAdapter = (JsonAdapter)TaskUnassignUserResultAdapter.INSTANCE;
      ActivityStatusMapper mapper = Adapters.statusMapper;
      TaskUnassignUserResult result = data.result;
      // A writer that is not buffered gets the value built in a separate BufferedJsonWriter first.
      // The root of that tree is then copied into the target writer.
      if (!(writer instanceof BufferedJsonWriter)) {
         BufferedJsonWriter buffered = new BufferedJsonWriter();
         buffered.beginObject();
         resultAdapter.write((JsonWriter2)buffered, adapters, result);
         buffered.endArray();
         Object root = buffered.root();
         ComposableWidgets.writeJsonValue(writer, root);
      } else {
         writer.beginObject();
         resultAdapter.write((JsonWriter2)writer, adapters, result);
         writer.endArray();
      }
   }
}
