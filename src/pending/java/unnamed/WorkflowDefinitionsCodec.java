package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Codec for an object with one required field, workflowDefinitions. Its value is written as a
 * nested object by NodeListAdapter.
 */
public final class WorkflowDefinitionsCodec implements JsonAdapter {
   public static final WorkflowDefinitionsCodec INSTANCE = new WorkflowDefinitionsCodec();
   public static final List fieldNames = CollectionsKt.listOf("workflowDefinitions");

   @Override
   public final void write(JsonWriter2 writer, KeyedConfig config, Object item) {
      writer.getClass();
      config.getClass();
      WorkflowDefinitionsWrapper wrapper = (WorkflowDefinitionsWrapper)item;
      wrapper.getClass();
      writer.name("workflowDefinitions");
      JsonAdapter adapter = (JsonAdapter)NodeListAdapter.INSTANCE;
      ActivityStatusMapper defaults = (ActivityStatusMapper)Adapters.DEFAULT;
      WorkflowDefinitions2 definitions = wrapper.definitions;
      writer.beginObject();
      adapter.write(writer, config, definitions);
      writer.endObject();
   }

   @Override
   public final Object read(JsonReader2 reader, KeyedConfig config) {
      reader.getClass();
      config.getClass();
      WorkflowDefinitions2 definitions = null;

      // Loops while the next name matches the field. If the field appears twice, the later value
      // replaces the earlier one.
      while(reader.selectName(fieldNames) == 0) {
         NodeListAdapter adapter = NodeListAdapter.INSTANCE;
         ActivityStatusMapper defaults = (ActivityStatusMapper)Adapters.DEFAULT;
         definitions = (WorkflowDefinitions2)StringBuilders.fromJson(new NullableAdapter2((JsonAdapter)adapter, false), reader, config);
      }

      // A field that is missing or read as null is reported through missingField instead of
      // building a wrapper.
      if (definitions != null) {
         return new WorkflowDefinitionsWrapper(definitions);
      } else {
         JsonErrors.missingField(reader, "workflowDefinitions");
         throw null;
      }
   }
}
