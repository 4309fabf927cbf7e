package com.telmelia.models

/**
 * The commands a user can start from the message input ("/snippet", "/gif", "/contact", "/ai"),
 * in the order the command menu lists them.
 */
enum class InputCommandType {
    SNIPPET,
    GIF,
    CONTACT,
    AI,
}
