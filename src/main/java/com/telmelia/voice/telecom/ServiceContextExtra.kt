package com.telmelia.voice.telecom

import kotlinx.serialization.json.Json
import unnamed.ServiceContext

/**
 * Reads a service context put into call extras as JSON. A null string gives null; malformed JSON
 * throws.
 */
internal fun String?.getServiceContext(): ServiceContext? =
    this?.let { Json { ignoreUnknownKeys = true }.decodeFromString<ServiceContext>(it) }
