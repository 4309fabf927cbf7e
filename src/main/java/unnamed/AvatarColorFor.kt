package unnamed

import com.telmelia.feature.contact.ContactBackgroundColor

/**
 * Sums the character codes and keeps the last digit. "Al" gives 65 + 108 = 173, which selects
 * index 3. An empty name gives index 0. The same name always gets the same color.
 */
public fun colorFor(name: String): Int =
    ContactBackgroundColor.entries[name.sumOf { it.code } % 10].colorResId

/** The avatar colour of someone without a picture, by their id (colorFor). */
fun avatarColorFor(id: String): Int = colorFor(id)
