/*
 * Moshi adapter that writes a Uri as its string form and rebuilds it on read by passing the next
 * JSON string to Uri.parse.
 */
package com.telmelia.network.retrofit.adapter

import android.net.Uri
import com.squareup.moshi.ToJson
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

/** Supports [Uri] serialization and deserialization. */
class UriAdapter {

    @ToJson
    fun toJson(uri: Uri): String {
        return uri.toString()
    }

    @FromJson
    fun fromJson(reader: JsonReader): Uri {
        return Uri.parse(reader.nextString())
    }

}
