package com.telmelia.network.retrofit.adapter

import java.io.File
import sw.i0_2
import sw.n_2
import sw.u_2

/** Supports [File] serialization and deserialization. */
class FileAdapter {

    /**
     * Stores only the path, so relative paths stay relative.
     */
    @i0_2
    fun toJson(file: File): String {
        return file.path
    }

    @n_2
    fun fromJson(reader: u_2): File {
        return File(reader.nextString())
    }

}
