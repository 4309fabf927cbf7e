package com.telmelia

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Starting the program runs the Application that the manifest names. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startsBaseApplication() {
        assertTrue(ApplicationProvider.getApplicationContext<android.content.Context>() is BaseApplication)
    }
}
