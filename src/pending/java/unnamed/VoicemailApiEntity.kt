/*
 * Voicemail record whose equals, hashCode and toString Poko generates from its five properties.
 */
package unnamed

import dev.drewhamilton.poko.Poko

@Poko class VoicemailApiEntity(
    val id: String,
    val name: String,
    val url: String,
    val type: String?,
    val isDefault: Boolean
)
