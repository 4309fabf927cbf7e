package com.telmelia.common.emoji

/**
 * The emoji that the design system's empty states and prompts show (the members its callers in
 * the build use).
 */
enum class Emoji(val char: String) {
    Sun("\u2600\uFE0F"),
    MagnifyingGlassTiltedLeft("\uD83D\uDD0D"),
    GrinningFaceWithSmilingEyes("\uD83D\uDE04"),
    DisappointedFace("\uD83D\uDE1E"),
    WavingHand("\uD83D\uDC4B"),
    BellWithCancellation("\uD83D\uDD15"),
    ;

    /** The emoji's text (the name the skin-tone helpers read). */
    val unicode: String get() = char
}
