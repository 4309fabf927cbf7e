/*
 * Drives GooglePlayServicesAvailabilityCheckUseCase with fixed availability codes and checks which
 * result each code becomes. Robolectric supplies the application context that the use case is
 * built with.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GooglePlayServicesAvailabilityCheckUseCaseTest {
    /**
     * A GoogleApiAvailability subclass answers every availability query with [code], so no real
     * device check runs. runBlocking calls the suspending onInvoke directly.
     */
    private fun check(code: Int): UseCaseResult<GooglePlayServicesAvailabilityUseCaseResult> {
        val availability = object : GoogleApiAvailability() {
            override fun isGooglePlayServicesAvailable(context: Context): Int = code
        }
        val useCase = GooglePlayServicesAvailabilityCheckUseCase(availability, ApplicationProvider.getApplicationContext())
        return runBlocking { useCase.onInvoke(UseCaseContext(ServiceContext(operation = ServiceContext.Operation.Flow, name = "test")), EmptySerializer.INSTANCE) }
    }

    @Test
    fun availableResolvableOrUnavailable() {
        // SUCCESS, a resolvable code (kept inside its result) and API_UNAVAILABLE each give a
        // SuccessResult, so missing Play services is an outcome, not a failed call.
        assertEquals(SuccessResult(GooglePlayServicesAvailable), check(ConnectionResult.SUCCESS))
        assertEquals(
            SuccessResult(GooglePlayServicesResolvableError(ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED)),
            check(ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED),
        )
        assertEquals(SuccessResult(GooglePlayServicesUnavailable), check(ConnectionResult.API_UNAVAILABLE))
    }
}
