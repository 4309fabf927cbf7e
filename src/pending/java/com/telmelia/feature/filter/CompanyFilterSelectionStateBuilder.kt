/*
 * Builds a company filter state holding the query and one row per name, in the order of names,
 * with each row's checked flag derived from the included values and the excluded rows.
 */
package com.telmelia.feature.filter

import filtermodel.FilterValue
import filterui.CompanyFilterState
import filterui.CompanyRow
import rows.RowBuilder

internal class CompanyFilterSelectionStateBuilder(
    private val query: String,
    private val names: List<String>,
    private val includedItems: List<FilterValue>,
    private val excludedItems: List<CompanyRow>,
) {
    fun build(): CompanyFilterState =
        CompanyFilterState(
            query = query,
            rows =
                RowBuilder.toPersistentList(
                    names
                        .map { name ->
                            val isSelected =
                                includedItems.any { it.text == name }
                            val checked =
                                if (isSelected) {
                                    // An included name stays checked unless a row with its text is
                                    // unselected, but a selected row with its text still wins; for
                                    // example, rows [A unselected, A selected] give checked.
                                    excludedItems.none { it.text == name && !it.isSelected } ||
                                        excludedItems.any { it.text == name && it.isSelected }
                                } else {
                                    // A name that is not included is checked only when some row
                                    // with its text is selected.
                                    excludedItems.any { it.text == name && it.isSelected }
                                }
                            CompanyRow(
                                text = name,
                                isSelected = checked,
                            )
                        },
                ),
        )
}
