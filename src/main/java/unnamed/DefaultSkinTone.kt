package unnamed

/**
 * The emoji skin tone with no modifier (the plain yellow emoji); the default when none was chosen,
 * and what any unknown modifier falls back to.
 */
object DefaultSkinTone : SkinToneType("") {
    override fun toString(): String = "Default"
}
