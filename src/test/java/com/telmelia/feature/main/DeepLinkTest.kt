package com.telmelia.feature.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.RequestContext

/** A quo:// link handed to the running app opens the destination that declares it. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @Test
    fun aLinkOpensItsScreen() {
        val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        val context = RequestContext("DeepLinkTest")
        runBlocking { graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1")) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.mainFragment }
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("quo://contactSearch")))
            waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.contactSearchBottomSheetFragment }
        } finally {
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            runBlocking { graph.authenticationLocalDataSource().clear(context) }
        }
    }
}
