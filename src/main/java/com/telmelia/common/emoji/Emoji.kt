package com.telmelia.common.emoji

/** The design system's emoji of empty states and prompts; written with the ones the build names. */
enum class Emoji {
    Sun,
    MagnifyingGlassTiltedLeft,
}
