package com.telmelia.feature.drawer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.sharingStarted
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.SelectPhoneNumberUseCase
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.featureflag.FeatureStatusProvider.BooleanFeature
import ko.AccountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.LogConfig
import unnamed.PhoneNumberId
import unnamed.ServiceContext
import unnamed.ValueBox

class DrawerViewModel(
    private val accountRepository: AccountRepository,
    private val selectPhoneNumberUseCase: SelectPhoneNumberUseCase,
    featureStatusProvider: FeatureStatusProvider,
    overdueTaskCounts: Flow<Int>,
) : ViewModel() {

    /**
     * The tasks item shows while the global task list flag is on. The flag reads as off until the
     * flags answer, so combine does not wait on them.
     */
    private val showTasks: Flow<Boolean> = featureStatusProvider
        .observeBooleanFeature(BooleanFeature.GlobalTaskList, false)
        .onStart { emit(false) }
        .distinctUntilChanged()

    /** The signed-in user's overdue task count; 0 until it is loaded, so combine does not wait on it. */
    private val overdueTaskCount: Flow<Int> = overdueTaskCounts.onStart { emit(0) }

    /**
     * Until every combined source has emitted, collectors see the placeholder initialValue:
     * empty name and list.
     */
    val uiState: StateFlow<DrawerState> = Performance.trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "drawer_menu_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "drawer_menu_screen"),
            ),
        ),
    ) { serviceContext ->
        combine(
            accountRepository.observeAccount(serviceContext),
            accountRepository.observeUserPhoneNumbersWithUnreadCounts(serviceContext),
            accountRepository.observeSelectedNumber(serviceContext),
            showTasks,
            overdueTaskCount,
        ) { account, phoneNumbers, selected, showTasks, overdueTaskCount ->
            DrawerState.create(account, phoneNumbers, selected).copy(showTasks = showTasks, overdueTaskCount = overdueTaskCount)
        }
    }.filterNotNull().stateIn(
        scope = viewModelScope,
        started = sharingStarted,
        initialValue = DrawerState(),
    )

    /**
     * Makes [phoneNumberId] the selected number; MainViewModel's
     * observeSelectedPhoneNumberToSyncData sees the change and syncs that number's data.
     */
    fun selectPhoneNumber(phoneNumberId: String) {
        viewModelScope.launch {
            selectPhoneNumberUseCase.invokeWithDefaults(ValueBox(PhoneNumberId(phoneNumberId)))
        }
    }
}
