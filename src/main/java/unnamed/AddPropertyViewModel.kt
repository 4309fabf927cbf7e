/*
 * Exposes to the add-property screen a fixed list of item kinds, each paired with its localized
 * label, plus a channel of one-off events. The list is built once inside Performance.trackFlow
 * under a ServiceContext naming the screen and tagged for screen performance logging. Null values
 * are dropped, and stateIn keeps the latest list in viewModelScope.
 */
package unnamed

import com.telmelia.R
import com.telmelia.common.sharingStarted
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

class AddPropertyViewModel(
    val idGenerator: IdGenerator,
    private val resourceProvider: ResourceHelper,
) : ViewModel() {
    /** The contact the new item goes to, and its JSON; the sheet sets them from its arguments. */
    lateinit var _contactId: String
    var contactJson: String? = null

    /**
     * Collectors see AddPropertyState(emptyList()) until the tracked flow emits its nine options;
     * when sharing starts and stops is set by the shared sharingStarted value.
     */
    val uiState: StateFlow<AddPropertyState> = Performance.trackFlow(
        ServiceContext(
            Operation.Screen,
            "add_property_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "add_property_screen"),
            ),
        ),
    ) {
        // The item kinds offered, each named by its label (AddPropertyMenu lists these
        // kinds in this order).
        flowOf(AddPropertyState(listOf(
            DefaultAccount to R.string.phone, ObjectTypeVariantTwo to R.string.email, ObjectTypeVariantNine to R.string.address,
            UrlKind to R.string.url, MultiSelectMode to R.string.tags, ObjectTypeVariantSix to R.string.date,
            NoneSelectionType to R.string.checkbox, StringType to R.string.text, NumberKind to R.string.number,
        ).map { (type, label) -> PropertyOption(type, resourceProvider.getString2(label)) }))
    }
        .filterNotNull()
        .stateIn(viewModelScope, sharingStarted, AddPropertyState(emptyList()))

    /**
     * A default Channel() is rendezvous, so each send suspends until a collector of events takes
     * it; receiveAsFlow gives each event to one collector only and never replays it.
     */
    val eventChannel = Channel<AddPropertyEvent>()
    val events: Flow<AddPropertyEvent> = eventChannel.receiveAsFlow()
}
