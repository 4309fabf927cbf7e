/*
 * Exposes its link interaction listener as the field type and its styles as the arguments;
 * toString shows only the tag.
 */
package unnamed

data class ClickableLinkAnnotation(
    val tag: String,
    val styles: FieldArguments?,
    val linkInteractionListener: FieldType2?,
) : ResponseFieldSet() {
    override fun getFieldType(): FieldType2? {
        return this.linkInteractionListener
    }

    override fun getArguments(): FieldArguments? {
        return this.styles

    }

    override fun toString(): String = "LinkAnnotation.Clickable(tag=$tag)"
}
