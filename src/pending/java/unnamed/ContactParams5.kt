/*
 * Use-case parameters that identify a single contact by its id.
 */
package unnamed

data class Params(
    val contactId: String,
) : UseCaseParams
