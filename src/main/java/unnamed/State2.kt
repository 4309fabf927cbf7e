/*
 * Always-enabled UI state for editing a contact's company; user events go back through eventSink.
 */
package unnamed

import com.telmelia.featurev2.contactdetails.editproperty.EditContactCompanyEvent as ComposerEvent
import unnamed.EnabledUiState as ComposerUiState

data class State2(
    val company: String,
    val suggestions: List<String>,
    val isSaveButtonEnabled: Boolean,
    val eventSink: (ComposerEvent) -> Unit
) : ComposerUiState {
    /**
     * Fixed to true, so this state never reports itself as disabled.
     */
    override val isEnabled: Boolean
        get() = true
}
