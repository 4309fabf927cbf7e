package com.telmelia

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AccountEntity
import unnamed.AppLogger
import unnamed.InMemoryCache
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * The start-up runs through AppStartupInitializer: its Sift activity callbacks follow MainActivity,
 * and its third-party identification keeps the logger's user on the stored account.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartupInitializerTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()

    /** MainActivity is a BaseActivity: the Sift observer opens Sift, which saves its state when the activity pauses. */
    @Test
    fun siftFollowsMainActivity() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            controller.pause()
            val store = application.getSharedPreferences("siftscience", Context.MODE_PRIVATE)
            waitFor({ "Sift saved nothing" }) { store.all.isNotEmpty() }
        } finally {
            controller.stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** An account stored after the start becomes the logger's user (ThirdPartyIdentifierStarter's collector). */
    @Test
    fun loggerUserFollowsTheStoredAccount() {
        val graph = application.generatedComponent() as AppComponent
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(database)
        try {
            AppLogger.attributeSink.clear()
            runBlocking {
                graph.accountLocalDataSource().insertAccount(ServiceContext(ServiceContext.Operation.Action, "test"),
                    AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
            }
            waitFor({ "logger user: ${AppLogger.attributeSink["id"]}" }) { AppLogger.attributeSink["id"] == "u1" }
        } finally {
            AppLogger.attributeSink.clear()
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }
}
