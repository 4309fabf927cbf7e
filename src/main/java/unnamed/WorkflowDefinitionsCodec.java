/*
 * Apollo adapter mapping WorkflowDefinitionsWrapper to and from an object whose only field is
 * workflowDefinitions. Both directions hand the nested NodeListData to NodeListAdapter. toJson
 * wraps it in beginObject and endObject after writing the name, and fromJson reads it through an
 * ObjectAdapter around the same adapter.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WorkflowDefinitionsCodec implements Adapter {
   public static final WorkflowDefinitionsCodec INSTANCE = new WorkflowDefinitionsCodec();
   public static final List fieldNames = CollectionsKt.listOf("workflowDefinitions");

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object item) throws IOException {
      // A null writer, config or wrapper fails at these getClass calls before any output is
      // written.
      writer.getClass();
      config.getClass();
      WorkflowDefinitionsWrapper wrapper = (WorkflowDefinitionsWrapper)item;
      wrapper.getClass();
      writer.name("workflowDefinitions");
      Adapter adapter = (Adapter)NodeListAdapter.INSTANCE;
      Adapter defaults = (Adapter)Adapters.AnyAdapter;
      NodeListData definitions = wrapper.workflowDefinitions;
      writer.beginObject();
      adapter.toJson(writer, config, definitions);
      writer.endObject();
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
      reader.getClass();
      config.getClass();
      NodeListData definitions = null;

      // Reading continues while selectName matches workflowDefinitions at index 0, and a later
      // duplicate overwrites definitions.
      while(reader.selectName(fieldNames) == 0) {
         NodeListAdapter adapter = NodeListAdapter.INSTANCE;
         Adapter defaults = (Adapter)Adapters.AnyAdapter;
         definitions = (NodeListData)new ObjectAdapter((Adapter)adapter, false).fromJson(reader, config);
      }

      // A null here means the field was absent, so it goes to Assertions.missingField instead of
      // producing a wrapper.
      if (definitions != null) {
         return new WorkflowDefinitionsWrapper(definitions);
      } else {
         Assertions.missingField(reader, "workflowDefinitions");
         throw null;
      }
   }
}
