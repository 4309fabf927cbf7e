/*
 * Converts AccountResponse to and from JSON with Moshi, one property at a time. fromJson decodes
 * each key with the adapter for its type and records in a bit mask which defaulted properties
 * appeared. After the object ends, it uses the plain constructor if every defaulted key was seen;
 * otherwise it uses a cached reflective default-arguments constructor. toJson writes all eleven
 * properties in a fixed order.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AccountResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountResponse>() {
    /**
     * selectName returns the index in this list, so 0 is id and 10 is settings. Reordering it
     * without reordering the when branches in fromJson sends values to the wrong properties.
     */
    private val options = JsonReader.Options.of(
        "id",
        "email",
        "firstName",
        "lastName",
        "pictureUrl",
        "verifiedPhoneNumber",
        "blocked",
        "createdAt",
        "updatedAt",
        "directNumbers",
        "settings",
    )

    /**
     * This non-null adapter is used only for id, so a JSON null there is rejected in fromJson
     * rather than stored.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "email")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "blocked")
    private val directNumbersAdapter = moshi.adapter<List<DirectNumberResponse>?>(
        Types.newParameterizedType(List::class.java, DirectNumberResponse::class.java),
        emptySet(),
        "directNumbers",
    )
    private val settingsAdapter = moshi.adapter<UserSettingsResponse?>(
        UserSettingsResponse::class.java,
        emptySet(),
        "settings",
    )

    /**
     * The constructor is looked up on first need and reused, so reflection usually runs once. Two
     * threads arriving first together may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<AccountResponse>? = null

    override fun fromJson(reader: JsonReader): AccountResponse = with(reader) {
        beginObject()
        var id: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var pictureUrl: String? = null
        var verifiedPhoneNumber: String? = null
        var blocked: Boolean? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var directNumbers: List<DirectNumberResponse>? = null
        var settings: UserSettingsResponse? = null
        // The mask starts with every bit set. Each defaulted property clears its own bit when its
        // key is read, even if the value is null: bit 1 for email up to bit 10 for settings. Bit
        // 0, for id, is never touched.
        var mask = -1

        while (hasNext()) {
            when (selectName(options)) {
                // A JSON null for id throws here at once; a missing id is caught only after the
                // object ends.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    pictureUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    verifiedPhoneNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    blocked = nullableBooleanAdapter.fromJson(reader)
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
                    directNumbers = directNumbersAdapter.fromJson(reader)
                    // A key given as null still clears bit 9 and passes null, so directNumbers
                    // ends up null. Only an absent key yields the default empty list.
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    settings = settingsAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader in step.
                    skipName()
                    skipValue()
                }
            }
        }
        // Keys may come in any order and a repeated key overwrites the earlier value, so the
        // result is built only after the whole object is read.
        endObject()
        // Every optional property was present, so no defaults are needed.
        if (mask == 0xfffff801.toInt()) {
            // 0xfffff801 is -1 with bits 1 to 10 cleared, so this branch runs only when all ten
            // defaulted keys were present and needs no reflection.
            return AccountResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                email = email,
                firstName = firstName,
                lastName = lastName,
                pictureUrl = pictureUrl,
                verifiedPhoneNumber = verifiedPhoneNumber,
                blocked = blocked,
                createdAt = createdAt,
                updatedAt = updatedAt,
                directNumbers = directNumbers,
                settings = settings,
            )
        } else {
            // At least one defaulted key was absent, so this constructor takes the eleven values
            // plus the mask and applies the default wherever a bit is still set. For example, if
            // only id, email and blocked are given, bits 1 and 6 are cleared. directNumbers then
            // becomes an empty list and the other seven absent properties become null.
            val localConstructor = constructorRef
                ?: AccountResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    UserSettingsResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { constructorRef = it }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                email,
                firstName,
                lastName,
                pictureUrl,
                verifiedPhoneNumber,
                blocked,
                createdAt,
                updatedAt,
                directNumbers,
                settings,
                mask,
                null,
            )
        }
    }

    /**
     * Writes every key in declaration order. Whether a null value appears or is dropped depends on
     * the writer's serializeNulls setting. A null AccountResponse is refused outright.
     */
    override fun toJson(writer: JsonWriter, value: AccountResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("pictureUrl")
        nullableStringAdapter.toJson(writer, value.pictureUrl)
        writer.name("verifiedPhoneNumber")
        nullableStringAdapter.toJson(writer, value.verifiedPhoneNumber)
        writer.name("blocked")
        nullableBooleanAdapter.toJson(writer, value.blocked)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("directNumbers")
        directNumbersAdapter.toJson(writer, value.directNumbers)
        writer.name("settings")
        settingsAdapter.toJson(writer, value.settings)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length built: 21 for the prefix, 15 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AccountResponse").append(')')
    }
}
