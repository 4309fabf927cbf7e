/*
 * Builds Auth0 token-endpoint requests that trade a refresh token for new credentials. The
 * constructor wires a request factory from the options' networking client and a Gson-backed map
 * adapter for error bodies. It then adds an Auth0-Client header with the options' user agent to
 * the factory's shared headers. refreshToken puts client_id, refresh_token and grant_type
 * parameters on a request aimed at the domain's oauth/token path and returns that request to the
 * caller.
 */
package unnamed;

import com.auth0.android.request.internal.GsonAdapter$Companion$forMap$1;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import okhttp3.HttpUrl;

public final class Auth0TokenClient {

    public final BrowserOptions auth0;
    public final SectionStateHandler requestFactory;
    public final Gson gson;
    /**
     * Null unless set from outside; it is read on each refreshToken call and passed to the request
     * factory.
     */
    public DpopHeaders dpopContext;

    public Auth0TokenClient(BrowserOptions browserOptions) {
        browserOptions.getClass();
        NetworkingClient networkingClient = browserOptions.networkingClient;
        Gson gson = com.auth0.android.request.internal.b.a;
        gson.getClass();
        GsonAdapter$Companion$forMap$1 mapType = new GsonAdapter$Companion$forMap$1();
        MultiTypeWrapper mapAdapter = new MultiTypeWrapper(gson, mapType);
        MultiRoleHolder errorAdapter = new MultiRoleHolder(mapAdapter, 9);
        SectionStateHandler requestFactory = new SectionStateHandler(networkingClient, errorAdapter);
        this.auth0 = browserOptions;
        this.requestFactory = requestFactory;
        this.gson = gson;
        // The user agent is required: a null value fails the getClass check before the header is
        // stored.
        String userAgent = (String) browserOptions.userAgent.value;
        userAgent.getClass();
        ((Map) this.requestFactory.headers).put("Auth0-Client", userAgent);
    }

    public static com.auth0.android.request.internal.a refreshToken(Auth0TokenClient client, String refreshToken) {
        BrowserOptions auth0 = client.auth0;
        refreshToken.getClass();
        Map mutableMap = MapsKt.toMutableMap(new LinkedHashMap());
        String clientId = auth0.clientId;
        clientId.getClass();
        mutableMap.put("client_id", clientId);
        mutableMap.put("refresh_token", refreshToken);
        mutableMap.put("grant_type", "refresh_token");
        Map parameters = MapsKt.toMap(mutableMap);
        HttpUrl url = HttpUrl.Companion.get(auth0.domainUrl.toString()).newBuilder()
                .addPathSegment("oauth")
                .addPathSegment("token")
                .build();
        MultiTypeWrapper resultAdapter = new MultiTypeWrapper(client.gson);
        SectionStateHandler requestFactory = client.requestFactory;
        String urlString = url.toString();
        DpopHeaders dpopContext = client.dpopContext;
        requestFactory.getClass();
        urlString.getClass();
        // The error adapter built in the constructor is reused, so token errors are parsed the
        // same way as the factory's other errors.
        com.auth0.android.request.internal.a request = requestFactory.request(ThemeVariant.system, urlString, resultAdapter, (MultiRoleHolder) requestFactory.errorAdapter, dpopContext);
        request.a(parameters);
        return request;
    }
}
