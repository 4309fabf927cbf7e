/*
 * Serializable list of template options, each pairing a name with a color hex string.
 */
package com.telmelia.feature.sync

import kotlinx.serialization.Serializable

@Serializable
data class TemplateOptionsSerializable(val options: List<TemplateOption>) {
    @Serializable
    data class TemplateOption(
        val name: String,
        val colorHexCode: String,
    )
}
