/*
 * Reads and writes FiltersState with kotlinx.serialization in the shape the plugin generates: four
 * elements under one serial name, each optional. Decoding starts every field at its default and
 * overwrites the fields the input supplies, either in fixed order or by index. Encoding writes a
 * field only when it differs from that default or when the format asks for defaults.
 * childSerializers, descriptor and both methods must agree on element order 0 to 3, since indices,
 * not names, link them.
 */
package unnamed

import com.telmelia.featurev2.home.calllist.CallList
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object FiltersStateSerializer : GeneratedSerializer<FiltersState> {
    /**
     * Lists element serializers in descriptor order; the direction serializer is nullable because
     * element 0 may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CallList.Direction.serializer().nullable,
        CallList.ConversationState.serializer(),
        ListSerializer(String.serializer()),
        SetSerializer(String.serializer()),
    )

    override fun deserialize(decoder: Decoder): FiltersState {
        return decoder.decodeStructure(descriptor) {
            var directionFilter: CallList.Direction? = null
            // Open here must match the value serialize omits, so an omitted field decodes back to
            // what was written.
            var conversationStateFilter = CallList.ConversationState.Open
            var appliedFilters: List<String> = emptyList()
            var appliedCallTags: Set<String> = emptySet()
            // Formats that report sequential decoding supply all four elements in order, so each
            // index is read once without asking for it.
            if (decodeSequentially()) {
                directionFilter = decodeNullableSerializableElement(
                    descriptor,
                    0,
                    CallList.Direction.serializer(),
                    null,
                )
                conversationStateFilter = decodeSerializableElement(
                    descriptor,
                    1,
                    CallList.ConversationState.serializer(),
                    null,
                )
                appliedFilters = decodeSerializableElement(
                    descriptor,
                    2,
                    ListSerializer(String.serializer()),
                    null,
                )
                appliedCallTags = decodeSerializableElement(
                    descriptor,
                    3,
                    SetSerializer(String.serializer()),
                    null,
                )
            } else {
                // Otherwise elements arrive by index in any order until DECODE_DONE. Missing ones
                // keep their defaults, and a repeated index passes the earlier value in as the
                // previous value.
                while (true) {
                    // An index outside 0 to 3 fails with UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            directionFilter = decodeNullableSerializableElement(
                                descriptor,
                                index,
                                CallList.Direction.serializer(),
                                directionFilter,
                            )
                        }

                        1 -> {
                            conversationStateFilter = decodeSerializableElement(
                                descriptor,
                                index,
                                CallList.ConversationState.serializer(),
                                conversationStateFilter,
                            )
                        }

                        2 -> {
                            appliedFilters = decodeSerializableElement(
                                descriptor,
                                index,
                                ListSerializer(String.serializer()),
                                appliedFilters,
                            )
                        }

                        3 -> {
                            appliedCallTags = decodeSerializableElement(
                                descriptor,
                                index,
                                SetSerializer(String.serializer()),
                                appliedCallTags,
                            )
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // Arguments are positional, so they must follow FiltersState's constructor order.
            FiltersState(
                directionFilter,
                conversationStateFilter,
                appliedFilters,
                appliedCallTags,
            )
        }
    }

    /**
     * The explicit serial name is what formats that record type names will see; the 4 must equal
     * the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.telmelia.featurev2.home.calllist.CallList.FiltersState",
        this,
        4,
    ).apply {
        // The true flag marks each element optional, which lets the decoder accept input that
        // lacks it.
        addElement("directionFilter", true)
        addElement("conversationStateFilter", true)
        addElement("appliedFilters", true)
        addElement("appliedCallTags", true)
    }

    override fun serialize(
        encoder: Encoder,
        value: FiltersState,
    ) {
        encoder.encodeStructure(descriptor) {
            // Destructuring relies on FiltersState's componentN order matching element indices 0
            // to 3.
            val (
                directionFilter,
                conversationStateFilter,
                appliedFilters,
                appliedCallTags,
            ) = value

            // Each element is written only when it differs from its decode default or when the
            // format requests defaults. For example, a null direction, Open, an empty list and an
            // empty set encode as an empty structure unless defaults are requested.
            if (shouldEncodeElementDefault(descriptor, 0) || directionFilter != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    CallList.Direction.serializer(),
                    directionFilter,
                )
            }

            if (shouldEncodeElementDefault(descriptor, 1) || conversationStateFilter != CallList.ConversationState.Open) {
                encodeSerializableElement(
                    descriptor,
                    1,
                    CallList.ConversationState.serializer(),
                    conversationStateFilter,
                )
            }

            // The comparison uses list equality, so any empty list counts as the default.
            if (shouldEncodeElementDefault(descriptor, 2) || appliedFilters != emptyList<String>()) {
                encodeSerializableElement(
                    descriptor,
                    2,
                    ListSerializer(String.serializer()),
                    appliedFilters,
                )
            }

            if (shouldEncodeElementDefault(descriptor, 3) || appliedCallTags != emptySet<String>()) {
                encodeSerializableElement(
                    descriptor,
                    3,
                    SetSerializer(String.serializer()),
                    appliedCallTags,
                )
            }
        }
    }

}
