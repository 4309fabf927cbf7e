/*
 * Compose content for the task list screen. It launches a coroutine effect keyed on the
 * showCreateTask value and then draws TaskListScreen from the given state. The effect block is
 * cached in the slot table and rebuilt only when the state changes, the fragment instance differs,
 * or the slot is empty.
 */
package com.telmelia.feature.home;

import com.telmelia.featurev2.tasklist.TaskListComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeEffects;
import unnamed.Composer2;
import unnamed.ComposerEmpty;
import unnamed.TaskListState3;

public final class HomeTaskListLambda implements Function2 {
    public final TaskListState3 taskListState;
    public final HomeFragment homeFragment;

    public HomeTaskListLambda(TaskListState3 taskListState, HomeFragment homeFragment) {
        this.taskListState = taskListState;
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        Composer2 composer = (Composer2) obj;
        // Here bit 1 is passed first. The second condition is false only when the low two bits
        // equal 2; for example, 2 skips and 3 runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            TaskListState3 taskListState = this.taskListState;
            Boolean bool = taskListState.showCreateTask;
            HomeFragment homeFragment = this.homeFragment;
            // The non-short-circuit | runs both checks even when the first is already true.
            boolean invalid = composer.changed(taskListState) | composer.changedInstance(homeFragment);
            Object rem = composer.rememberedValue();
            if (invalid || rem == ComposerEmpty.INSTANCE) {
                // The block captures the state and the fragment, with null as its third argument.
                rem = new HomeFragment$onCreateView$1$1$17$1$1$1$1(taskListState, homeFragment, null);
                composer.updateRememberedValue(rem);
            }
            // Re-runs the effect whenever the create-task flag changes
            ComposeEffects.rememberCoroutineOneKey(composer, bool, (Function2) rem);
            // Only the state is passed; the other parameters receive null and false along with the
            // two fixed int values.
            TaskListComponents.TaskListScreen(taskListState, null, null, null, false, composer, 0, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
