/*
 * Converts AlertResponse to and from JSON with Moshi. fromJson reads keys in any order and decodes
 * data through the adapter for AlertResponse.Data. A mask records which of the six defaulted
 * properties, readAt through level, appeared. After the object closes, it calls the plain
 * constructor if all six were present, and otherwise a cached reflective default-arguments
 * constructor. toJson writes all ten keys in a fixed order.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AlertResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlertResponse>() {
    /**
     * selectName returns the position in this list, which the when branches in fromJson rely on: 0
     * is id, 3 is data and 9 is level.
     */
    private val options = JsonReader.Options.of(
        "id",
        "userId",
        "type",
        "data",
        "readAt",
        "openedAt",
        "deletedAt",
        "createdAt",
        "updatedAt",
        "level",
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "type")
    private val dataAdapter = moshi.adapter<AlertResponse.Data>(AlertResponse.Data::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<AlertResponse>? = null

    override fun fromJson(reader: JsonReader): AlertResponse = with(reader) {
        beginObject()
        var id: String? = null
        var userId: String? = null
        var type: String? = null
        var data: AlertResponse.Data? = null
        var readAt: String? = null
        var openedAt: String? = null
        var deletedAt: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var level: String? = null
        // Bits 4 to 9 stand for readAt, openedAt, deletedAt, createdAt, updatedAt and level, and
        // are cleared as their keys are read. Bits 0 to 3 belong to parameters without defaults
        // and stay set.
        var mask = -1

        while (hasNext()) {
            when (selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // Like id, userId must be a non-null string: null throws here, and absence throws
                // once the object is done.
                1 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)
                // type is nullable with no default, so it clears no bit and an absent key simply
                // leaves it null.
                2 -> type = nullableStringAdapter.fromJson(reader)
                // A null data object throws here; the error names the property data_ with JSON
                // name data.
                3 -> data = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                4 -> {
                    readAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    openedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    level = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                -1 -> {
                    // selectName does not consume unknown keys, so the name and its whole value
                    // are skipped.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // Every property with a default was present, so no defaults are needed.
        if (mask == 0xfffffc0f.toInt()) {
            // 0xfffffc0f is -1 with bits 4 to 9 cleared, meaning all six defaulted keys appeared.
            // A missing id, userId or data still throws instead of building an object.
            return AlertResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                type = type,
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                readAt = readAt,
                openedAt = openedAt,
                deletedAt = deletedAt,
                createdAt = createdAt,
                updatedAt = updatedAt,
                level = level,
            )
        } else {
            // Reached when at least one defaulted key was absent. With only id, userId, data and
            // readAt given, only bit 4 is cleared, so openedAt, deletedAt, createdAt, updatedAt
            // and level take their defaults. The set bits for id, userId, type and data have no
            // effect, because those parameters have no defaults.
            val localConstructor = constructorRef
                ?: AlertResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    AlertResponse.Data::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { constructorRef = it }
            // Required values are checked again before the reflective call, and the final null
            // fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                type,
                data ?: throw Util.missingProperty("data_", "data", reader),
                readAt,
                openedAt,
                deletedAt,
                createdAt,
                updatedAt,
                level,
                mask,
                null,
            )
        }
    }

    /**
     * Writes all ten keys in declaration order, with data as a nested object. A null AlertResponse
     * is refused, so nullable use needs a null-safe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: AlertResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("readAt")
        nullableStringAdapter.toJson(writer, value.readAt)
        writer.name("openedAt")
        nullableStringAdapter.toJson(writer, value.openedAt)
        writer.name("deletedAt")
        nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("level")
        nullableStringAdapter.toJson(writer, value.level)
        writer.endObject()
    }

    /**
     * Capacity 35 matches the built text: 21 for the prefix, 13 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AlertResponse").append(')')
    }
}
