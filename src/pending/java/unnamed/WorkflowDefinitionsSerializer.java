package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WorkflowDefinitionsSerializer implements JsonAdapter {
  public static final WorkflowDefinitionsSerializer INSTANCE = new WorkflowDefinitionsSerializer();
  public static final List NAMES = CollectionsKt.listOf("workflowDefinitions");

  /**
   * Reads keys until selectName returns anything but 0. A repeated workflowDefinitions key
   * overwrites the earlier value.
   */
  @Override
  public final Object read(JsonReader2 reader, KeyedConfig keyedConfig) {
    reader.getClass();
    keyedConfig.getClass();
    WorkflowDefinitions workflowDefinitions = null;
    while (true) {
      int name = reader.selectName(NAMES);
      if (name != 0) {
        break;
      }
      NodesConnectionAdapter nodesConnectionAdapter = NodesConnectionAdapter.instance;
      UniversalAdapter mapper = ScalarAdapters.ANY;
      workflowDefinitions = (WorkflowDefinitions) StringBuilders.readNullable(new NullableAdapter2(nodesConnectionAdapter, false), reader, keyedConfig);
    }
    // A missing or null value goes to missingField. The throw null after it stops the method from
    // returning normally.
    if (workflowDefinitions != null) {
      return new WorkflowDefinitionsResult(workflowDefinitions);
    }
    JsonErrors.missingField(reader, "workflowDefinitions");
    throw null;
  }

  @Override
  public final void write(JsonWriter2 writer, KeyedConfig keyedConfig, Object obj) {
    WorkflowDefinitionsResult workflowDefinitionsResult = (WorkflowDefinitionsResult) obj;
    writer.getClass();
    keyedConfig.getClass();
    workflowDefinitionsResult.getClass();
    writer.name("workflowDefinitions");

    JsonAdapter nodesConnectionAdapter = NodesConnectionAdapter.instance;
    UniversalAdapter mapper = ScalarAdapters.ANY;
    WorkflowDefinitions workflowDefinitions = workflowDefinitionsResult.workflowDefinitions;
    writer.beginObject();
    nodesConnectionAdapter.write(writer, keyedConfig, workflowDefinitions);
    writer.endArray();
  }
}
