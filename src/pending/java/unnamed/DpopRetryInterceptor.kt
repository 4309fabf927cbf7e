/*
 * Sends each request, saves any DPoP-Nonce response header into the shared DpopHeaders.nonce, and
 * then checks whether the server asked for a nonce. That is either a 400 whose JSON error body
 * matches use_dpop_nonce, or a 401 whose WWW-Authenticate challenge does. If so, and the request
 * has not been retried yet, it resends the request once with a new DPoP header.
 */
package unnamed

import android.util.Log
import com.auth0.android.dpop.c
import com.auth0.android.request.ErrorBody
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response

internal class DpopRetryInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val originalRequest = chain.request()

    // A missing or non-numeric retry header counts as zero.
    val retryCount = originalRequest.header("X-Internal-Retry-Count")?.toIntOrNull() ?: 0

    val response = chain.proceed(originalRequest)

    // The nonce is stored before the retry check, so the header built below uses the nonce from
    // this same response.
    response.headers["DPoP-Nonce"]?.let {
      DpopHeaders.nonce.set(it)
    }

    val shouldRetry = when {
      response.code == 400 -> {
        val errorBody = try {
          // Peeking leaves the original body unread, so callers can still read it when no retry
          // happens.
          val peekBodySource = response.peekBody(Long.MAX_VALUE)
          val errorBodyString = peekBodySource.string()
          Gson().fromJson(errorBodyString, ErrorBody::class.java) ?: ErrorBody("", "")
        } catch (e: Exception) {
          Log.e("ErrorBody", "Error parsing the error body ${e.stackTraceToString()}")
          ErrorBody("", "")
        }

        errorBody.a() == "use_dpop_nonce"
      }

      response.code == 401 -> {
        // For example, DPoP error="use_dpop_nonce", algs="ES256" yields the keys DPoP error and
        // algs, with the quotes trimmed.
        response.headers["WWW-Authenticate"]?.let { wwwAuthenticateHeader ->
          // Parses comma separated key="value" pairs of the challenge
          val challengeParams = wwwAuthenticateHeader.split(", ")
            .map { it.split("=", limit = 2) }
            .associate { parts ->
              parts[0].trim() to (parts.getOrNull(1)?.trim()?.trim('"') ?: "")
            }
          challengeParams["DPoP error"] == "use_dpop_nonce"
        } ?: false
      }

      else -> false
    }

    // Only a request whose count is still 0 is retried.
    if (shouldRetry && retryCount < 1) {
      val accessToken = originalRequest.header("Authorization")?.substringAfter("DPoP ")?.trim()
      val newDpopHeader = c.e(
        originalRequest.url.toString(),
        originalRequest.method,
        accessToken,
        DpopHeaders.nonce.get(),
      )
      if (newDpopHeader != null) {
        // The first response is closed before the request is sent again. If c.e returns null, that
        // response is returned unchanged.
        response.close()
        return chain.proceed(
          originalRequest.newBuilder()
            .header("DPoP", newDpopHeader)
            .header("X-Internal-Retry-Count", (retryCount + 1).toString())
            .build(),
        )
      }
    }

    return response
  }
}
