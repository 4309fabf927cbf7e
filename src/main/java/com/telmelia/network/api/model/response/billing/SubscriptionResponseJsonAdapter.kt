/*
 * Decodes and encodes SubscriptionResponse through Moshi's streaming reader and writer. fromJson
 * reads keys in any order and matches each against options. It sends each value through one of
 * five typed adapters into a local variable, and for each optional key it sees it clears one bit
 * in mask0. If every optional key was present it calls the primary constructor directly. Otherwise
 * it looks up the default-argument constructor, caches it in constructorRef and calls it with the
 * mask, so absent properties take their declared defaults. toJson writes all 28 properties in
 * declaration order.
 */
package com.telmelia.network.api.model.response.billing

import com.squareup.moshi.JsonReader

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only while constructing, to resolve the per-type adapters, and is not
 * kept as a property afterward.
 */
class SubscriptionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionResponse>() {
    /**
     * A name's position in this list is the index selectName returns and the index the when branch
     * in fromJson dispatches on. An optional property at index n clears mask bit 1 shl n.
     * Reordering, inserting or removing a name therefore means renumbering both the branches and
     * the bit constants. Example: "version" sits at index 20, so it clears 1 shl 20 = 1048576.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "type",
            "totalCredits",
            "usedCredits",
            "transactionId",
            "receipt",
            "currentPeriodStartedAt",
            "currentPeriodExpiresAt",
            "canceledAt",
            "createdAt",
            "updatedAt",
            "phoneNumbers",
            "stripeCustomerId",
            "store",
            "trial",
            "cancellationReason",
            "orgId",
            "creditCardFingerprint",
            "originalStartedAt",
            "annual",
            "version",
            "prepaidCredits",
            "autochargeAmount",
            "reviewStatus",
            "originatingUserId",
            "identityVerificationSecret",
            "identityVerificationStatus",
            "identityFailedCount",
        )

    /**
     * Typed as non-null, but it can still yield null for a JSON null, which fromJson turns into an
     * unexpected-null error for id.
     */
    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * This one instance serves every String? property, not only type; "type" is just the name the
     * lookup is requested under.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    /**
     * Uses the boxed Long via javaObjectType so that a JSON null decodes to null instead of
     * failing as a primitive. The same holds for booleanAdapter and integerAdapter below.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "phoneNumbers",
        )

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "trial",
        )

    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "version",
        )

    @Volatile
    private var constructorRef: Constructor<SubscriptionResponse>? = null

    /**
     * The reader must be positioned at an object, or beginObject throws. Locals start as null, so
     * a key that never appears leaves its local null and its mask bit set.
     */
    override fun fromJson(reader: JsonReader): SubscriptionResponse {
        reader.beginObject()
        // Bits still set mark optional properties absent from the JSON, left to the constructor's defaults.
        var mask0 = -1
        var id: String? = null
        var type: String? = null
        var totalCredits: String? = null
        var usedCredits: String? = null
        var transactionId: String? = null
        var receipt: String? = null
        var currentPeriodStartedAt: String? = null
        var currentPeriodExpiresAt: String? = null
        var canceledAt: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var phoneNumbers: Long? = null
        var stripeCustomerId: String? = null
        var store: String? = null
        var trial: Boolean? = null
        var cancellationReason: String? = null
        var orgId: String? = null
        var creditCardFingerprint: String? = null
        var originalStartedAt: String? = null
        var annual: Boolean? = null
        var version: Int? = null
        var prepaidCredits: String? = null
        var autochargeAmount: String? = null
        var reviewStatus: String? = null
        var originatingUserId: String? = null
        var identityVerificationSecret: String? = null
        var identityVerificationStatus: String? = null
        var identityFailedCount: Int? = null
        // Keys may arrive in any order. A repeated key overwrites the earlier value, and its bit
        // is already cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their whole value, nested structures
                    // included, so extra fields in the payload do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }

                // id has no default, so it clears no mask bit. An explicit null throws here at
                // once, while a missing id is only detected after the object ends.
                0 ->
                    id =
                        idAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )

                1 -> {
                    type = stringAdapter.fromJson(reader)
                    // Clears bit 1 (value 2). The bit tracks whether the key was present, not its
                    // value, so an explicit JSON null also clears it and null is passed to the
                    // constructor instead of the default.
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    totalCredits = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    usedCredits = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    transactionId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    receipt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    currentPeriodStartedAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    currentPeriodExpiresAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    canceledAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    phoneNumbers = longAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    stripeCustomerId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    store = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    trial = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    cancellationReason = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }

                16 -> {
                    orgId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }

                17 -> {
                    creditCardFingerprint = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }

                18 -> {
                    originalStartedAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }

                19 -> {
                    annual = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }

                20 -> {
                    version = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }

                21 -> {
                    prepaidCredits = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }

                22 -> {
                    autochargeAmount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }

                23 -> {
                    reviewStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }

                24 -> {
                    originatingUserId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }

                25 -> {
                    identityVerificationSecret = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }

                26 -> {
                    identityVerificationStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }

                27 -> {
                    // Index 27 clears bit 27 (134217728 = 1 shl 27), the highest bit the final
                    // comparison depends on.
                    identityFailedCount = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 134217728.inv()
                }
            }
        }
        reader.endObject()
        // -268435455 equals -(1 shl 28) + 1, which has bits 28 to 31 and bit 0 set and bits 1 to
        // 27 cleared. That holds only when all 27 optional keys were seen. Example: a payload
        // lacking only "type" leaves bit 1 set, so mask0 = -268435453 and decoding takes the
        // reflective branch below.
        return if (mask0 == -268435455) {
            SubscriptionResponse(
                id =
                    id
                        ?: throw Util.missingProperty(
                            "id",
                            "id",
                            reader,
                        ),
                type = type,
                totalCredits = totalCredits,
                usedCredits = usedCredits,
                transactionId = transactionId,
                receipt = receipt,
                currentPeriodStartedAt = currentPeriodStartedAt,
                currentPeriodExpiresAt = currentPeriodExpiresAt,
                canceledAt = canceledAt,
                createdAt = createdAt,
                updatedAt = updatedAt,
                phoneNumbers = phoneNumbers,
                stripeCustomerId = stripeCustomerId,
                store = store,
                trial = trial,
                cancellationReason = cancellationReason,
                orgId = orgId,
                creditCardFingerprint = creditCardFingerprint,
                originalStartedAt = originalStartedAt,
                annual = annual,
                version = version,
                prepaidCredits = prepaidCredits,
                autochargeAmount = autochargeAmount,
                reviewStatus = reviewStatus,
                originatingUserId = originatingUserId,
                identityVerificationSecret = identityVerificationSecret,
                identityVerificationStatus = identityVerificationStatus,
                identityFailedCount = identityFailedCount,
            )
        } else {
            // The parameter list is the 28 property types in declaration order, then a primitive
            // int for the mask, then the marker type. This matches Kotlin's default-argument
            // constructor, which fills in defaults for the parameters whose mask bits are set. If
            // a property's type or position changes without this list changing,
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<SubscriptionResponse> =
                this.constructorRef
                    ?: SubscriptionResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Long::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Integer::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Arguments follow the same order as the lookup. The missing-id check runs before the
            // constructor is reached, and the trailing null fills the marker slot.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type,
                totalCredits,
                usedCredits,
                transactionId,
                receipt,
                currentPeriodStartedAt,
                currentPeriodExpiresAt,
                canceledAt,
                createdAt,
                updatedAt,
                phoneNumbers,
                stripeCustomerId,
                store,
                trial,
                cancellationReason,
                orgId,
                creditCardFingerprint,
                originalStartedAt,
                annual,
                version,
                prepaidCredits,
                autochargeAmount,
                reviewStatus,
                originatingUserId,
                identityVerificationSecret,
                identityVerificationStatus,
                identityFailedCount,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: SubscriptionResponse?,
    ) {
        // A null value cannot be written as an object here. Callers who need a JSON null must wrap
        // the adapter with nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every property is written, including null ones; whether a null pair appears in the
            // output depends on the writer's serializeNulls setting. The key strings must stay
            // identical to those in options, or a value is lost on a round trip.
            writer.beginObject()
            writer.name("id")
            this.idAdapter.toJson(writer, value.id)
            writer.name("type")
            this.stringAdapter.toJson(writer, value.type)
            writer.name("totalCredits")
            this.stringAdapter.toJson(writer, value.totalCredits)
            writer.name("usedCredits")
            this.stringAdapter.toJson(writer, value.usedCredits)
            writer.name("transactionId")
            this.stringAdapter.toJson(writer, value.transactionId)
            writer.name("receipt")
            this.stringAdapter.toJson(writer, value.receipt)
            writer.name("currentPeriodStartedAt")
            this.stringAdapter.toJson(writer, value.currentPeriodStartedAt)
            writer.name("currentPeriodExpiresAt")
            this.stringAdapter.toJson(writer, value.currentPeriodExpiresAt)
            writer.name("canceledAt")
            this.stringAdapter.toJson(writer, value.canceledAt)
            writer.name("createdAt")
            this.stringAdapter.toJson(writer, value.createdAt)
            writer.name("updatedAt")
            this.stringAdapter.toJson(writer, value.updatedAt)
            writer.name("phoneNumbers")
            this.longAdapter.toJson(writer, value.phoneNumbers)
            writer.name("stripeCustomerId")
            this.stringAdapter.toJson(writer, value.stripeCustomerId)
            writer.name("store")
            this.stringAdapter.toJson(writer, value.store)
            writer.name("trial")
            this.booleanAdapter.toJson(writer, value.trial)
            writer.name("cancellationReason")
            this.stringAdapter.toJson(writer, value.cancellationReason)
            writer.name("orgId")
            this.stringAdapter.toJson(writer, value.orgId)
            writer.name("creditCardFingerprint")
            this.stringAdapter.toJson(writer, value.creditCardFingerprint)
            writer.name("originalStartedAt")
            this.stringAdapter.toJson(writer, value.originalStartedAt)
            writer.name("annual")
            this.booleanAdapter.toJson(writer, value.annual)
            writer.name("version")
            this.integerAdapter.toJson(writer, value.version)
            writer.name("prepaidCredits")
            this.stringAdapter.toJson(writer, value.prepaidCredits)
            writer.name("autochargeAmount")
            this.stringAdapter.toJson(writer, value.autochargeAmount)
            writer.name("reviewStatus")
            this.stringAdapter.toJson(writer, value.reviewStatus)
            writer.name("originatingUserId")
            this.stringAdapter.toJson(writer, value.originatingUserId)
            writer.name("identityVerificationSecret")
            this.stringAdapter.toJson(writer, value.identityVerificationSecret)
            writer.name("identityVerificationStatus")
            this.stringAdapter.toJson(writer, value.identityVerificationStatus)
            writer.name("identityFailedCount")
            this.integerAdapter.toJson(writer, value.identityFailedCount)
            writer.endObject()
        }
    }

    /**
     * The initial capacity of 42 equals the text length: 21 characters for
     * "GeneratedJsonAdapter(", 20 for "SubscriptionResponse" and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(")
            append("SubscriptionResponse")
            append(')')
        }
}
