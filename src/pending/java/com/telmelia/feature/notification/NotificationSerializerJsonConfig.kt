/*
 * Applies Json settings that skip unrecognised fields and take serializers from the given
 * NotificationSerializer's module.
 */
package com.telmelia.feature.notification

import kotlinx.serialization.json.JsonBuilder

internal class NotificationSerializerJsonConfig(
    private val serializer: NotificationSerializer
) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            // Without this, any extra field in the input makes decoding throw.
            ignoreUnknownKeys = true
            serializersModule = serializer.module
        }
    }

}
