/*
 * Works out, inside a composition, which user the task filter currently applies to. It collects
 * the user ids derived from the workspace state and the filter store's selected user as retained
 * state, both starting at null, then pairs the current id with a user object. An effect built by
 * TaskQueryFlows.resetFilterEffect is remembered and launched keyed on the id, so it restarts
 * whenever the id changes.
 */
package com.telmelia.featurev2.tasklist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;

import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker;
import com.telmelia.featurev2.tasklist.data.TaskQueryFlows;
import com.telmelia.featurev2.tasklist.data.TaskQueryOperation;
import com.telmelia.identity.workspace.WorkspaceManager;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.CollectAsStateRetainedKt;
import unnamed.CurrentTaskFilterUserState;

public final class CurrentTaskFilterUserStateProducer {
    public final WorkspaceManager workspace;
    public final TaskQueryOperation filterStore;

    public CurrentTaskFilterUserStateProducer(WorkspaceManager auth, TaskQueryOperation repo) {
        auth.getClass();
        this.workspace = auth;
        this.filterStore = repo;
    }

    public final CurrentTaskFilterUserState produce(Composer composer) {

        MutableStateFlow workspaceState = this.workspace.getCurrentWorkspaceState();

        State userIdState =
                CollectAsStateRetainedKt.collectAsStateRetained(
                        TaskQueryFlows.userIds(workspaceState),
                        null,
                        composer,
                        48);
        State selectedUserState =
                CollectAsStateRetainedKt.collectAsStateRetained(
                        this.filterStore.selectedUser,
                        null,
                        composer,
                        48);

        String userId = (String) userIdState.getValue();
        PhoneUserPicker.User user;

        // No id means no user. With an id but no selection, a placeholder User is made, e.g. id
        // "u1" gives User("u1", "", "", null).
        if (userId != null) {
            user = (PhoneUserPicker.User) selectedUserState.getValue();
            if (user == null) {
                user = new PhoneUserPicker.User(userId, "", "", null);
            }
        } else {
            user = null;
        }

        String effectKey = (String) userIdState.getValue();

        // The effect object is rebuilt only when the id state or this producer changes, or when
        // the slot is still empty; otherwise the cached one is reused.
        boolean changed = composer.changed(userIdState) | composer.changedInstance(this);
        Object effect = composer.rememberedValue();
        if (changed || effect == Composer.Companion.getEmpty()) {
            effect = TaskQueryFlows.resetFilterEffect(this, userIdState);
            composer.updateRememberedValue(effect);
        }
        // Keyed on the id's value, so a change from one id to another cancels the running effect
        // and starts it again.
        EffectsKt.LaunchedEffect(effectKey, (Function2) effect, composer, 0);

        return new CurrentTaskFilterUserState((String) userIdState.getValue(), user);
    }
}
