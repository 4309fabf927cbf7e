package unnamed

import android.graphics.Color
import androidx.core.graphics.drawable.toBitmap
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The letter avatar a participant without a picture gets: a circle in its color, clear corners. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LetterAvatarDrawableTest {
    @Test
    fun drawsACircleInTheColor() {
        val context = ApplicationProvider.getApplicationContext<BaseApplication>()
        val bitmap = LetterAvatarDrawable(context, R.color.secondary_blue_default, "AB").toBitmap(42, 42)
        assertEquals(context.getColor(R.color.secondary_blue_default), bitmap.getPixel(21, 2))
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0))
    }
}
