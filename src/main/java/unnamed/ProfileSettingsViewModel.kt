package unnamed

import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.common.AttachmentType
import com.telmelia.domain.implementation.workspace.usecase.UpdateAccountUseCase
import com.telmelia.domain.implementation.workspace.usecase.UpdateOrganizationUseCase
import androidx.compose.ui.unit.dp
import com.telmelia.data.Account
import com.telmelia.domain.api.usecase.invokeWithDefaults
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
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.telmelia.common.sharingStarted
import androidx.lifecycle.ViewModel

internal class ProfileSettingsViewModel(
    @JvmField internal val accountFlowUseCase: ObserveAccountUseCase,
    @JvmField internal val observeOrganizationsUseCase: ObserveOrganizationsUseCase,
    private val updateOrganizationUseCase: UpdateOrganizationUseCase,
    private val updateAccountUseCase: UpdateAccountUseCase,
    private val uploadAccountPhotoUseCase: UploadAccountPhotoUseCase,
) : ViewModel() {

    /**
     * Starts false, matching isLoading in the initial uiState.
     */
    @JvmField internal val isSavingState = MutableStateFlow(false)

    /** The workspace name being edited. */
    @JvmField internal val displayNameState = MutableStateFlow("")

    /** The first name being edited. */
    @JvmField internal val titleState = MutableStateFlow("")

    /** The last name being edited. */
    @JvmField internal val emailState = MutableStateFlow("")

    @JvmField internal val phoneState = MutableStateFlow("")

    /** The stored account, as the account flow last gave it. */
    private var account: Account? = null

    /** The stored workspace name, as the organizations flow last gave it. */
    private var workspaceName: String? = null

    /** The five edit fields as a state whose account and workspace parts are filled in later. */
    @JvmField internal val fieldsState: suspend (Boolean, String, String, String, String) -> ProfileState =
        { isSaving, workspaceName, firstName, lastName, _ ->
            ProfileState(isSaving, workspaceName, "", "", firstName, lastName, defaultAvatar, false)
        }

    /** Each stored account starts the name fields over from its first and last name. */
    @JvmField internal val onAccount: suspend (Account?) -> Unit = { stored ->
        account = stored
        titleState.value = stored?.firstName.orEmpty()
        emailState.value = stored?.lastName.orEmpty()
    }

    /** The first stored workspace gives the workspace name field. */
    @JvmField internal val onOrganizations: suspend (List<OrganizationEntity>) -> Unit = { organizations ->
        workspaceName = organizations.firstOrNull()?.name
        displayNameState.value = workspaceName.orEmpty()
    }

    @JvmField internal val combineState: suspend (ProfileState, Account?, List<OrganizationEntity>) -> ProfileState =
        { fields, stored, organizations ->
            fields.copy(
                accountName = stored?.displayName.orEmpty(),
                accountEmail = stored?.email.orEmpty(),
                avatarState = stored?.pictureUrl?.let { AvatarState(UrlAvatarImage(it), 96.dp, null) } ?: defaultAvatar,
                // The workspace can be renamed once one is stored.
                canEditWorkspace = organizations.isNotEmpty(),
            )
        }

    /**
     * Until the traced flow emits, collectors see empty profile fields, no loading flag and the
     * default circular avatar at size 96. The flow is shared in viewModelScope under
     * sharingStarted.
     */
    val uiState: StateFlow<ProfileState> = Performance.trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "profile_settings_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "profile_settings_screen"),
            ),
        ),
        ProfileStateLambda(this),
    ).filterNotNull().stateIn(
        scope = viewModelScope,
        started = sharingStarted,
        initialValue = ProfileState(
            isLoading = false,
            workspaceName = "",
            accountName = "",
            accountEmail = "",
            accountFirstName = "",
            accountLastName = "",
            avatarState = defaultAvatar,
            canEditWorkspace = false,
        ),
    )

    /** Whether the edited workspace name is the stored one (the workspace editor hides its save then). */
    val isSavedState: StateFlow<Boolean> =
        uiState.map { it.workspaceName == workspaceName }.stateIn(viewModelScope, sharingStarted, false)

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
    val attachmentTypes = listOf(AttachmentType.TAKE_PHOTO, AttachmentType.ATTACH_PHOTO)

    fun onFirstNameChanged(name: String) {
        titleState.value = name
    }

    fun onLastNameChanged(name: String) {
        emailState.value = name
    }

    /**
     * Saves the edited first and last name on the stored account (PUT account); does nothing until
     * the account flow has emitted. The loading flag stays set for the whole save.
     */
    fun saveName() = viewModelScope.launch {
        val stored = account ?: return@launch
        isSavingState.value = true
        val result = updateAccountUseCase.invokeWithDefaults(
            ValueBox(stored.copy(firstName = titleState.value, lastName = emailState.value)),
        )
        eventChannel.send(if (result is SuccessResult) SavedAction else ErrorAction)
        isSavingState.value = false
    }

    /** Saves the edited workspace name on the first workspace (UpdateOrganizationUseCase). */
    fun saveOrganizationName() = viewModelScope.launch {
        isSavingState.value = true
        val result = updateOrganizationUseCase.invokeWithDefaults(NamedValue4(displayNameState.value))
        eventChannel.send(if (result is SuccessResult) SavedAction else ErrorAction)
        isSavingState.value = false
    }

    /** Uploads the picked photo and saves its address as the account's picture. */
    fun onAttachmentSelected(filePath: String) = viewModelScope.launch {
        val stored = account ?: return@launch
        isSavingState.value = true
        val result = uploadAccountPhotoUseCase.invokeWithDefaults(UriAccountParams(filePath, stored))
        eventChannel.send(if (result is SuccessResult) SavedAction else ErrorAction)
        isSavingState.value = false
    }

    private companion object {
        val defaultAvatar = AvatarState(AvatarResourceImage(R.drawable.default_avatar_circle), 96.dp, null)
    }
}
