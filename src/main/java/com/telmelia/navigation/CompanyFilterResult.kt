/*
 * Parcelable pop result carrying the company selection chosen in the filter.
 */
package com.telmelia.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyFilterResult(val selectedCompanies: List<String>) : ContactFilterResult
