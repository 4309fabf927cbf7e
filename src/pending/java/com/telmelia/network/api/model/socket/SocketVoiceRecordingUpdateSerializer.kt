// StringSerializer, PluginGeneratedSerialDescriptor and UnknownFieldException are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.telmelia.network.api.model.socket

import com.telmelia.network.api.model.response.call.`RoomResponse$Participant$Recording$$serializer`
import kotlinx.serialization.internal.StringSerializer
import ni.SocketVoiceRecordingUpdate

@Deprecated(
    message = "This synthesized declaration should not be used directly",
    level = kotlin.DeprecationLevel.HIDDEN
)
/**
 * Converts SocketVoiceRecordingUpdate to and from any kotlinx.serialization format using four
 * elements whose indices 0 to 3 are shared by the descriptor, serialize, childSerializers and
 * deserialize, so adding or moving a field means changing all four places together.
 */
object `SocketEvent$Voice$RecordingUpdate$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<SocketVoiceRecordingUpdate> {
    /**
     * The serial name is the dotted SocketEvent.Voice.RecordingUpdate path rather than the Kotlin
     * class name, and the false passed to each addElement marks every element as not optional.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Voice.RecordingUpdate", this, 4).apply {
        addElement("type", false)
        addElement("participantId", false)
        addElement("roomId", false)
        addElement("recording", false)
    }

    /**
     * Writes all four elements in index order and skips none; recording goes through the
     * RoomResponse participant Recording serializer.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: SocketVoiceRecordingUpdate) {
        var desc = descriptor
        var output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.type)
        output.encodeStringElement(desc, 1, value.participantId)
        output.encodeStringElement(desc, 2, value.roomId)
        output.encodeSerializableElement(desc, 3, `RoomResponse$Participant$Recording$$serializer`, value.recording)
        output.endStructure(desc)
    }

    /**
     * Order must match the descriptor: three plain strings, then the recording serializer at index
     * 3, none of them wrapped in nullable.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf<kotlinx.serialization.KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer, `RoomResponse$Participant$Recording$$serializer`)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SocketVoiceRecordingUpdate {
        var desc = descriptor
        var input = decoder.beginStructure(desc)
        // Bit i is set once element i has been read; reading all four gives 0b1111, which is 15.
        var seen: Int = 0b0000
        var type: String? = null
        var participantId: String? = null
        var roomId: String? = null
        var recording: fi.ParticipantRecording? = null
        // When the decoder reports sequential mode, the elements are read straight in index order
        // without asking for indices.
        if (input.decodeSequentially()) {
            type = input.decodeStringElement(desc, 0)
            seen = seen or 0b0000_0001
            participantId = input.decodeStringElement(desc, 1)
            seen = seen or 0b0000_0010
            roomId = input.decodeStringElement(desc, 2)
            seen = seen or 0b0000_0100
            recording = input.decodeSerializableElement(desc, 3, `RoomResponse$Participant$Recording$$serializer`, null)
            seen = seen or 0b0000_1000
        } else {
            var reading = true
            // Otherwise decodeElementIndex yields indices in whatever order the input holds them,
            // -1 ends the loop and any other unknown value throws UnknownFieldException; a
            // repeated index overwrites the earlier value and sets the same bit again.
            while (reading) {
                var index = input.decodeElementIndex(desc)
                when (index) {
                    0x00000000 -> {
                        type = input.decodeStringElement(desc, 0)
                        seen = seen or 0b0000_0001
                    }
                    0x00000001 -> {
                        participantId = input.decodeStringElement(desc, 1)
                        seen = seen or 0b0000_0010
                    }
                    0x00000002 -> {
                        roomId = input.decodeStringElement(desc, 2)
                        seen = seen or 0b0000_0100
                    }
                    0x00000003 -> {
                        // The recording already decoded is passed as the previous value, so a
                        // repeated key is handled as the format decides.
                        recording = input.decodeSerializableElement(desc, 3, `RoomResponse$Participant$Recording$$serializer`, recording)
                        seen = seen or 0b0000_1000
                    }
                    -0x00000001 -> {
                        reading = false
                    }
                    else -> {
                        throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
            }
        }
        // Closes the structure opened by beginStructure and must come after the last element is
        // read.
        input.endStructure(desc)
        // Elements that never arrived are still null here with their bit clear; the mask is handed
        // to the constructor together with them.
        return SocketVoiceRecordingUpdate(seen, type, participantId, roomId, recording)
    }
}
