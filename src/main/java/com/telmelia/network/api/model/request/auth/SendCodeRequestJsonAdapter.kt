/*
 * Converts SendCodeRequest to and from JSON, where email is required and client_id, connection and
 * send fall back to the class defaults when their keys are absent. fromJson records in
 * constructorFlags which defaulted fields it read, then either calls the primary constructor or
 * reflectively calls the constructor that fills in defaults. That constructor is looked up once
 * and cached in constructorRef. toJson always writes all four keys.
 */
package com.telmelia.network.api.model.request.auth

import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendCodeRequestJsonAdapter(
    moshi: Moshi
): JsonAdapter<SendCodeRequest>() {
    override fun fromJson(reader: JsonReader): SendCodeRequest? {
        var constructorFlags: Int = -1  // A set bit means the constructor uses that parameter's default.
        var email: String? = null
        var client_id: String? = null
        var connection: String? = null
        var send: String? = null

        // Reads the JSON object field by field.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                1 -> {
                    client_id = stringAdapter.fromJson(reader)
                    if (client_id == null) {
                        throw Util.unexpectedNull("client_id", "client_id", reader)
                    }
                    // Clears bit 1 so client_id keeps the value read instead of its default; bits
                    // 2 and 3 below do the same for connection and send, and email, which has no
                    // default, gets no bit cleared.
                    constructorFlags = constructorFlags and 0x2.inv()
                }
                2 -> {
                    connection = stringAdapter.fromJson(reader)
                    if (connection == null) {
                        throw Util.unexpectedNull("connection", "connection", reader)
                    }
                    constructorFlags = constructorFlags and 0x4.inv()
                }
                3 -> {
                    send = stringAdapter.fromJson(reader)
                    if (send == null) {
                        throw Util.unexpectedNull("send", "send", reader)
                    }
                    constructorFlags = constructorFlags and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all three defaulted keys clears bits 1 to 3 of -1, leaving binary ...11110001,
        // which is -15.
        return constructorFlags.let {
            // Every defaulted parameter was read, so the primary constructor is enough.
            if (it == -15) {
                // Each cast holds because its flag bit is cleared only after the value was read
                // and checked for null; this return exits fromJson straight from inside let.
                return SendCodeRequest(
                    email = email ?: throw Util.missingProperty("email", "email", reader),
                    client_id = client_id as String,
                    connection = connection as String,
                    send = send as String
                )
            }

            // Finds the default-arguments constructor taking the four strings, the flag mask and a
            // marker, and caches it so reflection runs only on first use in the common case.
            val localConstructor: Constructor<SendCodeRequest> = this.constructorRef
                ?: SendCodeRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // Unread defaulted fields stay null here, and the constructor replaces each one whose
            // bit is still set with its default. For example, if only email and send arrive, the
            // flags are -1 with bit 3 cleared, which is -9, so client_id and connection take their
            // defaults.
            val args = arrayOfNulls<Any?>(6)
            args[0] = email ?: throw Util.missingProperty("email", "email", reader)
            args[1] = client_id
            args[2] = connection
            args[3] = send
            args[4] = it
            // The marker slot only selects the default-arguments constructor's signature, so null
            // is passed.
            args[5] = null
            localConstructor.newInstance(*args)
        }
    }

    /**
     * Writes all four keys, defaulted ones included, so the output always carries client_id,
     * connection and send.
     */
    override fun toJson(writer: JsonWriter, value_: SendCodeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.client_id)
        writer.name("connection")
        stringAdapter.toJson(writer, value_.connection)
        writer.name("send")
        stringAdapter.toJson(writer, value_.send)
        writer.endObject()
    }


    /**
     * Capacity 37 is 21 characters before the name, 15 for the name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 37) {
        append("GeneratedJsonAdapter")
        append('(')
        append("SendCodeRequest")
        append(')')
    }

    /**
     * Volatile so a constructor cached by one thread is seen by others; if two threads race, both
     * look up an equivalent constructor and either may be kept.
     */
    @Volatile
    var constructorRef: Constructor<SendCodeRequest>? = null

    /**
     * The order here fixes the indices 0 to 3 in fromJson and the flag bits cleared for indices 1
     * to 3.
     */
    val options: JsonReader.Options = JsonReader.Options.of("email", "client_id", "connection", "send")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf<Annotation?>(), "email")
}
