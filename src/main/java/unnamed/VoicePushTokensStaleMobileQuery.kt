/*
 * Describes the VoicePushTokensStaleMobile GraphQL query for an Apollo client. It sends one input
 * object and reads back id and token fields through a shared adapter. Apollo calls
 * serializeVariables to write the variables, then parses the response with the adapter returned by
 * adapter(). The companion holds the operation constants, the adapter and the root field, all
 * built once and shared by every instance.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

data class VoicePushTokensStaleMobileQuery(
  @JvmField val input: VoicePushTokensStaleInput,
) : Query<VoicePushTokensStaleMobileData> {

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<VoicePushTokensStaleMobileData> = ADAPTER

  /**
   * withDefaultValues is not read, so the whole input is written whenever the query is sent.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // the input object is written as a nested JSON object
    writer.beginObject()
    InputAdapters.voicePushTokensStaleInput.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }

  override fun rootField(): CompiledField = ROOT_FIELD

  companion object {
    private const val OPERATION_ID: String =
        "738181f6d656dae920ada6f649726c7a03dc1d29e8a57f61a483e53492c45290"

    private const val OPERATION_NAME: String = "VoicePushTokensStaleMobile"

    private const val OPERATION_DOCUMENT: String =
        "query VoicePushTokensStaleMobile(\$input: VoicePushTokensStaleMobileInput!) { voicePushTokensStaleMobile(input: \$input) { id token } }"

    /**
     * The response adapter is wrapped in an ObjectAdapter with buffering off and cast to the data
     * type.
     */
    @JvmField
    val ADAPTER: Adapter<VoicePushTokensStaleMobileData> =
        ErrorAwareAdapter(ObjectAdapter(VoicePushTokensStaleAdapter.INSTANCE as Adapter<VoicePushTokensStaleMobileData>, false))

    /**
     * The root field named data sits on a Query type that is built here, not taken from a shared
     * schema.
     */
    @JvmField
    val ROOT_FIELD: CompiledField =
        CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  }
}
