/*
 * Defines the VoicePushTokenDeregisterDeviceMobile GraphQL mutation for Apollo. The client sends
 * document() along with the variables written by serializeVariables, then reads the reply through
 * the shared ADAPTER, starting at RESPONSE_FIELD. The single input object carries a device id, and
 * the reply holds either that device id or an error reason.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class VoicePushTokenDeregisterDeviceMobileMutation(
    val input: VoicePushTokenDeregisterDeviceMobileInput
) : Mutation<VoicePushTokenDeregisterDeviceMobileData> {

    override fun name(): String = "VoicePushTokenDeregisterDeviceMobile"

    /**
     * The reply is a union, so __typename is followed by deviceId on
     * VoicePushTokenDeregisterDeviceMobileSuccess or by reason on UnexpectedError, and the two
     * shapes are told apart by __typename.
     */
    override fun document(): String =
        "mutation VoicePushTokenDeregisterDeviceMobile(\$input: VoicePushTokenDeregisterDeviceMobileInput!) { voicePushTokenDeregisterDeviceMobile(input: \$input) { __typename ... on VoicePushTokenDeregisterDeviceMobileSuccess { deviceId } ... on UnexpectedError { reason } } }"

    override fun id(): String = "f33e28508edd14cf0b57dc91855ec0f4623b7a08be4b1895ed674116e6c9bc3c"

    /**
     * The input object is written by hand between beginObject() and endObject(). Keep those calls
     * paired around the fields.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key must stay "input" to match the $input variable declared in document().
        writer.name("input")
        writer.beginObject()
        writer.name("deviceId")
        // StringAdapter writes a non-null String, which matches the non-null input type declared
        // in the query.
        StringAdapter.toJson(writer, customScalarAdapters, input.deviceId)
        writer.endObject()
    }

    override fun adapter(): Adapter<VoicePushTokenDeregisterDeviceMobileData> = ADAPTER

    override fun rootField(): CompiledField = RESPONSE_FIELD

    companion object {

        /**
         * Built once in the companion and shared by every instance. ObjectAdapter receives false
         * as its buffered flag.
         */
        @JvmField
        val ADAPTER: Adapter<VoicePushTokenDeregisterDeviceMobileData> =
            ErrorAwareAdapter(ObjectAdapter(DeregisterDeviceMobileSerializer.INSTANCE as Adapter<VoicePushTokenDeregisterDeviceMobileData>, false))

        /**
         * The root field is named "data" with the schema's mutation type, and no arguments or
         * selections are added on the builder.
         */
        @JvmField
        val RESPONSE_FIELD: CompiledField = CompiledField.Builder("data", MutationSchema.mutationType).build()
    }
}
