/*
 * Exercises WorkspaceManager over two suspend stores backed by SharedPreferences, one for
 * workspaces and one for secrets, built by a local factory so that a second manager reads the same
 * preference files as the first. The test saves a current workspace with tokens and reads it back
 * three ways: the direct getter, the state value and the per-id flow. It then clears the tokens
 * and builds a second manager over the same files, to show that the setup hook did not run a
 * second time.
 */
package com.telmelia.identity.workspace

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.russhwolf.settings.SharedPreferencesSettings
import com.russhwolf.settings.coroutines.toSuspendSettings
import com.telmelia.identity.workspace.crypto.EncryptedString
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AuthTokens
import unnamed.Workspace

/**
 * A workspace saved as current with tokens is the current one and its tokens load; once they are
 * cleared none load. The first-run setup runs once per store.
 */
@RunWith(RobolectricTestRunner::class)
class WorkspaceManagerTest {
    @Test
    fun savedWorkspaceIsCurrentAndSignedInUntilItsTokensAreCleared() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Each call wraps the same named preference files, so whatever the first manager wrote is
        // visible to the second.
        fun storage() = WorkspaceStorage(
            SharedPreferencesSettings(context.getSharedPreferences("workspaces", 0)).toSuspendSettings(),
            SharedPreferencesSettings(context.getSharedPreferences("workspace_secrets", 0)).toSuspendSettings(),
        )
        var setupRuns = 0
        // The trailing lambda is the first-run setup hook; counting its calls lets the end of the
        // test check it is not repeated for the same store.
        val manager = WorkspaceManager(storage()) { setupRuns++ }
        val workspace = Workspace("u1::o1", "u1", "o1", "Acme", null)

        manager.saveWorkspace(workspace, AuthTokens(EncryptedString("access"), EncryptedString("refresh")), isCurrent = true)

        assertEquals(workspace, manager.currentWorkspace())
        assertEquals(workspace, manager.currentWorkspaceState.value)
        assertEquals(workspace, manager.observeWorkspaceState(workspace.id).first())
        assertEquals(AuthTokens(EncryptedString("access"), EncryptedString("refresh")), manager.loadAuthTokens(workspace.id))

        // The isCommitted flag is passed as false; the only thing checked afterwards is that no
        // tokens load for the workspace.
        manager.clearAuthTokens(workspace.id, isCommitted = false)
        assertNull(manager.loadAuthTokens(workspace.id))

        // The new manager is discarded; building it over the same stored preferences is enough,
        // and setupRuns staying at 1 shows the hook did not run again.
        WorkspaceManager(storage()) { setupRuns++ }
        assertEquals(1, setupRuns)
    }
}
