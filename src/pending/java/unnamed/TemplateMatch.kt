package unnamed

/**
 * Pairs a [template] with the [field] matched to it, and exposes that template as the
 * [ScopedSourceProvider.source].
 */
data class TemplateMatch2(
    val template: FieldTemplate2,
    val field: LabeledOption,
) : ScopedSourceProvider {

  /**
   * The source is always the template, never the matched field.
   */
  override val source: FieldTemplate2
    get() = template

  override fun toString(): String = "Matched(template=$template, field=$field)"
}
