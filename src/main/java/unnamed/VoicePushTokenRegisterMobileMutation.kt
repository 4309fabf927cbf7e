/*
 * Defines a GraphQL mutation that registers a device's voice push token for an Apollo client. The
 * client takes its id, name and document, writes the input through serializeVariables, and parses
 * the reply with the adapter from adapter(). The adapter and root field live in the companion, so
 * every instance shares them.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class VoicePushTokenRegisterMobileMutation(
    @JvmField val input: VoicePushTokenRegisterMobileInput
) : Mutation<VoicePushTokenRegisterData> {

    override fun id(): String {
      return  "efb0ab8eac7b10baad08682d5adfc1826166a7b263b352747c530fb6909367c2"
    }

    override fun name(): String {
      return "VoicePushTokenRegisterMobile"
    }

    override fun document(): String {
      // The reply is a union told apart by __typename: success carries id, deviceId and createdAt,
      // while each of the three error types carries only reason.
      return "mutation VoicePushTokenRegisterMobile(\$input: VoicePushTokenRegisterMobileInput!) { voicePushTokenRegisterMobile(input: \$input) { __typename ... on VoicePushTokenRegisterMobileSuccess { id deviceId createdAt } ... on ConcurrentVoicePushTokenRegistrationError { reason } ... on InvalidDeviceIdError { reason } ... on UnexpectedError { reason } } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The input key and its enclosing object are opened here, so the input adapter writes its
        // fields into an object that is already open.
        writer.name("input")
        writer.beginObject()
        VoicePushTokenRegisterInputAdapter.instance.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }


    override fun adapter(): Adapter<VoicePushTokenRegisterData> {
        return operation
    }

    override fun rootField(): CompiledField {
        return document
    }

      companion object {
          val operation: Adapter<VoicePushTokenRegisterData> =
              ObjectAdapter(VoicePushTokenRegisterDataAdapter, false)

        /**
         * A root field named data on the mutation type, built with no arguments or selections.
         */
        val document: CompiledField = CompiledField.Builder("data", MutationSchema.mutationType).build()
    }
}
