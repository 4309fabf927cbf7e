/*
 * Decodes and encodes EphemeralKey with Moshi, tracking which optional fields appeared so that
 * defaults apply only to absent ones. fromJson fills seven locals from the stream and clears one
 * mask bit for each optional field it sees. If all five optional fields were present, it calls the
 * primary constructor. Otherwise it looks up the defaults-aware constructor once, caches it in
 * constructorRef, and passes the mask along. toJson writes all seven names in declaration order.
 */
package com.telmelia.network.api.model.response.billing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class VerificationSessionResponse_EphemeralKeyJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationSessionResponse.EphemeralKey>() {

    /**
     * The position of each name is its selectName index, and it also decides which mask bit the
     * name owns: objectType at index 1 uses bit 1, and so on up to livemode at bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "object", "associated_objects", "created", "expires", "livemode", "secret"
    )

    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val objectTypeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "objectType")

    private val associatedObjectsAdapter: JsonAdapter<List<VerificationSessionResponse.EphemeralKey.AssociatedObject>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                VerificationSessionResponse.EphemeralKey.AssociatedObject::class.java
            ),
            emptySet(), "associatedObjects"
        )

    /**
     * Shared by created and expires, since both are nullable Longs.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "created")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "livemode")

    @Volatile
    private var constructorRef: Constructor<VerificationSessionResponse.EphemeralKey>? = null

    override fun fromJson(reader: JsonReader): VerificationSessionResponse.EphemeralKey {
        var id: String? = null
        var objectType: String? = null
        var associatedObjects: List<VerificationSessionResponse.EphemeralKey.AssociatedObject>? = null
        var created: Long? = null
        var expires: Long? = null
        var livemode: Boolean? = null
        var secret: String? = null
        // Each cleared bit marks a defaulted property that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id and secret reject a JSON null and own no mask bit, because they have no
                    // default.
                    id = idAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    objectType = objectTypeAdapter.fromJson(reader)
                    // 0xFFFFFFFD clears only bit 1. An explicit JSON null still counts as present,
                    // so objectType is set to null directly without using the default.
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    associatedObjects = associatedObjectsAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    created = longAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    expires = longAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    livemode = booleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    // secret reuses the String adapter built for id.
                    secret = idAdapter.fromJson(reader)
                    if (secret == null) throw Util.unexpectedNull("secret", "secret", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Worked number: starting from -1, clearing bits 1 through 5 leaves 0xFFFFFFC1, with bit 0
        // and bits 6 and up still set. If created is absent, bit 3 stays set, the mask is
        // 0xFFFFFFC9, and the else branch runs.
        if (mask == 0xFFFFFFC1.toInt()) {
            // Every defaulted property was present, so the primary constructor is enough
            @Suppress("UNCHECKED_CAST")
            return VerificationSessionResponse.EphemeralKey(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                objectType = objectType,
                associatedObjects = associatedObjects,
                created = created,
                expires = expires,
                livemode = livemode,
                secret = secret ?: throw Util.missingProperty("secret", "secret", reader)
            )
        } else {
            // The constructor is looked up lazily and published through the @Volatile field.
            // Concurrent first calls may each look it up, but they store equal results.
            var ctor = constructorRef
            if (ctor == null) {
                ctor = VerificationSessionResponse.EphemeralKey::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    List::class.java,
                    Long::class.javaObjectType, Long::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = ctor
            }
            // Nine slots: the seven properties in declaration order, the mask in slot 7, and the
            // marker in slot 8, matching the parameter types listed above.
            val args = arrayOfNulls<Any>(9)
            args[0] = id ?: throw Util.missingProperty("id", "id", reader)
            args[1] = objectType
            args[2] = associatedObjects
            args[3] = created
            args[4] = expires
            args[5] = livemode
            args[6] = secret ?: throw Util.missingProperty("secret", "secret", reader)
            // Set bits tell the constructor which parameters to replace with their declared
            // defaults, which are all null here.
            args[7] = mask
            args[8] = null
            @Suppress("UNCHECKED_CAST")
            return ctor.newInstance(*args) as VerificationSessionResponse.EphemeralKey
        }
    }

    /**
     * Writes every name even when its value is null. Whether a null pair reaches the output
     * depends on the writer's null settings.
     */
    override fun toJson(writer: JsonWriter, value: VerificationSessionResponse.EphemeralKey?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("object")
        objectTypeAdapter.toJson(writer, value.objectType)
        writer.name("associated_objects")
        associatedObjectsAdapter.toJson(writer, value.associatedObjects)
        writer.name("created")
        longAdapter.toJson(writer, value.created)
        writer.name("expires")
        longAdapter.toJson(writer, value.expires)
        writer.name("livemode")
        booleanAdapter.toJson(writer, value.livemode)
        writer.name("secret")
        idAdapter.toJson(writer, value.secret)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerificationSessionResponse.EphemeralKey)"
}
