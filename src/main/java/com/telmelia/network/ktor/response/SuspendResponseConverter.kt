/*
 * Turns a Ktorfit call result into SuccessResult, HttpErrorResult or ExceptionResult. A received
 * response is decoded to the declared type's first type argument, and a decoding failure keeps the
 * response with its cause. Cancellation is rethrown, never wrapped.
 */
package com.telmelia.network.ktor.response

import de.jensklingenberg.ktorfit.converter.Converter
import de.jensklingenberg.ktorfit.converter.KtorfitResult
import de.jensklingenberg.ktorfit.converter.TypeData
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.cancellation.CancellationException
import unnamed.ExceptionResult
import unnamed.HttpErrorResult
import unnamed.SuccessResult

class SuspendResponseConverter(
    private val info: TypeData
) : Converter.SuspendResponseConverter<HttpResponse, Any?> {
    override suspend fun convert(result: KtorfitResult): Any? {
        return when (result) {
            is KtorfitResult.Success -> {
                val response = result.response
                try {
                    // When the declared type has no type arguments, first() throws, and the
                    // Throwable catch turns that into an HttpErrorResult.
                    val type = info.typeArgs.first().typeInfo
                    val body = response.call.bodyNullable(type)
                    SuccessResult(body)
                } catch (cause: CancellationException) {
                    throw cause
                } catch (cause: Throwable) {
                    HttpErrorResult(response, cause)
                }
            }
            is KtorfitResult.Failure -> {
                // This result has no response, only the cause; a cancellation goes on to the caller.
                if (result.throwable is CancellationException) throw result.throwable
                ExceptionResult(result.throwable)
            }
        }
    }
}
