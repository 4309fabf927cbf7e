package unnamed

/** A multi-select item's template (as KeyOptionsAdapter reads it): its key and its options, each a name and a color. */
data class MultiSelectTemplate2(
    @JvmField val key: String,
    @JvmField val options: List<ColorOption2>,
)
