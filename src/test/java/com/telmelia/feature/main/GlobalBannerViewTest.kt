package com.telmelia.feature.main

import android.view.View
import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.OnCall
import unnamed.RoomId
import unnamed.StatusBannerState

/**
 * The banner shows the on-call section, with its text, while the state has a focused call, and
 * hides it again when the call is gone.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalBannerViewTest {
    @Test
    fun onCallSectionFollowsTheFocusedCall() = runBlocking {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setTheme(com.telmelia.R.style.Theme_Openphone)
        val banner = GlobalBannerView(activity, Robolectric.buildAttributeSet().build())
        val empty = StatusBannerState(null, null, null, null, null, null, null, null)
        val navController = NavController(activity)

        banner.observeState(activity.window, navController,
            empty.copy(onCallSection = OnCall(RoomId("room1"), "On a call", System.currentTimeMillis())))
        assertEquals(View.VISIBLE, banner.binding.onCallSection.visibility)
        assertEquals("On a call", banner.binding.onCallTitle.text.toString())

        banner.observeState(activity.window, navController, empty)
        assertEquals(View.GONE, banner.binding.onCallSection.visibility)
    }
}
