/*
 * Holds one diagnostics event and renders it as a JSON object.
 */
package unnamed

import org.json.JSONObject

internal data class DiagnosticsEvent(
    val eventName: String,
    val time: Double,
    val eventProperties: Map<String, Any>? = null,
) {
    fun toJsonObject(): JSONObject {
        return JSONObject().apply {
            put("event_name", eventName)
            put("time", time)
            // event_properties appears only when the map is non-null. An empty map gives an empty
            // object, and each value passes through toJsonValue.
            eventProperties?.let { map ->
                val eventPropertiesJson = JSONObject().apply {
                    map.forEach { (key, value) ->
                        put(key, toJsonValue(value))
                    }
                }
                put("event_properties", eventPropertiesJson)
            }
        }
    }
}
