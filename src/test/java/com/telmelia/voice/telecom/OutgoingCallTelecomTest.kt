/*
 * Calls placeCall on the voice observer process from the app graph, then follows the resulting
 * request into Robolectric's shadow TelecomManager. In manual mode the shadow only records the
 * request. The test inspects it and then allows it, which has Telecom ask the app's connection
 * service for a connection. That connection is looked up afterwards in the map
 * VoiceConnectionService keeps, then removed.
 */
package com.telmelia.voice.telecom

import android.Manifest
import android.content.Context
import android.telecom.Connection
import android.telecom.TelecomManager
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.endEarlierProcesses
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTelecomManager
import unnamed.ConnectOptionsParams
import unnamed.FromParticipant
import unnamed.ServiceContext
import unnamed.ToParticipant

/**
 * An outgoing call that the SDK has connected is placed through Telecom to its first
 * number, and the app's connection service dials it under the call's id.
 */
@RunWith(RobolectricTestRunner::class)
class OutgoingCallTelecomTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * endEarlierProcesses runs as soon as the graph is obtained, before the test body uses
     * anything from it.
     */
    private val graph = (application.generatedComponent() as AppComponent).also { endEarlierProcesses() }

    @Test
    fun outgoingCallDialsThroughTelecom() {
        // Self-managed Telecom calls need MANAGE_OWN_CALLS, so it is granted before the call is
        // placed.
        shadowOf(application).grantPermissions(Manifest.permission.MANAGE_OWN_CALLS)
        val telecom = shadowOf(application.getSystemService(Context.TELECOM_SERVICE) as TelecomManager)
        // In manual mode the shadow holds each outgoing request until the test allows it, so the
        // request can be checked before any connection exists.
        telecom.setCallRequestMode(ShadowTelecomManager.CallRequestMode.MANUAL)

        // What ConnectCallAction's PlaceOutgoingCall event asks of the observer.
        graph.voiceObserverProcess().placeCall(
            ServiceContext(ServiceContext.Operation.Action, "PlaceOutgoingCall"),
            "CA7",
            ConnectOptionsParams(FromParticipant("pn1", "+15551111", "u1", "me"),
                arrayListOf(ToParticipant("+15550100", "p1", null)), "room7"),
        )
        val request = telecom.lastOutgoingCall
        // The first ToParticipant's number, +15550100, becomes a tel URI with the plus sign
        // encoded as %2B.
        assertEquals("tel:%2B15550100", request.address.toString())

        // Allowing the request makes the connection service build the connection. The !! fails the
        // test if it returned none.
        val connection = telecom.allowOutgoingCall(request)!!
        assertTrue(connection is VoiceConnection)
        assertEquals(Connection.STATE_DIALING, connection.state)
        // Identity, not equality: the service must have registered this very connection under the
        // call's sid CA7.
        assertTrue(VoiceConnectionService.incomingConnections.getState("CA7") === connection)
        // The map belongs to VoiceConnectionService itself rather than to this test, so the entry
        // is removed by hand.
        VoiceConnectionService.incomingConnections.remove("CA7")
    }
}
