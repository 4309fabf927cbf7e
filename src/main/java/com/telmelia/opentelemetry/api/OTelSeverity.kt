package com.telmelia.opentelemetry.api

/**
 * How serious an error recorded on a span is; [value] is written as the span's `severity`
 * attribute.
 */
enum class OTelSeverity(val value: String) {
    WARNING("warning"),
    ERROR("error");

    val text: String
        get() = value
}
