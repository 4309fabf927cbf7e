package qo

import environment.ApiEnvironment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.ApiEnvironmentLocalDataSource
import unnamed.RequestContext
import unnamed.ServiceContext

/**
 * The chosen backend environment over the environment store, which keeps its name; a name that is
 * none of [ApiEnvironment]'s (or none stored) reads as Production.
 */
class ApiEnvironmentRepository(val localDataSource: ApiEnvironmentLocalDataSource) {
    fun observeEnvironment(context: RequestContext): Flow<ApiEnvironment> =
        localDataSource.observeEnvironmentName(ServiceContext(ServiceContext.Operation.DBQuery, context.name))
            .map { name -> ApiEnvironment.entries.firstOrNull { it.name == name } ?: ApiEnvironment.Production }

    suspend fun setEnvironment(environment: ApiEnvironment, context: RequestContext) {
        localDataSource.setEnvironmentName(ServiceContext(ServiceContext.Operation.Action, context.name), environment.name)
    }
}
