/*
 * Converts CallAudioSettings to and from kotlinx.serialization formats under the serial name of a
 * Twilio call preferences config. Indices 0 to 3 (label, iceForVPN, opus, audio) must line up
 * across the descriptor, childSerializers, deserialize and serialize. Decoding fills in defaults
 * for any element that is missing, and encoding omits any element that equals its default.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object TwilioCallPreferencesConfigSerializer :
  GeneratedSerializer<CallAudioSettings> {
  /**
   * Passing true marks each element optional, so input may leave it out; the order of the
   * addElement calls fixes the indices.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.telmelia.featureflag.jsonflags.TwilioCallPreferencesConfig",
      this, 4).apply {
          addElement("label", true)
          addElement("iceForVPN", true)
          addElement("opus", true)
          addElement("audio", true)
      }

  /**
   * Must follow descriptor index order: String, Boolean, then the opus and audio serializers.
   */
  public override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(StringSerializer, BooleanSerializer, OpusBitrateSerializer,
      AudioJitterBufferSerializer)

  public override fun deserialize(decoder: Decoder): CallAudioSettings {
      val descriptor = descriptor
      val composite = decoder.beginStructure(descriptor)
      var label: String? = null
      var iceForVPN: Boolean = false
      var opus: OpusBitrate? = null
      var audio: JitterBufferConfig? = null
      // In sequential mode all four elements are read in index order, without asking the decoder
      // for indices.
      if (composite.decodeSequentially()) {
          label = composite.decodeStringElement(descriptor, 0)
          iceForVPN = composite.decodeBooleanElement(descriptor, 1)
          opus = composite.decodeSerializableElement(descriptor, 2, OpusBitrateSerializer, null)
          audio = composite.decodeSerializableElement(descriptor, 3, AudioJitterBufferSerializer,
          null)
      } else {
          var doDecode: Boolean = true
          var index: Int = 0
          // Indices come in input order until DECODE_DONE, and any index outside 0 to 3 throws
          // UnknownFieldException. If an element repeats, the later one wins, and opus and audio
          // get their earlier value as the previous value.
          loop@while (doDecode) {
              index = composite.decodeElementIndex(descriptor)
              when (index) {
                  CompositeDecoder.DECODE_DONE -> {
                      doDecode = false
                  }
                  0 -> {
                      label = composite.decodeStringElement(descriptor, 0)
                  }
                  1 -> {
                      iceForVPN = composite.decodeBooleanElement(descriptor, 1)
                  }
                  2 -> {
                      opus = composite.decodeSerializableElement(descriptor, 2, OpusBitrateSerializer, opus)
                  }
                  3 -> {
                      audio = composite.decodeSerializableElement(descriptor, 3, AudioJitterBufferSerializer, audio)
                  }
                  else -> throw UnknownFieldException(index)
              }
          }
      }
      composite.endStructure(descriptor)
      // Example: input holding only iceForVPN=true gives label "local_default", a default
      // OpusBitrate and a default JitterBufferConfig.
      return CallAudioSettings(label ?: "local_default", iceForVPN, opus ?: OpusBitrate(), audio ?: JitterBufferConfig())
  }

  public override fun serialize(encoder: Encoder, `value`: CallAudioSettings) {
      val descriptor = descriptor
      val output = encoder.beginStructure(descriptor)
      // Elements equal to their defaults are skipped unless the format asks for them
      if (output.shouldEncodeElementDefault(descriptor, 0) || value.label != "local_default") {
          output.encodeStringElement(descriptor, 0, value.label)
      }
      // false is the default, so true is always written, while false is written only when the
      // format asks for defaults.
      if (output.shouldEncodeElementDefault(descriptor, 1) || value.iceForVPN) {
          output.encodeBooleanElement(descriptor, 1, value.iceForVPN)
      }
      // opus and audio are compared with equals against newly built default instances.
      if (output.shouldEncodeElementDefault(descriptor, 2) || value.opus != OpusBitrate()) {
          output.encodeSerializableElement(descriptor, 2, OpusBitrateSerializer,
              value.opus)
      }
      if (output.shouldEncodeElementDefault(descriptor, 3) || value.audio != JitterBufferConfig()) {
          output.encodeSerializableElement(descriptor, 3, AudioJitterBufferSerializer,
              value.audio)
      }
      output.endStructure(descriptor)
  }
}
