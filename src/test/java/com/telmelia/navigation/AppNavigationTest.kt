package com.telmelia.navigation

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.telmelia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The activity's graph opens on the onboarding screen, and quo://login leads back to it. */
@RunWith(RobolectricTestRunner::class)
class AppNavigationTest {
    @Test
    fun loginLinkOpensOnboarding() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        provider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        val graph = NavInflater(activity, provider).inflate(R.xml.app_navigation)

        assertEquals(R.id.onboardingFragment, graph.startDestinationId)
        val match = graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse("quo://login")).build())!!
        val destination = match.destination as FragmentNavigator.Destination
        assertEquals(R.id.onboardingFragment, destination.id)
        assertEquals("com.telmelia.feature.onboarding.OnboardingFragment", destination.className)
    }
}
