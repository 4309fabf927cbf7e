/*
 * Bundles paging, a phone number and call filters as use-case parameters, printed by toString as
 * Params.
 */
package unnamed

internal data class PhoneNumberSearchParams(
    val pagingParams: PagingParams,
    val phoneNumber: PhoneNumberValue,
    val callFilters: CallFilters,
) : UseCaseParams {
    override fun toString(): String =
        "Params(pagingParams=$pagingParams, phoneNumber=$phoneNumber, callFilters=$callFilters)"
}
