/*
 * Data class wrapping one LabeledOption so it can be used wherever a DateValue is expected.
 */
package unnamed

data class EditField(val field: LabeledOption) : DateValue
