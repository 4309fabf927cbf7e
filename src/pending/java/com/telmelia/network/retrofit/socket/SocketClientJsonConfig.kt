package com.telmelia.network.retrofit.socket

import kotlinx.serialization.json.JsonBuilder

internal object SocketClientJsonConfig : (JsonBuilder) -> Unit {
    /**
     * Applied to the JsonBuilder; the only setting it changes is c.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.c = true
    }
}
