package unnamed

import com.telmelia.logging.logger.LogLevel
import com.twilio.voice.CallException

/** The level a call's connect failure is logged at. */
object CallExceptionLogLevel {
    /** A call cancelled before it connected is an expected outcome (WARNING); any other failure is an ERROR. */
    fun of(callException: CallException): LogLevel =
        if (callException.errorCode == CallException.EXCEPTION_CALL_CANCELLED) LogLevel.WARNING else LogLevel.ERROR
}

/** The level of a cancelled invite's entry: as [CallExceptionLogLevel.of], or INFO without an exception. */
fun CallException?.callExceptionLevel(): LogLevel = if (this == null) LogLevel.INFO else CallExceptionLogLevel.of(this)
