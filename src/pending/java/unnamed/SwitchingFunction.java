/*
 * Packs many small lambdas into one Function1 whose integer kind, fixed at construction, picks the
 * branch that invoke runs. Kinds 0 to 14 forward the argument to static helpers of the Ktor client
 * library. The remaining kinds cast the argument, most of them null-check it, and return a fixed
 * or freshly built value, a field read from an indexed map entry, or empty preferences after a
 * corruption. Any kind outside 0 to 28 falls to the default branch.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.PreferencesFactory;

import com.stripe.android.identity.networking.Resource;
import com.stripe.android.identity.networking.SelfieUploadState;
import com.stripe.android.identity.networking.SingleSideDocumentUploadState;
import com.stripe.android.identity.networking.Status;
import com.stripe.android.identity.networking.models.CollectedDataParam;
import com.stripe.android.identity.networking.models.Requirement;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientJvmKt;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineFactory;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpPlainTextKt;
import io.ktor.client.plugins.HttpRedirectKt;
import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HttpUrlEncodedKt;
import io.ktor.http.URLBuilder;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

public final class SwitchingFunction implements Function1 {
    /**
     * Chooses the branch of invoke; since it is final and set once, a given instance always
     * behaves as the same single lambda.
     */
    public final int kind;

    public SwitchingFunction(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type it expects, so an argument of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 14 pass the argument straight to a library helper and return that
                // helper's result unchanged.
                return HttpClientConfig.h(obj);
            case 1:
                return HttpClientConfig.c((HttpClientEngineConfig) obj);
            case 2:
                return HttpClientConfig.a(obj);
            case 3:
                return HttpClientEngineFactory.a((HttpClientEngineConfig) obj);
            case 4:
                return HttpClientJvmKt.a((HttpClientConfig) obj);
            case 5:
                return HttpClientKt.a((HttpClientConfig) obj);
            case 6:
                return HttpClientPlugin.a(obj);
            case 7:
                return HttpPlainTextKt.a((ClientPluginBuilder) obj);
            case 8:
                return HttpRedirectKt.a((ClientPluginBuilder) obj);
            case 9:
                return HttpRequestKt.a((URLBuilder) obj);
            case 10:
                return HttpRequestKt.b((URLBuilder) obj);
            case 11:
                return HttpRequestLifecycleKt.c((ClientPluginBuilder) obj);
            case 12:
                return HttpRequestRetryKt.a((ClientPluginBuilder) obj);
            case 13:
                return HttpTimeoutKt.a((ClientPluginBuilder) obj);
            case 14:
                return HttpUrlEncodedKt.a((Pair) obj);
            // getClass() is called only so that a null argument throws NullPointerException; the
            // argument is otherwise ignored and the constant TRUE is returned.
            case 15:
                ((HttpRequestBuilder) obj).getClass();
                return Boolean.TRUE;
            // The incoming state is only null-checked, and a fresh default upload state replaces
            // it.
            case 16:
                ((SingleSideDocumentUploadState) obj).getClass();
                return new SingleSideDocumentUploadState();
            case 17:
                ((SelfieUploadState) obj).getClass();
                return new SelfieUploadState();
            case 18:
                ((Boolean) obj).getClass();
                return Boolean.TRUE;
            // Kinds 19 and 23 ignore the given resource and return a LOADING resource with no
            // data; kinds 20 and 21 return a SUCCESS resource carrying 0.
            case 19:
                ((Resource) obj).getClass();
                return new Resource(Status.LOADING, null, null, null);
            case 20:
                ((Resource) obj).getClass();
                return new Resource(Status.SUCCESS, 0, null, null);
            case 21:
                ((Resource) obj).getClass();
                return new Resource(Status.SUCCESS, 0, null, null);
            // The input is only null-checked; the result is a new CollectedDataParam built from
            // fixed arguments.
            case 22:
                ((CollectedDataParam) obj).getClass();
                return new CollectedDataParam(null, null, null, null, null, null, null, null, null, null, 1023);
            case 23:
                ((Resource) obj).getClass();
                return new Resource(Status.LOADING, null, null, null);
            // Unwraps three levels: IndexedValue to its Map.Entry, then to the EntryHolder stored
            // as the entry's value, and returns that holder's payload.
            case 24:
                IndexedValue indexedValue = (IndexedValue) obj;
                indexedValue.getClass();
                return ((EntryHolder) ((Map.Entry) indexedValue.getValue()).getValue()).payload;
            // Returns the position, boxed; for example, an IndexedValue at index 3 yields Integer
            // 3.
            case 25:
                IndexedValue indexedValue2 = (IndexedValue) obj;
                indexedValue2.getClass();
                return Integer.valueOf(indexedValue2.getIndex());
            // Passes the given param together with Requirement.IDDOCUMENTFRONT to the companion's
            // helper and returns its result.
            case 26:
                CollectedDataParam collectedDataParam = (CollectedDataParam) obj;
                CollectedDataParam.Companion companion = CollectedDataParam.Companion;
                Requirement requirement = Requirement.IDDOCUMENTFRONT;
                companion.getClass();
                return CollectedDataParam.Companion.a(collectedDataParam, requirement);
            // Returns a fresh upload state without reading the argument; the cast still rejects
            // non-null values of other types.
            case 27:
                SingleSideDocumentUploadState state = (SingleSideDocumentUploadState) obj;
                return new SingleSideDocumentUploadState();
            // Recovers from a corrupted preferences file: the exception is logged and an empty
            // Preferences is returned in place of the unreadable data.
            case 28:
                CorruptionException corruptionException = (CorruptionException) obj;
                corruptionException.getClass();
                NavConfig navConfig = AppLogger.config;
                AppLogger.logThrowable("identity_workspace file is corrupted, returning empty preferences.", corruptionException, null, 4);
                return PreferencesFactory.createEmpty();
            // Kinds outside 0 to 28 cast the argument to CanvasDrawer, which rejects other
            // non-null types, and return Unit.
            default:
                CanvasDrawer canvasDrawer = (CanvasDrawer) obj;
                return Unit.INSTANCE;
        }
    }
}
