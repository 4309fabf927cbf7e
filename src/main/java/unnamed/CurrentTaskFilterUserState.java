package unnamed;

import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker;

/**
 * Who a task list filters by: the signed-in user's id (empty while no workspace is open, an id no
 * task's assignee has) and that user (null without an id).
 */
public final class CurrentTaskFilterUserState {
    public final String userId;
    public final PhoneUserPicker.User user;

    public CurrentTaskFilterUserState(String userId, PhoneUserPicker.User user) {
        this.userId = userId != null ? userId : "";
        this.user = user;
    }
}
