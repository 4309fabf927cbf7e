package com.telmelia.domain.implementation.trust.usecase

import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.trust.usecase.RegisterPushTokenUseCase.Success
import com.telmelia.domain.api.trust.usecase.UnregisterPushTokenUseCase.Failure as UnregisterFailure
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.EmptySerializer
import unnamed.FCMToken
import unnamed.Failure
import unnamed.LocalHostServer
import unnamed.RegisterPushTokenParams
import unnamed.ServiceContext
import unnamed.SuccessResult

/**
 * The graph's push token use cases: the FCM token is registered at the notifications service
 * (POST device/register, on the local server that the hosts point at) once: a token equal to the
 * registered one sends nothing, a refused one is not kept, and without a kept one nothing is
 * unregistered.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RegisterPushTokenUseCaseTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")
    private val tokens get() = graph.firebaseTokenRepository()

    /** The requests at the notifications service, as "METHOD /path body" under its base. */
    private val bodies get() = server.requests.filter { " /notifications.service.example/" in it }
        .map { it.replace("/notifications.service.example/v2/", "") }

    @After
    fun stop() = server.close()

    private fun answer(status: Int) = server.answer("/notifications.service.example/v2/device/", status, "")

    @Test
    fun registersANewTokenOnce() = runBlocking {
        tokens.saveToken(sc)
        answer(204)
        val register = graph.registerPushTokenUseCase()

        assertEquals(SuccessResult(Success.Registered), register.invokeWithDefaults(RegisterPushTokenParams(FCMToken("fcm-1")), sc))
        assertEquals(SuccessResult(Success.AlreadyRegistered), register.invokeWithDefaults(RegisterPushTokenParams(FCMToken("fcm-1")), sc))
        assertEquals(1, bodies.size)
        assertTrue(bodies[0], bodies[0].startsWith("POST device/register {\"token\":\"fcm-1\",") && "\"deviceType\":\"android\"" in bodies[0])
        assertEquals(FCMToken("fcm-1"), tokens.observeRegisteredToken(sc).first())
    }

    @Test
    fun aRefusedTokenIsNotKept() = runBlocking {
        tokens.saveToken(sc)
        answer(500)

        val result = graph.registerPushTokenUseCase().invokeWithDefaults(RegisterPushTokenParams(FCMToken("fcm-2")), sc)

        assertTrue(result.toString(), result is Failure)
        assertNull(tokens.observeRegisteredToken(sc).first())
        // Without a registered token nothing is unregistered.
        val unregister = graph.unregisterPushTokenUseCase().invokeWithDefaults(EmptySerializer.INSTANCE, sc)
        assertEquals(UnregisterFailure.NoTokenRegistered, (unregister as Failure).value)
        assertEquals(1, bodies.size)
    }
}
