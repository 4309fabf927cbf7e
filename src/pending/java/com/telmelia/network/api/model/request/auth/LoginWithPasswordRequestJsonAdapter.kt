package com.telmelia.network.api.model.request.auth

import com.google.android.gms.internal.measurement.u_2
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshiutil.Util

class LoginWithPasswordRequestJsonAdapter(
    moshi: Moshi
): JsonAdapter<LoginWithPasswordRequest>() {
    /**
     * Fields may come in any order because each is matched by name; a repeated name keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): LoginWithPasswordRequest? {
        var email: String? = null
        var password: String? = null

        // Reads the JSON object field by field.
        reader.f()
        while (reader.E()) {
            when (reader.I0(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.o("email", "email", reader)
                    }
                }
                1 -> {
                    password = stringAdapter.fromJson(reader)
                    if (password == null) {
                        throw Util.o("password", "password", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.J0()
                    reader.K0()
                }
            }
        }
        reader.k()
        // Both checks run here, so a body that has email but no password still fails.
        return LoginWithPasswordRequest(
            email = email ?: throw Util.i("email", "email", reader),
            password = password ?: throw Util.i("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginWithPasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.w("email")
        stringAdapter.toJson(writer, value_.email)
        writer.w("password")
        stringAdapter.toJson(writer, value_.password)
        writer.i()
    }


    /**
     * 46 = 20 for GeneratedJsonAdapter + 2 brackets + 24 for LoginWithPasswordRequest.
     */
    override fun toString(): String = buildString(capacity = 46) {
        append("GeneratedJsonAdapter")
        append('(')
        append("LoginWithPasswordRequest")
        append(')')
    }

    /**
     * Order must match the branches: email is 0 and password is 1.
     */
    val options: u_2 = u_2.d("email", "password")
    /**
     * This one adapter reads and writes both email and password.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf<Annotation?>(), "email")
}
