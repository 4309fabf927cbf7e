package com.telmelia.feature.verification

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.stripe.identity.StripeIdentityActivity
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navigation.navigateToDeepLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase

/**
 * The link quo://account/verification (and the contact list's sampleapp://account/verification) opens the
 * verification sheet; its verify action starts
 * StripeIdentityActivity, which asks the billing server for a session and presents the (stand-in)
 * Stripe sheet with it; the sheet's result closes the activity. A KYC-attempts-exceeded refusal
 * is stored, and the sheet then offers the exceeded content. A turn of the screen while the session
 * is on its way asks for no second session.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class IdentityVerificationTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val requests get() = server.requests.filter { " /billing.service.example/" in it }.map { it.substringBefore(' ') }

    @After
    fun close() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun serve(status: Int, body: String) {
        server.answer("/billing.service.example/", status, body)
        // The flag is kept in the app's data store, which outlives a test.
        runBlocking { graph.billingRepository().localDataSource.saveKYCExceededAttempts(null, false) }
    }

    private fun nodes(sheet: IdentityVerificationBottomDialogFragment) =
        ((sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)

    private fun texts(sheet: IdentityVerificationBottomDialogFragment) =
        nodes(sheet).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Opens the sheet from MainActivity by [link] and taps its verify button; runs the activity it starts ([turn]ed once, if asked). */
    private fun verify(link: String = "quo://account/verification", turn: Boolean = false): StripeIdentityActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigateToDeepLink(Uri.parse(link), null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val sheet = host.childFragmentManager.fragments.filterIsInstance<IdentityVerificationBottomDialogFragment>().single()
        waitFor({ "not shown: ${texts(sheet)}" }) { application.getString(R.string.identity_verification_title) in texts(sheet) }
        nodes(sheet).first { it.config.getOrNull(SemanticsProperties.TestTag) == "verification_button" }
            .config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(application).nextStartedActivity
        assertEquals(StripeIdentityActivity::class.java.name, started.component!!.className)
        controller.destroy()
        return Robolectric.buildActivity(StripeIdentityActivity::class.java, started).setup().let { if (turn) it.recreate() else it }.get()
    }

    @Test
    fun theVerifyActionAsksForASessionAndPresentsTheSheet() {
        serve(200, """{"verificationId":"vs_1","key":{"id":"ek_1","secret":"ek_secret"}}""")
        val activity = verify()
        waitFor({ "no result: ${requests}" }) { activity.isFinishing }
        assertEquals(listOf("POST"), requests)
        assertEquals(application.getString(R.string.verification_cancelled_message), ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun exceededAttemptsAreStoredAndShown() {
        serve(400, """{"code":"KYC_EXCEEDED","message":"Too many attempts"}""")
        // The contact list's verification action opens the sheet by this link.
        val activity = verify("sampleapp://account/verification")
        waitFor({ "no result: ${requests}" }) { activity.isFinishing }
        assertEquals(application.getString(R.string.verification_attempts_exceeded_message), ShadowToast.getTextOfLatestToast())
        assertTrue(runBlocking { graph.billingRepository().localDataSource.observeKYCExceededAttempts().first() })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aTurnWhileTheSessionIsOnItsWayAsksForNoSecondSession() {
        val body = """{"verificationId":"vs_1","key":{"id":"ek_1","secret":"ek_secret"}}"""
        serve(200, body)
        // The server holds its answer until the screen has turned.
        val turned = CountDownLatch(1)
        server.answer("/billing.service.example/") { turned.await(60, TimeUnit.SECONDS); 200 to body }
        val activity = verify(turn = true)
        turned.countDown()
        waitFor({ "no result: ${requests}" }) { activity.isFinishing }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf("POST"), requests)
    }
}
