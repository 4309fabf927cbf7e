package com.telmelia.feature.contact

import com.telmelia.R

/**
 * The colours a contact's tag (and an avatar without a picture) can take, in the picker's order:
 * each with its colour resource and its name.
 */
enum class ContactBackgroundColor(val colorResId: Int, val nameRes: Int) {
    GREEN(R.color.contact_tag_green, R.string.contact_details_tag_color_green),
    RED(R.color.contact_tag_red, R.string.contact_details_tag_color_red),
    BLUE(R.color.contact_tag_blue, R.string.contact_details_tag_color_blue),
    ORANGE(R.color.contact_tag_orange, R.string.contact_details_tag_color_orange),
    SAND(R.color.contact_tag_sand, R.string.contact_details_tag_color_sand),
    TURQUOISE(R.color.contact_tag_turquoise, R.string.contact_details_tag_color_turquoise),
    MAUVE(R.color.contact_tag_mauve, R.string.contact_details_tag_color_mauve),
    PURPLE(R.color.contact_tag_purple, R.string.contact_details_tag_color_purple),
    SALMON(R.color.contact_tag_salmon, R.string.contact_details_tag_color_salmon),
    GRAY(R.color.contact_tag_gray, R.string.contact_details_tag_color_gray),
}
