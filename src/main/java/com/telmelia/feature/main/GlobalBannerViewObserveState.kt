/*
 * Draws one StatusBannerState onto the banner's views. Each optional section of the state shows
 * its matching view and sets its tap handler, while a null section hides that view. Taps go
 * through setClickListenerWithDelay with a delay of 300 and lead to the view model, the navigator,
 * a Play Services resolution or a logged event. After every section is set, the banner shows
 * itself only if some child of the binding root is visible. resolveGooglePlayServices sends Play's
 * resolution intent and logs whatever fails.
 */
package com.telmelia.feature.main

import android.net.Uri
import android.view.View
import android.view.Window
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.navigation.NavController
import com.telmelia.R
import com.telmelia.common.android.setClickListenerWithDelay
import kotlin.coroutines.cancellation.CancellationException
import unnamed.AppLogger
import unnamed.ColorParser
import unnamed.GooglePlayServicesSection
import unnamed.StatusBannerState
import unnamed.safeNavigateToUri

/**
 * Runs for every state the view model emits, and each section's visibility is written on every
 * call, so a section that has left the state gets hidden.
 */
@Suppress("CyclomaticComplexMethod")
suspend fun GlobalBannerView.observeState(
    window: Window,
    navigator: NavController,
    state: StatusBannerState,
) {
    with(binding) {

        // The strip uses the int the active section provides for this context, and falls back to
        // background_default when activeSection is null or provides null.
        statusBarColor.setBackgroundColor(
            state.activeSection?.provideInt(context)
                ?: context.getColor(R.color.background_default)
        )

        outageWarningSection.apply {
            if (state.outageWarningSection == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // Each draw sets a fresh listener that holds this banner and calls the view
                // model's outage click handler.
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
                // A missing backgroundColor is parsed as an empty string, and primary_default is
                // used whenever parsing yields null.
                setBackgroundColor(
                    ColorParser.parseColorCatching(config.backgroundColor ?: "")
                        ?: context.getColor(R.color.primary_default)
                )
            }

            // The title and subtitle share one text color, which is the config's textColor when it
            // parses and locked_white otherwise.
            val textColor = ColorParser.parseColorCatching(config.textColor ?: "")
                ?: context.getColor(R.color.locked_white)

            customTitle.apply {
                visibility = if (config.title.isNullOrBlank()) View.GONE else View.VISIBLE
            }

            // Text and color are written only when the title will be shown; a null or blank title
            // just leaves the view hidden.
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

            // The body becomes tappable only with a non-blank url; the body passes 0 and the close
            // button passes 1 to the same listener class.
            if (!config.url.isNullOrBlank()) {
                customSection.setClickListenerWithDelay(
                    300L,
                    CustomBannerClickListener(this@observeState, config, 0)
                )

                customSection.isClickable = true
            } else {
                // Without a url, the section stops taking clicks.
                customSection.isClickable = false
            }

            // A null isPermanent counts as dismissable, but without a non-blank id (analytics) the
            // close button stays hidden.
            val closeButtonVisible = config.isPermanent != true && !config.analytics.isNullOrBlank()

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
                // Tapping the offline banner only logs an analytics event with banner_type
                // no_internet and does not navigate.
                setClickListenerWithDelay(300L) {
                    AppLogger.logEvent("ux_banner_tap") { put("banner_type", "no_internet") }
                }

                offlineTitle.text = deviceOfflineSection.title
            }
        }

        pushNotificationsPermissionSection.apply {
            visibility =
                if (state.pushNotificationWarningSection == null) {
                    View.GONE
                } else {
                    // The listener is set inside the branch that yields VISIBLE, so it is attached
                    // only when a push warning exists, and a tap navigates to the
                    // push-notifications permissions URI.
                    setClickListenerWithDelay(300L) {
                        navigator.safeNavigateToUri(Uri.parse("quo://application/permissions/push-notifications"), null)
                    }

                    View.VISIBLE
                }
        }

        val onCall = state.onCallSection
        onCallSection.apply {
            if (onCall == null) {
                visibility = View.GONE
                // When there is no call, the chronometer is stopped as well as hidden.
                onCallChronometer.stop()
            } else {
                visibility = View.VISIBLE

                // The on-call and account-warning sections share BannerClickListener, passing 0
                // and 1 along with their section data.
                setClickListenerWithDelay(
                    300L, BannerClickListener(
                        this@observeState,
                        onCall,
                        0
                    )
                )

                onCallTitle.text = onCall.text
                // The base must be set before start so the displayed time counts from
                // chronometerBase, which is measured on Chronometer's elapsedRealtime clock.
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

                // A listener is set only for clickable warnings, and isClickable follows
                // accountWarning.isClickable on every draw.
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

                isClickable = accountWarning.isClickable
                // background and textColor are resource ids; the text color id is resolved through
                // getColor.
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

                // Only a ready update is tappable, and the tap goes to the view model.
                if (inAppUpdate.isReady) {
                    setClickListenerWithDelay(300) { viewModel.onInAppUpdateSectionClick() }
                }

                isClickable = inAppUpdate.isReady

                // The ready label, the installation indicator and the download indicator each
                // follow their own flag, so more than one can show at once.
                inAppUpdateReady.isVisible = inAppUpdate.isReady
                inAppUpdateInstallationProgress.isVisible = inAppUpdate.isInstalling
                inAppUpdateDownloadProgress.isVisible = inAppUpdate.isDownloading
                // Progress is written on every draw, even while the download indicator is hidden.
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
                // Only a clickable Play Services warning gets a tap handler, which tries to
                // resolve the section's error code.
                if (googlePlayServices.isClickable) {
                    setClickListenerWithDelay(300) { resolveGooglePlayServices(googlePlayServices) }
                }

                isClickable = googlePlayServices.isClickable
                // This warning uses fixed color resources, while the account warning takes its
                // colors from the state.
                setBackgroundResource(R.color.secondary_yellow_subtle)
                googlePlayWarningTitle.setTextColor(context.getColor(R.color.secondary_red_extra_strong))
                googlePlayWarningTitle.text = googlePlayServices.title
            }
        }

        // Only the direct children of the binding root are checked, and an INVISIBLE child counts
        // as hidden.
        val anySectionVisible = root.children.any { it.visibility == View.VISIBLE }

        // With no visible section the whole banner becomes GONE and takes no layout space.
        this@observeState.visibility = if (anySectionVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}

/**
 * Opens Play's fix for the section's availability error (1000 is the request code passed with
 * the resolution intent). A failure is logged, not thrown; a cancellation other than a timeout is
 * passed on.
 */
private fun GlobalBannerView.resolveGooglePlayServices(section: GooglePlayServicesSection) {
    // Nothing is sent when the section has no errorCode or when Play returns no pending intent.
    try {
        section.errorCode?.let {
            googleApiAvailability
                .getErrorResolutionPendingIntent(context, it, 1000)
                ?.send()
        }
    } catch (timeout: kotlinx.coroutines.TimeoutCancellationException) {
        AppLogger.logWarning(timeout)
    } catch (cancellation: CancellationException) {
        AppLogger.logWarning(cancellation)
        throw cancellation
    } catch (throwable: Throwable) {
        // Anything else, such as PendingIntent.CanceledException thrown by send, is logged as an
        // error.
        AppLogger.logError(throwable = throwable)
    }
}
