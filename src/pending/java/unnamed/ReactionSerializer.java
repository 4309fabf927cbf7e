/*
 * kotlinx.serialization serializer for a seven-field reaction record. The static descriptor fixes
 * the element order: id, activityId, userId, commentId, body, createdAt, updatedAt.
 * childSerializers, deserialize and serialize all index elements by that order. Deserializing
 * accepts both sequential and indexed decoding and records which elements were seen in a bitmask
 * passed to the Reaction2 constructor. The three id fields travel as wrapper types and are
 * unwrapped to plain strings.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ReactionSerializer implements GeneratedSerializer {

    public static final ReactionSerializer INSTANCE = new ReactionSerializer();

    /**
     * Element indices 0 to 6 here are the indices used by every method below; reordering
     * addElement calls breaks decoding and encoding.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The count 7 must equal the number of addElement calls; passing false marks each element
        // as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.models.communication.Reaction", INSTANCE, 7);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("activityId", false);
        serialDescriptor.addElement("userId", false);
        serialDescriptor.addElement("commentId", false);
        serialDescriptor.addElement("body", false);
        serialDescriptor.addElement("createdAt", false);
        serialDescriptor.addElement("updatedAt", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // commentId, element 3, is the only nullable element.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        // The array order matches the element indices: the three wrapper serializers, then
        // nullable commentId, then three plain strings.
        return new KSerializer[]{ProfileConfigSerializer.INSTANCE, ActivityIdSerializer.INSTANCE, UserIdSerializer.INSTANCE, nullableString, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ReactionSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        String activityId = null;
        String id;
        String updatedAt;
        String createdAt;
        String commentId;
        String body;
        String userId;
        int mask;
        // Sequential mode reads every element in index order without asking for indices, so all
        // seven count as present: mask 127 = 1+2+4+8+16+32+64.
        if (sequential) {
            ProfileConfig idValue = (ProfileConfig) compositeDecoder.decodeSerializableElement(descriptor, 0, ProfileConfigSerializer.INSTANCE, null);
            // A null wrapper leaves the string null rather than failing here.
            if (idValue != null) {
                id = idValue.value;
            } else {
                id = null;
            }
            ActivityIdFormatter activityIdValue = (ActivityIdFormatter) compositeDecoder.decodeSerializableElement(descriptor, 1, ActivityIdSerializer.INSTANCE, null);
            activityId = activityIdValue != null ? activityIdValue.value : null;
            UserIdFormatter userIdValue = (UserIdFormatter) compositeDecoder.decodeSerializableElement(descriptor, 2, UserIdSerializer.INSTANCE, null);
            userId = userIdValue != null ? userIdValue.value : null;
            commentId = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
            body = compositeDecoder.decodeStringElement(descriptor, 4);
            createdAt = compositeDecoder.decodeStringElement(descriptor, 5);
            updatedAt = compositeDecoder.decodeStringElement(descriptor, 6);
            mask = 127;
        } else {
            boolean reading = true;
            // Indexed mode starts with nothing seen; each element decoded sets bit 1 << index.
            mask = 0;
            id = null;
            updatedAt = null;
            createdAt = null;
            commentId = null;
            body = null;
            userId = null;
            while (reading) {
                // Elements may come in any order; -1 means no more elements and ends the loop.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0: {
                        ProfileConfig idValue = (ProfileConfig) compositeDecoder.decodeSerializableElement(descriptor, 0, ProfileConfigSerializer.INSTANCE,
                                id != null ? new ProfileConfig(id) : null);
                        if (idValue != null) {
                            id = idValue.value;
                        } else {
                            id = null;
                        }
                        // If only id and body arrive, the final mask is 1 | 16 = 17.
                        mask |= 1;
                        continue;
                    }
                    case 1: {
                        ActivityIdFormatter activityIdValue = (ActivityIdFormatter) compositeDecoder.decodeSerializableElement(descriptor, 1, ActivityIdSerializer.INSTANCE,
                                activityId != null ? new ActivityIdFormatter(activityId) : null);
                        if (activityIdValue != null) {
                            activityId = activityIdValue.value;
                        } else {
                            activityId = null;
                        }
                        mask |= 2;
                        continue;
                    }
                    case 2: {
                        UserIdFormatter userIdValue = (UserIdFormatter) compositeDecoder.decodeSerializableElement(descriptor, 2, UserIdSerializer.INSTANCE,
                                userId != null ? new UserIdFormatter(userId) : null);
                        if (userIdValue != null) {
                            userId = userIdValue.value;
                        } else {
                            userId = null;
                        }
                        mask |= 4;
                        continue;
                    }
                    case 3:
                        // Passing the previous commentId keeps duplicate handling the same as for
                        // the wrapped fields.
                        commentId = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, commentId);
                        mask |= 8;
                        continue;
                    case 4:
                        body = compositeDecoder.decodeStringElement(descriptor, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        createdAt = compositeDecoder.decodeStringElement(descriptor, 5);
                        mask |= 32;
                        continue;
                    case 6:
                        updatedAt = compositeDecoder.decodeStringElement(descriptor, 6);
                        mask |= 64;
                        continue;
                    default:
                        // An index outside 0 to 6 goes to throwUnknownField instead of being
                        // skipped.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        // Both modes end the structure before the record is built.
        compositeDecoder.endStructure(descriptor);
        // The seen-mask comes first, followed by the values in element order.
        return new Reaction2(mask, id, activityId, userId, commentId, body, createdAt, updatedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // All seven elements are written in index order, whatever their values.
        Reaction2 reaction = (Reaction2) value;
        SerialDescriptor descriptor = ReactionSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        ProfileConfigSerializer idSerializer = ProfileConfigSerializer.INSTANCE;
        String id = reaction.id;
        // Raw strings are wrapped again so each wrapper serializer gets the type it expects,
        // mirroring the unwrapping in deserialize.
        compositeEncoder.encodeSerializableElement(descriptor, 0, idSerializer, new ProfileConfig(id));
        ActivityIdSerializer activityIdSerializer = ActivityIdSerializer.INSTANCE;
        String activityId = reaction.activityId;
        compositeEncoder.encodeSerializableElement(descriptor, 1, activityIdSerializer, new ActivityIdFormatter(activityId));
        UserIdSerializer userIdSerializer = UserIdSerializer.INSTANCE;
        String userId = reaction.userId;
        compositeEncoder.encodeSerializableElement(descriptor, 2, userIdSerializer, new UserIdFormatter(userId));
        // Only commentId goes through the nullable path; body and the timestamps are written as
        // non-null strings.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, reaction.commentId);
        compositeEncoder.encodeStringElement(descriptor, 4, reaction.body);
        compositeEncoder.encodeStringElement(descriptor, 5, reaction.createdAt);
        compositeEncoder.encodeStringElement(descriptor, 6, reaction.updatedAt);
        compositeEncoder.endStructure(descriptor);
    }
}
