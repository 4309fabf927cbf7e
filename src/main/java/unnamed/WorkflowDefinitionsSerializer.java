/*
 * Reads and writes a JSON object whose one member, workflowDefinitions, is handled by
 * NodesConnectionAdapter, and wraps the value in a WorkflowDefinitionsResult. fromJson reads until
 * selectName returns anything other than 0 and then requires that the member was seen. toJson
 * writes the member name and lets the node adapter write the body between beginObject and
 * endObject.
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

public final class WorkflowDefinitionsSerializer implements Adapter {
  public static final WorkflowDefinitionsSerializer INSTANCE = new WorkflowDefinitionsSerializer();
  public static final List NAMES = CollectionsKt.listOf("workflowDefinitions");

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
    reader.getClass();
    keyedConfig.getClass();
    WorkflowDefinitions workflowDefinitions = null;
    while (true) {
      int name = reader.selectName(NAMES);
      // NAMES holds only index 0, so any other result ends the loop. A repeated member replaces
      // the earlier value.
      if (name != 0) {
        break;
      }
      NodesConnectionAdapter nodesConnectionAdapter = NodesConnectionAdapter.instance;
      Adapter mapper = Adapters.AnyAdapter;
      // ObjectAdapter with buffering off opens and closes the nested JSON object around
      // NodesConnectionAdapter, matching the beginObject and endObject calls in toJson.
      workflowDefinitions = (WorkflowDefinitions) new ObjectAdapter(nodesConnectionAdapter, false).fromJson(reader, keyedConfig);
    }
    if (workflowDefinitions != null) {
      return new WorkflowDefinitionsResult(workflowDefinitions);
    }
    // Reached when the member never appeared. The throw after it runs only if missingField
    // returns.
    Assertions.missingField(reader, "workflowDefinitions");
    throw null;
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
    WorkflowDefinitionsResult workflowDefinitionsResult = (WorkflowDefinitionsResult) obj;
    writer.getClass();
    keyedConfig.getClass();
    workflowDefinitionsResult.getClass();
    writer.name("workflowDefinitions");

    Adapter nodesConnectionAdapter = NodesConnectionAdapter.instance;
    Adapter mapper = Adapters.AnyAdapter;
    WorkflowDefinitions workflowDefinitions = workflowDefinitionsResult.workflowDefinitions;
    writer.beginObject();
    nodesConnectionAdapter.toJson(writer, keyedConfig, workflowDefinitions);
    writer.endObject();
  }
}
