package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The GraphQL mutation "VoiceCallHeartbeatMobile": reports that a call is still alive on this
 * device. In the form of the build's other voice mutations, with the selections that
 * VoiceCallHeartbeatResultAdapter reads; the id is the SHA-256 of the document, as Apollo makes it.
 */
data class VoiceCallHeartbeatMobileMutation(
  @JvmField val input: VoiceCallHeartbeatMobileInput
) : Mutation<VoiceCallHeartbeatMobileData> {
  override fun document(): String = "mutation VoiceCallHeartbeatMobile(\$input: VoiceCallHeartbeatMobileInput!) { voiceCallHeartbeatMobile(input: \$input) { __typename ... on VoiceCallHeartbeatMobileSuccess { callSid deviceId } ... on InvalidCallSidError { reason } ... on UnexpectedError { reason } } }"

  override fun adapter(): Adapter<VoiceCallHeartbeatMobileData> = adapter

  override fun id() = "4417c36b94454511982723882162d6dabee78aec5dcbb7c648ac6d529c658da1"

  override fun name() = "VoiceCallHeartbeatMobile"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    writer.beginObject()
    MultiPurposeAdapter.CALL_DEVICE_INPUT_ADAPTER.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }

  override fun rootField(): CompiledField = operation

  companion object {
    val adapter: Adapter<VoiceCallHeartbeatMobileData> = ErrorAwareAdapter(
        ObjectAdapter(VoiceCallHeartbeatSerializer.INSTANCE as Adapter<VoiceCallHeartbeatMobileData>, false)
    )

    val operation: CompiledField = CompiledField.Builder("data", MutationSchema.mutationType).build()
  }
}
