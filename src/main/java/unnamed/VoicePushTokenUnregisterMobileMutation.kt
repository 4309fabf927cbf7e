package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * This type of operation provides the "voicePushTokenUnregisterMobile" mutation data
 * for the GraphQL mutation named "VoicePushTokenUnregisterMobile".
 */
data class VoicePushTokenUnregisterMobileMutation(
  @JvmField val input: VoicePushTokenUnregisterInput
) : Mutation<VoicePushTokenUnregisterMobileResponse> {
  /**
   * Returns the GraphQL mutation document for this operation.
   */
  override fun document(): String = "mutation VoicePushTokenUnregisterMobile(\$input: VoicePushTokenUnregisterMobileInput!) { voicePushTokenUnregisterMobile(input: \$input) { __typename ... on VoicePushTokenUnregisterMobileSuccess { successId: id } ... on VoicePushTokenNotFoundError { id } ... on VoicePushTokenStillActiveError { id reason } ... on InvalidVoiceDeviceRegistrationIdError { reason } ... on UnexpectedError { reason } } }"

  /**
   * Returns the response adapter for this mutation.
   */
  override fun adapter(): Adapter<VoicePushTokenUnregisterMobileResponse> = adapter

  /**
   * Returns a unique identification for this operation.
   */
  override fun id() = "0b6cb482341d73e19be78f28af9f1ca1e52070aa52407bb33e7b4493c7cd6a4d"

  /**
   * Must match the operation name inside the document returned by description().
   */
  override fun name() = "VoicePushTokenUnregisterMobile"

  /**
   * Serializes the GraphQL variables for this mutation.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The input variable is written as a nested JSON object that holds only its id.
    writer.name("input")
    writer.beginObject()
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, input.id)
    writer.endObject()
  }

  /**
   * Returns the root field for this operation.
   */
  override fun rootField(): CompiledField = operation

  /**
   * Shared by every instance, because adapter and root field never depend on the input.
   */
  companion object {
    val adapter: Adapter<VoicePushTokenUnregisterMobileResponse> = ErrorAwareAdapter(
        ObjectAdapter(VoicePushTokenUnregisterMobileSerializer.INSTANCE as Adapter<VoicePushTokenUnregisterMobileResponse>, false)
    )

    /**
     * Root field data of the mutation type, with no arguments and no conditions, selecting the
     * voicePushTokenUnregisterMobile result.
     */
    val operation: CompiledField = CompiledField.Builder("data", MutationSchema.mutationType)
        .selections(VoicePushTokenUnregisterMobileSchema.voicePushTokenUnregisterMobileFields as List<CompiledSelection>).build()
  }
}
