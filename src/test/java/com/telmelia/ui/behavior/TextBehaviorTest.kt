package com.telmelia.ui.behavior

import android.view.ContextThemeWrapper
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.appbar.AppBarLayout
import com.telmelia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The title follows the collapsing app bar from where it starts to its end position, and stops there. */
@RunWith(RobolectricTestRunner::class)
class TextBehaviorTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Openphone)

    @Test
    fun titleMovesWithTheAppBarAndStopsAtItsEnd() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.endScrolledY, "200px")
            .addAttribute(R.attr.endX, "0px")
            .addAttribute(R.attr.endY, "0px")
            .build()
        val behavior = TextBehavior(context, attrs)
        val parent = CoordinatorLayout(context)
        val title = View(context).apply { x = 100f; y = 400f }
        val appBar = AppBarLayout(context).apply { layout(0, 0, 100, 600) }

        appBar.y = -200f // half of the 400px scroll range
        behavior.onDependentViewChanged(parent, title, appBar)
        assertEquals(50f, title.x)
        assertEquals(200f, title.y)

        appBar.y = -500f // past the range: clamped at the end position
        behavior.onDependentViewChanged(parent, title, appBar)
        assertEquals(0f, title.x)
        assertEquals(0f, title.y)
    }
}
