package com.telmelia.common.emoji

/**
 * The emoji skin-tone modifiers, lightest to darkest, with the plain (default) emoji first
 * (the preferences' skin-tone picker previews an emoji in each).
 */
enum class EmojiSkinTone(val unicode: String) {
    Default(""),
    Light("\uD83C\uDFFB"),
    MediumLight("\uD83C\uDFFC"),
    Medium("\uD83C\uDFFD"),
    MediumDark("\uD83C\uDFFE"),
    Dark("\uD83C\uDFFF"),
}
