/*
 * Signs a user in with a Google token, an emailed code or an email and password through the login
 * API. It also asks for a code and checks whether an email exists, passing those answers on
 * without storing them. A sign-in answer that carries both an access token and an id token is
 * stored as the session, keyed by the user id read from the id token, and then the signed-in
 * workspace is saved in the background. Every request runs as a blocking Retrofit call on the IO
 * dispatcher. An IOException becomes an ApiFailure holding the exception, and a non-2xx answer
 * becomes one holding the HTTP code and the error body when that parses as ErrorCode.
 */
package com.telmelia.data.implementation.repository

import auth.AuthSessionEntity
import android.content.Context
import auth.AuthenticationRepository
import com.telmelia.di.kotlininject.saveSignedInWorkspace
import com.telmelia.identity.workspace.WorkspaceManager
import kotlinx.coroutines.launch
import unnamed.AccountLocalDataSource
import unnamed.SupervisorCoroutineScope
import com.telmelia.network.AuthService
import com.telmelia.network.LoginApiService
import com.telmelia.network.api.model.request.auth.SendCodeRequest
import com.telmelia.network.data.LoginCode
import com.telmelia.network.data.LoginEmail
import com.telmelia.network.data.VerifyCode
import retrofit2.Call
import com.telmelia.network.data.AuthResponse
import com.telmelia.network.data.SocialLoginRequest
import com.telmelia.storage.android.datasource.AuthenticationLocalDataSourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.json.JSONObject
import result.ApiFailure
import result.ApiResult
import result.ApiSuccess
import retrofit2.HttpException
import unnamed.ErrorCode
import unnamed.RequestContext
import java.io.IOException
import java.util.Base64

/**
 * Signs in through the account service's login API and keeps the tokens it hands back in the auth
 * DataStore, where the sign-in state is read from.
 */
class AuthenticationRepositoryImpl(
    private val loginApiService: LoginApiService,
    private val authenticationLocalDataSource: AuthenticationLocalDataSourceImpl,
    private val authService: AuthService,
    private val accountDataSource: AccountLocalDataSource,
    private val context: Context,
    private val workspaceManager: () -> WorkspaceManager,
) : AuthenticationRepository {

    /**
     * The stored session's workspace: saved once the account sync has stored the account and its
     * organization (saveSignedInWorkspace), so that a logout finds it current.
     */
    private fun saveWorkspaceOnceSynced() {
        // The launch does not wait, so the sign-in returns before the workspace is saved. The
        // workspaceManager provider is only called once the coroutine runs.
        SupervisorCoroutineScope.launch { saveSignedInWorkspace(accountDataSource, context, workspaceManager()) }
    }

    /**
     * This method does its own request instead of going through execute. As a result, a 2xx answer
     * with no body fails here as "failed with HTTP 200", whereas through execute and saveSession
     * it would fail as "returned no tokens".
     */
    override suspend fun loginWithGoogle(
        context: RequestContext,
        jwtToken: String,
        connection: String,
    ): ApiResult<AuthResponse> {
        val response = try {
            // execute() blocks the thread, so it is moved to Dispatchers.IO. Only an IOException
            // is turned into a failure; any other throwable reaches the caller.
            withContext(Dispatchers.IO) {
                loginApiService.loginSocial(SocialLoginRequest(jwtToken, connection)).execute()
            }
        } catch (e: IOException) {
            return ApiFailure(e.message, e)
        }
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            return ApiFailure(
                message = "loginWithGoogle failed with HTTP ${response.code()}",
                exception = HttpException(response),
                errorBody = response.errorBody()?.string()?.let { parseErrorBody(it) },
            )
        }
        // Both the access token and the id token are required. The refresh token may be null and
        // is stored as it came.
        val accessToken = body.access_token
        val idToken = body.id_token
        if (accessToken == null || idToken == null) {
            return ApiFailure("loginWithGoogle returned no tokens", null)
        }
        authenticationLocalDataSource.saveTokens(
            context,
            AuthSessionEntity(
                uid = subjectOf(idToken).orEmpty(),
                accessToken = accessToken,
                idToken = idToken,
                refreshToken = body.refresh_token,
            ),
        )
        // This runs only after saveTokens has returned, so the workspace is saved once a session
        // is stored.
        saveWorkspaceOnceSynced()
        return ApiSuccess(body)
    }

    /**
     * Any 2xx answer counts as success, with or without a body; the body is dropped.
     */
    override suspend fun requestEmailCode(context: RequestContext, email: String): ApiResult<Unit> =
        when (val result = execute("requestEmailCode", authService.sendCode(SendCodeRequest(email)))) {
            is ApiSuccess -> ApiSuccess(Unit)
            is ApiFailure -> result
        }

    /**
     * A 2xx answer without a body is a failure here, because there is no exists flag to return.
     */
    override suspend fun checkEmailExists(context: RequestContext, email: String): ApiResult<Boolean> =
        when (val result = execute("checkEmailExists", loginApiService.emailExists(LoginCode(email)))) {
            is ApiSuccess -> result.value?.let { ApiSuccess(it.exists) } ?: ApiFailure("checkEmailExists returned no body", null)
            is ApiFailure -> result
        }

    /**
     * Both the email-code and the password sign-in take the same path: execute handles HTTP
     * errors, then saveSession checks the tokens and stores them.
     */
    override suspend fun verifyEmailCode(context: RequestContext, email: String, code: String): ApiResult<AuthResponse> =
        saveSession(context, "verifyEmailCode", execute("verifyEmailCode", loginApiService.verifyCode(VerifyCode(email, code))))

    override suspend fun loginWithEmail(context: RequestContext, email: String, password: String): ApiResult<AuthResponse> =
        saveSession(context, "loginWithEmail", execute("loginWithEmail", loginApiService.loginWithEmail(LoginEmail(email, password))))

    /** Runs [call] off the main thread: a 2xx answer is its body (null when it has none). */
    private suspend fun <T> execute(name: String, call: Call<T>): ApiResult<T?> {
        val response = try {
            withContext(Dispatchers.IO) { call.execute() }
        } catch (e: IOException) {
            return ApiFailure(e.message, e)
        }
        if (!response.isSuccessful) {
            return ApiFailure(
                message = "$name failed with HTTP ${response.code()}",
                exception = HttpException(response),
                errorBody = response.errorBody()?.string()?.let { parseErrorBody(it) },
            )
        }
        // The body may be null here; each caller decides whether that counts as a failure.
        return ApiSuccess(response.body())
    }

    /** Keeps the tokens of a sign-in answer as the session, as loginWithGoogle does. */
    private suspend fun saveSession(context: RequestContext, name: String, result: ApiResult<AuthResponse?>): ApiResult<AuthResponse> {
        // A failure from execute is returned as the same object, so its HTTP code and error body
        // reach the caller unchanged.
        if (result is ApiFailure) return result
        val body = (result as ApiSuccess).value
        val accessToken = body?.access_token
        val idToken = body?.id_token
        if (accessToken == null || idToken == null) {
            return ApiFailure("$name returned no tokens", null)
        }
        authenticationLocalDataSource.saveTokens(
            context,
            AuthSessionEntity(uid = subjectOf(idToken).orEmpty(), accessToken = accessToken, idToken = idToken, refreshToken = body.refresh_token),
        )
        saveWorkspaceOnceSynced()
        return ApiSuccess(body)
    }

    /**
     * Text that does not decode as ErrorCode (not JSON, or without its required fields) gives
     * null, so the failure carries no error body. Extra fields are allowed by JSON's
     * ignoreUnknownKeys.
     */
    private fun parseErrorBody(text: String): ErrorCode? =
        runCatching { JSON.decodeFromString(ErrorCode.serializer(), text) }.getOrNull()

    /** The user id: the `sub` claim of the id token's payload (the JWT's middle part). */
    private fun subjectOf(idToken: String): String? = runCatching {
        // A JWT is three base64url parts joined by dots, and index 1 is the payload. A token with
        // no dot, or a payload that fails to decode or parse, throws inside runCatching and gives
        // null. A payload with no sub gives "" from optString, which ifEmpty turns into null.
        val payload = idToken.split('.')[1]
        JSONObject(String(Base64.getUrlDecoder().decode(payload))).optString("sub").ifEmpty { null }
    }.getOrNull()

    private companion object {
        // One parser is shared by every error body; unknown keys are ignored so that extra server
        // fields do not make decoding fail.
        val JSON = Json { ignoreUnknownKeys = true }
    }
}
