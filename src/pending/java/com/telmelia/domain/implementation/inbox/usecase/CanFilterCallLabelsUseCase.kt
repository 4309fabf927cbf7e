/*
 * Decides whether call labels can be used as a filter for one phone number: yes when the workspace
 * has the call labels capability, otherwise only when that number already has labels. The result
 * is always Success, and a failed capability check gives false rather than passing the failure on.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.domain.implementation.workspace.usecase.CheckHasCapabilityUseCase
import kotlinx.coroutines.flow.firstOrNull
import unnamed.CallLabelsCapability
import unnamed.Failure
import unnamed.LabelRepository
import unnamed.LabelsQuery
import unnamed.PhoneNumberId
import unnamed.RequestResult
import unnamed.Success
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.ValueBox

internal class CanFilterCallLabelsUseCase(
    private val workspaceUseCase: CheckHasCapabilityUseCase,
    private val labelRepository: LabelRepository,
) : UseCase<ValueBox<PhoneNumberId>, Boolean> {

    override val name = "CanFilterCallLabelsUseCase"

    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<PhoneNumberId>): RequestResult<Boolean> {
        val phoneNumberId = params.value.value
        // A failed capability check counts as "cannot create call labels".
        val canCreateCallLabels = when (val result = workspaceUseCase(ValueBox(CallLabelsCapability))) {
            is Failure -> false
            is Success -> result.value
        }
        return if (canCreateCallLabels) {
            Success(true)
        } else {
            // The label lookup uses an empty query string and reads just the first emission, so a
            // null or empty list gives false.
            val labels = labelRepository.observeLabels(LabelsQuery(phoneNumberId, ""), null).firstOrNull()
            Success(!labels.isNullOrEmpty())
        }
    }
}
