/*
 * Checks PermissionRequester both ways. A request whose permissions are all granted calls back at
 * once with GRANTED and starts nothing. A request with a missing permission starts
 * PermissionRequestActivity and holds the callback until that screen gets its answers. The results
 * then reach the callback in request order, and the screen finishes.
 */
package com.telmelia.feature.permissions

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Granted permissions are answered at once; when one is missing, the whole set is asked for on
 * PermissionRequestActivity, whose answers reach the waiting caller.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionRequesterTest {
    @Test
    fun missingPermissionIsAskedForOnTheRequestScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // RECORD_AUDIO is granted and CAMERA is not, so the second request has exactly one
        // permission missing.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val requester = PermissionRequester(app)

        var results: List<PermissionResult>? = null
        // The callback runs synchronously here, since results are already set on the next line.
        requester.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO)) { results = it }
        assertEquals(listOf(PermissionResult.State.GRANTED), results!!.map { it.state })
        assertNull(shadowOf(app).nextStartedActivity)

        results = null
        val asked = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // The whole set, including the already granted RECORD_AUDIO, is asked for, not only
        // CAMERA.
        requester.requestPermissions(asked) { results = it }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PermissionRequestActivity::class.java.name, intent.component?.className)
        // The callback must not run until the request screen answers.
        assertNull(results)

        val activity = Robolectric.buildActivity(PermissionRequestActivity::class.java, intent).setup().get()
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(asked, request.requestedPermissions)
        // Answers in the order asked: RECORD_AUDIO granted, CAMERA denied.
        activity.onRequestPermissionsResult(
            request.requestCode,
            request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED),
        )
        assertEquals(
            listOf(PermissionResult.State.GRANTED, PermissionResult.State.DENIED),
            results!!.map { it.state },
        )
        // After delivering the results, the request screen finishes itself.
        assertTrue(activity.isFinishing)
    }
}
