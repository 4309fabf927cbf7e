/*
 * Decides whether to show the flexible in-app update prompt. It reads one value from a JSON
 * feature flag, with PolymorphicModel.DEFAULT passed as the default, and branches on the
 * variation. The recurrent variation shows the prompt again once a configured delay has passed
 * since it was last shown. The ObjectSerializer2 variation shows it once per stored version code,
 * and every other variation never shows it. Each true answer first saves the version code and the
 * current time through the settings repository. The next call reads that record, so the order of
 * calls changes the answers.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.SettingsRepositoryImpl
import com.telmelia.featureflag.FeatureStatusProvider
import kotlin.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import unnamed.DisabledVariation
import unnamed.InstantFormatter
import unnamed.LastVersionShownUpdate
import unnamed.NoParams
import unnamed.ObjectSerializer2
import unnamed.PolymorphicModel
import unnamed.RecurrentVariation
import unnamed.SerializableObject
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class ShouldShowFlexibleUpdateUseCase(
    private val featureStatusProvider: FeatureStatusProvider,
    private val workspaceRepository: SettingsRepositoryImpl,
    private val clock: Clock
) : UseCase<NoParams, Boolean> {
    override val name: String
        get() = "ShouldShowFlexibleUpdateUseCase"

    /**
     * first() takes only the flag's current value, so the decision is made once per call and later
     * flag changes are not followed.
     */
    override suspend fun onInvoke(context: UseCaseContext, params: NoParams): UseCaseResult<Boolean> =
        featureStatusProvider.observeJsonFeature(
            feature = FeatureStatusProvider.JsonFeature.InAppFlexibleUpdateAndroid,
            PolymorphicModel.DEFAULT
        ).first().let { decision ->
            when (decision) {
                is RecurrentVariation -> {
                    // This record can be null when nothing was saved before, and the null is
                    // carried through the safe calls below.
                    val lastVersionShownUpdate = workspaceRepository.getLastAppVersionShownUpdate(
                        context = context.serviceContext
                    )
                    // The comparison uses this instant. The saved timestamp comes from a second
                    // clock.now() call, so it can be a little later.
                    val now = clock.now()
                    // The threshold is the last shown time plus the delay. Days are added in the
                    // system time zone, and hours, minutes and seconds are added as fixed
                    // durations. Example: shown at 10:00 with a delay of 1 day, 2 hours and 30
                    // seconds gives 12:00:30 the next day. The threshold is null when there is no
                    // record or no timestamp, and the update is then shown.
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
                        SuccessResult(false)
                    } else {
                        // Show the update and save the version code and current time.
                        workspaceRepository.saveLastAppVersionShownUpdate(
                            context = context.serviceContext,
                            lastVersionShownUpdate = LastVersionShownUpdate(
                                appVersionCode = 5000923,
                                timestamp = InstantFormatter.format(instant = clock.now())
                            )
                        )

                        // True is returned only after the record is saved, so a second call within
                        // the delay answers false.
                        SuccessResult(true)
                    }
                }

                // This branch has no time check. Once the matching version code is stored, it
                // answers false on every later call, whatever the timestamp.
                ObjectSerializer2.INSTANCE -> {
                    val lastVersionShownUpdate = workspaceRepository.getLastAppVersionShownUpdate(
                        context = context.serviceContext
                    )

                    if (lastVersionShownUpdate?.appVersionCode == 5000923) {
                        SuccessResult(false)
                    } else {
                        workspaceRepository.saveLastAppVersionShownUpdate(
                            context = context.serviceContext,
                            lastVersionShownUpdate = LastVersionShownUpdate(
                                appVersionCode = 5000923,
                                timestamp = InstantFormatter.format(instant = clock.now())
                            )
                        )

                        SuccessResult(true)
                    }
                }

                // These variations answer false and write nothing, so any stored record stays as
                // it was.
                SerializableObject.INSTANCE,
                DisabledVariation.INSTANCE -> SuccessResult(false)

                // PolymorphicModel is a Java class, so the compiler asks for this branch; the four
                // variations above are all the flag's serializer knows.
                else -> SuccessResult(false)
            }
        }
}
