/*
 * Holds a SIM carrier and network readings kept as nullable strings. toString prints them under
 * the label Client.
 */
package unnamed

data class ClientNetworkState(
    val simCarrier: SimCarrier?,
    val signalStrength: String?,
    val downlinkKbps: String?,
    val uplinkKbps: String?,
    val connectivity: String?
) {
    override fun toString(): String =
        "Client(simCarrier=$simCarrier, signalStrength=$signalStrength, downlinkKbps=$downlinkKbps, " +
                "uplinkKbps=$uplinkKbps, connectivity=$connectivity)"
}
