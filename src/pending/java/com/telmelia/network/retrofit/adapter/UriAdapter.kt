package com.telmelia.network.retrofit.adapter

import android.net.Uri
import sw.i0_2
import sw.n_2
import sw.u_2

/** Supports [Uri] serialization and deserialization. */
class UriAdapter {

    /**
     * Round-trips through the URI's string form; fromJson parses it back.
     */
    @i0_2
    fun toJson(uri: Uri): String {
        return uri.toString()
    }

    @n_2
    fun fromJson(reader: u_2): Uri {
        return Uri.parse(reader.nextString())
    }

}
