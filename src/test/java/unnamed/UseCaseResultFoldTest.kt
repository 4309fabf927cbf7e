package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class UseCaseResultFoldTest {
    @Test
    fun foldTakesTheSuccessValueOrTheFailureMessage() {
        val success: UseCaseResult<Int> = SuccessResult(3)
        val failure: UseCaseResult<Int> = Failure(message = "no token")

        assertEquals("3", success.fold(onSuccess = { it.toString() }, onFailure = { it.message }))
        assertEquals("no token", failure.fold(onSuccess = { it.toString() }, onFailure = { it.message }))
    }
}
