/*
 * Converts presence responses to and from any kotlinx.serialization format as a structure of
 * thirteen indexed elements: a required userId string followed by twelve nullable strings and
 * booleans. The static descriptor fixes each element's name, index and optional flag, and
 * childSerializers, deserialize and serialize must all use that same index order. Decoding either
 * reads every element in order or loops over whatever indices the format reports, recording each
 * one seen as a bit in a mask handed to the PresenceResponse constructor. Encoding always writes
 * userId but writes the other elements only when they are non-null or the encoder asks for
 * defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PresenceResponseSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in source order, so this is created before the static block below
     * passes it to the descriptor constructor; moving this line after that block would hand the
     * descriptor null.
     */
    public static final PresenceResponseSerializer INSTANCE = new PresenceResponseSerializer();
    /**
     * Set once in the static block and shared by every decode and encode call as well as
     * getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    /**
     * Returns one serializer per element in descriptor index order: the plain string serializer
     * for userId at index 0, then nullable wrappers for indices 1 to 12, where indices 6 and 9
     * wrap the boolean serializer and the rest wrap the string serializer.
     */
    @Override public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer statusSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer sinceSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer awayUntilSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer symbolSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer textSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer snoozedSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer snoozedUntilSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer offlineUntilSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer onCallSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer onCallSidSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer onCallSinceSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer onCallLastCheckedSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // Array position equals element index, so inserting or reordering an entry must be
        // mirrored in the descriptor, deserialize and serialize.
        return new KSerializer[] {stringSerializer, statusSerializer, sinceSerializer, awayUntilSerializer, symbolSerializer, textSerializer,
                snoozedSerializer, snoozedUntilSerializer, offlineUntilSerializer, onCallSerializer, onCallSidSerializer,
                onCallSinceSerializer, onCallLastCheckedSerializer};
    }

    /**
     * Builds a PresenceResponse from the decoder; beginStructure and endStructure bracket all
     * element reads and must stay paired.
     */
    @Override public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // bit mask of the elements that were read
        int mask;
        String userId;
        String status;
        String since;
        String awayUntil;
        String symbol;
        String text;
        Boolean snoozed;
        String snoozedUntil;
        String offlineUntil;
        Boolean onCall;
        String onCallSid;
        String onCallSince;
        String onCallLastChecked;
        // In sequential mode the format supplies every element in index order, so all thirteen are
        // read directly without asking for indices.
        if(compositeDecoder.decodeSequentially()) {
            userId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Nullable elements may decode to null; the null previous value means nothing has been
            // read for this element yet.
            status = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, (Object)null);
            since = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, (Object)null);
            awayUntil = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, (Object)null);
            symbol = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, (Object)null);
            text = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, (Object)null);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            snoozed = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, booleanSerializer, (Object)null);
            snoozedUntil = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, (Object)null);
            offlineUntil = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, (Object)null);
            onCall = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, booleanSerializer, (Object)null);
            onCallSid = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, (Object)null);
            onCallSince = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, (Object)null);
            onCallLastChecked = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, (Object)null);
            // 8191 is 2 to the 13th minus 1, one set bit for each of the thirteen elements, since
            // this path reads them all.
            mask = 8191;
        } else {
            // Otherwise every field starts null and the format decides which elements arrive and
            // in what order; absent elements stay null with their mask bit clear.
            mask = 0;
            userId = null;
            status = null;
            since = null;
            awayUntil = null;
            symbol = null;
            text = null;
            snoozed = null;
            snoozedUntil = null;
            offlineUntil = null;
            onCall = null;
            onCallSid = null;
            onCallSince = null;
            onCallLastChecked = null;
            boolean reading = true;

            while(reading) {
                // Yields the next element index present in the input, or -1 once the structure has
                // no more elements.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    userId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Element i sets bit 2 to the i; for example input holding only userId and
                    // text yields 1 | 32 = 33, so the mask passed to the constructor records which
                    // elements were present.
                    mask |= 1;
                    break;
                case 1:
                    // The value held so far is passed as the previous value; if a key repeats, the
                    // later read overwrites the variable and the bit is simply set again.
                    status = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, status);
                    mask |= 2;
                    break;
                case 2:
                    since = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, since);
                    mask |= 4;
                    break;
                case 3:
                    awayUntil = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, awayUntil);
                    mask |= 8;
                    break;
                case 4:
                    symbol = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, symbol);
                    mask |= 16;
                    break;
                case 5:
                    text = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, text);
                    mask |= 32;
                    break;
                case 6:
                    snoozed = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, snoozed);
                    mask |= 64;
                    break;
                case 7:
                    snoozedUntil = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, snoozedUntil);
                    mask |= 128;
                    break;
                case 8:
                    offlineUntil = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, offlineUntil);
                    mask |= 256;
                    break;
                case 9:
                    onCall = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, onCall);
                    mask |= 512;
                    break;
                case 10:
                    onCallSid = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, onCallSid);
                    mask |= 1024;
                    break;
                case 11:
                    onCallSince = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, onCallSince);
                    mask |= 2048;
                    break;
                case 12:
                    onCallLastChecked = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, onCallLastChecked);
                    mask |= 4096;
                    break;
                default:
                    // An index outside 0 to 12 is passed to SerialErrors.unknownField, and
                    // deserialize then returns null at once instead of building a response.
                    SerialErrors.unknownField(index);
                    return null;
                }
            }
        }

        // Closing the structure lets the format consume the end of the object before the result is
        // built.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes first, so the constructor receives both the values and the record of which
        // elements were read.
        return new PresenceResponse(mask, userId, status, since, awayUntil, symbol, text, snoozed, snoozedUntil, offlineUntil, onCall, onCallSid, onCallSince, onCallLastChecked);
    }

    @Override public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes a PresenceResponse field by field in descriptor index order; obj must be a
     * PresenceResponse or the cast throws ClassCastException.
     */
    @Override public void serialize(Encoder encoder, Object obj) {
        PresenceResponse value = (PresenceResponse)obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String userId = value.userId;
        String status = value.status;
        String since = value.since;
        String awayUntil = value.awayUntil;
        String symbol = value.symbol;
        String text = value.text;
        Boolean snoozed = value.snoozed;
        String snoozedUntil = value.snoozedUntil;
        String offlineUntil = value.offlineUntil;
        Boolean onCall = value.onCall;
        String onCallSid = value.onCallSid;
        String onCallSince = value.onCallSince;
        String onCallLastChecked = value.onCallLastChecked;
        // userId is not optional in the descriptor, so it is always written, even when later
        // elements are skipped.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, userId);
        // A null element is skipped unless the format asks for default values to be encoded, for
        // example a Json configuration with encodeDefaults; non-null values are always written.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || status != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, status);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || since != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, since);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || awayUntil != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, awayUntil);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || symbol != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, symbol);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || text != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, text);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || snoozed != null) {
            // The booleans at indices 6 and 9 follow the same skip rule, using the boolean
            // serializer instead of the string one.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, snoozed);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || snoozedUntil != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, snoozedUntil);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || offlineUntil != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, offlineUntil);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || onCall != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, onCall);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || onCallSid != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, onCallSid);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || onCallSince != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, onCallSince);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || onCallLastChecked != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, onCallLastChecked);
        }

        // Closes the object opened by beginStructure; skipped elements leave nothing in the
        // output.
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // The element count of 13 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.account.PresenceResponse", INSTANCE, 13);
        // Elements are indexed in the order they are added, so userId is index 0; the false flag
        // marks it as not optional.
        pluginDescriptor.addElement("userId", false);
        // Indices 1 to 12 are flagged optional, matching the nullable child serializers and the
        // skip-when-null rule in serialize.
        pluginDescriptor.addElement("status", true);
        pluginDescriptor.addElement("since", true);
        pluginDescriptor.addElement("awayUntil", true);
        pluginDescriptor.addElement("symbol", true);
        pluginDescriptor.addElement("text", true);
        pluginDescriptor.addElement("snoozed", true);
        pluginDescriptor.addElement("snoozedUntil", true);
        pluginDescriptor.addElement("offlineUntil", true);
        pluginDescriptor.addElement("onCall", true);
        pluginDescriptor.addElement("onCallSid", true);
        pluginDescriptor.addElement("onCallSince", true);
        pluginDescriptor.addElement("onCallLastChecked", true);
        // Assigned only after all thirteen elements are added, so the descriptor is complete
        // before any other code reads it.
        descriptor = pluginDescriptor;
    }
}
