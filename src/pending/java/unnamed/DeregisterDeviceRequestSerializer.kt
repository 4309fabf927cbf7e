/*
 * Converts DeregisterDeviceRequest to and from serialized form as two string elements, token and
 * deviceType. Decoding records in a bit mask which elements were present and passes that mask to
 * the constructor together with the values. Encoding always writes token and writes deviceType
 * only when the check below requires it.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DeregisterDeviceRequestSerializer : GeneratedSerializer<DeregisterDeviceRequest> {
    /**
     * Two elements: token is required and deviceType is optional, so input may leave deviceType
     * out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.notification.DeregisterDeviceRequest", DeregisterDeviceRequestSerializer, 2)
        .apply {
            addElement("token", false)
            addElement("deviceType", true)
        }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): DeregisterDeviceRequest {
        val composeDecoder = decoder.beginStructure(descriptor)
        var token: String? = null
        var deviceType: String? = null
        // bit 0: token was read, bit 1: deviceType was read
        var seenMask = 0
        // Sequential decoding reads both elements in order, so both bits are set and the mask is
        // 3.
        if (composeDecoder.decodeSequentially()) {
            token = composeDecoder.decodeStringElement(descriptor, 0)
            deviceType = composeDecoder.decodeStringElement(descriptor, 1)
            seenMask = 3
        } else {
            var reading = true
            // Reads elements in any order until DECODE_DONE, and any index other than 0 or 1 goes
            // to throwUnknownField. Input holding only token ends with mask 1 and deviceType null.
            while (reading) {
                when (val index = composeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        token = composeDecoder.decodeStringElement(descriptor, 0)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        deviceType = composeDecoder.decodeStringElement(descriptor, 1)
                        seenMask = seenMask or 2
                    }
                    else -> throwUnknownField(index)
                }
            }
        }
        composeDecoder.endStructure(descriptor)
        return DeregisterDeviceRequest(seenMask, token, deviceType)
    }

    override fun serialize(encoder: Encoder, value: DeregisterDeviceRequest) {
        val composeEncoder = encoder.beginStructure(descriptor)
        composeEncoder.encodeStringElement(descriptor, 0, value.token)
        // deviceType is skipped when it equals "android", unless the format asks for defaults; any
        // other value is always written.
        if(composeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.deviceType != "android") composeEncoder.encodeStringElement(descriptor, 1, value.deviceType)
        composeEncoder.endStructure(descriptor)
    }
}
