package unnamed

import com.google.android.play.core.install.model.InstallErrorCode
import com.google.android.play.core.install.model.InstallStatus

/**
 * A step of installing an app update from Play: its [status] (an InstallStatus value), the
 * [installErrorCode] (an InstallErrorCode value) and, when known, the version being installed.
 * Two events are equal when all three are.
 */
open class InstallEvent(
    val status: Int,
    val installErrorCode: Int,
    val availableVersionCode: Int? = null,
) {
    override fun equals(other: Any?): Boolean =
        other is InstallEvent &&
            other.status == status &&
            other.installErrorCode == installErrorCode &&
            other.availableVersionCode == availableVersionCode

    override fun hashCode(): Int = (status * 31 + installErrorCode) * 31 + (availableVersionCode ?: 0)

    override fun toString(): String =
        "InstallEvent(status=$status, installErrorCode=$installErrorCode, availableVersionCode=$availableVersionCode)"
}

/** The update was asked for and Play's update flow is about to start. */
object InstallPending : InstallEvent(InstallStatus.PENDING, InstallErrorCode.NO_ERROR) {
    override fun toString(): String = "InstallPending"
}
