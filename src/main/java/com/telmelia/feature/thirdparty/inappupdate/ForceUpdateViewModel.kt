package com.telmelia.feature.thirdparty.inappupdate

import androidx.lifecycle.ViewModel
import com.telmelia.feature.inappupdate.PlayStoreInAppUpdateManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The force update screen's state: which way the update goes (in the app or through the store),
 * whether the dialog shows, the download's progress and whether it is installed; [actions] tells
 * the activity to finish or to open the store.
 */
internal class ForceUpdateViewModel(
    val updateManager: PlayStoreInAppUpdateManager,
) : ViewModel() {
    enum class AppUpdateType { InAppUpdate, GooglePlayStoreUpdate }

    val appUpdateType = MutableStateFlow(AppUpdateType.GooglePlayStoreUpdate)
    val showDialog = MutableStateFlow(false)
    val isLoading = MutableStateFlow(false)
    val progress = MutableStateFlow(0)
    val isInstalled = MutableStateFlow(false)

    /** Buffered, so an action sent before the activity collects waits for it. */
    val actionChannel = Channel<Any>(Channel.BUFFERED)
    val actions: Flow<Any> = actionChannel.receiveAsFlow()

    init {
        ForceUpdateStateObserver(this).start()
    }
}
