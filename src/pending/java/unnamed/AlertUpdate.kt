/*
 * Serializable blocklist action that carries an update type and the alert response it applies to.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AlertUpdate(
    val type: String,
    val alert: AlertResponse
) : BlocklistAction {
    override fun toString(): String {
        return "AlertUpdate(" +
            "type=" + type + ", " +
            "alert=" + alert + ")"
    }
}
