package com.telmelia.logging.logger.event

import unnamed.ActionEvent
import unnamed.PerformanceEvent

/**
 * Attributes and tags that a log call or analytics event carries. Log calls take a block that fills
 * one of these before the entry goes out.
 */
class AnalyticsEvent {
    @JvmField
    val tags: MutableSet<String> = linkedSetOf()
    val attributes: MutableMap<String, String> = linkedMapOf()

    /** The name the entry is filed under (for example "CALL_FLOW"); null leaves it unnamed. */
    var eventName: String? = null

    /**
     * A null value is kept as the string "null", so the key is always present.
     */
    fun put(key: String, value: String?) {
        attributes[key] = value.toString()
    }

    /** `event[key] = value`, as [put]. */
    operator fun set(key: String, value: String?) {
        put(key, value)
    }

    /** `event[key] = flag`, written as "true" or "false". */
    operator fun set(key: String, value: Boolean) {
        put(key, value.toString())
    }

    /** [put] under the name the call events' builders use. */
    fun putAttribute(key: String, value: String?) {
        put(key, value)
    }

    /** The call's room id; a null id is written as NOT_SET, so the key is always present. */
    fun putRoomId(roomId: String?) {
        put("room_id", roomId ?: "NOT_SET")
    }

    fun tag(tag: String) {
        tags += tag
    }

    /**
     * Any value is written as its string form.
     */
    fun add(key: String, value: Any?) {
        put(key, value?.toString())
    }

    fun addAttributes(block: AnalyticsEvent.() -> Unit) {
        block()
    }

    /**
     * Writes the event's context: its id, name and operation, the parent's id, the context's tags
     * and the log config's tags and attributes. An end event also writes its result (an empty
     * string when there is none).
     */
    fun writeAppEvent(event: PerformanceEvent) {
        val context = event.serviceContext
        put("performance_action_id", context.id)
        put("action_name", context.name)
        put("operation", context.operation.name)
        context.parentContext?.let { put("parent_action_id", it.id) }
        context.tags.forEach { put(it.key, it.value) }
        context.logConfig.tags.forEach { tag(it) }
        context.logConfig.attributes.forEach { put(it.key, it.value) }
        if (event is ActionEvent) {
            put("action_result_data", event.result?.toString() ?: "")
        }
    }

    /**
     * What an analytics event stands for.
     */
    enum class Type {
        EVENT,

        /** A screen shown to the user, named by its destination's label. */
        SCREEN_VIEW,
    }
}
