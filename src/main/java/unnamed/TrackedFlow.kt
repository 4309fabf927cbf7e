@file:JvmName("CallDiagnosticsUiKt")

package unnamed

import com.telmelia.domain.api.usecase.flow.UseCase
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.flow.Flow

/**
 * Runs [useCase]'s flow for [params] under a child of [parent] (a new root when it is null) named
 * after the use case, tracked as a flow tagged use_case_performance.
 */
fun trackedFlow(useCase: UseCase, params: UseCaseParams, parent: ServiceContext?): Flow<*> =
    Performance.trackFlow(
        ServiceContext(
            operation = ServiceContext.Operation.Flow,
            name = useCase.useCaseName,
            parentContext = parent,
            logConfig = LogConfig(useCase.logLevel, setOf("use_case_performance"), mapOf("use_case_name" to useCase.useCaseName)),
        ),
    ) { context -> useCase.createFlow(UseCaseContext(context), params) }
