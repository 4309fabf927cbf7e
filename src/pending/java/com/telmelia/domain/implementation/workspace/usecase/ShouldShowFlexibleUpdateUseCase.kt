package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.SettingsRepositoryImpl
import com.telmelia.featureflag.FeatureStatusProvider
import kotlin.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import unnamed.DisabledDecision
import unnamed.InstantFormatter
import unnamed.LastVersionShownUpdate
import unnamed.NoDecision
import unnamed.NoParams
import unnamed.ObjectVariation
import unnamed.PolymorphicModel
import unnamed.RecurrentVariation
import unnamed.RequestResult
import unnamed.Success
import unnamed.UseCase
import unnamed.UseCaseContext

/**
 * Decides once per call whether to show the flexible update prompt for the account in the context,
 * and records the prompt as shown whenever it answers true.
 */
class ShouldShowFlexibleUpdateUseCase(
    private val featureStatusProvider: FeatureStatusProvider,
    private val workspaceRepository: SettingsRepositoryImpl,
    private val clock: Clock
) : UseCase<NoParams, Boolean> {
    override val name: String
        get() = "ShouldShowFlexibleUpdateUseCase"

    /**
     * Only the first value of the flag flow is read, so later flag changes affect only later
     * calls.
     */
    override suspend fun onInvoke(context: UseCaseContext, params: NoParams): RequestResult<Boolean> =
        featureStatusProvider.observeJsonFeature(
            feature = FeatureStatusProvider.JsonFeature.InAppFlexibleUpdateAndroid,
            PolymorphicModel.DEFAULT
        ).first().let { decision ->
            when (decision) {
                is RecurrentVariation -> {
                    val lastVersionShownUpdate = workspaceRepository.getLastAppVersionShownUpdate(
                        accountId = context.serviceContext
                    )
                    // This value is only compared against; the saved timestamp reads the clock
                    // again.
                    val now = clock.now()
                    // Null when nothing was saved or it has no timestamp, which lets the update
                    // show. Days are added in the system time zone, so a day across a clock change
                    // can be 23 or 25 hours. Example: last shown at 10:00 with a delay of 1 day
                    // and 2 hours stays hidden until 12:00 the next day.
                    val shouldShowNewUpdateInfo = lastVersionShownUpdate?.timestamp
                        ?.let { InstantFormatter.parse(input = it) }
                        ?.let { lastShownTime ->
                            lastShownTime
                                .plus(decision.delay.days, DateTimeUnit.DAY, TimeZone.currentSystemDefault())
                                .plus(decision.delay.hours, DateTimeUnit.HOUR)
                                .plus(decision.delay.minutes, DateTimeUnit.MINUTE)
                                .plus(decision.delay.seconds, DateTimeUnit.SECOND)
                        }

                    // 5000923 is the app version code stored with the last shown update.
                    if (lastVersionShownUpdate?.appVersionCode == 5000923 &&
                        shouldShowNewUpdateInfo != null &&
                        shouldShowNewUpdateInfo > now
                    ) {
                        // Don't show the update user has seen this version before
                        // and is underneath the delay.
                        Success(data = false)
                    } else {
                        // Show the update and save the version code and current time.
                        workspaceRepository.saveLastAppVersionShownUpdate(
                            accountId = context.serviceContext,
                            lastVersionShownUpdate = LastVersionShownUpdate(
                                appVersionCode = 5000923,
                                timestamp = InstantFormatter.format(instant = clock.now())
                            )
                        )

                        Success(data = true)
                    }
                }

                // Here there is no delay: once this version code is saved, the prompt never shows
                // again for the account.
                ObjectVariation -> {
                    val lastVersionShownUpdate = workspaceRepository.getLastAppVersionShownUpdate(
                        accountId = context.serviceContext
                    )

                    if (lastVersionShownUpdate?.appVersionCode == 5000923) {
                        Success(data = false)
                    } else {
                        // The save runs before returning true, so a second call straight after
                        // returns false.
                        workspaceRepository.saveLastAppVersionShownUpdate(
                            accountId = context.serviceContext,
                            lastVersionShownUpdate = LastVersionShownUpdate(
                                appVersionCode = 5000923,
                                timestamp = InstantFormatter.format(instant = clock.now())
                            )
                        )

                        Success(data = true)
                    }
                }

                NoDecision,
                DisabledDecision -> Success(data = false)
            }
        }
}
