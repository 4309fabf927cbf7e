/*
 * Converts a membership entity to and from its JSON text. Parsing treats null, blank input and the
 * literal text null as no value. It decodes with unknown keys ignored, and on failure it logs and
 * returns null.
 */
package unnamed

import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException

object MembershipConverter {
    fun parse(arg: String?): MembershipEntity? {
        if (arg == null || arg.isBlank() || arg == "null") {
            return null
        }
        val level = LogLevel.WARNING
        val result: Result<MembershipEntity> = try {
            val json = Json { ignoreUnknownKeys = true }
            Result.success(json.decodeFromString<MembershipEntity>(arg))
        } catch (exception: TimeoutCancellationException) {
            AppLogger.logCancellation(exception)
            Result.failure(exception)
        } catch (exception: CancellationException) {
            AppLogger.logCancellation(exception)
            throw exception
        } catch (exception: Throwable) {
            AppLogger.log(throwable = exception, level = level)
            Result.failure(exception)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            AppLogger.e("MembershipConverter error parsing: $arg", error)
        }
        return result.getOrNull()
    }

    /** The JSON text stored in the membership column; null is stored as the text "null". */
    fun fromMembership(membership: MembershipEntity?): String =
        Json.encodeToString(MembershipEntity.serializer().nullable, membership)
}
