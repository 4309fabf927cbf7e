package unnamed

/**
 * A contact field as the fields tab lists it: its id, the key of the template it fills (null for a
 * field no template holds) and its label. Each kind of field is one implementation.
 */
sealed interface LabeledOption {
    val id: String

    val key: String?

    val label: String
}
