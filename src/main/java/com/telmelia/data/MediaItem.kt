/*
 * Serializable record of one media entry: a required URL plus optional details, each defaulting to
 * null except duration, which defaults to 0.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable @Keep data class MediaItem(
    var url: String,
    var type: String? = null,
    var name: String? = null,
    var duration: Int? = 0,
    var transcript: String? = null,
    var width: Int? = null,
    var height: Int? = null
)
