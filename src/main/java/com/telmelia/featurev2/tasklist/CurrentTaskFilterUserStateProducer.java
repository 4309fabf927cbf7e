package com.telmelia.featurev2.tasklist;

import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker$User;
import com.telmelia.featurev2.tasklist.data.TaskFilterRepository;
import com.telmelia.identity.workspace.WorkspaceRepository;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ComposerEmpty;
import unnamed.ComposeEffects;
import unnamed.CallActivityUtils;
import unnamed.ValueHolder;
import unnamed.CurrentTaskFilterUserState;
import unnamed.MutableStateHolder;
import unnamed.SwitchedFlow;
import unnamed.Composer2;

/**
 * Produces the current user id and the user to filter tasks by.
 */
public final class CurrentTaskFilterUserStateProducer {
    public final WorkspaceRepository workspace;
    public final TaskFilterRepository filterStore;

    public CurrentTaskFilterUserStateProducer(WorkspaceRepository auth, TaskFilterRepository repo) {
        // Only auth is null-checked; repo is stored as given.
        auth.getClass();
        this.workspace = auth;
        this.filterStore = repo;
    }

    public final CurrentTaskFilterUserState produce(Composer2 composer) {

        MutableStateFlow workspaceState = this.workspace.currentWorkspaceState;

        MutableStateHolder userIdState =
                CallActivityUtils.collectAsStateRetained(
                        new SwitchedFlow(workspaceState, 22),
                        null,
                        composer,
                        48);
        ValueHolder selectedUserState =
                CallActivityUtils.collectAsStateRetained(
                        this.filterStore.selectedUser,
                        null,
                        composer,
                        48);

        String userId = (String) userIdState.getValue();
        PhoneUserPicker$User user;

        // Without a user id the user is always null, even if a selection is stored.
        if (userId != null) {
            user = (PhoneUserPicker$User) selectedUserState.getValue();
            // With an id but no stored selection, a user is built from the id alone.
            if (user == null) {
                user = new PhoneUserPicker$User(userId, "", "", null);
            }
        } else {
            user = null;
        }

        String effectKey = (String) userIdState.getValue();

        // The effect lambda is rebuilt when the id state holder or this producer changes.
        boolean changed = composer.changed(userIdState) | composer.changedInstance(this);
        Object effect = composer.rememberedValue();
        if (changed || effect == ComposerEmpty.EMPTY) {
            effect = new CurrentTaskFilterUserStateProducer$produce$1$1(this, userIdState, null);
            composer.updateRememberedValue(effect);
        }
        // Keyed on the user id, so the effect restarts each time the id changes.
        ComposeEffects.rememberCoroutineOneKey(composer, effectKey, (Function2) effect);

        return new CurrentTaskFilterUserState((String) userIdState.getValue(), user);
    }
}
