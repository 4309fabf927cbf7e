package unnamed

/** The medium-dark emoji skin tone (modifier U+1F3FE). */
object MediumDarkSkinTone : SkinToneType("\uD83C\uDFFE") {
    override fun toString(): String = "MediumDark"
}
