/*
 * Turns a do-not-disturb duration into an account repository call. Durations under one whole
 * minute disable do-not-disturb, and longer ones enable it for that duration. The repository
 * result is then mapped to a Unit success value.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl

import unnamed.DoNotDisturbParams
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.mapSuccess

internal class UpdateDoNotDisturbUseCase(
    private val repository: AccountRepositoryImpl,
) : UseCase<DoNotDisturbParams, Unit> {

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: DoNotDisturbParams,
    ): UseCaseResult<Unit> {
        val duration = params.duration
        val serviceContext = context.serviceContext

        return when {
            // inWholeMinutes truncates toward zero, so 59 seconds or minus 30 seconds gives 0 and
            // disables. 90 seconds gives 1 and enables with the full 90-second duration.
            duration.inWholeMinutes <= 0L -> {
                repository
                    .disableDoNotDisturb(
                        serviceContext
                    )
            }
            else -> {
                repository
                    .enableDoNotDisturb(
                        serviceContext,
                        duration,
                    )
            }
        }.mapSuccess {}
    }

    override val name: String
        get() = "UpdateDoNotDisturbUseCase"
}
