package com.telmelia.feature.contact.single

import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.feature.main.MainActivity
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.MemberEntity
import unnamed.MemberPhoneNumberEntity
import unnamed.putTestDatabase

/**
 * Job 29 from the route the program opens for a member (AppDeepLinks.userDetails with the KMP flag off,
 * quo://contact/{id}?type=Member) in MainActivity: the contact screen shows the stored member's name,
 * numbers and email.
 */
@RunWith(RobolectricTestRunner::class)
class MemberProfileTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun theMemberRouteShowsTheMembersNameNumbersAndEmail() {
        runBlocking {
            database.memberDao().insert(listOf(MemberEntity("US7", "OR1", "member", null, "ann@example.com", "Ann", "Lee", null, null,
                null, null, "+14155550177", "DN7")), listOf(MemberPhoneNumberEntity("US7", "+14155550123")))
        }
        val activity = controller.value.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(Uri.parse(runBlocking { AppDeepLinks(graph.featureStatusProvider()).userDetails("US7") }))
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.childFragmentManager.fragments.filterIsInstance<ContactFragment>().single()

        val expected = listOf("Ann Lee", "+14155550123", "ann@example.com")
        var texts = emptyList<String>()
        val deadline = System.currentTimeMillis() + 60_000
        while (!texts.containsAll(expected) && System.currentTimeMillis() < deadline) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
            texts = ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }
        assertTrue(texts.toString(), texts.containsAll(expected))
    }
}
