/*
 * Uploads serialized event batches over OkHttp and reports each outcome as an ErrorStatus. upload
 * checks whether the same batch header is being retried, and serializes the batch with a
 * RequestContext that holds the attempt number and the previous response code. It gets the status
 * by invoking a SwitchingFunction0 built from this uploader, then logs an UploadResultEvent with a
 * level and targets chosen by status type. send builds the HTTP call, puts userAgent in place of
 * any caller User-Agent, executes the call and maps the response code to a status.
 */
package unnamed

import android.net.TrafficStats
import com.datadog.android.api.InternalLogger.Level
import com.datadog.android.api.InternalLogger.Target
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.net.HttpURLConnection
import java.util.Locale
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class DatadogUploader(
    private val serializer: BatchRequestSerializer,
    private val internalLogger: xx8,
    private val callFactory: Call.Factory,
    private val sourceName: String,
    private val retryPolicy: DeviceContextInfo,
    responseDiagnostics: FontResolver
) : Uploader {
    /**
     * Starts at 1 for a new batch header and grows by one for each repeat of the same header.
     */
    @Volatile
    internal var attemptCount: Int = 1


    /**
     * Status of the last upload that got past serialization; its code is passed into the next
     * retry of the same batch.
     */
    @Volatile
    private var lastResponse: ErrorStatus? = null

    /**
     * Header of the most recent upload call, set even when serialization then fails, so that
     * failed call still counts as an attempt.
     */
    @Volatile
    private var lastRequestContext: BatchHeader? = null

    /**
     * Built once, on first access, from TaskDispatcher, and sent as the only User-Agent header.
     */
    internal val userAgent: String
            by lazy (TaskDispatcher(this, 22))

    private fun send(httpRequest: HttpRequest3) : ErrorStatus {
        // Reject requests whose API key is empty or contains non-printable characters
        httpRequest.headers.entries
            .find { (key, _) -> key.equals("DD-API-KEY", ignoreCase = true) }
            ?.let { (_, apiKey) ->
                if (apiKey.isEmpty() || !apiKey.all { it == '\t' || (it >= ' ' && it < '\u007f') }) {
                    // Only the first DD-API-KEY header is checked, and a request without one
                    // passes. A rejected key yields DefaultAudioBuffer with code 0, and no network
                    // call is made.
                    return DefaultAudioBuffer(0)
                }
            }

        val mediaType =
            httpRequest.contentType.toMediaTypeOrNull()
        val requestBuilder =
            Request.Builder().url(httpRequest.url)
                .post(httpRequest.body.toRequestBody(mediaType))

        httpRequest.headers.forEach { (key, value) ->
            if (key.lowercase(Locale.US) != "user-agent") {
                requestBuilder.addHeader(key, value)
            } else {
                // Caller-supplied User-Agent headers, matched case-insensitively, are dropped with
                // a maintainer warning, so only userAgent is sent.
                ConversionUtils.logInternal(internalLogger, Level.WARN,Target.MAINTAINER, SerializerFactory(25))
            }
        }

        requestBuilder.addHeader("User-Agent", userAgent)
        val request = requestBuilder.build()

        // Tags this thread's socket traffic with its thread id, truncated to Int.
        TrafficStats.setThreadStatsTag(Thread.currentThread().id.toInt())
        val call = callFactory.newCall(request)
        val response = FirebasePerfOkHttpClient.execute(call)
        // The body is discarded; only the status code is used.
        response.close()
        val responseCode = response.code
        // 202 is the only success code. 401 and 403 share DefaultAudioBuffer with the rejected-key
        // case, and the first argument is true only for 408, 429 and the 5xx group. Any other
        // code, 200 included, is logged to maintainers and telemetry as unexpected.
        return when (responseCode) {
            HttpURLConnection.HTTP_ACCEPTED -> ErrorState3(false, responseCode)
            HttpURLConnection.HTTP_BAD_REQUEST,HttpURLConnection.HTTP_ENTITY_TOO_LARGE ->
                RetryableFailure(false, responseCode)
            HttpURLConnection.HTTP_FORBIDDEN,HttpURLConnection.HTTP_UNAUTHORIZED ->
                DefaultAudioBuffer(responseCode)
            HttpURLConnection.HTTP_CLIENT_TIMEOUT,429 ->
                WrappedException(true, responseCode)
            HttpURLConnection.HTTP_INTERNAL_ERROR,HttpURLConnection.HTTP_BAD_GATEWAY, HttpURLConnection.HTTP_UNAVAILABLE,
            HttpURLConnection.HTTP_GATEWAY_TIMEOUT,507 ->
                FailureResult3(true, responseCode)
            else -> {
                ConversionUtils.logWithTags(
                    internalLogger,
                    Level.WARN,
                    listOf(Target.MAINTAINER, Target.TELEMETRY),
                    UnexpectedResponse(responseCode, 0, httpRequest)
                )
                UnexpectedFailure(false, responseCode)
            }
        }
    }

    override fun upload(
        request: UploadRequest,
        events: List<Any>,
        data: ByteArray,
        batchHeader: BatchHeader
    ): ErrorStatus? {


        // Headers that compare equal mark a retry. For example, uploading header H twice gives
        // attempt 2 with the first call's response code, while a different header resets to
        // attempt 1 with no previous code.
        val lastResponseCode: Int?

        if (lastRequestContext != null && lastRequestContext == batchHeader) {
            attemptCount += 1
            lastResponseCode = lastResponse?.code
        } else {
            attemptCount = 1
            lastResponseCode = null
        }

        lastRequestContext = batchHeader

        val currentAttempt = attemptCount
        val requestContext = RequestContext(currentAttempt, lastResponseCode)


        val httpRequest = try {
            serializer.serialize(request, requestContext, events)
        } catch (e: Exception) {
            ConversionUtils.logWithTags(
                internalLogger,
                Level.ERROR,
                listOf(Target.USER, Target.TELEMETRY),
                SerializerFactory(23),
                e
            )
            // Returns before lastResponse is updated, so the next retry of this header still
            // reports the code from before this failure.
            return ExceptionFailure(
                false,
                throwable = e
            )
        }

        // Built while request still names the parameter; the next line shadows it with the
        // serialized request's description, and that description is what UploadResultEvent
        // receives.
        val responseStatus = SwitchingFunction0(this, httpRequest,request,21)

        val request = httpRequest.description

        val logValue = responseStatus.invoke()

        val eventSize =
            httpRequest.body.size
        val batchId = httpRequest.id

        // Neither when expression has an else, so every ErrorStatus subtype must be listed; adding
        // a subtype breaks compilation until it is handled in both.
        val level =
            when (logValue) {
                is ErrorState3 -> Level.INFO
                is ThrowableResult, is WrappedException, is EmptyResult, is ThrowableState -> Level.WARN
                is RetryableFailure, is FailureResult3, is DefaultAudioBuffer,
                is ExceptionFailure, is FailureResult4, is UnexpectedFailure -> Level.ERROR
            }

        // Only RetryableFailure, WrappedException and EmptyResult also go to telemetry; every
        // other status goes to the user target alone.
        val targets =
            when (logValue) {
                is ErrorState3, is ThrowableResult,
                is FailureResult3, is DefaultAudioBuffer,is ThrowableState,
                is ExceptionFailure, is FailureResult4, is UnexpectedFailure -> listOf(Target.USER)
                is RetryableFailure, is WrappedException,is EmptyResult -> listOf(Target.USER, Target.TELEMETRY)
            }

        val message = UploadResultEvent(
            logValue,
            batchId,
            eventSize,
            request,
            currentAttempt
        )

        ConversionUtils.logWithTags(internalLogger, level, targets, message)
        // Saved after logging so that a retry of the same header can report this code.
        this.lastResponse = logValue
        return logValue
    }

}
