package com.telmelia.identity.workspace

import com.telmelia.logging.context.dbQuery
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import com.telmelia.identity.workspace.AuthTokens
import unnamed.Workspace

class WorkspaceManager(
    private val storage: WorkspaceStorage,
    onInit: suspend (WorkspaceManager) -> Unit
) {

    // Seeded synchronously with the stored current workspace.
    val _currentWorkspaceFlow = MutableStateFlow<Workspace?>(
        runBlocking { currentWorkspace() }
    )

    /**
     * Replay of one gives new collectors the last id; with DROP_OLDEST, emit never suspends and a
     * slow collector sees only the newest id.
     */
    private val workspaceEvents = MutableSharedFlow<String>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Runs after both flows above are initialized, since initializers run in declaration order, so
     * the hook may use them.
     */
    init {
        // Blocks construction until the init hook has completed.
        runBlocking { onInit(this@WorkspaceManager) }
    }

    suspend fun loadAuthTokens(workspaceId: String): AuthTokens? =
        dbQuery("WorkspaceManager_loadAuthTokens") {
            // Both tokens must be stored; if either is missing the result is null, never a partial
            // AuthTokens.
            if (storage.getRefreshToken(workspaceId) == null) {
                return@dbQuery null
            }

            AuthTokens(
                accessToken = storage.getAccessToken(workspaceId)
                    ?: return@dbQuery null,
                refreshToken = storage.getRefreshToken(workspaceId)
                    ?: return@dbQuery null
            )
        }

    suspend fun updateAuthTokens(
        workspaceId: String,
        authTokens: AuthTokens?,
        isCommitted: Boolean
    ) {
        dbQuery("WorkspaceManager_updateAuthTokens") {
            storage.saveTokens(
                workspaceId = workspaceId,
                refreshToken = authTokens?.refreshToken?.unwrap(),
                accessToken = authTokens?.accessToken?.unwrap()
            )
        }

        // Only committed changes notify observers of this workspace.
        if (isCommitted) {
            workspaceEvents.emit(workspaceId)
        }
    }


    suspend fun clearAuthTokens(
        workspaceId: String,
        isCommitted: Boolean
    ) {
        dbQuery("WorkspaceManager_clearAuthTokens") { storage.removeTokens(workspaceId) }

        if (isCommitted) {
            workspaceEvents.emit(workspaceId)
        }
    }

    suspend fun currentWorkspace(): Workspace? =
        dbQuery("WorkspaceManager_getCurrentWorkspace") {
            storage.getCurrentWorkspaceId()
                ?.let { getWorkspace(it) }
        }

    suspend fun getWorkspace(workspaceId: String): Workspace? =
        dbQuery("WorkspaceManager_getWorkspace") {
            storage.getWorkspace(workspaceId)
        }

    fun observeWorkspaceState(workspaceId: String): Flow<Workspace?> {
        // Prefers the in-memory current workspace when it matches the requested id.
        suspend fun createWorkspaceState(
            manager: WorkspaceManager,
            id: String,
            currentWorkspace: Workspace?,
        ): Workspace? =
            currentWorkspace?.takeIf { it.id == id }
                ?: manager.getWorkspace(id)

        // combine emits nothing until an event for this id arrives; after that, changes to the
        // current workspace also re-evaluate the state.
        return workspaceEvents
            .filter { it == workspaceId }
            .combine(_currentWorkspaceFlow) { eventWorkspaceId, currentWorkspace ->
                createWorkspaceState(this@WorkspaceManager, eventWorkspaceId, currentWorkspace)
            }
            .onStart {
                // Covers the gap before the first matching event, so collectors get a value at
                // once.
                emit(createWorkspaceState(this@WorkspaceManager, workspaceId, _currentWorkspaceFlow.value))
            }
            .distinctUntilChanged()
    }

    suspend fun saveWorkspace(
        workspace: Workspace,
        authTokens: AuthTokens?,
        isCurrent: Boolean
    ) {
        dbQuery("WorkspaceManager_saveWorkspace") {
            storage.saveAvailableWorkspace(workspace, isCurrent = isCurrent)

            authTokens?.let {
                // Not committed, so this save emits no workspace event.
                updateAuthTokens(
                    workspaceId = workspace.id,
                    authTokens = it,
                    isCommitted = false
                )
            }
        }
    }

    suspend fun removeWorkspace(workspaceId: String) {
        dbQuery("WorkspaceManager_removeWorkspace") { storage.removeWorkspace(workspaceId) }
    }

    suspend fun setCurrentWorkspace(workspaceId: String?) {
        dbQuery("WorkspaceManager_setCurrentWorkspace") {
            storage.setCurrentWorkspaceId(
                workspaceId = workspaceId,
            )
        }

        // A null id clears the in-memory current workspace; so does an id with no stored
        // workspace.
        _currentWorkspaceFlow.update { workspaceId?.let { getWorkspace(it) } }
    }
}
