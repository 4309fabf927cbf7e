/*
 * Wipes the app's local state step by step, starting with a nested database-clear use case whose
 * Failure is returned unchanged, stopping all later steps. After it, the Room adapter, token
 * repository, both preference DataStores, task repository and three injected callbacks run one
 * after another with no rollback. Any thrown error other than cancellation is logged and turned
 * into a Failure, so earlier steps stay done and later ones are skipped.
 */
package com.telmelia.domain.implementation.legacy

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.telmelia.data.implementation.repository.FirebaseTokenRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import unnamed.AppLogger
import unnamed.DataStorePair
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.RoomDataSourceAdapter
import unnamed.SuccessResult
import unnamed.TaskRepository
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Clears locally stored data and preferences, then runs the given callbacks in order.
 */
class ClearLocalDataUseCase(
    private val clearDatabaseUseCase: ClearDatabaseUseCase,
    private val clearDatabase: RoomDataSourceAdapter,
    private val firebaseTokenRepository: FirebaseTokenRepositoryImpl,
    private val primaryDataStore: DataStore<Preferences>,
    private val dataSecondaryStore: DataStorePair,
    private val taskRepository: TaskRepository,
    private val clearRecentSearches: suspend () -> Unit,
    private val clearPreferences: suspend () -> Unit,
    private val deleteConversationDrafts: suspend () -> Unit
) : UseCase<EmptySerializer, Unit> {
    
    override val name: String = "ClearLocalDataUseCase"
    
    override suspend fun onInvoke(context: UseCaseContext, params: EmptySerializer): UseCaseResult<Unit> {
        AppLogger.logInfo("ClearData: Started")
        
        return try {
            // Runs under the caller's service context, and its result alone decides whether any
            // other clearing happens.
            val clearDatabaseResult = clearDatabaseUseCase.invokeWithDefaults(EmptySerializer.INSTANCE, context.serviceContext)
            if (clearDatabaseResult is Failure) {
                AppLogger.logInfo("ClearData: Failure")
                return clearDatabaseResult
            }
            
            clearDatabase.delete(context.serviceContext)
            
            firebaseTokenRepository.saveToken(context.serviceContext)
            
            // The edit call suspends until the cleared preferences are written, so later steps see
            // an empty store.
            primaryDataStore.edit { preferences ->
                preferences.clear()
            }
            // The cast lets the pair's fallback store be cleared through the same Preferences
            // edit; with erased generics only the DataStore type is checked at runtime.
            @Suppress("UNCHECKED_CAST")
            (dataSecondaryStore.fallbackStore as DataStore<Preferences>).edit { preferences ->
                preferences.clear()
            }
            
            taskRepository.clear(context.serviceContext)
            
            // The callbacks run last in this fixed order, and one that throws skips those after
            // it.
            clearRecentSearches()
            
            clearPreferences()
            
            deleteConversationDrafts()
            
            AppLogger.logInfo("ClearData: Success")
            SuccessResult(Unit)
            
        } catch (error: Throwable) {
            when (error) {
                // Cancellation (timeouts included) is logged and propagated
                is CancellationException -> {
                    AppLogger.logWarningException(error)
                    // Rethrowing instead of returning Failure keeps the caller's coroutine
                    // cancelled rather than treated as an ordinary error.
                    throw error
                }
                else -> {
                    AppLogger.log(throwable = error, level = LogLevel.ERROR)
                    AppLogger.logInfo("ClearData: Failure")
                    
                    // A null message becomes an empty string, so Failure always gets non-null
                    // text.
                    Failure(error, error.message ?: "")
                }
            }
        }
    }
}
