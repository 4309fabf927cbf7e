/*
 * Renames the account's organization. It takes the first list the local data source emits, picks
 * the first organization in that list, and saves a copy that carries the new name. When no
 * organization is found it returns a Failure and saves nothing.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import kotlinx.coroutines.flow.firstOrNull
import unnamed.Failure
import unnamed.NamedValue4
import unnamed.UseCaseResult
import unnamed.mapSuccess
import unnamed.UseCase
import unnamed.UseCaseContext

class UpdateOrganizationUseCase(
    private val organizationRepository: AccountRepositoryImpl
) : UseCase<NamedValue4, Unit> {
    override val name: String
        get() = "UpdateOrganizationUseCase"

    override suspend fun onInvoke(context: UseCaseContext, params: NamedValue4): UseCaseResult<Unit> {
        // firstOrNull waits for only one emission and gives null if the flow ends empty. orEmpty
        // turns that null into an empty list, so the null check below handles both cases.
        return organizationRepository.localDataSource.observeOrganizations(context.serviceContext).firstOrNull().let { organizations ->
            val organization = organizations.orEmpty().firstOrNull()

            if (organization == null) {
                Failure(message = "Organization not found")
            } else {
                // Only the name changes; copy keeps every other field. mapSuccess turns the save
                // result's value into Unit.
                organizationRepository.saveOrganization(
                    accountId = context.serviceContext,
                    organization = organization.copy(name = params.name)
                ).mapSuccess {
                    Unit
                }
            }
        }
    }
}
