/*
 * Converts ActivityResponse to and from JSON with Moshi, pairing 28 JSON keys, in one fixed order,
 * with the 28 constructor parameters of ActivityResponse. fromJson reads the object once. It
 * dispatches each key by its index in options to one of the field adapters looked up from the
 * Moshi instance, and clears a bit in a mask for each of ten optional keys it meets. If all ten
 * were present it calls the constructor directly; otherwise it calls, through reflection, the
 * default-argument constructor cached in constructorRef, so the absent ones take their declared
 * defaults. toJson writes all 28 keys back in the same order with the same adapters.
 */
package com.telmelia.network.api.model.response.communication

import com.telmelia.common.adapter.ToString
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.telmelia.network.api.model.response.MediaItemResponse
import com.telmelia.network.api.model.response.enrichment.EnrichmentResponse
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ActivityResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivityResponse>() {
    @Suppress("ktlint")
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("ActivityResponse").append(')') }

    /**
     * The position of a name here is what selectName returns, and so picks which branch of the
     * when in fromJson runs (20 for duration). Inserting or reordering a name means renumbering
     * those branches, and toJson spells out its own key names, which must be kept in step.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "clientId",
            "conversationId",
            "type",
            "status",
            "to",
            "from",
            "direction",
            "createdBy",
            "createdAt",
            "updatedAt",
            "meta",
            "body",
            "sentAt",
            "enrichment",
            "completedAt",
            "transcript",
            "initiatedAt",
            "answeredAt",
            "answeredBy",
            "duration",
            "media",
            "reactions",
            "comments",
            "summarizationStatus",
            "callSummary",
            "callTranscript",
            "callStatus",
        )

    /**
     * Reads and writes the six required string keys: id, conversationId, to, from, direction and
     * createdAt. Its fromJson can still yield null for a JSON null, which each caller turns into
     * an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Shared by every nullable plain-string key, not only clientId; a JSON null comes through as
     * null and is kept.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "clientId",
        )

    /**
     * Looked up with the ToString qualifier, so Moshi returns the adapter registered for that
     * qualifier instead of the plain String one; meta is read and written only through it.
     */
    private val metaAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            setOf(ToString()),
            "meta",
        )

    private val enrichmentAdapter: JsonAdapter<EnrichmentResponse?> =
        moshi.adapter(
            EnrichmentResponse::class.java,
            emptySet(),
            "enrichment",
        )

    /**
     * The boxed Integer type matches the Int? property, so a null duration can be both read and
     * written.
     */
    private val durationAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "duration",
        )

    /**
     * The element type is built with Types.newParameterizedType so Moshi resolves an adapter for a
     * list of MediaItemResponse rather than a raw List; reactions and comments below are built the
     * same way.
     */
    private val mediaAdapter: JsonAdapter<List<MediaItemResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MediaItemResponse::class.java,
            ),
            emptySet(),
            "media",
        )

    private val reactionsAdapter: JsonAdapter<List<ReactionResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ReactionResponse::class.java,
            ),
            emptySet(),
            "reactions",
        )

    private val commentsAdapter: JsonAdapter<List<ActivityCommentResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ActivityCommentResponse::class.java,
            ),
            emptySet(),
            "comments",
        )

    private val callSummaryAdapter: JsonAdapter<CallSummaryResponse?> =
        moshi.adapter(
            CallSummaryResponse::class.java,
            emptySet(),
            "callSummary",
        )

    private val callTranscriptAdapter: JsonAdapter<CallTranscriptResponse?> =
        moshi.adapter(
            CallTranscriptResponse::class.java,
            emptySet(),
            "callTranscript",
        )

    private val callStatusAdapter: JsonAdapter<ActivityCallStatusResponse?> =
        moshi.adapter(
            ActivityCallStatusResponse::class.java,
            emptySet(),
            "callStatus",
        )

    /**
     * Caches the default-argument constructor found by the first call that needs it. Volatile
     * makes that write visible to other threads; threads racing on the first lookup each find an
     * equivalent constructor, and the last write simply replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<ActivityResponse>? = null

    /**
     * Expects the reader at the start of an object and consumes it through its end. A required key
     * fails in one of two ways: a JSON null throws unexpectedNull as soon as it is read, while a
     * key never seen throws missingProperty only when the result is built.
     */
    override fun fromJson(reader: JsonReader): ActivityResponse {
        // Cleared bits mark optional parameters that were read from the JSON
        var maskedParams = -1

        reader.beginObject()
        // All locals start null, so for a nullable key an absent key and an explicit null look the
        // same; the ten optional keys therefore also record their presence in maskedParams.
        var id: String? = null
        var clientId: String? = null
        var conversationId: String? = null
        var type: String? = null
        var status: String? = null
        var to: String? = null
        var from: String? = null
        var direction: String? = null
        var createdBy: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var meta: String? = null
        var body: String? = null
        var sentAt: String? = null
        var enrichment: EnrichmentResponse? = null
        var completedAt: String? = null
        var transcript: String? = null
        var initiatedAt: String? = null
        var answeredAt: String? = null
        var answeredBy: String? = null
        var duration: Int? = null
        var media: List<MediaItemResponse>? = null
        var reactions: List<ReactionResponse>? = null
        var comments: List<ActivityCommentResponse>? = null
        var summarizationStatus: String? = null
        var callSummary: CallSummaryResponse? = null
        var callTranscript: CallTranscriptResponse? = null
        var callStatus: ActivityCallStatusResponse? = null

        // A repeated key is read again and its later value wins; for an optional key the bit is
        // already cleared, so the mask does not change.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1, meaning a name outside options; the name and its
                    // whole value, nested objects included, are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for a required key fails here, naming the Kotlin property
                    // and the JSON key, which are identical for every key in this adapter.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }
                1 -> {
                    clientId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, the position of clientId among the constructor arguments. The
                    // bit is cleared even when the value read is null, so a null that is present
                    // overrides the default. Each of the ten optional branches clears the bit for
                    // its own argument position: status bit 4, completedAt bit 15, and so on up to
                    // reactions bit 22.
                    maskedParams = maskedParams and 0xfffffffd.toInt()
                }
                2 -> {
                    conversationId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "conversationId",
                            "conversationId",
                            reader,
                        )
                }
                // type has no mask bit: absent or null, it reaches the constructor as null. The
                // same holds for createdBy, updatedAt, meta, body, sentAt, enrichment and
                // comments, and for every key after comments.
                3 -> type = nullableStringAdapter.fromJson(reader)
                4 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    maskedParams = maskedParams and 0xffffffef.toInt()
                }
                5 -> to = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "to",
                    "to",
                    reader,
                )
                6 ->
                    from =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "from",
                            "from",
                            reader,
                        )
                7 ->
                    direction =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "direction",
                            "direction",
                            reader,
                        )
                8 -> createdBy = nullableStringAdapter.fromJson(reader)
                9 ->
                    createdAt =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "createdAt",
                            "createdAt",
                            reader,
                        )
                10 -> updatedAt = nullableStringAdapter.fromJson(reader)
                11 -> meta = metaAdapter.fromJson(reader)
                12 -> body = nullableStringAdapter.fromJson(reader)
                13 -> sentAt = nullableStringAdapter.fromJson(reader)
                14 -> enrichment = enrichmentAdapter.fromJson(reader)
                15 -> {
                    completedAt = nullableStringAdapter.fromJson(reader)
                    maskedParams = maskedParams and 0xffff7fff.toInt()
                }
                16 -> {
                    transcript = nullableStringAdapter.fromJson(reader)
                    maskedParams = maskedParams and 0xfffeffff.toInt()
                }
                17 -> {
                    initiatedAt = nullableStringAdapter.fromJson(reader)
                    maskedParams = maskedParams and 0xfffdffff.toInt()
                }
                18 -> {
                    answeredAt = nullableStringAdapter.fromJson(reader)
                    maskedParams = maskedParams and 0xfffbffff.toInt()
                }
                19 -> {
                    answeredBy = nullableStringAdapter.fromJson(reader)
                    maskedParams = maskedParams and 0xfff7ffff.toInt()
                }
                20 -> {
                    duration = durationAdapter.fromJson(reader)
                    maskedParams = maskedParams and 0xffefffff.toInt()
                }
                21 -> {
                    media = mediaAdapter.fromJson(reader)
                    maskedParams = maskedParams and 0xffdfffff.toInt()
                }
                22 -> {
                    reactions = reactionsAdapter.fromJson(reader)
                    maskedParams = maskedParams and 0xffbfffff.toInt()
                }
                23 -> comments = commentsAdapter.fromJson(reader)
                24 -> summarizationStatus = nullableStringAdapter.fromJson(reader)
                25 -> callSummary = callSummaryAdapter.fromJson(reader)
                26 -> callTranscript = callTranscriptAdapter.fromJson(reader)
                27 -> callStatus = callStatusAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // All optional parameters were present, so no defaults are needed
        return if (maskedParams == 0xff807fed.toInt()) {
            // 0xff807fed is -1 with exactly bits 1, 4 and 15 through 22 cleared, one per optional
            // key. This branch therefore runs only when all ten were present, each possibly null.
            // The required keys are still checked for absence here.
            ActivityResponse(
                id = id ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader,
                ),
                clientId = clientId,
                conversationId =
                    conversationId ?: throw Util.missingProperty(
                        "conversationId",
                        "conversationId",
                        reader,
                    ),
                type = type,
                status = status,
                to =
                    to ?: throw Util.missingProperty(
                        "to",
                        "to",
                        reader,
                    ),
                from =
                    from ?: throw Util.missingProperty(
                        "from",
                        "from",
                        reader,
                    ),
                direction =
                    direction ?: throw Util.missingProperty(
                        "direction",
                        "direction",
                        reader,
                    ),
                createdBy = createdBy,
                createdAt =
                    createdAt ?: throw Util.missingProperty(
                        "createdAt",
                        "createdAt",
                        reader,
                    ),
                updatedAt = updatedAt,
                meta = meta,
                body = body,
                sentAt = sentAt,
                enrichment = enrichment,
                completedAt = completedAt,
                transcript = transcript,
                initiatedAt = initiatedAt,
                answeredAt = answeredAt,
                answeredBy = answeredBy,
                duration = duration,
                media = media,
                reactions = reactions,
                comments = comments,
                summarizationStatus = summarizationStatus,
                callSummary = callSummary,
                callTranscript = callTranscript,
                callStatus = callStatus,
            )
        } else {
            // Reached when at least one optional key was absent. For example, a body with every
            // key except duration leaves bit 20 set, giving 0xff907fed, and the default-argument
            // constructor then supplies the default for duration.
            var constructor = constructorRef
            if (constructor == null) {
                // Arguments are the 28 property types in constructor order, then a primitive int
                // for the mask and the marker type that selects the default-argument constructor.
                // List appears raw because generic element types are erased. Reordering the
                // properties of ActivityResponse means changing this list, options and the bit
                // masks together.
                constructor =
                    ActivityResponse::class.java.getDeclaredConstructor(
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
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        EnrichmentResponse::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        String::class.java,
                        CallSummaryResponse::class.java,
                        CallTranscriptResponse::class.java,
                        ActivityCallStatusResponse::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                // Stored only after a successful lookup, so a lookup that throws is attempted
                // again on the next call.
                constructorRef = constructor
            }
            // Arguments follow the same order as the lookup, and the required keys get the same
            // missingProperty checks as the direct branch. maskedParams tells the constructor
            // which arguments to replace with defaults, and null fills the marker slot.
            constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                clientId,
                conversationId ?: throw Util.missingProperty(
                    "conversationId",
                    "conversationId",
                    reader,
                ),
                type,
                status,
                to ?: throw Util.missingProperty("to", "to", reader),
                from ?: throw Util.missingProperty("from", "from", reader),
                direction ?: throw Util.missingProperty(
                    "direction",
                    "direction",
                    reader,
                ),
                createdBy,
                createdAt ?: throw Util.missingProperty(
                    "createdAt",
                    "createdAt",
                    reader,
                ),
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
                media,
                reactions,
                comments,
                summarizationStatus,
                callSummary,
                callTranscript,
                callStatus,
                maskedParams,
                null,
            )
        }
    }

    /**
     * For a non-null value, emits all 28 keys in options order; how a null field appears is left
     * to its field adapter and the writer's settings.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ActivityResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("clientId")
        nullableStringAdapter.toJson(writer, value.clientId)
        writer.name("conversationId")
        stringAdapter.toJson(writer, value.conversationId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("to")
        stringAdapter.toJson(writer, value.to)
        writer.name("from")
        stringAdapter.toJson(writer, value.from)
        writer.name("direction")
        stringAdapter.toJson(writer, value.direction)
        writer.name("createdBy")
        nullableStringAdapter.toJson(writer, value.createdBy)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("meta")
        // meta is written through the same qualified adapter that reads it, so its JSON form
        // mirrors the reading side.
        metaAdapter.toJson(writer, value.meta)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.name("sentAt")
        nullableStringAdapter.toJson(writer, value.sentAt)
        writer.name("enrichment")
        enrichmentAdapter.toJson(writer, value.enrichment)
        writer.name("completedAt")
        nullableStringAdapter.toJson(writer, value.completedAt)
        writer.name("transcript")
        nullableStringAdapter.toJson(writer, value.transcript)
        writer.name("initiatedAt")
        nullableStringAdapter.toJson(writer, value.initiatedAt)
        writer.name("answeredAt")
        nullableStringAdapter.toJson(writer, value.answeredAt)
        writer.name("answeredBy")
        nullableStringAdapter.toJson(writer, value.answeredBy)
        writer.name("duration")
        durationAdapter.toJson(writer, value.duration)
        writer.name("media")
        mediaAdapter.toJson(writer, value.media)
        writer.name("reactions")
        reactionsAdapter.toJson(writer, value.reactions)
        writer.name("comments")
        commentsAdapter.toJson(writer, value.comments)
        writer.name("summarizationStatus")
        nullableStringAdapter.toJson(writer, value.summarizationStatus)
        writer.name("callSummary")
        callSummaryAdapter.toJson(writer, value.callSummary)
        writer.name("callTranscript")
        callTranscriptAdapter.toJson(writer, value.callTranscript)
        writer.name("callStatus")
        callStatusAdapter.toJson(writer, value.callStatus)
        writer.endObject()
    }
}
