package com.telmelia.common.emoji

/**
 * The emoji that the design system's empty states show (written: the set stands nowhere in the
 * tree; only the member its callers in the build use).
 */
enum class Emoji(val char: String) {
    MagnifyingGlassTiltedLeft("\uD83D\uDD0D"),
}
