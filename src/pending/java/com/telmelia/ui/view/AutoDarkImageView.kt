/*
 * Shows an image tinted white in night mode and untinted otherwise. Night mode is decided once at
 * construction, from BaseActivity.isNightMode or else from the configuration's uiMode.
 * clearHighlight then restores that same tint instead of always clearing it.
 */
package com.telmelia.ui.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import app.core.ui.BaseActivity
import com.telmelia.MyApp

class AutoDarkImageView @JvmOverloads constructor
    (context: Context?, attrs: AttributeSet?) : HighlightImageView(context, attrs) {

    companion object {
        private val whiteColor = MyApp.instance!!.resources.getColor(android.R.color.white)
    }

    var nightMode = false

    init {
        val c = getContext()
        nightMode = if (c is BaseActivity) {
            c.isNightMode()
        } else {
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }

        if (nightMode) {
            setColorFilter(whiteColor)
        }
    }

    override fun clearHighlight() {
        if (nightMode) {
            setColorFilter(whiteColor)
        } else {
            clearColorFilter()
        }
    }
}
