/*
 * UseCaseParams keyed by a single template key. Equality and hashCode use only templateKey, so
 * equal keys make interchangeable params.
 */
package unnamed

class TemplateParams4(val templateKey: String) : UseCaseParams {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TemplateParams4) return false

		if (templateKey != other.templateKey) return false

		return true
	}

	override fun hashCode(): Int {
		return templateKey.hashCode()
	}

	override fun toString(): String = "Params(templateKey=$templateKey)"
}
