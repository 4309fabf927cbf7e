/*
 * Continues a remote-config fetch once the installation-ID and auth-token tasks have finished. It
 * checks both, calls the backend with the ID, token, fetch time and custom attributes, and returns
 * the outcome as a Task. A result with status 0 passes through the config store on the store's
 * executor before completing on the fetcher's executor. Any other status completes at once with
 * the result.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class FetchContinuation implements TaskContinuation {
    public final RemoteConfigFetcher configManager;
    public final Task installationIdTask;
    public final Task authTokenTask;
    public final Date fetchTime;
    public final HashMap customAttributes;

    public FetchContinuation(RemoteConfigFetcher fetcher, UpdateTask updateTask, UpdateTask updateTask2, Date date, HashMap hashMap) {
        this.configManager = fetcher;
        this.installationIdTask = updateTask;
        this.authTokenTask = updateTask2;
        this.fetchTime = date;
        this.customAttributes = hashMap;
    }

    @Override // unnamed.TaskContinuation
    public final Object then(Task task) {
        RemoteConfigFetcher fetcher = this.configManager;
        Date date = this.fetchTime;
        HashMap hashMap = this.customAttributes;
        Task idTask = this.installationIdTask;
        // The ID task is checked before the token task, so when both fail only the ID failure is
        // reported, wrapped in a client exception.
        if (!idTask.o()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.j()));
        }
        Task tokenTask = this.authTokenTask;
        if (!tokenTask.o()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.j()));
        }
        // Both tasks passed their checks, so their values are cast to the ID string and an
        // InstallationToken.
        String installationId = (String) idTask.k();
        String authToken = ((InstallationToken) tokenTask.k()).token;
        try {
            FetchResult result = fetcher.fetchFromBackend(installationId, authToken, date, hashMap);
            if (result.status != 0) {
                return Tasks.forResult(result);
            }
            ConfigStore store = (ConfigStore) fetcher.configStore;
            FetchedConfig config = result.config;
            Executor executor = store.executor;
            return Tasks.call(executor, new ConfigCallable(1, store, config)).q(executor, new DispatchingCallback2(5, store, config)).q((Executor) fetcher.executor, new IdentityVerificationController(result, 12));
        } catch (FirebaseRemoteConfigException e) {
            return Tasks.forException(e);
        }
    }
}
