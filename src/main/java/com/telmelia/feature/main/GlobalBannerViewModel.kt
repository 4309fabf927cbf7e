package com.telmelia.feature.main

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.telmelia.domain.implementation.banner.DismissBannerUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase
import com.telmelia.feature.inappupdate.PlayStoreInAppUpdateManager
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.models.call.PhoneCall
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.AuthStateHolder
import androidx.lifecycle.ViewModel
import unnamed.CustomBannerConfig
import unnamed.EmptySerializer
import unnamed.GlobalBannerAction
import unnamed.GooglePlayServicesAvailabilityCheckUseCase
import unnamed.ObserveCustomBannerStatusUseCase
import unnamed.ObserveFocusedCallUseCase
import unnamed.ObserveInternetStatusUseCase
import unnamed.PermissionsUtil
import unnamed.ResourceHelper
import unnamed.StatusBannerState

class GlobalBannerViewModel(
    val context: Context,
    val permissions: PermissionsUtil,
    val repository: ResourceHelper,
    val appStateProvider: AuthStateHolder,
    internetStatus: ObserveInternetStatusUseCase,
    subscriptionDetails: ObserveSubscriptionDetailsUseCase,
    val inAppUpdate: PlayStoreInAppUpdateManager,
    featureFlags: FeatureStatusProvider,
    focusedCall: ObserveFocusedCallUseCase,
    val notifications: GooglePlayServicesAvailabilityCheckUseCase,
    val bannerUseCase: DismissBannerUseCase,
    customBannerStatus: ObserveCustomBannerStatusUseCase,
) : ViewModel() {
    val uiState = MutableStateFlow(
        StatusBannerState(
            accountWarningSection = null,
            deviceOfflineSection = null,
            outageWarningSection = null,
            pushNotificationWarningSection = null,
            googlePlayServicesSection = null,
            inAppUpdateSection = null,
            onCallSection = null,
            customBannerSection = null,
        ),
    )
    val uiStateFlow = uiState.asStateFlow()

    val events = Channel<GlobalBannerAction>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    // region use cases
    init {
        featureFlags.observeBooleanFeature(FeatureStatusProvider.BooleanFeature.OutageBanner, false)
            .onEach(observeOutage(this))
            .launchIn(viewModelScope)

        combine(
            featureFlags.observeJsonFeature(FeatureStatusProvider.JsonFeature.AndroidCustomBanner, CustomBannerConfig.default),
            customBannerStatus.observeWithContext(EmptySerializer.INSTANCE, null),
            observeCustomBannerCombiner(),
        )
            .distinctUntilChanged()
            .onEach(observeCustomBanner(this))
            .launchIn(viewModelScope)

        internetStatus.observeWithContext(EmptySerializer.INSTANCE, null)
            .distinctUntilChanged()
            .onEach(observeInternet(this))
            .launchIn(viewModelScope)

        focusedCall.observeWithContext(EmptySerializer.INSTANCE, null)
            .distinctUntilChangedBy { (it as PhoneCall?)?.id }
            .onEach(observeActiveCallState(this))
            .launchIn(viewModelScope)

        subscriptionDetails.createFlowWithArgs(EmptySerializer.INSTANCE, null)
            .distinctUntilChanged()
            .onEach(observeSubscriptionStatus(this))
            .launchIn(viewModelScope)

        inAppUpdate.installState
            .distinctUntilChanged()
            .onEach(observeInAppInstallStatus(this))
            .launchIn(viewModelScope)
    }
}
