/*
 * Converts EmergencyCallingConfig to and from any kotlinx.serialization format by hand. Element 0
 * is "enabled" (a Boolean) and element 1 is "supportedNumbers", whose serializer is the lazy slot
 * 1 of EmergencyCallingConfig.childSerializers. deserialize notes each element it meets as a bit
 * in a mask and hands the mask, with the values, to the EmergencyCallingConfig constructor.
 * serialize leaves out values equal to false or listOf("911") unless the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

private val BooleanSerializer = Boolean.serializer()

internal object EmergencyCallingConfigSerializer : KSerializer<EmergencyCallingConfig> {
	override val descriptor: SerialDescriptor

	init {
		val serialClassDesc = buildClassSerialDescriptor("com.telmelia.featureflag.jsonflags.EmergencyCallingConfig") {
		element("enabled", BooleanSerializer.descriptor, isOptional = true)
		element("supportedNumbers", EmergencyCallingConfig.childSerializers[1].value.descriptor, isOptional = true)
		}
		descriptor = serialClassDesc
	}

	// The array order must match the descriptor's element indices 0 and 1.
	fun childSerializers(): Array<KSerializer<*>> {
		val lazyArray:Array<Lazy<KSerializer<*>>> = EmergencyCallingConfig.childSerializers
		return arrayOf<KSerializer<*>>(BooleanSerializer, lazyArray.get(1).value)
	}

	@Suppress("UNCHECKED_CAST")
	override fun deserialize(decoder: Decoder): EmergencyCallingConfig {
		val serialDesc:SerialDescriptor = descriptor
		val compositeDecoder:CompositeDecoder = decoder.beginStructure(serialDesc)
		val lazyArray:Array<Lazy<KSerializer<*>>> = EmergencyCallingConfig.childSerializers
		var enabled:Boolean
		var supportedNumbers:List<String>? = null
		var seenMask:Int = 0
		var decoding:Boolean = true
		// In sequential mode the format supplies every element in index order, so both are read
		// directly and the mask is set to 3.
		if (compositeDecoder.decodeSequentially()) {
			enabled = compositeDecoder.decodeBooleanElement(serialDesc, 0)
			supportedNumbers = compositeDecoder.decodeSerializableElement(serialDesc, 1, lazyArray.get(1).value as DeserializationStrategy<List<String>>, null)
			seenMask = 3
		} else {
			enabled = false
			var index:Int = 0
			while (decoding) {
				// decodeElementIndex returns -1 (DECODE_DONE) when no element is left, which ends
				// the loop.
				index = compositeDecoder.decodeElementIndex(serialDesc)
				if (index != -1) {
					if (index == 0) {
						enabled = compositeDecoder.decodeBooleanElement(serialDesc, 0)
						seenMask = seenMask or 1
					} else if (index == 1) {
						seenMask = seenMask or 2
						// The value decoded so far is passed in so that a repeated key can build
						// on it. For input {"supportedNumbers":["112"]} the mask ends as 2 and
						// enabled stays false.
						supportedNumbers = compositeDecoder.decodeSerializableElement(serialDesc, 1, lazyArray.get(1).value as DeserializationStrategy<List<String>>, supportedNumbers)
					} else {
						throw SerializationException("An unknown field for index $index")
					}
				} else {
					decoding = false
				}
			}
		}
		compositeDecoder.endStructure(serialDesc)
		return EmergencyCallingConfig(seenMask, supportedNumbers, enabled)
	}

	@Suppress("UNCHECKED_CAST")
	override fun serialize(encoder: Encoder, value: EmergencyCallingConfig) {
		val toList:List<String> = value.supportedNumbers
		val enabled:Boolean = value.enabled
		val serialDesc:SerialDescriptor = descriptor
		val compositeEncoder:CompositeEncoder = encoder.beginStructure(serialDesc)
		val lazyArray:Array<Lazy<KSerializer<*>>> = EmergencyCallingConfig.childSerializers
		// Under default settings false is omitted the same way.
		if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 0) || enabled) {
			compositeEncoder.encodeBooleanElement(serialDesc, 0, enabled)
		}
		// Example: under default settings ["911"] is not written, while ["911","112"] is.
		if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 1) || toList != listOf("911")) {
			compositeEncoder.encodeSerializableElement(serialDesc, 1, lazyArray.get(1).value as SerializationStrategy<List<String>>, toList)
		}
		compositeEncoder.endStructure(serialDesc)
	}
}
