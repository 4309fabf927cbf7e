package com.telmelia.feature.main

import androidx.lifecycle.viewModelScope
import com.google.android.play.core.install.model.InstallStatus
import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.models.call.PhoneCall
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountVerificationAction
import unnamed.AccountWarning
import unnamed.AppLogger
import unnamed.BannerParams
import unnamed.CustomBannerConfig
import unnamed.CustomBannerSection
import unnamed.DeviceOfflineSection
import unnamed.DisconnectedStatus
import unnamed.DismissedBannerSet
import unnamed.EmptySerializer
import unnamed.GooglePlayServicesAvailable
import unnamed.GooglePlayServicesResolvableError
import unnamed.GooglePlayServicesSection
import unnamed.GooglePlayServicesUnavailable
import unnamed.InAppUpdateSection
import unnamed.InstallEvent
import unnamed.NeedsIdentityStatus
import unnamed.OnCall
import unnamed.OpenUrlAction
import unnamed.OutageWarningStyle
import unnamed.RoomId
import unnamed.ShowCallAction
import unnamed.SubscriptionDetails
import unnamed.SuccessResult
import unnamed.TaggedString
import unnamed.WorkspaceFrozenAction

/** The outage-banner flag: the outage section shows while it is on. */
internal fun observeOutage(viewModel: GlobalBannerViewModel): suspend (Boolean) -> Unit = { isOutage ->
    viewModel.uiState.update { it.copy(outageWarningSection = if (isOutage) OutageWarningStyle.INSTANCE else null) }
}

/**
 * The custom banner to show: the flag's banner when it has a title or a subtitle and has not been
 * dismissed (by its id); null otherwise, as for the flag's default.
 */
internal fun observeCustomBannerCombiner(): suspend (CustomBannerConfig, Any?) -> CustomBannerConfig? = { config, status ->
    val dismissed = (status as DismissedBannerSet).dismissedBannerSet
    val hasText = !config.title.isNullOrBlank() || !config.subtitle.isNullOrBlank()
    config.takeIf { hasText && config.analytics !in dismissed }
}

internal fun observeCustomBanner(viewModel: GlobalBannerViewModel): suspend (CustomBannerConfig?) -> Unit = { config ->
    viewModel.uiState.update { it.copy(customBannerSection = config?.let(::CustomBannerSection)) }
}

/** The offline section shows while the device has no internet connection. */
internal fun observeInternet(viewModel: GlobalBannerViewModel): suspend (Any?) -> Unit = { status ->
    val offline = if (status == DisconnectedStatus) {
        DeviceOfflineSection(title = viewModel.repository.getString2(R.string.banner_device_offline))
    } else {
        null
    }
    viewModel.uiState.update { it.copy(deviceOfflineSection = offline) }
}

/** The on-call section shows while a call is focused, with the time since the call began. */
internal fun observeActiveCallState(viewModel: GlobalBannerViewModel): suspend (Any?) -> Unit = { value ->
    val call = value as PhoneCall?
    val onCall = if (call != null) {
        OnCall(
            roomId = RoomId(call.id.value),
            text = viewModel.repository.getString2(R.string.banner_on_call),
            startAt = call.startedAt.toEpochMilliseconds(),
        )
    } else {
        null
    }
    viewModel.uiState.update { it.copy(onCallSection = onCall) }
}

/**
 * The account warning: identity verification when the subscription needs it, the limited-account
 * warning when the stored subscription's capabilities call for the freeze banner; none otherwise
 * (nor while no subscription is stored).
 */
internal fun observeSubscriptionStatus(viewModel: GlobalBannerViewModel): suspend (SubscriptionDetails) -> Unit = { details ->
    val reviewStatus = details.subscription?.reviewStatus
    val warning = when {
        reviewStatus is NeedsIdentityStatus -> AccountWarning(
            statusBarColor = R.color.secondary_yellow_default,
            subscriptionReviewStatus = reviewStatus,
            background = R.color.secondary_yellow_subtle,
            text = viewModel.repository.getString2(R.string.banner_account_verification),
            textColor = R.color.secondary_yellow_extra_strong,
            isClickable = true,
        )
        reviewStatus != null && details.capabilities.showFreezeBanner -> AccountWarning(
            statusBarColor = R.color.secondary_red_default,
            subscriptionReviewStatus = reviewStatus,
            background = R.color.secondary_red_default,
            text = viewModel.repository.getString2(R.string.banner_account_limited),
            textColor = R.color.locked_white,
            isClickable = true,
        )
        else -> null
    }
    viewModel.uiState.update { it.copy(accountWarningSection = warning) }
}

/** The in-app update's download and install, from Play's install events. */
internal fun observeInAppInstallStatus(viewModel: GlobalBannerViewModel): suspend (InstallEvent?) -> Unit = { event ->
    val section = when (event?.status) {
        InstallStatus.PENDING, InstallStatus.DOWNLOADING -> InAppUpdateSection(isReady = false, isInstalling = false, isDownloading = true, progress = 0)
        InstallStatus.DOWNLOADED -> InAppUpdateSection(isReady = true, isInstalling = false, isDownloading = false, progress = 100)
        InstallStatus.INSTALLING -> InAppUpdateSection(isReady = false, isInstalling = true, isDownloading = false, progress = 100)
        else -> null
    }
    viewModel.uiState.update { it.copy(inAppUpdateSection = section) }
}

/** The Play Services warning: resolvable by the user (a tap opens the fix) or not available at all. */
internal suspend fun checkGooglePlayServicesStatus(viewModel: GlobalBannerViewModel) {
    val result = viewModel.notifications.invokeWithDefaults(EmptySerializer.INSTANCE)
    val availability = (result as? SuccessResult)?.value ?: return
    val section = when (availability) {
        GooglePlayServicesAvailable -> null
        is GooglePlayServicesResolvableError -> GooglePlayServicesSection(
            errorCode = availability.errorCode,
            isClickable = true,
            title = viewModel.repository.getString2(R.string.banner_google_play_services_resolvable),
        )
        GooglePlayServicesUnavailable -> GooglePlayServicesSection(
            errorCode = null,
            isClickable = false,
            title = viewModel.repository.getString2(R.string.banner_google_play_services_unavailable),
        )
    }
    viewModel.uiState.update { it.copy(googlePlayServicesSection = section) }
}

/** A tap on the outage section is recorded; the section itself stays while the flag is on. */
internal fun GlobalBannerViewModel.onOutageWarningSectionClick() {
    AppLogger.logEvent("ux_banner_tap") { put("banner_type", "outage") }
}

internal suspend fun onCallSectionClick(viewModel: GlobalBannerViewModel, roomId: RoomId) {
    AppLogger.logDebug("GlobalBanner -> show call $roomId")
    viewModel.events.send(ShowCallAction)
}

internal suspend fun onAccountWarningSectionClick(review: TaggedString, viewModel: GlobalBannerViewModel) {
    viewModel.events.send(if (review is NeedsIdentityStatus) AccountVerificationAction else WorkspaceFrozenAction)
}

internal suspend fun onCustomBannerClick(viewModel: GlobalBannerViewModel, url: String) {
    viewModel.events.send(OpenUrlAction(url))
}

/** Dismisses the custom banner [id]; the dismissed set then hides it. */
internal suspend fun onCustomBannerDismiss(viewModel: GlobalBannerViewModel, id: String) {
    viewModel.bannerUseCase.invokeWithDefaults(BannerParams(id))
}

/** The in-app update section's tap: installs the downloaded update. */
internal fun GlobalBannerViewModel.onInAppUpdateSectionClick() {
    inAppUpdate.completeUpdate()
}
