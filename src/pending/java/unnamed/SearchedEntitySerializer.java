/*
 * kotlinx.serialization serializer for SearchedEntity, an object with one required element,
 * entity, encoded by SearchedContactSerializer. deserialize reads that element either in one
 * sequential step or by looping decodeElementIndex until it returns -1. It keeps a seen-bit mask
 * of whether entity arrived and passes the mask and value to the SearchedEntity constructor.
 * serialize writes the same element at index 0.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchedEntitySerializer implements GeneratedSerializer {
        public static final SearchedEntitySerializer INSTANCE;
        /**
         * Built once in the static initializer and shared by getDescriptor, deserialize and
         * serialize.
         */
        private static final SerialDescriptor descriptor;

        static {
            SearchedEntitySerializer serializer = new SearchedEntitySerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.telmelia.featurev2.contactpicker.data.SearchContactsResponse.SearchedEntity", serializer, 1
            );
            // false marks entity as not optional, and its position 0 is the index used both for
            // reading and for writing.
            generatedDescriptor.addElement("entity", false);
            descriptor = (SerialDescriptor) generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches element indices, so index 0 maps to SearchedContactSerializer.
            return new KSerializer[]{SearchedContactSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            // Starts at 1 because the sequential path reads entity unconditionally; the indexed
            // path resets it to 0.
            int seenMask = 1;
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            boolean sequential = composite.decodeSequentially();
            int noneSeen = 0;
            ContactDto entity = null;
            boolean reading = true;
            if (sequential) {
                entity = (ContactDto) composite.decodeSerializableElement(
                        desc, 0, SearchedContactSerializer.INSTANCE, null
                );
            } else {
                seenMask = noneSeen;
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            CompositeAdapter.throwUnknownField(index);
                            return null;
                        }

                        // The earlier entity is passed as the previous value, so a repeated
                        // element goes through the decoder together with what was already read.
                        entity = (ContactDto) composite.decodeSerializableElement(
                                desc, 0, SearchedContactSerializer.INSTANCE, entity
                        );
                        // Bit 0 records entity; input without it leaves the mask at 0 and entity
                        // null.
                        seenMask |= 1;
                    } else {
                        reading = false;
                    }
                }
            }

            // endStructure closes the composite decoder opened by beginStructure and must follow
            // the last element read.
            composite.endStructure(desc);
            return new SearchedEntity(
                    seenMask,
                    entity
            );
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            SearchedEntity searchedEntity = (SearchedEntity) value;
            encoder.getClass();
            searchedEntity.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeSerializableElement(desc, 0, SearchedContactSerializer.INSTANCE, searchedEntity.entity);
            composite.endStructure(desc);
        }

    }
