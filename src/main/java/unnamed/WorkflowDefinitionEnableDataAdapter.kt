/*
 * Reads and writes the mutation's data object, whose only key is the required
 * `workflowDefinitionEnable`. Its value goes through WorkflowErrorAdapter wrapped in an object
 * adapter. fromJson collects that one field and fails through missingField if it never appears.
 * toJson writes the name and then the value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The data adapter of WorkflowDefinitionEnable (in Apollo's generated form for the
 * mutation's document `workflowDefinitionEnable(id: $id) { __typename ... on WorkflowError { message } }`): the
 * result is read by WorkflowErrorAdapter.
 */
object WorkflowDefinitionEnableDataAdapter : Adapter<WorkflowDefinitionData> {
  /**
   * selectName returns a position in this list, so 0 is the only match, and any other result ends
   * the read loop.
   */
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("workflowDefinitionEnable")

  /**
   * obj(true) opens and closes the nested JSON object around the shared adapter. Buffering it lets
   * `__typename` be read before the fragment fields, whatever their order. The cast only retypes
   * the instance.
   */
  @Suppress("UNCHECKED_CAST")
  private val resultAdapter: Adapter<WorkflowErrorResult> = (WorkflowErrorAdapter.instance as Adapter<WorkflowErrorResult>).obj(true)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkflowDefinitionData {
    var _workflowDefinitionEnable: WorkflowErrorResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A repeated key overwrites the earlier value, so the last one wins.
        0 -> _workflowDefinitionEnable = resultAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so a result with this field empty is never built.
    return WorkflowDefinitionData(
      workflowDefinitionEnable = _workflowDefinitionEnable ?: missingField(reader, "workflowDefinitionEnable"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkflowDefinitionData) {
    writer.name("workflowDefinitionEnable")
    resultAdapter.toJson(writer, customScalarAdapters, value.workflowDefinitionEnable)
  }
}
