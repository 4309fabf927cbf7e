package com.telmelia.network.ktor.response

import unnamed.ErrorState2
import unnamed.ExceptionResult
import unnamed.HttpErrorResult
import unnamed.HttpResponseWrapper
import unnamed.ResponseConverter
import unnamed.ResponseResult
import unnamed.SuccessResult
import unnamed.TypeData

class SuspendResponseConverter(
    private val info: TypeData
) : ResponseConverter {
    override suspend fun convert(input: ResponseResult): Any? {
        return when (input) {
            is HttpResponseWrapper -> {
                val response = input.response
                try {
                    // If typeArgs is empty, first() throws inside the try and the call becomes an
                    // HttpErrorResult.
                    val type = info.typeArgs.first().typeInfo
                    val result = response.call.bodyNullable(type)
                    SuccessResult(response, result)
                } catch (cause: Throwable) {
                    // Any body decode failure keeps the response alongside the cause.
                    HttpErrorResult(response, cause)
                }
            }
            is ErrorState2 -> {
                // This result has no response, only the cause.
                ExceptionResult(input.cause)
            }
        }
    }
}
