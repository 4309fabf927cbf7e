package com.telmelia.identity.workspace

import com.telmelia.logging.context.dbQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.AuthTokens
import unnamed.Authenticated
import unnamed.UnloadedWorkspaceState
import unnamed.Workspace
import unnamed.WorkspaceState
import unnamed.workspaceKey

/**
 * Central manager responsible for handling multiple workspaces and their associated data.
 *
 * @param storage The storage being used to persist workspace data.
 * @param initializer Runs until the primary store has been marked as initialized.
 */
@Suppress("MemberVisibilityCanBePrivate")
public class WorkspaceManager(
    private val storage: WorkspaceStorage,
    initializer: suspend WorkspaceManager.() -> Unit,
) {

    /**
     * This initializer runs before the init block, so the starting value is read from storage
     * before `initializer` has run on a fresh store.
     */
    val currentWorkspaceState = MutableStateFlow(runBlocking { currentWorkspace() })
    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped, and `emit`
     * suspends until every current collector has taken it.
     */
    private val workspaceEvents = MutableSharedFlow<String>()

    init {
        runBlocking {
            dbQuery("WorkspaceManager_initialization") {
                // A failure is only logged, and the store stays unmarked, so `initializer` runs
                // again the next time a manager is constructed.
                runCatching {
                    if (!storage.primaryStore.isInitialized()) {
                        initializer(this@WorkspaceManager)
                        // Marking happens only after `initializer` returns, so a partial run is
                        // not recorded as done.
                        storage.primaryStore.markInitialized()
                    }
                }.onFailure { error ->
                    AppLogger.error("WorkspaceManager failed to initialize", error)
                }
            }
        }
    }

    /**
     * Retrieves the current workspace, whose ID is kept in the primary persistent storage.
     */
    public suspend fun currentWorkspace(): Workspace? = withContext(Dispatchers.IO) {
        val ret = storage.primaryStore.getStringOrNull("com.telmelia.identity.workspace.current")
            ?: return@withContext null

        val current = getWorkspace(ret)

        if (current == null) {
            AppLogger.error("currentWorkspace: current id present but workspace not loadable", null) {
                put("workspaceId", ret)
            }
        }

        current
    }

    /**
     * Retrieves a workspace from the [workspaceId] by combining values from the primary
     * persistent storage.
     */
    public suspend fun getWorkspace(workspaceId: String): Workspace? = withContext(Dispatchers.IO) {
        val user = storage.primaryStore.getStringOrNull(workspaceKey(workspaceId, "user"))
        val org = storage.primaryStore.getStringOrNull(workspaceKey(workspaceId, "org"))
        // User and org are required; name and logo may be absent.
        if (user == null || org == null) return@withContext null
        val name = storage.primaryStore.getStringOrNull(workspaceKey(workspaceId, "name"))
        val logo = storage.primaryStore.getStringOrNull(workspaceKey(workspaceId, "logo"))

        Workspace(workspaceId, user, org, name, logo)
    }

    /**
     * Retrieves authentication tokens for a specific workspace from secure storage.
     *
     * @param workspaceId the workspace identifier
     * @return AuthTokens object containing access and refresh tokens, or null if no access token is found
     */
    public suspend fun loadAuthTokens(workspaceId: String): AuthTokens? = withContext(Dispatchers.IO) {
        // A stored refresh token alone does not count; without an access token the result is null.
        val access = storage.getEncryptedStringOrNull(workspaceKey(workspaceId, "access_token"))
            ?: return@withContext null
        val refresh = storage.getEncryptedStringOrNull(workspaceKey(workspaceId, "refresh_token"))

        AuthTokens(access, refresh)
    }

    /**
     * Sets the current workspace ID in the primary persistent storage.
     *
     * @param workspaceId The ID of the workspace to set as current.
     */
    public suspend fun setCurrentWorkspace(workspaceId: String?) {
        withContext(Dispatchers.IO) {
            if (workspaceId == null) {
                storage.primaryStore.remove("com.telmelia.identity.workspace.current")
            } else {
                storage.primaryStore.putString("com.telmelia.identity.workspace.current", workspaceId)
            }
        }
        // The flow is updated after the write and re-reads the workspace, so an id whose user or
        // org is missing becomes null.
        currentWorkspaceState.value = workspaceId?.let { getWorkspace(it) }
    }

    /**
     * Saves a workspace to the storage.
     *
     * @param workspace The workspace to save.
     *
     * @see updateAuthTokens
     */
    public suspend fun saveWorkspace(
        workspace: Workspace,
        tokens: AuthTokens? = null,
        setCurrent: Boolean
    ) {
        withContext(Dispatchers.IO) {
            val workspaceId = workspace.id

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
            val allWorkspaces = storage.primaryStore.getStringOrNull("com.telmelia.identity.workspace.workspaces")
                ?.split("||")?.toMutableSet() ?: mutableSetOf()
            if (allWorkspaces.add(workspaceId)) {
                storage.primaryStore.putString(
                    "com.telmelia.identity.workspace.workspaces",
                    allWorkspaces.joinToString("||")
                )
            }

            // `notify` is false because the event emitted next already covers this change, so
            // observers get one event.
            if (tokens != null) updateAuthTokens(workspaceId, tokens, false)
            workspaceEvents.emit(workspaceId)
            if (setCurrent) {
                setCurrentWorkspace(workspaceId)
            }
        }
    }

    /**
     * Removes a workspace from the storage.
     *
     * @param workspaceId The ID of the workspace to remove.
     *
     * @see saveWorkspace
     */
    public suspend fun removeWorkspace(workspaceId: String) {
        withContext(Dispatchers.IO) {
            // Read before the keys are deleted; afterwards `getWorkspace` would return null and
            // the current-workspace check below could never match.
            val current = currentWorkspace()
            storage.primaryStore.remove(workspaceKey(workspaceId, "user"))
            storage.primaryStore.remove(workspaceKey(workspaceId, "org"))
            storage.primaryStore.remove(workspaceKey(workspaceId, "name"))
            storage.primaryStore.remove(workspaceKey(workspaceId, "logo"))
            storage.removeEncrypted(workspaceKey(workspaceId, "access_token"))
            storage.removeEncrypted(workspaceKey(workspaceId, "refresh_token"))

            val allWorkspaces = storage.primaryStore.getStringOrNull("com.telmelia.identity.workspace.workspaces")
                ?.split("||")?.toMutableSet() ?: mutableSetOf()
            if (allWorkspaces.remove(workspaceId)) {
                storage.primaryStore.putString(
                    "com.telmelia.identity.workspace.workspaces",
                    allWorkspaces.joinToString("||")
                )
            }

            workspaceEvents.emit(workspaceId)
            // The current pointer is cleared only when the removed workspace was the current one.
            if (current?.id == workspaceId) {
                setCurrentWorkspace(null)
            }
        }
    }

    public suspend fun updateAuthTokens(workspaceId: String, tokens: AuthTokens, notify: Boolean) {
        withContext(Dispatchers.IO) {
            storage.secureStore.putEncrypted(workspaceKey(workspaceId, "access_token"), tokens.accessToken.unwrap())
            val refreshToken = tokens.refreshToken
            if (refreshToken != null) {
                storage.secureStore.putEncrypted(workspaceKey(workspaceId, "refresh_token"), refreshToken.unwrap())
            } else {
                // A stale refresh token is removed so it is never paired with the new access
                // token.
                storage.removeEncrypted(workspaceKey(workspaceId, "refresh_token"))
            }
        }
        if (notify) workspaceEvents.emit(workspaceId)
    }

    public suspend fun clearAuthTokens(workspaceId: String, notify: Boolean) {
        withContext(Dispatchers.IO) {
            storage.removeEncrypted(workspaceKey(workspaceId, "access_token"))
            storage.removeEncrypted(workspaceKey(workspaceId, "refresh_token"))
        }
        if (notify) workspaceEvents.emit(workspaceId)
    }

    /**
     * `combine` emits nothing until both sources have a value, and `workspaceEvents` stays silent
     * until a save, remove or notifying token change, so `onStart` supplies the first state. After
     * one event, a change of current workspace re-emits using that last matching id.
     */
    public fun observeWorkspaceState(workspaceId: String): Flow<WorkspaceState?> =
        combine(workspaceEvents.filter { it == workspaceId }, currentWorkspaceState) { changedId, current ->
            createWorkspaceState(current, changedId)
        }.onStart {
            emit(createWorkspaceState(currentWorkspaceState.value, workspaceId))
        }

    /**
     * Returns null once the workspace's user or org keys are gone, so observers of a removed
     * workspace receive null.
     */
    private suspend fun createWorkspaceState(currentWorkspace: Workspace?, workspaceId: String): WorkspaceState? {
        val workspace = getWorkspace(workspaceId)
            ?: return null

        val isCurrent = currentWorkspace?.id == workspace.id

        // A workspace without an access token is reported as `UnloadedWorkspaceState`.
        val signedIn = loadAuthTokens(workspace.id)
            ?.let { Authenticated(it) }
            ?: UnloadedWorkspaceState

        return WorkspaceState(workspace, isCurrent, signedIn)
    }
}
