/*
 * Moshi adapter that writes a File as its path string and reads a JSON string back into a File
 * built from that path.
 */
package com.telmelia.network.retrofit.adapter

import java.io.File
import com.squareup.moshi.ToJson
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

/** Supports [File] serialization and deserialization. */
class FileAdapter {

    @ToJson
    fun toJson(file: File): String {
        return file.path
    }

    @FromJson
    fun fromJson(reader: JsonReader): File {
        return File(reader.nextString())
    }

}
