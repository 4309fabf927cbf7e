package com.telmelia

import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.telmelia.di.ActivityComponentImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starting the program runs the Application that the manifest names, and that Application is the
 * root of the object graph: Hilt's managers build each activity's component from it.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startsBaseApplication() {
        assertTrue(ApplicationProvider.getApplicationContext<android.content.Context>() is BaseApplication)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        assertTrue(ActivityComponentManager(activity).generatedComponent() is ActivityComponentImpl)
    }
}
