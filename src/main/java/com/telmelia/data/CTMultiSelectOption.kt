/*
 * Serializable option pairing a name with a color string, which it renders as an HTML font tag or
 * parses to an Android color int.
 */
package com.telmelia.data

import android.graphics.Color
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CTMultiSelectOption(
    val name: String,
    val color: String
) {
    
    fun getHtmlString(): String {
        return "<font color='$color'>$name</font>"
    }
    
    /**
     * Color.parseColor throws IllegalArgumentException when color is in a format it does not
     * accept.
     */
    fun parseColor(): Int {
        return Color.parseColor(color)
    }
    
}
