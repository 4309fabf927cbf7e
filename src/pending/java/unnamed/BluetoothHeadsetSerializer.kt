/*
 * Serializer for BluetoothHeadset, with three string fields: name, bluetoothName and a nullable
 * bluetoothDeviceId. The descriptor, the child serializers and both methods address these fields
 * by index 0 to 2, so the three must keep the same order. Decoding collects a bit mask of the
 * fields it actually read and hands it to the BluetoothHeadset constructor along with the values.
 * Encoding leaves out bluetoothName when it equals "Bluetooth", unless the format asks for
 * defaults.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object BluetoothHeadsetSerializer : GeneratedSerializer<BluetoothHeadset> {
    /**
     * The serial name and the three element names fix the keys on the wire; only bluetoothName is
     * optional, matching serialize, which may skip it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.telmelia.feature.call.AudioDeviceSerializable.BluetoothHeadset", this, 3)
            .apply {
                addElement("name", isOptional = false)
                addElement("bluetoothName", isOptional = true)
                addElement("bluetoothDeviceId", isOptional = false)
            }

    /**
     * Same order as the descriptor indices; the third entry is nullable because bluetoothDeviceId
     * may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
        )

    override fun deserialize(decoder: Decoder): BluetoothHeadset =
        decoder.beginStructure(descriptor).run {
            (if (decodeSequentially()) { // sequential decoding protocol
                val name = decodeStringElement(descriptor, 0)
                val bluetoothName = decodeStringElement(descriptor, 1)
                val bluetoothDeviceId = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)

                BluetoothHeadset(7, name, bluetoothName, bluetoothDeviceId)
            } else {
                var name: String? = null
                var bluetoothName: String? = null
                var bluetoothDeviceId: String? = null
                var readNext: Boolean = true
                // Bit 1 marks name, bit 2 bluetoothName and bit 4 bluetoothDeviceId.
                var seenFlags: Int = 0

                while (readNext) {
                    // An unknown index aborts through SerializationErrors.throwUnknownField; a
                    // repeated index overwrites the earlier value and sets the same bit again.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> readNext = false
                        0 -> {
                            name = decodeStringElement(descriptor, 0)
                            seenFlags = seenFlags or 1
                        }
                        1 -> {
                            bluetoothName = decodeStringElement(descriptor, 1)
                            seenFlags = seenFlags or 2
                        }
                        2 -> {
                            // The value decoded so far is passed as the previous value.
                            bluetoothDeviceId = decodeNullableSerializableElement(descriptor, 2, String.serializer(), bluetoothDeviceId)
                            seenFlags = seenFlags or 4
                        }
                        else -> SerializationErrors.throwUnknownField(index)
                    }
                }
                // Fields never read stay null; for example, input with only name and
                // bluetoothDeviceId gives mask 1 or 4 = 5.
                BluetoothHeadset(seenFlags, name, bluetoothName, bluetoothDeviceId)
            }).also { endStructure(descriptor) }
        }

    override fun serialize(encoder: Encoder, value: BluetoothHeadset) {
        encoder.beginStructure(descriptor).apply {
            encodeStringElement(descriptor, 0, value.name)
            // A headset whose bluetoothName is "Bluetooth" is written with only two elements
            // unless the format asks for defaults.
            if (shouldEncodeElementDefault(descriptor, 1) || value.bluetoothName != "Bluetooth") {
                encodeStringElement(descriptor, 1, value.bluetoothName)
            }
            // Always written, including when the id is null.
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.bluetoothDeviceId)
        }
            .also { it.endStructure(descriptor) }
    }
}
