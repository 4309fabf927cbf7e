/*
 * toJson hands the list back unchanged. fromJson copies the reader's next value into a text
 * buffer, parses it with a lenient kotlinx Json, and decodes the result as a list of
 * TemplateOptionResponse. The reader must be a v_2, because its cached type, its counters and its
 * source are read and replaced directly.
 */
package com.telmelia.network.retrofit.adapter

import com.telmelia.common.JsonFormat
import com.telmelia.network.api.model.response.contact.TemplateOptionResponse
import com.squareup.moshi.JsonDataException
import i40.d_2
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.a_2
import kotlinx.serialization.json.b_2
import kotlinx.serialization.json.c_2
import kotlinx.serialization.json.e_2
import okio.Buffer
import okio.ByteString
import okio.Okio
import okio.RealBufferedSource
import okio.Source
import sw.i0_2
import sw.n_2
import sw.u_2
import sw.v_2
import sw.w_2
import sw.x_2

class TemplateOptionResponseAdapter {

    @i0_2
    fun toJson(options: List<TemplateOptionResponse>): List<TemplateOptionResponse> {
        return options
    }

    @n_2
    fun fromJson(reader: u_2): List<TemplateOptionResponse> {
        val json = reader.readToDecodedJsonObject()
        // Only an a_2 element is decoded, through JsonFormat.json with d_2 over the item
        // serializer. An e_2 or any other element gives an empty list rather than an error.
        val elements: List<TemplateOptionResponse> =
            if (json is a_2) {
                JsonFormat.json.decodeFromJsonElement(
                    d_2(TemplateOptionResponse.serializer(), 0),
                    json
                )
            } else if (json is e_2) {
                emptyList()
            } else {
                emptyList()
            }
        return elements
    }

    private fun u_2.readToDecodedJsonObject(): b_2 {
        // The cast throws ClassCastException for any reader that is not a v_2.
        val key = this as v_2
        var type = key.X
        // A type that is still 0 after N0 matches no case below and reaches the throwing branch.
        if (type == 0) {
            type = key.N0()
        }
        val text = Buffer()
        var closer: ByteString

        // Write the already peeked start of the next value as a prefix.
        val fl = when (type) {
            3 -> {
                text.writeUtf8("[")
                closer = x_2.y
                1
            }

            1 -> {
                text.writeUtf8("{")
                closer = x_2.y
                1
            }

            else -> {
                when (type) {
                    9 -> {
                        closer = x_2.Y
                        text.writeUtf8("\"")
                    }

                    8 -> {
                        closer = x_2.X
                        text.writeUtf8("'")
                    }

                    17, 16, 10 -> {
                        closer = x_2.D0
                        // These types consume their value with nextString and write it into text
                        // as is.
                        text.writeUtf8(nextString())
                    }

                    5 -> {
                        closer = x_2.D0
                        text.writeUtf8("true")
                    }

                    6 -> {
                        closer = x_2.D0
                        text.writeUtf8("false")
                    }

                    7 -> {
                        closer = x_2.D0
                        text.writeUtf8("null")
                    }

                    11 -> {
                        closer = x_2.D0
                        val string = nextString()
                        // Type 11 writes its string through a w_2 over the buffer rather than raw,
                        // and use closes that writer afterwards.
                        w_2(text).use { it.P(string) }
                    }

                    else -> throw JsonDataException(
                        "Expected a value but was ${
                            key.t0()
                        } at path ${key.w()}"
                    )
                }
                0
            }
        }

        // Stream the rest of the value through a value source and read it into a string as a temporary JSON document.
        if (key.X != 0) {
            // When X still holds a cached type, d[a - 1] is incremented and X is reset to 0 before
            // the new source is installed.
            key.d[key.a - 1]++
            key.X = 0
        }
        // The new x_2 combines key.r with the prefix text, the chosen closer and fl. C0(9) is
        // called right after it is installed.
        key.D0 = x_2(key.r, text, closer, fl)
        key.C0(9)
        val source: RealBufferedSource = Okio.d(key.D0)
        val upstream: Source = source.a
        val buffered: Buffer = source.b
        // writeAll pulls all of upstream into buffered before N0 reads the string from it.
        buffered.writeAll(upstream)
        val jsonString = buffered.N0()

        // Parse the string, decoding it with kotlinx.serialization.
        val jsonElement = Json {
            isLenient = true
        }.decodeFromString(c_2.a, jsonString)
        return jsonElement
    }

}
