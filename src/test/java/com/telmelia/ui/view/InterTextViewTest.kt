package com.telmelia.ui.view

import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import app.common.util.Fonts
import com.telmelia.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every text weight has a font resource, and a weight's typeface is loaded once and then shared. */
@RunWith(RobolectricTestRunner::class)
class InterTextViewTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Openphone)

    @Test
    fun everyWeightLoadsAndIsCached() {
        for (weight in Fonts.Weight.entries) {
            val typeface = InterTextView.load(context, weight)
            assertNotNull(typeface)
            assertSame(typeface, InterTextView.load(context, weight))
        }
        val view = InterTextView(context, null)
        view.textWeight = Fonts.Weight.Bold
        assertSame(InterTextView.load(context, Fonts.Weight.Bold), view.typeface)
    }
}
