/*
 * Sends a request with a caller-chosen method and a path under baseUrl, returning an HttpStatement
 * from the converter helper instead of a decoded body.
 */
package com.telmelia.network.ktor.service

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo
import unnamed.FileFetcherService

class FileFetcherServiceImpl(private val baseUrl: String,private val httpClient: HttpClient ,private val ktorfit: KtorfitConverterHelper) : FileFetcherService {

  override suspend fun fetch(url: String, method: String): HttpStatement {
    return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<HttpStatement>()), {
      // the parameter shadows the builder's property, so the receiver is named explicitly
      this.method = HttpMethod(method)
      url {
        // Here url is the String parameter, which shadows the builder's url member; for example,
        // baseUrl "files/" with url "a.pdf" gives "files/a.pdf".
        takeFrom(baseUrl + url)
      }
    })!!
  }

}
