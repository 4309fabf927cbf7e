/*
 * Converts between SubscriptionResponse objects and any kotlinx.serialization format through one
 * shared 28-element descriptor built in the static block. The descriptor's element indices are the
 * contract that childSerializers, deserialize and serialize share: each addresses a field by the
 * same index from 0 to 27 with the same element serializer. An element added or reordered in one
 * place must therefore change in all four places. deserialize reads elements into locals, records
 * each element it sees as a bit in an int mask, and hands the mask and values to the
 * SubscriptionResponse constructor. serialize always writes id and writes every other field only
 * when it is non-null or the format asks for defaults.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no per-call state: the instance and descriptor are created once during class
 * initialization, and every method reads only the static descriptor.
 */
public final class SubscriptionResponseSerializer implements GeneratedSerializer {
    /**
     * Created before the descriptor because the descriptor constructor receives this serializer as
     * its owner.
     */
    public static final SubscriptionResponseSerializer instance;
    /**
     * Shared by every method below, so its element names and indices define the keys read and
     * written.
     */
    private static final SerialDescriptor descriptor;

    static {
        SubscriptionResponseSerializer subscriptionResponseSerializer = new SubscriptionResponseSerializer();
        instance = subscriptionResponseSerializer;
        // The 28 is the element count; it must match the number of addElement calls below and the
        // length of the childSerializers array. The serial name string, not the Java class name,
        // identifies this structure to formats.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.billing.SubscriptionResponse", subscriptionResponseSerializer, 28);
        // addElement assigns indices in call order, so id is 0 and identityFailedCount is 27. The
        // second argument marks whether the element may be missing from input, and only id passes
        // false, which makes it the one required key.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("totalCredits", true);
        pluginGeneratedSerialDescriptor.addElement("usedCredits", true);
        pluginGeneratedSerialDescriptor.addElement("transactionId", true);
        pluginGeneratedSerialDescriptor.addElement("receipt", true);
        pluginGeneratedSerialDescriptor.addElement("currentPeriodStartedAt", true);
        pluginGeneratedSerialDescriptor.addElement("currentPeriodExpiresAt", true);
        pluginGeneratedSerialDescriptor.addElement("canceledAt", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", true);
        pluginGeneratedSerialDescriptor.addElement("updatedAt", true);
        // phoneNumbers is element 11, handled everywhere below as a single nullable Long, not as a
        // collection.
        pluginGeneratedSerialDescriptor.addElement("phoneNumbers", true);
        pluginGeneratedSerialDescriptor.addElement("stripeCustomerId", true);
        pluginGeneratedSerialDescriptor.addElement("store", true);
        pluginGeneratedSerialDescriptor.addElement("trial", true);
        pluginGeneratedSerialDescriptor.addElement("cancellationReason", true);
        pluginGeneratedSerialDescriptor.addElement("orgId", true);
        pluginGeneratedSerialDescriptor.addElement("creditCardFingerprint", true);
        pluginGeneratedSerialDescriptor.addElement("originalStartedAt", true);
        pluginGeneratedSerialDescriptor.addElement("annual", true);
        pluginGeneratedSerialDescriptor.addElement("version", true);
        pluginGeneratedSerialDescriptor.addElement("prepaidCredits", true);
        pluginGeneratedSerialDescriptor.addElement("autochargeAmount", true);
        pluginGeneratedSerialDescriptor.addElement("reviewStatus", true);
        pluginGeneratedSerialDescriptor.addElement("originatingUserId", true);
        pluginGeneratedSerialDescriptor.addElement("identityVerificationSecret", true);
        pluginGeneratedSerialDescriptor.addElement("identityVerificationStatus", true);
        pluginGeneratedSerialDescriptor.addElement("identityFailedCount", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer nullable = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Slots 2 and 3 are Double, matching the casts for totalCredits and usedCredits in
        // deserialize.
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable5 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable6 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable7 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable8 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable9 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable10 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Slot 11 is the only Long element.
        KSerializer nullable11 = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        KSerializer nullable12 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable13 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Slot 14 is Boolean, like slot 19 below; slot 20 is Int and slots 21 and 22 are Double.
        KSerializer nullable14 = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        KSerializer nullable15 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable16 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable17 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable18 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable19 = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        KSerializer nullable20 = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer nullable21 = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        KSerializer nullable22 = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        KSerializer nullable23 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable24 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable25 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable26 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // The final slot is built inline instead of in a local, but it still sits at index 27,
        // identityFailedCount, as the second Int element.
        return new KSerializer[]{StringSerializer.INSTANCE, nullable, nullable2, nullable3, nullable4, nullable5, nullable6, nullable7, nullable8, nullable9, nullable10, nullable11, nullable12, nullable13, nullable14, nullable15, nullable16, nullable17, nullable18, nullable19, nullable20, nullable21, nullable22, nullable23, nullable24, nullable25, nullable26, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        // Calling getClass() on a null decoder throws NullPointerException before any input is
        // consumed.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // Opens the object; both decoding branches close it with endStructure on the same
        // descriptor before the result is built.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String id;
        String type;
        Double totalCredits;
        Double usedCredits;
        String transactionId;
        String receipt;
        String currentPeriodStartedAt;
        String currentPeriodExpiresAt;
        String canceledAt;
        String createdAt;
        String updatedAt;
        Long phoneNumbers;
        String stripeCustomerId;
        String store;
        Boolean trial;
        String cancellationReason;
        String orgId;
        String creditCardFingerprint;
        String originalStartedAt;
        Boolean annual;
        Integer version;
        Double prepaidCredits;
        Double autochargeAmount;
        String reviewStatus;
        String originatingUserId;
        String identityVerificationSecret;
        String identityVerificationStatus;
        Integer identityFailedCount;
        // The presence mask: bit n is set once element n has been decoded, and 28 elements fit
        // within the int's 32 bits.
        int i;
        // Formats that promise every element in index order take this branch and read all 28
        // without asking for indices. Nothing can be missing here, so the mask becomes 2^28 - 1 =
        // 268435455, with bits 0 through 27 set. Each call passes null as the previous value
        // because nothing was read before.
        if (beginStructure.decodeSequentially()) {
            // id is read as a plain string element, matching the non-nullable serializer in
            // childSerializers slot 0.
            id = beginStructure.decodeStringElement(serialDescriptor, 0);
            // Each nullable element goes through decodeNullableSerializableElement with its type's
            // serializer, and the result is cast to the matching boxed type; a mismatched pairing
            // surfaces as ClassCastException at that cast.
            type = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            totalCredits = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, null);
            usedCredits = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, null);
            transactionId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
            receipt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, null);
            currentPeriodStartedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, null);
            currentPeriodExpiresAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, null);
            canceledAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, null);
            createdAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, null);
            updatedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, null);
            phoneNumbers = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, null);
            stripeCustomerId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, null);
            store = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, null);
            trial = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.INSTANCE, null);
            cancellationReason = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, null);
            orgId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, null);
            creditCardFingerprint = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, null);
            originalStartedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, null);
            annual = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 19, BooleanSerializer.INSTANCE, null);
            // version and identityFailedCount are the two Int elements, decoded as Integer.
            version = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 20, IntSerializer.INSTANCE, null);
            prepaidCredits = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 21, DoubleSerializer.INSTANCE, null);
            autochargeAmount = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 22, DoubleSerializer.INSTANCE, null);
            reviewStatus = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 23, StringSerializer.INSTANCE, null);
            originatingUserId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, null);
            identityVerificationSecret = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, null);
            identityVerificationStatus = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 26, StringSerializer.INSTANCE, null);
            identityFailedCount = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 27, IntSerializer.INSTANCE, null);
            // all 28 elements marked as present
            i = 268435455;
        } else {
            // Keyed formats may deliver elements in any order and omit optional ones. Every local
            // therefore starts null and the mask starts at 0, so an element never seen stays null
            // with its bit clear.
            i = 0;
            id = null;
            type = null;
            totalCredits = null;
            usedCredits = null;
            transactionId = null;
            receipt = null;
            currentPeriodStartedAt = null;
            currentPeriodExpiresAt = null;
            canceledAt = null;
            createdAt = null;
            updatedAt = null;
            phoneNumbers = null;
            stripeCustomerId = null;
            store = null;
            trial = null;
            cancellationReason = null;
            orgId = null;
            creditCardFingerprint = null;
            originalStartedAt = null;
            annual = null;
            version = null;
            prepaidCredits = null;
            autochargeAmount = null;
            reviewStatus = null;
            originatingUserId = null;
            identityVerificationSecret = null;
            identityVerificationStatus = null;
            identityFailedCount = null;
            // Cleared only in the -1 case; the default branch leaves the method by returning
            // instead.
            boolean decoding = true;
            while (decoding) {
                // The returned number is a descriptor index, the same 0 to 27 assigned by
                // addElement, or -1 once no elements remain.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 is the decoder's end-of-structure signal and the only case that ends the
                    // loop normally.
                    case -1:
                        decoding = false;
                        break;
                    // Each case reads one element and ORs in 1 shifted left by its index. Example:
                    // input carrying only id and totalCredits sets 1 and then 4, so i ends at 5
                    // and the other 26 fields stay null.
                    case 0:
                        // Read as a plain string as in the sequential branch; if the key never
                        // appears, id stays null and bit 0 stays clear.
                        id = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        // The current local is passed as the previous value. If a key repeats, the
                        // decoder receives what was read before, and because the bit is already
                        // set, i does not change.
                        type = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, type);
                        i |= 2;
                        break;
                    case 2:
                        totalCredits = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, totalCredits);
                        i |= 4;
                        break;
                    case 3:
                        usedCredits = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, usedCredits);
                        i |= 8;
                        break;
                    case 4:
                        transactionId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, transactionId);
                        i |= 16;
                        break;
                    case 5:
                        receipt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, receipt);
                        i |= 32;
                        break;
                    case 6:
                        currentPeriodStartedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, currentPeriodStartedAt);
                        i |= 64;
                        break;
                    case 7:
                        currentPeriodExpiresAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, currentPeriodExpiresAt);
                        i |= 128;
                        break;
                    case 8:
                        canceledAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, canceledAt);
                        i |= 256;
                        break;
                    case 9:
                        createdAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, createdAt);
                        i |= 512;
                        break;
                    case 10:
                        updatedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, updatedAt);
                        i |= 1024;
                        break;
                    case 11:
                        // Decoded through LongSerializer into a Long; this cast must agree with
                        // slot 11 of childSerializers.
                        phoneNumbers = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, phoneNumbers);
                        i |= 2048;
                        break;
                    case 12:
                        stripeCustomerId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, stripeCustomerId);
                        i |= 4096;
                        break;
                    case 13:
                        store = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, store);
                        i |= 8192;
                        break;
                    case 14:
                        trial = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.INSTANCE, trial);
                        i |= 16384;
                        break;
                    case 15:
                        cancellationReason = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, cancellationReason);
                        i |= 32768;
                        break;
                    case 16:
                        orgId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, orgId);
                        i |= 65536;
                        break;
                    case 17:
                        creditCardFingerprint = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, creditCardFingerprint);
                        i |= 131072;
                        break;
                    case 18:
                        originalStartedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, originalStartedAt);
                        i |= 262144;
                        break;
                    case 19:
                        annual = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 19, BooleanSerializer.INSTANCE, annual);
                        i |= 524288;
                        break;
                    case 20:
                        version = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 20, IntSerializer.INSTANCE, version);
                        i |= 1048576;
                        break;
                    case 21:
                        prepaidCredits = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 21, DoubleSerializer.INSTANCE, prepaidCredits);
                        i |= 2097152;
                        break;
                    case 22:
                        autochargeAmount = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 22, DoubleSerializer.INSTANCE, autochargeAmount);
                        i |= 4194304;
                        break;
                    case 23:
                        reviewStatus = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 23, StringSerializer.INSTANCE, reviewStatus);
                        i |= 8388608;
                        break;
                    case 24:
                        originatingUserId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, originatingUserId);
                        i |= 16777216;
                        break;
                    case 25:
                        identityVerificationSecret = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, identityVerificationSecret);
                        i |= 33554432;
                        break;
                    case 26:
                        identityVerificationStatus = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 26, StringSerializer.INSTANCE, identityVerificationStatus);
                        i |= 67108864;
                        break;
                    case 27:
                        // The last index, 27, sets bit 134217728 = 2^27, the highest bit the mask
                        // uses.
                        identityFailedCount = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 27, IntSerializer.INSTANCE, identityFailedCount);
                        i |= 134217728;
                        break;
                    // Any index other than -1 through 27 is passed to
                    // SerializationErrors.unknownField, and no SubscriptionResponse is built for
                    // that input.
                    default:
                        SerializationErrors.unknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // Both branches reach this line once decoding has finished, and it closes the structure
        // opened above.
        beginStructure.endStructure(serialDescriptor);
        // The arguments follow descriptor order after the mask. An absent element arrives as null
        // with its bit clear, while a present element whose value was null arrives as null with
        // its bit set, so only the mask tells the two apart.
        return new SubscriptionResponse(i, id, type, totalCredits, usedCredits, transactionId, receipt, currentPeriodStartedAt, currentPeriodExpiresAt, canceledAt, createdAt, updatedAt, phoneNumbers, stripeCustomerId, store, trial, cancellationReason, orgId, creditCardFingerprint, originalStartedAt, annual, version, prepaidCredits, autochargeAmount, reviewStatus, originatingUserId, identityVerificationSecret, identityVerificationStatus, identityFailedCount);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a SubscriptionResponse fails this cast with ClassCastException
        // before anything is written.
        SubscriptionResponse subscriptionResponse = (SubscriptionResponse) value;
        // These getClass calls throw NullPointerException for a null encoder or value, before
        // beginStructure is reached.
        encoder.getClass();
        subscriptionResponse.getClass();
        // Fields are copied into locals both before and after beginStructure. These are plain
        // field reads, so their order has no effect on the output, which follows the index order
        // of the encode calls below.
        Integer identityFailedCount = subscriptionResponse.identityFailedCount;
        String identityVerificationStatus = subscriptionResponse.identityVerificationStatus;
        String identityVerificationSecret = subscriptionResponse.identityVerificationSecret;
        String originatingUserId = subscriptionResponse.originatingUserId;
        String reviewStatus = subscriptionResponse.reviewStatus;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // id is the one field copied here that is never tested for null before being written.
        String id = subscriptionResponse.id;
        Double autochargeAmount = subscriptionResponse.autochargeAmount;
        Double prepaidCredits = subscriptionResponse.prepaidCredits;
        Integer version = subscriptionResponse.version;
        Boolean annual = subscriptionResponse.annual;
        String originalStartedAt = subscriptionResponse.originalStartedAt;
        String creditCardFingerprint = subscriptionResponse.creditCardFingerprint;
        String orgId = subscriptionResponse.orgId;
        String cancellationReason = subscriptionResponse.cancellationReason;
        Boolean trial = subscriptionResponse.trial;
        String store = subscriptionResponse.store;
        String stripeCustomerId = subscriptionResponse.stripeCustomerId;
        Long phoneNumbers = subscriptionResponse.phoneNumbers;
        String updatedAt = subscriptionResponse.updatedAt;
        String createdAt = subscriptionResponse.createdAt;
        String canceledAt = subscriptionResponse.canceledAt;
        String currentPeriodExpiresAt = subscriptionResponse.currentPeriodExpiresAt;
        String currentPeriodStartedAt = subscriptionResponse.currentPeriodStartedAt;
        String receipt = subscriptionResponse.receipt;
        String transactionId = subscriptionResponse.transactionId;
        Double usedCredits = subscriptionResponse.usedCredits;
        Double totalCredits = subscriptionResponse.totalCredits;
        String type = subscriptionResponse.type;
        // Always written as the required element 0, with no check against defaults.
        beginStructure.encodeStringElement(serialDescriptor, 0, id);
        // Each optional element is written when the format asks for defaults to be encoded or when
        // the value is non-null, so null counts as the default. With a format that skips defaults,
        // a null type leaves the key type out of the output entirely instead of writing an
        // explicit null.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || type != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, type);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || totalCredits != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, totalCredits);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || usedCredits != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, usedCredits);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || transactionId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, transactionId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || receipt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, receipt);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || currentPeriodStartedAt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, currentPeriodStartedAt);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || currentPeriodExpiresAt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, currentPeriodExpiresAt);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || canceledAt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, canceledAt);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || createdAt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, createdAt);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || updatedAt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, updatedAt);
        }
        // Written through LongSerializer, matching the Long read for element 11 in deserialize.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || phoneNumbers != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, phoneNumbers);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || stripeCustomerId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, stripeCustomerId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || store != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, store);
        }
        // trial and annual, elements 14 and 19, are the two Boolean fields.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 14) || trial != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.INSTANCE, trial);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 15) || cancellationReason != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, cancellationReason);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 16) || orgId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, orgId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 17) || creditCardFingerprint != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, creditCardFingerprint);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 18) || originalStartedAt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, originalStartedAt);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 19) || annual != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 19, BooleanSerializer.INSTANCE, annual);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 20) || version != null) {
            // Written through IntSerializer, matching element 20 in childSerializers and
            // deserialize.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 20, IntSerializer.INSTANCE, version);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 21) || prepaidCredits != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 21, DoubleSerializer.INSTANCE, prepaidCredits);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 22) || autochargeAmount != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 22, DoubleSerializer.INSTANCE, autochargeAmount);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 23) || reviewStatus != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 23, StringSerializer.INSTANCE, reviewStatus);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 24) || originatingUserId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, originatingUserId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 25) || identityVerificationSecret != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, identityVerificationSecret);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 26) || identityVerificationStatus != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 26, StringSerializer.INSTANCE, identityVerificationStatus);
        }
        // The last optional element. Any element added to the descriptor needs its own guarded
        // block in index order here, plus matching entries in childSerializers and deserialize.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 27) || identityFailedCount != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 27, IntSerializer.INSTANCE, identityFailedCount);
        }
        // Closes the structure opened by beginStructure. The written object holds id plus only
        // those fields that were non-null or that the format chose to encode as defaults.
        beginStructure.endStructure(serialDescriptor);
    }
}
