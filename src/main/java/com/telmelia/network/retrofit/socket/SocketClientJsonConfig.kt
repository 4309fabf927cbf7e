package com.telmelia.network.retrofit.socket

import kotlinx.serialization.json.JsonBuilder

internal object SocketClientJsonConfig : (JsonBuilder) -> Unit {
    /**
     * Applied to the JsonBuilder; the only setting it changes: unknown keys are skipped.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
