package com.telmelia.data.implementation.repository

import auth.AuthSessionEntity
import auth.AuthenticationRepository
import com.telmelia.network.LoginApiService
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
) : AuthenticationRepository {

    override suspend fun loginWithGoogle(
        context: RequestContext,
        jwtToken: String,
        connection: String,
    ): ApiResult<AuthResponse> {
        val response = try {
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
        return ApiSuccess(body)
    }

    private fun parseErrorBody(text: String): ErrorCode? =
        runCatching { JSON.decodeFromString(ErrorCode.serializer(), text) }.getOrNull()

    /** The user id: the `sub` claim of the id token's payload (the JWT's middle part). */
    private fun subjectOf(idToken: String): String? = runCatching {
        val payload = idToken.split('.')[1]
        JSONObject(String(Base64.getUrlDecoder().decode(payload))).optString("sub").ifEmpty { null }
    }.getOrNull()

    private companion object {
        val JSON = Json { ignoreUnknownKeys = true }
    }
}
