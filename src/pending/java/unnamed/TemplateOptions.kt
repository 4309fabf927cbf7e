/*
 * Serializable wrapper for PhoneNumberData options whose toString uses a different label.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TemplateOptions(
    val options: List<PhoneNumberData>,
) {
    override fun toString(): String = "TemplateOptionsSerializable(options=$options)"
}
