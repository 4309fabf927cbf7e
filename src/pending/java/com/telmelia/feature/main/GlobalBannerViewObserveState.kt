package com.telmelia.feature.main

import android.view.View
import android.view.Window
import androidx.core.view.children
import androidx.core.view.isVisible
import com.telmelia.R
import com.telmelia.common.android.setClickListenerWithDelay
import unnamed.AppNavigator
import unnamed.ClickHandler
import unnamed.ColorParser
import unnamed.DispatchingClickListener
import unnamed.OnClickHandler
import unnamed.StatusBannerState

/**
 * Runs for each new state; every section sets visibility in both branches so a section from an
 * earlier state never stays on screen.
 */
@Suppress("CyclomaticComplexMethod")
suspend fun GlobalBannerView.observeState(
    window: Window,
    navigator: AppNavigator,
    state: StatusBannerState,
) {
    with(binding) {

        // Tints the status bar strip with the active section's colour, or the default background
        // when no section is active.
        statusBarColor.setBackgroundColor(
            state.activeSection?.provideInt(context)
                ?: context.getColor(R.color.background_default)
        )

        outageWarningSection.apply {
            if (state.outageWarningSection == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setClickListenerWithDelay(300, GlobalBannerTapListener(this@observeState))
            }
        }

        val customBannerSection = state.customBannerSection
        customSection.apply {
            visibility = if (customBannerSection == null) View.GONE else View.VISIBLE
        }

        if (customBannerSection != null) {
            val config = customBannerSection.config
            customSection.apply {
                visibility = View.VISIBLE
                // Banner colours are strings in the config; a missing one is parsed as "" and,
                // like any unparsable value, falls back to primary_default.
                setBackgroundColor(
                    ColorParser.parseColorCatching(config.backgroundColor ?: "")
                        .getOrElse { context.getColor(R.color.primary_default) }
                )
            }

            // One parsed colour serves both title and subtitle, defaulting to locked_white.
            val textColor = ColorParser.parseColorCatching(config.textColor ?: "")
                .getOrElse { context.getColor(R.color.locked_white) }

            customTitle.apply {
                visibility = if (config.title.isNullOrBlank()) View.GONE else View.VISIBLE
            }

            // Text is only written when non-blank; a hidden title keeps its old text.
            if (!config.title.isNullOrBlank()) {
                customTitle.text = config.title
                customTitle.setTextColor(textColor)
            }

            customSubtitle.apply {
                visibility = if (config.subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
            }

            if (!config.subtitle.isNullOrBlank()) {
                customSubtitle.text = config.subtitle
                customSubtitle.setTextColor(textColor)
            }

            // A listener from an earlier state can stay attached, so isClickable decides whether a
            // tap on the section reaches it.
            if (!config.link.isNullOrBlank()) {
                customSection.setClickListenerWithDelay(
                    300L,
                    CustomBannerClickListener(this@observeState, config, 0)
                )

                customSection.isClickable = true
            } else {
                customSection.isClickable = false
            }

            // A null isPersistent counts as dismissable, but without a non-blank id the close
            // button stays hidden.
            val closeButtonVisible = config.isPersistent != true && !config.id.isNullOrBlank()

            customCloseButton.apply {
                visibility = if (closeButtonVisible) View.VISIBLE else View.GONE
            }

            if (closeButtonVisible) {
                customCloseButton.setClickListenerWithDelay(
                    300L,
                    CustomBannerClickListener(
                        this@observeState,
                        config,
                        1
                    )
                )
            }
        }

        val deviceOfflineSection = state.deviceOfflineSection
        offlineSection.apply {
            if (deviceOfflineSection == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setClickListenerWithDelay(
                    300L, OnClickHandler(this@observeState, 0)
                )

                offlineTitle.text = deviceOfflineSection.title
            }
        }

        pushNotificationsPermissionSection.apply {
            visibility =
                if (state.pushNotificationWarningSection == null) {
                    View.GONE
                } else {
                    setClickListenerWithDelay(
                        300L, ClickHandler(navigator, 7)
                    )

                    View.VISIBLE
                }
        }

        val onCall = state.onCallSection
        onCallSection.apply {
            if (onCall == null) {
                visibility = View.GONE
                // Stopped when hidden so the chronometer does not keep ticking off screen.
                onCallChronometer.stop()
            } else {
                visibility = View.VISIBLE

                setClickListenerWithDelay(
                    300L, BannerClickListener(
                        this@observeState,
                        onCall,
                        0
                    )
                )

                onCallTitle.text = onCall.text
                // Chronometer base is in SystemClock.elapsedRealtime time, so chronometerBase must
                // use the same clock.
                onCallChronometer.base = onCall.chronometerBase
                onCallChronometer.start()
            }
        }

        val accountWarning = state.accountWarningSection
        accountWarningSection.apply {
            if (accountWarning == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE

                if (accountWarning.isClickable) {
                    setClickListenerWithDelay(
                        300,
                        BannerClickListener(
                            this@observeState,
                            accountWarning,
                            1
                        )
                    )
                }

                // Set on every state so a warning that becomes non-clickable stops reacting to an
                // older listener.
                isClickable = accountWarning.isClickable
                setBackgroundResource(accountWarning.background)
                accountWarningTitle.setTextColor(context.getColor(accountWarning.textColor))
                accountWarningTitle.text = accountWarning.text
            }
        }

        val inAppUpdate = state.inAppUpdateSection
        inAppUpdateSection.apply {
            if (inAppUpdate == null) {
                visibility = View.GONE
            } else {
                isVisible = true

                if (inAppUpdate.isReady) {
                    setClickListenerWithDelay(
                        300, OnClickHandler(this@observeState, 1)
                    )
                }

                // Taps only act once the update is ready to install.
                isClickable = inAppUpdate.isReady

                inAppUpdateReady.isVisible = inAppUpdate.isReady
                inAppUpdateInstallationProgress.isVisible = inAppUpdate.isInstalling
                inAppUpdateDownloadProgress.isVisible = inAppUpdate.isDownloading
                // The three indicators follow separate flags, so more than one can show; progress
                // is written even while the bar is hidden.
                inAppUpdateDownloadProgressBar.progress = inAppUpdate.progress
            }
        }

        val googlePlayServices = state.googlePlayServicesSection
        googlePlayWarningSection.apply {
            visibility = if (googlePlayServices != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (googlePlayServices != null) {
                if (googlePlayServices.isClickable) {
                    setClickListenerWithDelay(
                        300, DispatchingClickListener(4, googlePlayServices, this@observeState)
                    )
                }

                isClickable = googlePlayServices.isClickable
                setBackgroundResource(R.color.secondary_yellow_subtle)
                googlePlayWarningTitle.setTextColor(context.getColor(R.color.secondary_red_extra_strong))
                googlePlayWarningTitle.text = googlePlayServices.title
            }
        }

        // Must run after every section is updated; only direct children of root are checked, and
        // with none visible the whole banner is hidden.
        val anySectionVisible = root.children.any { it.visibility == View.VISIBLE }

        this@observeState.visibility = if (anySectionVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
