/*
 * Runs ObserveShouldRequestReviewUseCase against a real feature-flag provider, a preferences store
 * in a temporary file and a clock that the test moves by hand. Each ask takes the first value of a
 * fresh flow. The store's review date is read after some asks to see where the window now starts.
 */
package unnamed

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import java.io.File
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * With the ask-for-review flag at its default (on, 14 days): a first run only stores the baseline,
 * the prompt is due once 14 days have passed (and the date moves to then), and not again right after.
 */
@RunWith(RobolectricTestRunner::class)
class ObserveShouldRequestReviewUseCaseTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The fake Clock reads this on every call, so adding to it moves the use case's time forward.
     */
    private var now = Instant.parse("2024-01-01T00:00:00Z")

    @Test
    fun asksOnlyOnceTheWindowHasPassed() = runBlocking {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val flags = FeatureStatusProviderImpl(application, "mobile-key", AppInfo(35, "device-id"))
        // Called before any flag is read. The expectations below follow the flag's default of 14
        // days.
        flags.setInitialized(false)
        // Preferences live in the TemporaryFolder, so every run starts with no stored review date.
        val store = CommunicationLocalDataSourceImpl(
            PreferenceDataStoreFactory.create { File(folder.root, "user.preferences_pb") },
            DatabaseProvider(ContextHolder(application), DatabaseClearer()),
        )
        val useCase = ObserveShouldRequestReviewUseCase(flags, store, object : Clock {
            override fun now(): Instant = now
        })
        val context = ServiceContext(ServiceContext.Operation.Flow, "test")
        // first() takes only the first emission, giving one decision per call.
        suspend fun ask() = useCase.createFlow(UseCaseContext(context)).first()

        assertFalse(ask())
        assertEquals(now, store.observeReviewShownDate(context).first())

        // 13 days after the baseline is still inside the 14-day window.
        now += 13.days
        assertFalse(ask())

        // After 14 days in total the prompt is due and the stored date moves to this moment, so
        // the next ask, at 0 days, is false.
        now += 1.days
        assertTrue(ask())
        assertEquals(now, store.observeReviewShownDate(context).first())
        assertFalse(ask())
    }
}
