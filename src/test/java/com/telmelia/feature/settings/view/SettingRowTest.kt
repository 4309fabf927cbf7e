package com.telmelia.feature.settings.view

import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.telmelia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The settings rows inflate their layouts and take the label and icon from the SettingRow attributes. */
@RunWith(RobolectricTestRunner::class)
class SettingRowTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Openphone)
    private val attrs = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.settingRowPrimaryText, "Notifications")
        .addAttribute(R.attr.settingRowIcon, "@drawable/ic_setting_snippets")
        .build()

    @Test
    fun rowShowsLabelAndIcon() {
        val row = SettingRow(context, attrs)
        assertEquals("Notifications", row.binding.primaryText.text.toString())
        assertNotNull(row.binding.primaryText.compoundDrawables[0])
        assertNotNull(row.binding.secondaryText)
    }

    @Test
    fun switchRowTogglesItsSwitch() {
        val row = SettingRowSwitch(context, attrs)
        assertEquals("Notifications", row.binding.primaryText.text.toString())
        row.setChecked(true)
        assertEquals(true, row.binding.toggle.isChecked)
    }
}
