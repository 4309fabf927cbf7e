/*
 * Feeds debounceOffline a scripted flow with a 200 ms window and collects everything it lets
 * through.
 */
package com.telmelia.common.android

import com.telmelia.common.InternetStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.DisconnectedStatus
import unnamed.OnlineStatus

/** The offline banner's input: a short drop between two networks never reaches it, a lasting one does. */
class InternetStatusDebounceTest {
    @Test
    fun shortDropIsSwallowedAndLastingDropPassesOn() {
        val wifi = OnlineStatus(InternetStatus.NetworkTransportType.Wifi)
        val statuses = flow<InternetStatus> {
            emit(wifi)
            emit(DisconnectedStatus)
            // The 20 ms gap before going back online is shorter than the 200 ms window, so this
            // drop never comes out.
            delay(20)
            emit(OnlineStatus(InternetStatus.NetworkTransportType.Wifi))
            emit(DisconnectedStatus)
            // Holding the flow open for 400 ms, longer than the window, lets this last drop pass
            // before the flow completes.
            delay(400)
        }

        val seen = runBlocking { debounceOffline(statuses, 200).toList() }

        // Only the first online status and the lasting drop come out.
        assertEquals(listOf(wifi, DisconnectedStatus), seen)
    }
}
