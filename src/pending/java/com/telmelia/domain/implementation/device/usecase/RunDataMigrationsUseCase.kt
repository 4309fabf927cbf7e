/*
 * Brings stored data up to date with this build. It reads the last migrated version code and runs
 * each migration step whose threshold that code is at or below, in ascending order. It then
 * records the current code. Errors are caught and logged. Timeouts and other failures come back as
 * a Failure, while any other cancellation is rethrown.
 */
package com.telmelia.domain.implementation.device.usecase

import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.AppLogger
import unnamed.DataMigrationsUseCase
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.MigrationRunner
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

internal class RunDataMigrationsUseCase(
    private val migrationRunner: MigrationRunner,
) : DataMigrationsUseCase {

    override val name: String = "RunDataMigrationsUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: EmptySerializer
    ): UseCaseResult {
        // Version code of this build, stored once the migrations have run
        val currentVersionCode = 5000923

        return runCatching {
            // The stored code is read once, and every threshold test below uses that same value.
            when (val lastMigratedVersionCode = migrationRunner.versionDataSource.lastMigratedVersionCode(context.serviceContext)) {
                // With no stored code, the current code is recorded without running any migration
                // step.
                null -> {
                    migrationRunner.versionDataSource.updateLastMigratedVersionCode(context.serviceContext, currentVersionCode)
                }
                currentVersionCode -> {
                    AppLogger.logInfo("RunDataMigrationsUseCase -> Version is up to date.")
                    Unit
                }
                else -> {
                    // The steps are independent ifs, not else-ifs, so an old install runs every
                    // later step too. For example, a stored 5000711 skips the first step and runs
                    // the 4.2.37 and 4.2.62 steps. A stored code above the current one runs no
                    // step but is still overwritten.
                    if (lastMigratedVersionCode <= 5000627) {
                        AppLogger.logWarning("RunDataMigrationsUseCase -> Migrating to 4.2.16")
                        migrationRunner.migrateTo_4_2_16(context.serviceContext)
                    }
                    if (lastMigratedVersionCode <= 5000711) {
                        AppLogger.logWarning("RunDataMigrationsUseCase -> Migrating to 4.2.37")
                        migrationRunner.migrateTo_4_2_37(context.serviceContext)
                    }
                    if (lastMigratedVersionCode <= 5000809) {
                        AppLogger.logWarning("RunDataMigrationsUseCase -> Migrating to 4.2.62")
                        migrationRunner.migrateTo_4_2_62(context.serviceContext)
                    }
                    // This write happens only after every needed step succeeds. If a step throws,
                    // later steps and this write are skipped, so the next run starts again from
                    // the same stored code.
                    migrationRunner.versionDataSource.updateLastMigratedVersionCode(context.serviceContext, currentVersionCode)
                }
            }
            Unit
        }.onFailure {
            when (it) {
                is TimeoutCancellationException -> {
                    AppLogger.logCancellation(it)
                }
                is CancellationException -> {
                    AppLogger.logCancellation(it)
                    // Rethrowing here lets other cancellations escape instead of being folded into
                    // a Failure, so the caller's cancellation still propagates.
                    throw it
                }
                else -> AppLogger.log(throwable = it, level = LogLevel.ERROR)
            }
        }.fold(
            onSuccess = { SuccessResult(Unit) },
            onFailure = { Failure(it,it.message.orEmpty(), Unit) }
        )
    }



}
