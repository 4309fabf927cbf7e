package com.telmelia.network.ktor.response

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.Converter
import de.jensklingenberg.ktorfit.converter.TypeData
import io.ktor.client.statement.HttpResponse
import unnamed.NetworkResult

/**
 * Lets the Ktorfit services return [NetworkResult]: each suspend call whose declared type is a
 * NetworkResult goes through [SuspendResponseConverter]; other types are left to Ktorfit.
 */
class NetworkResultConverterFactory : Converter.Factory {
    override fun suspendResponseConverter(
        typeData: TypeData,
        ktorfit: Ktorfit,
    ): Converter.SuspendResponseConverter<HttpResponse, *>? =
        if (typeData.typeInfo.type == NetworkResult::class) SuspendResponseConverter(typeData) else null
}
