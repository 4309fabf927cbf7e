package unnamed

import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.common.AttachmentType
import com.telmelia.domain.implementation.workspace.usecase.UpdateAccountUseCase
import com.telmelia.domain.implementation.workspace.usecase.UpdateOrganizationUseCase
import com.telmelia.domain.implementation.workspace.usecase.UploadAccountPhotoUseCase
import com.telmelia.feature.settings.profile.ProfileStateLambda
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import com.telmelia.common.sharingStarted
import androidx.lifecycle.ViewModel

internal class ProfileSettingsViewModel(
    private val accountStore: CachedSource,
    private val eventTracker: AnalyticsTracker,
    private val fetchWorkspaceUseCase: UpdateOrganizationUseCase,
    private val updateWorkspaceUseCase: UpdateAccountUseCase,
    private val deleteWorkspaceUseCase: UploadAccountPhotoUseCase,
) : ViewModel() {

    /**
     * Starts false, matching isSaving in the initial uiState.
     */
    private val isSavingState = MutableStateFlow(false)

    private val displayNameState = MutableStateFlow("")

    private val titleState = MutableStateFlow("")

    private val emailState = MutableStateFlow("")

    private val phoneState = MutableStateFlow("")

    /**
     * Until the traced flow emits, collectors see empty profile fields, no loading flag and the
     * default circular avatar at size 96. The flow is shared in viewModelScope under
     * sharingStarted.
     */
    val uiState: StateFlow<ProfileState> = Performance.trackFlow(
        serviceContext = TraceContext(
            operation = ServiceContext.Operation.Screen,
            tag = "profile_settings_screen",
            conversationId = null,
            logConfig = LogConfig(
                level = LogLevel.INFO,
                categories = setOf("screen_performance"),
                defaultContext = mapOf("screen_name" to "profile_settings_screen"),
            ),
        ),
        block = ProfileStateLambda(this),
    ).stateIn(
        scope = viewModelScope,
        started = sharingStarted,
        initialValue = ProfileState(
            isLoading = false,
            firstName = "",
            lastName = "",
            title = "",
            email = "",
            phoneNumber = "",
            avatarState = AvatarState(
                displayMode = AvatarResourceImage(R.drawable.default_avatar_circle),
                containerSize = 96f,
                contentScale = null,
            ),
            isSaving = false,
        ),
    )

    /**
     * Capacity -2 is Channel.BUFFERED, so send suspends only once the default buffer is full.
     */
    private val eventChannel = Channel<Any>(-2)
    /**
     * receiveAsFlow hands each event to exactly one collector. Events are not broadcast to every
     * collector.
     */
    val eventFlow: Flow<Any> = eventChannel.receiveAsFlow()

    /**
     * Taking a photo is listed before attaching one.
     */
    private val attachmentTypes = listOf(AttachmentType.TAKE_PHOTO, AttachmentType.ATTACH_PHOTO)
}
