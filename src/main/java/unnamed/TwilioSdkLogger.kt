package unnamed

import com.telmelia.logging.logger.LogLevel
import com.twilio.voice.LogParameters
import com.twilio.voice.LoggerInterface

/**
 * Receives the Twilio Voice SDK's log lines and writes them to the app log, tagged with the SDK
 * module. [isEnabled] is read on every line, so switching the feature flag takes effect without a
 * new logger; while it is false the lines are dropped.
 */
class TwilioSdkLogger(private val isEnabled: () -> Boolean) : LoggerInterface {
    override fun log(logParameters: LogParameters) {
        if (!isEnabled()) return
        val level = when (logParameters.level) {
            com.twilio.voice.LogLevel.FATAL, com.twilio.voice.LogLevel.ERROR -> LogLevel.ERROR
            com.twilio.voice.LogLevel.WARNING -> LogLevel.WARNING
            com.twilio.voice.LogLevel.INFO -> LogLevel.INFO
            else -> LogLevel.DEBUG
        }
        AppLogger.log(
            message = "TwilioSdk: ${logParameters.message}",
            throwable = logParameters.tr,
            block = {
                put("twilio_module", logParameters.module?.name)
                put("twilio_tag", logParameters.tag)
            },
            level = level,
        )
    }
}
