package unnamed

import com.telmelia.common.InternetStatus

/** No default network, or one without internet capability. */
object DisconnectedStatus : InternetStatus {
    override fun toString(): String = "Disconnected"
}
