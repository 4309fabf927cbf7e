/*
 * Use-case input that pairs a search phrase with the kind of contact-or-member search to run.
 */
package unnamed

import com.telmelia.domain.api.workspace.usecase.SearchContactsAndMembersUseCase.SearchType

data class ContactSearchParams(
    @JvmField
    val phrase: String,
    @JvmField
    val searchType: SearchType
) : UseCaseParams {
    override fun toString(): String = "Params(phrase=$phrase, searchType=$searchType)"
}
