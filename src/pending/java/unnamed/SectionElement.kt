/*
 * Groups form fields under one identifier. fieldValuesFlow is rebuilt on every read: it combines
 * each field's value flow and flattens their lists in field order, and it also passes a lambda
 * that flattens each flow's current value. With no fields, an empty list is used instead of
 * combine.
 */
package unnamed

import com.stripe.android.uicore.elements.FormFieldId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

data class SectionElement(
    val identifier: FormFieldId,
    val fields: List<FormElement>,
    val controller: SectionStateHandler,
) {

    init {
        // The result is not used.
        fields.any { it.isHidden }
    }

    val fieldValuesFlow: com.stripe.android.uicore.utils.a
        get() {
            val fieldValueFlows = fields.map { element -> element.valuesFlow }
            val flow: Flow<List<Any?>> = if (fieldValueFlows.isEmpty()) {
                com.stripe.android.uicore.utils.b.e(emptyList<List<Any?>>().flatten())
            } else {
                combine(fieldValueFlows) { values -> values.toList().flatten() }
            }
            return com.stripe.android.uicore.utils.a(flow) {
                fieldValueFlows.map { it.value }.flatten()
            }
        }
}
