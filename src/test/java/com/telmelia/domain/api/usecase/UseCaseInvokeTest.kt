package com.telmelia.domain.api.usecase

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

@RunWith(RobolectricTestRunner::class)
class UseCaseInvokeTest {
    private class Divide : UseCase<Int, Int> {
        override val name = "Divide"
        var seenContext: ServiceContext? = null

        override suspend fun onInvoke(context: UseCaseContext, params: Int): UseCaseResult<Int> {
            seenContext = context.serviceContext
            return SuccessResult(100 / params)
        }
    }

    @Test
    fun runsInAChildContextAndTurnsAThrowIntoAFailure() = runBlocking {
        val useCase = Divide()
        val parent = ServiceContext(ServiceContext.Operation.Screen, "Screen")

        assertEquals(SuccessResult(25), useCase.invokeWithDefaults(4, parent))
        assertEquals("Divide", useCase.seenContext?.name)
        assertEquals(parent, useCase.seenContext?.parentContext)

        val failed = useCase.invokeWithDefaults(0)
        assertTrue(failed is Failure && failed.throwable is ArithmeticException)
    }
}
