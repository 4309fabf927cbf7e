/*
 * Serializes and deserializes FiltersState as a structure with two elements: a conversation state
 * filter at index 0 and a list of applied message filters at index 1. The element serializers come
 * from FiltersState.serializerLazies, in the same order as the descriptor indices. Decoding
 * records in a bit mask which elements were present and passes the mask, along with both values,
 * to the FiltersState constructor. Encoding leaves out an element that holds its default value
 * unless the format asks for defaults to be encoded.
 */
package unnamed

import com.telmelia.featurev2.home.chatlist.ChatList.ConversationState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object FiltersStateSerializer2 : GeneratedSerializer<FiltersState> {
        /**
         * Both elements are marked optional, so input may leave out either one.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.featurev2.home.chatlist.ChatList.FiltersState", this, 2).apply {
            addElement("conversationStateFilter", true)
            addElement("appliedFilters", true)
        }



        /**
         * The array order must match descriptor indices 0 and 1, because formats look up element
         * serializers by index.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FiltersState.serializerLazies[0].value, FiltersState.serializerLazies[1].value)

        override fun deserialize(decoder: Decoder): FiltersState {

            var conversationStateFilter: ConversationState? = null

            var appliedFilters: List<MessageFilter>? = null

            // Bit 0 is set when element 0 is read and bit 1 when element 1 is read; for example,
            // input that holds only appliedFilters gives 0b10.
            var bitMask: Int = 0



            decoder.beginStructure(descriptor).run{ val serializerLazies = FiltersState.serializerLazies
                // In sequential mode the format gives both elements in order without indices, so
                // both are read and both bits are set.
                if (decodeSequentially()) {

                    conversationStateFilter = decodeSerializableElement(descriptor, 0, serializerLazies[0].value, null)

                    appliedFilters = decodeSerializableElement(descriptor, 1, serializerLazies[1].value, null)

                    bitMask=bitMask or 0b11;

                } else {
                    decodeLoop@ while(true){
                        when(val index = decodeElementIndex(descriptor)){
                            0 -> {

                                // The previous value is passed in, so if the key appears twice the
                                // element serializer receives what was decoded before.
                                conversationStateFilter = decodeSerializableElement(descriptor, 0, serializerLazies[0].value, conversationStateFilter)

                                bitMask = bitMask or 0b1
                            }
                            1 -> {

                                appliedFilters = decodeSerializableElement(descriptor, 1, serializerLazies[1].value, appliedFilters)

                                bitMask = bitMask or 0b10
                            }
                            // Ends the loop once the format reports no more elements; any other
                            // unexpected index throws.
                            CompositeDecoder.DECODE_DONE -> break@decodeLoop
                            else -> throwUnknownIndexException(index)
                        }
                    }

                }
                // Must run after every element has been read, so the decoder can finish the
                // structure.
                endStructure(descriptor)
            }

            // An element that was not read stays null here, and the mask records which ones are
            // missing.
            return FiltersState(bitMask,conversationStateFilter,appliedFilters)
        }

        override fun serialize(
            encoder: Encoder,
            value: FiltersState
        ) {
            val appliedFilters_ = value.appliedFilters
            val conversationStateFilter_ = value.conversationStateFilter
            val descriptor = descriptor

            encoder.beginStructure(descriptor).run{ val serializerLazies = FiltersState.serializerLazies
                // ConversationState.Open is treated as the default and is skipped unless the
                // format requests defaults.
                if (shouldEncodeElementDefault(descriptor, 0) || conversationStateFilter_ != ConversationState.Open) {

                    encodeSerializableElement(descriptor, 0, serializerLazies[0].value, conversationStateFilter_)

                }
                // Any empty list equals emptyList(), so no applied filters means the element is
                // left out unless defaults are requested.
                if (shouldEncodeElementDefault(descriptor, 1) || appliedFilters_ != emptyList<MessageFilter>()) {

                    encodeSerializableElement(descriptor, 1, serializerLazies[1].value, appliedFilters_)

                }

                endStructure(descriptor)
            }
        }
    }
