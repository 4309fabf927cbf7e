package com.telmelia.domain.implementation.workspace

import unnamed.AppLogger
import unnamed.LogLevelDefaults
import unnamed.LogLevelDefaults2
import unnamed.PhoneStatusParams
import unnamed.toLogLevel

private suspend fun applyNewLogLevelConfiguration(newLevelConfiguration: PhoneStatusParams) {
    AppLogger.logWarning(
        message = "KeepLoggerConfigurationUpdatedProcess -> New logs level configuration detected: $newLevelConfiguration"
    )
    // Read before the assignment below so the log records the previous configuration.
    AppLogger.logInfo(
        message = "KeepLoggerConfigurationUpdatedProcess -> Old logs level configuration: ${LogLevelDefaults.current}"
    )
    // Each field converts on its own. One that yields no level falls back to DEFAULT's value, not
    // the current one, so an unreadable field resets to its default rather than keeping its
    // previous level.
    LogLevelDefaults.current = LogLevelDefaults(
        minimumRemoteLogLevel = newLevelConfiguration.ownerId.toLogLevel()
            ?: LogLevelDefaults2.DEFAULT.minimumRemoteLogLevel,
        defaultContextLogLevel = newLevelConfiguration.participantId.toLogLevel()
            ?: LogLevelDefaults2.DEFAULT.defaultContextLogLevel,
        coroutineUseCaseLogLevel = newLevelConfiguration.conversationId.toLogLevel()
            ?: LogLevelDefaults2.DEFAULT.coroutineUseCaseLogLevel,
        flowUseCaseLogLevel = newLevelConfiguration.startedAt.toLogLevel()
            ?: LogLevelDefaults2.DEFAULT.flowUseCaseLogLevel,
        useCaseLogLevel = newLevelConfiguration.callStatus.toLogLevel()
            ?: LogLevelDefaults2.DEFAULT.useCaseLogLevel
    )
    AppLogger.logInfo(
        message = "KeepLoggerConfigurationUpdatedProcess -> New logs level configuration: ${LogLevelDefaults.current}"
    )
}
