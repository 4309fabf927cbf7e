/*
 * Converts ModifyParticipantRequest, whose five properties are all nullable, to and from JSON.
 * Writing emits all five names every time, using one Boolean? adapter for isMuted, onHold and
 * isListener and one String? adapter for role and coaching. Reading clears one mask bit for each
 * key it sees and does no null checks. Only when all five keys appear does it call the plain
 * constructor; otherwise it passes the mask to a cached reflective constructor so absent
 * properties take their defaults.
 */
package com.telmelia.network.api.model.request.voice

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ModifyParticipantRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ModifyParticipantRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isMuted", "onHold",
        "role", "isListener", "coaching"
    )

    /**
     * javaObjectType selects the boxed java.lang.Boolean, so the adapter can carry null for these
     * nullable fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isMuted"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "role"
    )

    @Volatile
    private var constructorRef: Constructor<ModifyParticipantRequest>? = null

    override fun toString(): String {
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("ModifyParticipantRequest").append(')')
        return sb.toString()
    }

    override fun toJson(writer: JsonWriter, value: ModifyParticipantRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isMuted")
        this.booleanAdapter.toJson(writer, value.isMuted)
        writer.name("onHold")
        this.booleanAdapter.toJson(writer, value.onHold)
        writer.name("role")
        this.stringAdapter.toJson(writer, value.role)
        writer.name("isListener")
        this.booleanAdapter.toJson(writer, value.isListener)
        writer.name("coaching")
        this.stringAdapter.toJson(writer, value.coaching)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ModifyParticipantRequest {
        // A bit still set means the constructor default is used for that parameter
        var mask0: kotlin.Int = -1
        reader.beginObject()
    // 0 -> isMuted, 1 -> onHold, 2 -> role, 3 -> isListener, 4 -> coaching

        var isMuted: Boolean? = null
        var onHold: Boolean? = null
        var role: String? = null
        var isListener: Boolean? = null
        var coaching: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    isMuted = this.booleanAdapter.fromJson(reader)
                    // -2, -3, -5, -9 and -17 are ~1, ~2, ~4, ~8 and ~16, so each branch clears the
                    // bit that matches its index. An explicit JSON null still clears the bit and
                    // counts as present.
                    mask0 = mask0 and -2
                }

                1 -> {
                    onHold = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }

                2 -> {
                    role = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }

                3 -> {
                    isListener = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }

                4 -> {
                    coaching = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
            }
        }

        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared. Example: a body with only isMuted and role gives -1
        // and -2 and -5, which is -6; bits 1, 3 and 4 stay set, so onHold, isListener and coaching
        // come from defaults through the reflective call.
        if (mask0 == -32) {

            return ModifyParticipantRequest(isMuted, onHold, role, isListener, coaching)
        } else {
            var ctor = this.constructorRef
            if (ctor == null) {
                // Five property types come first, then the int mask and the marker type; this
                // order must match the arguments passed to newInstance below.
                val ctor1 = ModifyParticipantRequest::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = ctor1
                ctor = ctor1
            }

            // The trailing null fills the marker parameter.
            return ctor.newInstance(
                isMuted, onHold, role, isListener, coaching, mask0, null
            )
        }
    }
}
