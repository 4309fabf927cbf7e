/*
 * Turns each emitted log-level configuration into a new LogLevelDefaults2 and stores it in the
 * shared LogLevelDefaults2.current, logging the old and new values around the swap. Each of the
 * five levels is converted on its own, so one unreadable level falls back to DEFAULT without
 * affecting the rest.
 */
package com.telmelia.domain.implementation.workspace

import com.telmelia.common.featureflag.flag.LogLevelConfigurationFeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import unnamed.AppLogger
import unnamed.LogLevelDefaults2
import unnamed.toLogLevel

private suspend fun applyNewLogLevelConfiguration(newLevelConfiguration: LogLevelConfigurationFeatureFlag) {
    AppLogger.logWarning(
        message = "KeepLoggerConfigurationUpdatedProcess -> New logs level configuration detected: $newLevelConfiguration"
    )
    // Logged before the assignment below, because afterwards current already holds the new value.
    AppLogger.logInfo(
        message = "KeepLoggerConfigurationUpdatedProcess -> Old logs level configuration: ${LogLevelDefaults2.current}"
    )
    // Built only from the flag and DEFAULT, not from the previous current. If only
    // flowUseCaseLogLevel fails toLogLevel, that field takes DEFAULT's value and the other four
    // take the flag's.
    LogLevelDefaults2.current = LogLevelDefaults2(
        newLevelConfiguration.minimumRemoteLogLevel.toLogLevel()
            ?: LogLevelDefaults2.DEFAULT.minimumRemoteLogLevel,
        newLevelConfiguration.defaultContextLogLevel.toLogLevel()
            ?: LogLevelDefaults2.DEFAULT.defaultContextLogLevel,
        newLevelConfiguration.coroutineUseCaseLogLevel.toLogLevel()
            ?: LogLevelDefaults2.DEFAULT.coroutineUseCaseLogLevel,
        newLevelConfiguration.flowUseCaseLogLevel.toLogLevel()
            ?: LogLevelDefaults2.DEFAULT.flowUseCaseLogLevel,
        newLevelConfiguration.useCaseLogLevel.toLogLevel()
            ?: LogLevelDefaults2.DEFAULT.useCaseLogLevel
    )
    AppLogger.logInfo(
        message = "KeepLoggerConfigurationUpdatedProcess -> New logs level configuration: ${LogLevelDefaults2.current}"
    )
}

/** The process's configuration collector: each new log-level configuration is applied. */
internal fun Flow<LogLevelConfigurationFeatureFlag>.onEachApplyNewLogLevelConfiguration(): Flow<LogLevelConfigurationFeatureFlag> =
    onEach { applyNewLogLevelConfiguration(it) }
