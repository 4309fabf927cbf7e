/*
 * A private no-scope source provider that only holds one field template.
 */
package unnamed

private data class Empty(
  override val template: FieldTemplate,
) : ScopedSourceProvider.NoScope<FieldTemplate>
