/*
 * Saves tokens so MainActivity starts signed in, launches it with an ACTION_VIEW tel: intent, and
 * polls the fragment tree until a keypad shows the number. The keypad is found by a depth-first
 * search through nested child fragment managers, because it sits in the main screen's tab and not
 * in the activity's own manager. Teardown destroys the activity, runs delayed main-looper work and
 * clears the tokens.
 */
package com.telmelia.feature.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.keypad.KeypadFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.FragmentKeypadBinding
import unnamed.RequestContext

/**
 * A tel: link: DeepLinkResolver turns it into the dialer's link, so MainActivity opens
 * the main screen's keypad tab with the number.
 */
@RunWith(RobolectricTestRunner::class)
class TelLinkTest {
    /**
     * Returns the first KeypadFragment with a view in this manager, or else recurses into each
     * fragment's child manager; a keypad without a view is skipped so requireView below does not
     * throw.
     */
    private fun FragmentManager.keypad(): KeypadFragment? =
        fragments.firstNotNullOfOrNull { f: Fragment -> (f as? KeypadFragment)?.takeIf { it.view != null } ?: f.childFragmentManager.keypad() }

    @Test
    fun aTelLinkOpensTheKeypadWithTheNumber() {
        val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        val context = RequestContext("TelLinkTest")
        runBlocking { graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1")) }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tel:+15551234567"))
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        try {
            val fragments = controller.get().supportFragmentManager
            // Reads the number field through the view binding; it is null while no keypad is
            // attached, which keeps waitFor polling.
            fun number() = fragments.keypad()?.let { FragmentKeypadBinding.bind(it.requireView()).numberEditText.text.toString() }
            // The raw tel: digits must come back formatted, with a space after the country code
            // and a dash in the local part.
            waitFor({ "keypad shows ${number()}" }) { number() == "+1 555-123-4567" }
        } finally {
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            runBlocking { graph.authenticationLocalDataSource().clear(context) }
        }
    }
}
