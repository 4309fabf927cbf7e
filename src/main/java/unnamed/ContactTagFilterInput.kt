package unnamed

import com.telmelia.graphql.api.type.ContactFilterOperator

class ContactTagFilterInput(
  val templateKey: String,
  @JvmField
  val values: List<String?>,
) {
  /**
   * Equality checks only templateKey and values; the operator is fixed, so equal instances still
   * get equal hash codes.
   */
  override fun equals(other: Any?): Boolean =
    this === other ||
        (other is ContactTagFilterInput &&
            this.templateKey == other.templateKey &&
            this.values == other.values)

  // The operator is always IS_ONE_OF, so it only takes part in hashCode and toString.
  override fun hashCode(): Int =
    (templateKey.hashCode() * 31 + values.hashCode()) * 31 + ContactFilterOperator.IS_ONE_OF.hashCode()

  override fun toString(): String =
    "ContactTagFilterInput(templateKey=$templateKey, values=$values, operator=${ContactFilterOperator.IS_ONE_OF})"
}
