package com.telmelia.logging.logger.event

/**
 * Attributes and tags that a log call or analytics event carries. Log calls take a block that fills
 * one of these before the entry goes out.
 */
class AnalyticsEvent {
    val tags: MutableSet<String> = linkedSetOf()
    val attributes: MutableMap<String, String> = linkedMapOf()

    /**
     * A null value is kept as the string "null", so the key is always present.
     */
    fun put(key: String, value: String?) {
        attributes[key] = value.toString()
    }

    fun tag(tag: String) {
        tags += tag
    }

    /**
     * What an analytics event stands for.
     */
    enum class Type {
        EVENT,
    }
}
