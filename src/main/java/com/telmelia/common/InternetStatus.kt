package com.telmelia.common

/**
 * The device's internet connection as the connectivity callbacks report it: online over a
 * [NetworkTransportType] (`unnamed.OnlineStatus`) or disconnected (`unnamed.DisconnectedStatus`).
 */
interface InternetStatus {
    /** The transport of the default network; Wi-Fi wins when a network reports several. */
    enum class NetworkTransportType {
        Wifi,
        Cellular,
        Ethernet,
        Other,
    }
}
