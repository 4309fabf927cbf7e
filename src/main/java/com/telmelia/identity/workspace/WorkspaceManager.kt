package com.telmelia.identity.workspace

import com.russhwolf.settings.coroutines.SuspendSettings
import com.telmelia.identity.auth.workspaceId
import com.telmelia.logging.context.dbQuery
import kotlinx.coroutines.Dispatchers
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
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.AuthTokens
import unnamed.Workspace
import unnamed.workspaceKey

/**
 * Central manager responsible for handling multiple workspaces and their associated data.
 *
 * @param storage The storage being used to persist workspace data.
 * @param onInit Runs until the primary store has been marked as initialized.
 */
class WorkspaceManager(
    private val storage: WorkspaceStorage,
    onInit: suspend (WorkspaceManager) -> Unit
) {

    // Seeded synchronously with the stored current workspace.
    val _currentWorkspaceFlow = MutableStateFlow<Workspace?>(
        runBlocking { currentWorkspace() }
    )

    /** The current workspace as [setCurrentWorkspace] changes it ([_currentWorkspaceFlow]). */
    val currentWorkspaceState: MutableStateFlow<Workspace?>
        get() = _currentWorkspaceFlow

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
        runBlocking {
            dbQuery("WorkspaceManager_initialization") {
                // A failure is only logged, and the store stays unmarked, so `onInit` runs
                // again the next time a manager is constructed.
                runCatching {
                    if (!storage.primaryStore.isInitialized()) {
                        onInit(this@WorkspaceManager)
                        // Marking happens only after `onInit` returns, so a partial run is
                        // not recorded as done.
                        storage.primaryStore.markInitialized()
                    }
                }.onFailure { error ->
                    AppLogger.error("WorkspaceManager failed to initialize", error)
                }
            }
        }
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

    /**
     * Retrieves the current workspace, whose ID is kept in the primary persistent storage.
     */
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

    /**
     * Saves a workspace to the storage.
     *
     * @param workspace The workspace to save.
     *
     * @see updateAuthTokens
     */
    suspend fun saveWorkspace(
        workspace: Workspace,
        authTokens: AuthTokens?,
        isCurrent: Boolean
    ) {
        dbQuery("WorkspaceManager_saveWorkspace") {
            storage.saveAvailableWorkspace(workspace, isCurrent = isCurrent)

            authTokens?.let {
                // Not committed, so this save emits no workspace event.
                // The event emitted after the save covers the tokens too, so observers get one.
                updateAuthTokens(
                    workspaceId = workspace.id,
                    authTokens = it,
                    isCommitted = false
                )
            }
        }

        workspaceEvents.emit(workspace.id)
        if (isCurrent) {
            setCurrentWorkspace(workspace.id)
        }
    }

    /**
     * Removes a workspace from the storage.
     *
     * @param workspaceId The ID of the workspace to remove.
     *
     * @see saveWorkspace
     */
    suspend fun removeWorkspace(workspaceId: String) {
        // Read before the keys are deleted; afterwards `getWorkspace` would return null and
        // the current-workspace check below could never match.
        val current = currentWorkspace()
        dbQuery("WorkspaceManager_removeWorkspace") { storage.removeWorkspace(workspaceId) }

        workspaceEvents.emit(workspaceId)
        // The current pointer is cleared only when the removed workspace was the current one.
        if (current?.workspaceId == workspaceId) {
            setCurrentWorkspace(null)
        }
    }

    /**
     * Sets the current workspace ID in the primary persistent storage.
     *
     * @param workspaceId The ID of the workspace to set as current.
     */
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

/** The primary store's string under [key], or null when none is stored. */
private suspend fun SuspendSettings.getString(key: String): String? = getStringOrNull(key)

/** The storage itself, named `storage` in the helpers below as in the manager's members. */
private val WorkspaceStorage.storage: WorkspaceStorage
    get() = this

/** The stored ID of the current workspace, or null when none is current. */
private suspend fun WorkspaceStorage.getCurrentWorkspaceId(): String? =
    storage.primaryStore.getString("com.telmelia.identity.workspace.current")

/** Stores [workspaceId] as the current workspace's ID; a null ID removes the stored one. */
private suspend fun WorkspaceStorage.setCurrentWorkspaceId(workspaceId: String?) {
    withContext(Dispatchers.IO) {
        if (workspaceId == null) {
            storage.primaryStore.remove("com.telmelia.identity.workspace.current")
        } else {
            storage.primaryStore.putString("com.telmelia.identity.workspace.current", workspaceId)
        }
    }
}

/**
 * Retrieves a workspace from the [workspaceId] by combining values from the primary
 * persistent storage.
 */
private suspend fun WorkspaceStorage.getWorkspace(workspaceId: String): Workspace? = withContext(Dispatchers.IO) {
    val user = storage.primaryStore.getString(workspaceKey(workspaceId, "user"))
    val org = storage.primaryStore.getString(workspaceKey(workspaceId, "org"))
    // User and org are required; name and logo may be absent.
    if (user == null || org == null) return@withContext null
    val name = storage.primaryStore.getString(workspaceKey(workspaceId, "name"))
    val logo = storage.primaryStore.getString(workspaceKey(workspaceId, "logo"))

    Workspace(workspaceId, user, org, name, logo)
}

/**
 * Saves a workspace to the storage and adds it to the stored list of workspaces; with
 * [isCurrent] it also becomes the current workspace.
 */
private suspend fun WorkspaceStorage.saveAvailableWorkspace(workspace: Workspace, isCurrent: Boolean) {
    withContext(Dispatchers.IO) {
        val workspaceId = workspace.workspaceId

        storage.primaryStore.putString(workspaceKey(workspaceId, "user"), workspace.userId)
        storage.primaryStore.putString(workspaceKey(workspaceId, "org"), workspace.orgId)
        val name = workspace.name
        if (name != null) {
            storage.primaryStore.putString(workspaceKey(workspaceId, "name"), name)
        } else {
            storage.primaryStore.remove(workspaceKey(workspaceId, "name"))
        }
        val logoUrl = workspace.logoUrl
        if (logoUrl != null) {
            storage.primaryStore.putString(workspaceKey(workspaceId, "logo"), logoUrl)
        } else {
            storage.primaryStore.remove(workspaceKey(workspaceId, "logo"))
        }

        // The id list is stored as one string joined by "||". For example, "a||b" plus "c" is
        // saved as "a||b||c". Duplicates collapse in the set, and the string is written only
        // when the set changed.
        val allWorkspaces = storage.primaryStore.getString("com.telmelia.identity.workspace.workspaces")
            ?.split("||")?.toMutableSet() ?: mutableSetOf()
        if (allWorkspaces.add(workspaceId)) {
            storage.primaryStore.putString(
                "com.telmelia.identity.workspace.workspaces",
                allWorkspaces.joinToString("||")
            )
        }

        if (isCurrent) {
            setCurrentWorkspaceId(workspaceId)
        }
    }
}

/**
 * Removes a workspace, with its tokens, from the storage and from the stored list of workspaces.
 */
private suspend fun WorkspaceStorage.removeWorkspace(workspaceId: String) {
    withContext(Dispatchers.IO) {
        storage.primaryStore.remove(workspaceKey(workspaceId, "user"))
        storage.primaryStore.remove(workspaceKey(workspaceId, "org"))
        storage.primaryStore.remove(workspaceKey(workspaceId, "name"))
        storage.primaryStore.remove(workspaceKey(workspaceId, "logo"))
        storage.removeEncrypted(workspaceKey(workspaceId, "access_token"))
        storage.removeEncrypted(workspaceKey(workspaceId, "refresh_token"))

        val allWorkspaces = storage.primaryStore.getString("com.telmelia.identity.workspace.workspaces")
            ?.split("||")?.toMutableSet() ?: mutableSetOf()
        if (allWorkspaces.remove(workspaceId)) {
            storage.primaryStore.putString(
                "com.telmelia.identity.workspace.workspaces",
                allWorkspaces.joinToString("||")
            )
        }
    }
}

/** The workspace's stored access token, as kept in secure storage. */
private suspend fun WorkspaceStorage.getAccessToken(workspaceId: String) =
    storage.getEncryptedStringOrNull(workspaceKey(workspaceId, "access_token"))

/** The workspace's stored refresh token, as kept in secure storage. */
private suspend fun WorkspaceStorage.getRefreshToken(workspaceId: String) =
    storage.getEncryptedStringOrNull(workspaceKey(workspaceId, "refresh_token"))

/**
 * Stores the workspace's tokens in secure storage; a null token is removed.
 */
private suspend fun WorkspaceStorage.saveTokens(workspaceId: String, refreshToken: String?, accessToken: String?) {
    withContext(Dispatchers.IO) {
        if (accessToken != null) {
            storage.secureStore.putEncrypted(workspaceKey(workspaceId, "access_token"), accessToken)
        } else {
            storage.removeEncrypted(workspaceKey(workspaceId, "access_token"))
        }
        if (refreshToken != null) {
            storage.secureStore.putEncrypted(workspaceKey(workspaceId, "refresh_token"), refreshToken)
        } else {
            // A stale refresh token is removed so it is never paired with the new access
            // token.
            storage.removeEncrypted(workspaceKey(workspaceId, "refresh_token"))
        }
    }
}

/** Removes both of the workspace's tokens from secure storage. */
private suspend fun WorkspaceStorage.removeTokens(workspaceId: String) {
    withContext(Dispatchers.IO) {
        storage.removeEncrypted(workspaceKey(workspaceId, "access_token"))
        storage.removeEncrypted(workspaceKey(workspaceId, "refresh_token"))
    }
}
