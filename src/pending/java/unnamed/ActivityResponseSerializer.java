/*
 * Converts ActivityResponse objects to and from any kotlinx.serialization format through one
 * shared serializer instance. A static descriptor names 30 elements by index. childSerializers,
 * deserialize and serialize all rely on that same index order, and they read the list serializers
 * lazily from ActivityResponse.childSerializers. Decoding fills one local per element, records
 * which elements arrived in a bit mask, and hands both to the ActivityResponse constructor.
 * Encoding always writes the four required strings and writes each optional element only when it
 * is non-null or the format asks for defaults.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Implements GeneratedSerializer so a format can ask for the per-element child serializers as well
 * as encode and decode whole objects.
 */
public final class ActivityResponseSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so it is already set when the descriptor constructor
     * receives it; moving it below that block would hand the descriptor a null serializer.
     */
    public static final ActivityResponseSerializer INSTANCE = new ActivityResponseSerializer();

    /**
     * Built once in the static block and returned by getDescriptor; deserialize and serialize pass
     * it to every element call, so indices are resolved against these same names.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The third argument is the element count and sizes the descriptor's element tables, so it
        // has to equal the number of addElement calls below, 30.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.communication.ActivityResponse", INSTANCE, 30);
        // Each call takes the next index, starting at 0, and the boolean marks the element
        // optional. Only id, conversationId, direction and createdAt are added as required
        // (false). These indices are the ones used by the switch cases, the childSerializers array
        // and serialize.
        serialDesc.addElement("id", false);
        serialDesc.addElement("conversationId", false);
        serialDesc.addElement("type", true);
        serialDesc.addElement("status", true);
        serialDesc.addElement("to", true);
        serialDesc.addElement("from", true);
        serialDesc.addElement("direction", false);
        serialDesc.addElement("createdBy", true);
        serialDesc.addElement("createdAt", false);
        serialDesc.addElement("updatedAt", true);
        serialDesc.addElement("meta", true);
        serialDesc.addElement("body", true);
        serialDesc.addElement("sentAt", true);
        serialDesc.addElement("enrichment", true);
        serialDesc.addElement("completedAt", true);
        serialDesc.addElement("transcript", true);
        serialDesc.addElement("initiatedAt", true);
        serialDesc.addElement("answeredAt", true);
        serialDesc.addElement("answeredBy", true);
        serialDesc.addElement("duration", true);
        serialDesc.addElement("sid", true);
        serialDesc.addElement("media", true);
        serialDesc.addElement("reactions", true);
        serialDesc.addElement("comments", true);
        serialDesc.addElement("summarizationStatus", true);
        serialDesc.addElement("recordingStatus", true);
        serialDesc.addElement("callSummary", true);
        serialDesc.addElement("callTranscript", true);
        serialDesc.addElement("callStatus", true);
        serialDesc.addElement("labels", true);
        descriptor = serialDesc;
    }

    /**
     * Returns one serializer per element in descriptor index order, so entry i must describe
     * element i. Nullable wrappers match the optional elements, while the four required strings
     * use the plain StringSerializer. Entry 10 (meta) uses LenientStringSerializer, and entries
     * 21, 22, 23 and 29 (media, reactions, comments, labels) come from the lazy array on
     * ActivityResponse; only those indices of it are read here.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // getValue resolves each lazy holder on first use; the same four entries are read again in
        // deserialize and serialize.
        Lazy[] lazies = ActivityResponse.childSerializers;
        StringSerializer s = StringSerializer.INSTANCE;
        return new KSerializer[]{
                s,
                s,
                BuiltinSerializersKt.getNullable(s),
                BuiltinSerializersKt.getNullable(s),
                BuiltinSerializersKt.getNullable(s),
                BuiltinSerializersKt.getNullable(s),
                s,
                BuiltinSerializersKt.getNullable(s),
                s,
                BuiltinSerializersKt.getNullable(s),
                BuiltinSerializersKt.getNullable(LenientStringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(s),
                BuiltinSerializersKt.getNullable(s),
                BuiltinSerializersKt.getNullable(ActivityEnrichmentSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(s),
                BuiltinSerializersKt.getNullable(s),
                BuiltinSerializersKt.getNullable(s),
                BuiltinSerializersKt.getNullable(s),
                BuiltinSerializersKt.getNullable(s),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(s),
                BuiltinSerializersKt.getNullable((KSerializer) lazies[21].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) lazies[22].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) lazies[23].getValue()),
                BuiltinSerializersKt.getNullable(s),
                BuiltinSerializersKt.getNullable(s),
                BuiltinSerializersKt.getNullable(CallSummaryResponseSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(CallTranscriptResponseSerializer.serializer),
                BuiltinSerializersKt.getNullable(ActivityCallStatusResponseSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) lazies[29].getValue())
        };
    }

    /**
     * Opens a structure and reads elements either in fixed order or by index until the decoder
     * reports the end. It then closes the structure and builds the result, which is an
     * ActivityResponse returned as Object.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ActivityResponseSerializer.descriptor;
        // beginStructure returns the decoder used for every element read below; the outer decoder
        // is not used again.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] lazies = ActivityResponse.childSerializers;
        // Bit i is set once element i is read. For example, duration at index 19 sets 1 << 19 =
        // 524288, and the sequential branch sets bits 0 to 29 at once, 1073741823 = 2^30 − 1.
        int bits = 0;
        // Every local starts null, so an element that never appears reaches the constructor as
        // null with its bit clear.
        String id = null;
        String conversationId = null;
        String type = null;
        String status = null;
        String to = null;
        String from = null;
        String direction = null;
        String createdBy = null;
        String createdAt = null;
        String updatedAt = null;
        String meta = null;
        String body = null;
        String sentAt = null;
        EnrichmentResponse enrichment = null;
        String completedAt = null;
        String transcript = null;
        String initiatedAt = null;
        String answeredAt = null;
        String answeredBy = null;
        Integer duration = null;
        String sid = null;
        List media = null;
        List reactions = null;
        List comments = null;
        String summarizationStatus = null;
        String recordingStatus = null;
        CallSummaryResponse callSummary = null;
        CallTranscriptResponse callTranscript = null;
        ActivityCallStatusResponse callStatus = null;
        List labels = null;
        // Taken only when the decoder says it will supply every element in index order. No indices
        // are read, and each nullable element is decoded with null as its previous value.
        if (input.decodeSequentially()) {
            // Required strings use decodeStringElement, which yields a non-null String rather than
            // a nullable one.
            id = input.decodeStringElement(descriptor, 0);
            conversationId = input.decodeStringElement(descriptor, 1);
            // A local alias only; it is the same StringSerializer.INSTANCE object that the loop
            // branch uses.
            StringSerializer s = StringSerializer.INSTANCE;
            type = input.decodeNullableSerializableElement(descriptor, 2, s, null);
            status = input.decodeNullableSerializableElement(descriptor, 3, s, null);
            to = input.decodeNullableSerializableElement(descriptor, 4, s, null);
            from = input.decodeNullableSerializableElement(descriptor, 5, s, null);
            direction = input.decodeStringElement(descriptor, 6);
            createdBy = input.decodeNullableSerializableElement(descriptor, 7, s, null);
            createdAt = input.decodeStringElement(descriptor, 8);
            updatedAt = input.decodeNullableSerializableElement(descriptor, 9, s, null);
            // meta alone uses LenientStringSerializer, matching entry 10 of childSerializers and
            // the serializer used when encoding.
            meta = input.decodeNullableSerializableElement(descriptor, 10, LenientStringSerializer.INSTANCE, null);
            body = input.decodeNullableSerializableElement(descriptor, 11, s, null);
            sentAt = input.decodeNullableSerializableElement(descriptor, 12, s, null);
            enrichment = input.decodeNullableSerializableElement(descriptor, 13, ActivityEnrichmentSerializer.INSTANCE, null);
            completedAt = input.decodeNullableSerializableElement(descriptor, 14, s, null);
            transcript = input.decodeNullableSerializableElement(descriptor, 15, s, null);
            initiatedAt = input.decodeNullableSerializableElement(descriptor, 16, s, null);
            answeredAt = input.decodeNullableSerializableElement(descriptor, 17, s, null);
            answeredBy = input.decodeNullableSerializableElement(descriptor, 18, s, null);
            // duration is the only element decoded with IntSerializer, giving a boxed Integer or
            // null.
            duration = input.decodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, null);
            sid = input.decodeNullableSerializableElement(descriptor, 20, s, null);
            // The cast relies on lazies[21] holding a serializer whose result is a List; the same
            // entry is used when encoding media.
            media = (List) input.decodeNullableSerializableElement(descriptor, 21, (DeserializationStrategy) lazies[21].getValue(), null);
            reactions = (List) input.decodeNullableSerializableElement(descriptor, 22, (DeserializationStrategy) lazies[22].getValue(), null);
            comments = (List) input.decodeNullableSerializableElement(descriptor, 23, (DeserializationStrategy) lazies[23].getValue(), null);
            summarizationStatus = input.decodeNullableSerializableElement(descriptor, 24, s, null);
            recordingStatus = input.decodeNullableSerializableElement(descriptor, 25, s, null);
            callSummary = input.decodeNullableSerializableElement(descriptor, 26, CallSummaryResponseSerializer.INSTANCE, null);
            callTranscript = input.decodeNullableSerializableElement(descriptor, 27, CallTranscriptResponseSerializer.serializer, null);
            callStatus = input.decodeNullableSerializableElement(descriptor, 28, ActivityCallStatusResponseSerializer.INSTANCE, null);
            labels = (List) input.decodeNullableSerializableElement(descriptor, 29, (DeserializationStrategy) lazies[29].getValue(), null);
            // every one of the 30 elements is present
            bits = 1073741823;
        } else {
            // Otherwise elements may arrive in any order and any may be absent, so the loop asks
            // for the next index until it gets -1, the end-of-structure marker.
            boolean decoding = true;
            while (decoding) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        // OR keeps the bit set if the same index comes again, and
                        // decodeStringElement then simply replaces the earlier value.
                        bits |= 1;
                        break;
                    case 1:
                        conversationId = input.decodeStringElement(descriptor, 1);
                        bits |= 2;
                        break;
                    case 2:
                        // The current value is passed as previousValue, which the library hands to
                        // the element's deserializer when the same index is read again.
                        type = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, type);
                        bits |= 4;
                        break;
                    case 3:
                        status = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, status);
                        bits |= 8;
                        break;
                    case 4:
                        to = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, to);
                        bits |= 16;
                        break;
                    case 5:
                        from = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, from);
                        bits |= 32;
                        break;
                    case 6:
                        direction = input.decodeStringElement(descriptor, 6);
                        bits |= 64;
                        break;
                    case 7:
                        createdBy = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, createdBy);
                        bits |= 128;
                        break;
                    case 8:
                        createdAt = input.decodeStringElement(descriptor, 8);
                        bits |= 256;
                        break;
                    case 9:
                        updatedAt = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, updatedAt);
                        bits |= 512;
                        break;
                    case 10:
                        meta = input.decodeNullableSerializableElement(descriptor, 10, LenientStringSerializer.INSTANCE, meta);
                        bits |= 1024;
                        break;
                    case 11:
                        body = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, body);
                        bits |= 2048;
                        break;
                    case 12:
                        sentAt = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, sentAt);
                        bits |= 4096;
                        break;
                    case 13:
                        enrichment = input.decodeNullableSerializableElement(descriptor, 13, ActivityEnrichmentSerializer.INSTANCE, enrichment);
                        bits |= 8192;
                        break;
                    case 14:
                        completedAt = input.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, completedAt);
                        bits |= 16384;
                        break;
                    case 15:
                        transcript = input.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, transcript);
                        bits |= 32768;
                        break;
                    case 16:
                        initiatedAt = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, initiatedAt);
                        bits |= 65536;
                        break;
                    case 17:
                        answeredAt = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, answeredAt);
                        bits |= 131072;
                        break;
                    case 18:
                        answeredBy = input.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, answeredBy);
                        bits |= 262144;
                        break;
                    case 19:
                        duration = input.decodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, duration);
                        bits |= 524288;
                        break;
                    case 20:
                        sid = input.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, sid);
                        bits |= 1048576;
                        break;
                    case 21:
                        media = (List) input.decodeNullableSerializableElement(descriptor, 21, (DeserializationStrategy) lazies[21].getValue(), media);
                        bits |= 2097152;
                        break;
                    case 22:
                        reactions = (List) input.decodeNullableSerializableElement(descriptor, 22, (DeserializationStrategy) lazies[22].getValue(), reactions);
                        bits |= 4194304;
                        break;
                    case 23:
                        comments = (List) input.decodeNullableSerializableElement(descriptor, 23, (DeserializationStrategy) lazies[23].getValue(), comments);
                        bits |= 8388608;
                        break;
                    case 24:
                        summarizationStatus = input.decodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, summarizationStatus);
                        bits |= 16777216;
                        break;
                    case 25:
                        recordingStatus = input.decodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, recordingStatus);
                        bits |= 33554432;
                        break;
                    case 26:
                        callSummary = input.decodeNullableSerializableElement(descriptor, 26, CallSummaryResponseSerializer.INSTANCE, callSummary);
                        bits |= 67108864;
                        break;
                    case 27:
                        callTranscript = input.decodeNullableSerializableElement(descriptor, 27, CallTranscriptResponseSerializer.serializer, callTranscript);
                        bits |= 134217728;
                        break;
                    case 28:
                        callStatus = input.decodeNullableSerializableElement(descriptor, 28, ActivityCallStatusResponseSerializer.INSTANCE, callStatus);
                        bits |= 268435456;
                        break;
                    case 29:
                        labels = (List) input.decodeNullableSerializableElement(descriptor, 29, (DeserializationStrategy) lazies[29].getValue(), labels);
                        bits |= 536870912;
                        break;
                    default:
                        // Any index outside 0 to 29, other than -1, reaches throwUnknownField with
                        // that index.
                        DecodingErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        // Runs after the last element in both branches so the decoder can finish the structure
        // before the object is built.
        input.endStructure(descriptor);
        // The presence mask goes first, and the 30 values follow in descriptor index order,
        // mirroring the switch cases.
        return new ActivityResponse(bits,
                id,
                conversationId,
                type,
                status,
                to,
                from,
                direction,
                createdBy,
                createdAt,
                updatedAt,
                meta,
                body,
                sentAt,
                enrichment,
                completedAt,
                transcript,
                initiatedAt,
                answeredAt,
                answeredBy,
                duration,
                sid,
                media,
                reactions,
                comments,
                summarizationStatus,
                recordingStatus,
                callSummary,
                callTranscript,
                callStatus,
                labels);
    }

    /**
     * Returns the one static descriptor, the same object that decoding and encoding begin their
     * structures with.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Casts the object to ActivityResponse, so any other type fails with ClassCastException before
     * anything is written. Fields are written in index order between beginStructure and
     * endStructure.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ActivityResponse value = (ActivityResponse) obj;
        SerialDescriptor descriptor = ActivityResponseSerializer.descriptor;
        // Every element write goes through the returned CompositeEncoder, never through the outer
        // encoder.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] lazies = ActivityResponse.childSerializers;
        // The four required strings at indices 0, 1, 6 and 8 are written unconditionally with
        // encodeStringElement.
        output.encodeStringElement(descriptor, 0, value.id);
        output.encodeStringElement(descriptor, 1, value.conversationId);
        // An optional element is written when the format wants defaults written or the field is
        // non-null. instanceof String is false only for null, so a null type is left out unless
        // shouldEncodeElementDefault returns true. A non-null value is written even if it equals
        // the property default, since nothing compares against that default.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.type instanceof String) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.type);
        }

        if (output.shouldEncodeElementDefault(descriptor, 3) || value.status instanceof String) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.status);
        }

        if (output.shouldEncodeElementDefault(descriptor, 4) || value.to instanceof String) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.to);
        }

        if (output.shouldEncodeElementDefault(descriptor, 5) || value.from instanceof String) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.from);
        }

        output.encodeStringElement(descriptor, 6, value.direction);
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.createdBy instanceof String) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.createdBy);
        }

        output.encodeStringElement(descriptor, 8, value.createdAt);
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.updatedAt instanceof String) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.updatedAt);
        }

        // meta is encoded with LenientStringSerializer, the same serializer deserialize uses for
        // index 10.
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.meta instanceof String) {
            output.encodeNullableSerializableElement(descriptor, 10, LenientStringSerializer.INSTANCE, value.meta);
        }

        if (output.shouldEncodeElementDefault(descriptor, 11) || value.body instanceof String) {
            output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.body);
        }

        if (output.shouldEncodeElementDefault(descriptor, 12) || value.sentAt instanceof String) {
            output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, value.sentAt);
        }

        // Object-typed elements such as enrichment use an explicit null check, which has the same
        // effect as the instanceof tests on the string fields.
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.enrichment != null) {
            output.encodeNullableSerializableElement(descriptor, 13, ActivityEnrichmentSerializer.INSTANCE, value.enrichment);
        }

        if (output.shouldEncodeElementDefault(descriptor, 14) || value.completedAt instanceof String) {
            output.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, value.completedAt);
        }

        if (output.shouldEncodeElementDefault(descriptor, 15) || value.transcript instanceof String) {
            output.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, value.transcript);
        }

        if (output.shouldEncodeElementDefault(descriptor, 16) || value.initiatedAt instanceof String) {
            output.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, value.initiatedAt);
        }

        if (output.shouldEncodeElementDefault(descriptor, 17) || value.answeredAt instanceof String) {
            output.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, value.answeredAt);
        }

        if (output.shouldEncodeElementDefault(descriptor, 18) || value.answeredBy instanceof String) {
            output.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, value.answeredBy);
        }

        // duration is boxed, so instanceof Integer again only rules out null; a duration of 0 is
        // still written.
        if (output.shouldEncodeElementDefault(descriptor, 19) || value.duration instanceof Integer) {
            output.encodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, value.duration);
        }

        if (output.shouldEncodeElementDefault(descriptor, 20) || value.sid instanceof String) {
            output.encodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, value.sid);
        }

        // The list elements reuse lazies[21], [22], [23] and [29], the same entries
        // childSerializers returns, so the encoded and decoded list forms line up.
        if (output.shouldEncodeElementDefault(descriptor, 21) || value.media instanceof List) {
            output.encodeNullableSerializableElement(descriptor, 21, (SerializationStrategy) lazies[21].getValue(), value.media);
        }

        if (output.shouldEncodeElementDefault(descriptor, 22) || value.reactions instanceof List) {
            output.encodeNullableSerializableElement(descriptor, 22, (SerializationStrategy) lazies[22].getValue(), value.reactions);
        }

        if (output.shouldEncodeElementDefault(descriptor, 23) || value.comments instanceof List) {
            output.encodeNullableSerializableElement(descriptor, 23, (SerializationStrategy) lazies[23].getValue(), value.comments);
        }

        if (output.shouldEncodeElementDefault(descriptor, 24) || value.summarizationStatus instanceof String) {
            output.encodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, value.summarizationStatus);
        }

        if (output.shouldEncodeElementDefault(descriptor, 25) || value.recordingStatus instanceof String) {
            output.encodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, value.recordingStatus);
        }

        if (output.shouldEncodeElementDefault(descriptor, 26) || value.callSummary != null) {
            output.encodeNullableSerializableElement(descriptor, 26, CallSummaryResponseSerializer.INSTANCE, value.callSummary);
        }

        if (output.shouldEncodeElementDefault(descriptor, 27) || value.callTranscript != null) {
            output.encodeNullableSerializableElement(descriptor, 27, CallTranscriptResponseSerializer.serializer, value.callTranscript);
        }

        if (output.shouldEncodeElementDefault(descriptor, 28) || value.callStatus != null) {
            output.encodeNullableSerializableElement(descriptor, 28, ActivityCallStatusResponseSerializer.INSTANCE, value.callStatus);
        }

        if (output.shouldEncodeElementDefault(descriptor, 29) || value.labels != null) {
            output.encodeNullableSerializableElement(descriptor, 29, (SerializationStrategy) lazies[29].getValue(), value.labels);
        }

        // Closes the structure opened above; without it, formats that write closing tokens, such
        // as JSON's closing brace, would be left with an unfinished object.
        output.endStructure(descriptor);
    }
}
