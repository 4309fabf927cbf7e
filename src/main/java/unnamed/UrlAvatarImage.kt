/*
 * Avatar image described by one string value, held as given.
 */
package unnamed

data class UrlAvatarImage(val value: String) : AvatarImage
