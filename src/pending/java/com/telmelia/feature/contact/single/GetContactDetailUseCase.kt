/*
 * Builds a GetContactDetailUseCase that forwards each key and field set unchanged to
 * ContactRepository.getContactDetail.
 */
package com.telmelia.feature.contact.single

fun getContactDetailUseCase(
    repository: ContactRepository
): GetContactDetailUseCase = object : GetContactDetailUseCase {

    override suspend fun onInvoke(
        key: String?,
        fieldSet: FieldSet?
    ): DataLoadingResult<Contact> {
        return repository.getContactDetail(key, fieldSet)
    }
}
