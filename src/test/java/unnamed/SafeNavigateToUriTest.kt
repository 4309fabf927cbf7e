package unnamed

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A deep link the controller cannot navigate to is logged, not thrown at the caller. */
@RunWith(RobolectricTestRunner::class)
class SafeNavigateToUriTest {
    @Test
    fun failedNavigationDoesNotReachTheCaller() {
        val navController = NavController(ApplicationProvider.getApplicationContext<Context>())
        val uri = Uri.parse("quo://account/verification")
        // Without a graph, plain navigate throws; the safe form swallows it.
        assertThrows(IllegalArgumentException::class.java) { navController.navigate(uri) }
        navController.safeNavigateToUri(uri)
        safeNavigateToUri(navController, uri, null)
    }
}
