/*
 * Serializable emoji record that carries search keywords, a display name and one of eight fixed
 * categories.
 */
package com.telmelia.emoji

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Emoji(
    val keywords: List<String>,
    val char: String,
    val fitzpatrick_scale: Boolean,
    val category: Category,
    val name: String
): Comparable<Emoji> {

    /**
     * Ordering compares only char, by UTF-16 code units, and ignores name, keywords and category.
     */
    override fun compareTo(other: Emoji): Int = char.compareTo(other.char)

    enum class Category {
        activity,
        animals_and_nature,
        flags,
        food_and_drink,
        objects,
        people,
        symbols,
        travel_and_places
    }
}
