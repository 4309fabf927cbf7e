/*
 * Implements AccountService by turning each call into exactly one HTTP request against baseUrl.
 * Each method builds an HttpRequestBuilder extension lambda that sets the verb, the path, the
 * caller's token as the Authorization header, and any query parameters or JSON body. The lambda is
 * then passed to executor.a along with httpClient and the full generic type of the expected
 * NetworkResult, and the result is asserted non-null. The class holds no mutable state, so calls
 * may be made in any order and share only the three constructor values.
 */
package com.telmelia.network.ktor.service

import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import de.jensklingenberg.ktorfit.internal.a
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.JsonElement
import com.telmelia.network.api.model.response.account.AccountResponse
import unnamed.AccountService
import com.telmelia.network.api.model.response.account.AlertResponse
import com.telmelia.network.api.model.request.account.BlockNumberRequest
import com.telmelia.network.api.model.response.account.BlocklistResponse
import com.telmelia.network.api.model.request.account.DoNotDisturbRequest
import com.telmelia.network.api.model.request.account.FeedbackRequest
import unnamed.GroupResponse
import com.telmelia.network.api.model.response.account.MemberResponse
import unnamed.NetworkResult
import unnamed.OrganizationApiEntity as Organization
import com.telmelia.network.api.model.response.paging.PaginatedResponse
import com.telmelia.network.api.model.response.account.PhoneNumberResponse
import unnamed.PhoneSettingsResponse as PhoneNumberSettings
import com.telmelia.network.api.model.response.account.PresenceResponse as Presence
import unnamed.StandardPaginatedResponse
import com.telmelia.network.api.model.response.account.SystemUserResponse
import com.telmelia.network.api.model.request.account.UpdateVoicemailRequest
import com.telmelia.network.api.model.response.account.UserSettingsResponse
import com.telmelia.network.api.model.response.account.VoicemailResponse
import com.telmelia.network.api.model.response.account.WrappedAvailabilityResponse

public class _AccountServiceImpl(
  @JvmField val baseUrl: String,
  @JvmField val httpClient: HttpClient,
  @JvmField val executor: KtorfitConverterHelper
) : AccountService {

  /** The base URL under the name the account endpoints' URL block (EndpointUrlBuilder2) reads it by. */
  val accountId: String get() = baseUrl

  /**
   * type is left out of the query when null, but includeDeleted is always sent as the text true or
   * false. For example, type = null and includeDeleted = false yield only includeDeleted=false in
   * the query.
   */
  override suspend fun getGroups(token: String, type: String?, includeDeleted: Boolean): NetworkResult<List<GroupResponse>> {
    // Defining the lambda sends nothing; its statements run only when the builder it is given to
    // invokes it.
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "groups")
      header(HttpHeaders.Authorization, token)
      parameter("type", type)
      parameter("includeDeleted", includeDeleted.toString())
    }
    // typeInfo captures the whole generic type, List<GroupResponse> inside NetworkResult, which
    // erasure would otherwise lose. The !! turns a null result into a NullPointerException instead
    // of returning null to the caller.
    return executor.a<NetworkResult<List<GroupResponse>>>(httpClient, ext, typeInfo<NetworkResult<List<GroupResponse>>>(), "")!!
  }

  /**
   * Paths are formed by plain string concatenation with no separator added, so baseUrl must end in
   * a slash. A base of api/v1/ gives api/v1/organizations, while api/v1 would give
   * api/v1organizations.
   */
  override suspend fun getOrgList(token: String): NetworkResult<List<Organization>> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "organizations")
      header(HttpHeaders.Authorization, token)
    }
    return executor.a<NetworkResult<List<Organization>>>(httpClient, ext, typeInfo<NetworkResult<List<Organization>>>(), "")!!
  }

  /**
   * The token goes into Authorization exactly as given, with no scheme such as Bearer prefixed
   * here, so the caller must pass the complete header value.
   */
  override suspend fun getAccount(token: String): NetworkResult<AccountResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "account")
      header(HttpHeaders.Authorization, token)
    }
    return executor.a<NetworkResult<AccountResponse>>(httpClient, ext, typeInfo<NetworkResult<AccountResponse>>(), "")!!
  }

  /**
   * Reads from the plural blocklists path, while blockNumber and unblockNumber use the singular
   * blocklist path.
   */
  override suspend fun getBlocklist(token: String): NetworkResult<BlocklistResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "blocklists")
      header(HttpHeaders.Authorization, token)
    }
    return executor.a<NetworkResult<BlocklistResponse>>(httpClient, ext, typeInfo<NetworkResult<BlocklistResponse>>(), "")!!
  }

  /**
   * A null pageToken sends no pageToken parameter at all, not an empty one.
   */
  override suspend fun getSystemUsers(token: String, pageToken: String?): NetworkResult<StandardPaginatedResponse<SystemUserResponse>> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "system-user")
      header(HttpHeaders.Authorization, token)
      parameter("pageToken", pageToken)
    }
    return executor.a<NetworkResult<StandardPaginatedResponse<SystemUserResponse>>>(
      httpClient, ext, typeInfo<NetworkResult<StandardPaginatedResponse<SystemUserResponse>>>(), ""
    )!!
  }

  override suspend fun getMembers(token: String): NetworkResult<List<MemberResponse>> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "members")
      header(HttpHeaders.Authorization, token)
    }
    return executor.a<NetworkResult<List<MemberResponse>>>(httpClient, ext, typeInfo<NetworkResult<List<MemberResponse>>>(), "")!!
  }

  /**
   * PATCH with the id appended after voicemails/ by concatenation, so id 42 gives voicemails/42.
   * An id containing a slash would add an extra path segment.
   */
  override suspend fun updateVoicemail(token: String, id: String, request: UpdateVoicemailRequest): NetworkResult<VoicemailResponse> {
    // contentType is set alongside setBody so the body is declared as application/json. The
    // request object is handed to setBody as-is, and how it is encoded depends on how httpClient
    // is configured.
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Patch
      url(baseUrl + "voicemails/" + id)
      header(HttpHeaders.Authorization, token)
      contentType(ContentType.Application.Json)
      setBody(request)
    }
    return executor.a<NetworkResult<VoicemailResponse>>(httpClient, ext, typeInfo<NetworkResult<VoicemailResponse>>(), "")!!
  }

  /**
   * Sends a whole UserSettingsResponse as the PATCH body, and the expected result type carries
   * Unit rather than a model.
   */
  override suspend fun updateUserSettings(token: String, settings: UserSettingsResponse): NetworkResult<Unit> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Patch
      url(baseUrl + "user-settings")
      header(HttpHeaders.Authorization, token)
      contentType(ContentType.Application.Json)
      setBody(settings)
    }
    return executor.a<NetworkResult<Unit>>(httpClient, ext, typeInfo<NetworkResult<Unit>>(), "")!!
  }

  /**
   * The DELETE carries only the path id and no body, yet the result is still typed as a
   * VoicemailResponse.
   */
  override suspend fun deleteVoicemail(token: String, id: String): NetworkResult<VoicemailResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Delete
      url(baseUrl + "voicemails/" + id)
      header(HttpHeaders.Authorization, token)
    }
    return executor.a<NetworkResult<VoicemailResponse>>(httpClient, ext, typeInfo<NetworkResult<VoicemailResponse>>(), "")!!
  }

  /**
   * POST goes to the collection path with no id, and the voicemail object itself is the JSON body.
   */
  override suspend fun createVoicemail(token: String, voicemail: VoicemailResponse): NetworkResult<VoicemailResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "voicemails")
      header(HttpHeaders.Authorization, token)
      contentType(ContentType.Application.Json)
      setBody(voicemail)
    }
    return executor.a<NetworkResult<VoicemailResponse>>(httpClient, ext, typeInfo<NetworkResult<VoicemailResponse>>(), "")!!
  }

  override suspend fun fetchVoicemails(token: String): NetworkResult<List<VoicemailResponse>> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "voicemails")
      header(HttpHeaders.Authorization, token)
    }
    return executor.a<NetworkResult<List<VoicemailResponse>>>(httpClient, ext, typeInfo<NetworkResult<List<VoicemailResponse>>>(), "")!!
  }

  /**
   * This path segment is camel-cased phoneNumbers, unlike hyphenated segments such as system-user
   * and user-settings, and it is sent exactly as written.
   */
  override suspend fun getPhoneNumbers(token: String): NetworkResult<List<PhoneNumberResponse>> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "phoneNumbers")
      header(HttpHeaders.Authorization, token)
    }
    return executor.a<NetworkResult<List<PhoneNumberResponse>>>(httpClient, ext, typeInfo<NetworkResult<List<PhoneNumberResponse>>>(), "")!!
  }

  /**
   * The organization id travels in the path, joined as-is like the voicemail ids.
   */
  override suspend fun getPresence(token: String, orgId: String): NetworkResult<List<Presence>> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "org/" + orgId + "/presence")
      header(HttpHeaders.Authorization, token)
    }
    return executor.a<NetworkResult<List<Presence>>>(httpClient, ext, typeInfo<NetworkResult<List<Presence>>>(), "")!!
  }

  /**
   * The body is a prebuilt JsonElement and is sent in whatever shape the caller built. The user's
   * id travels separately in the path.
   */
  override suspend fun setPresence(token: String, id: String, body: JsonElement): NetworkResult<Unit> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Put
      url(baseUrl + "presence/" + id)
      header(HttpHeaders.Authorization, token)
      contentType(ContentType.Application.Json)
      setBody(body)
    }
    return executor.a<NetworkResult<Unit>>(httpClient, ext, typeInfo<NetworkResult<Unit>>(), "")!!
  }

  /**
   * Sends PUT to the mute path with only phoneNumberId in the query, and with no body or content
   * type.
   */
  override suspend fun unmute(token: String, phoneNumberId: String): NetworkResult<PhoneNumberResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Put
      url(baseUrl + "mute")
      header(HttpHeaders.Authorization, token)
      parameter("phoneNumberId", phoneNumberId)
    }
    return executor.a<NetworkResult<PhoneNumberResponse>>(httpClient, ext, typeInfo<NetworkResult<PhoneNumberResponse>>(), "")!!
  }

  /**
   * Uses the same query shape as unmute but on mute-until, adding a JSON body built from the
   * string map. Each entry becomes one string-valued field of a flat JSON object.
   */
  override suspend fun muteUntil(token: String, phoneNumberId: String, body: Map<String, String>): NetworkResult<PhoneNumberResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Put
      url(baseUrl + "mute-until")
      header(HttpHeaders.Authorization, token)
      parameter("phoneNumberId", phoneNumberId)
      contentType(ContentType.Application.Json)
      setBody(body)
    }
    return executor.a<NetworkResult<PhoneNumberResponse>>(httpClient, ext, typeInfo<NetworkResult<PhoneNumberResponse>>(), "")!!
  }

  /**
   * The id goes in the query, while the fields to change go in the JSON object body.
   */
  override suspend fun savePhoneNumber(token: String, phoneNumberId: String, body: kotlinx.serialization.json.JsonObject): NetworkResult<PhoneNumberResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Put
      url(baseUrl + "phoneNumbers")
      header(HttpHeaders.Authorization, token)
      parameter("phoneNumberId", phoneNumberId)
      contentType(ContentType.Application.Json)
      setBody(body)
    }
    return executor.a<NetworkResult<PhoneNumberResponse>>(httpClient, ext, typeInfo<NetworkResult<PhoneNumberResponse>>(), "")!!
  }

  /**
   * Works like savePhoneNumber but on phoneNumbers/settings, with a typed settings object as the
   * body instead of a raw JsonObject.
   */
  override suspend fun savePhoneNumberSettings(token: String, phoneNumberId: String, body: PhoneNumberSettings): NetworkResult<PhoneNumberResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Put
      url(baseUrl + "phoneNumbers/settings")
      header(HttpHeaders.Authorization, token)
      parameter("phoneNumberId", phoneNumberId)
      contentType(ContentType.Application.Json)
      setBody(body)
    }
    return executor.a<NetworkResult<PhoneNumberResponse>>(httpClient, ext, typeInfo<NetworkResult<PhoneNumberResponse>>(), "")!!
  }

  /**
   * POSTs to the same organizations path that getOrgList reads. The target is named by the orgId
   * query parameter, and the whole organization is sent as the body.
   */
  override suspend fun saveOrganization(token: String, orgId: String, body: Organization): NetworkResult<Organization> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "organizations")
      header(HttpHeaders.Authorization, token)
      parameter("orgId", orgId)
      contentType(ContentType.Application.Json)
      setBody(body)
    }
    return executor.a<NetworkResult<Organization>>(httpClient, ext, typeInfo<NetworkResult<Organization>>(), "")!!
  }

  /**
   * POSTs the full AccountResponse to account, and the reply is decoded back into the same type
   * that getAccount returns.
   */
  override suspend fun saveAccount(token: String, body: AccountResponse): NetworkResult<AccountResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "account")
      header(HttpHeaders.Authorization, token)
      contentType(ContentType.Application.Json)
      setBody(body)
    }
    return executor.a<NetworkResult<AccountResponse>>(httpClient, ext, typeInfo<NetworkResult<AccountResponse>>(), "")!!
  }

  /**
   * Has the same shape as saveAccount but on the feedback path with a FeedbackRequest body, and a
   * Unit result type.
   */
  override suspend fun postFeedback(token: String, body: FeedbackRequest): NetworkResult<Unit> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "feedback")
      header(HttpHeaders.Authorization, token)
      contentType(ContentType.Application.Json)
      setBody(body)
    }
    return executor.a<NetworkResult<Unit>>(httpClient, ext, typeInfo<NetworkResult<Unit>>(), "")!!
  }

  /**
   * Enabling and disabling do-not-disturb share the availability path and differ only in verb.
   * POST with a DoNotDisturbRequest body is used here, and DELETE with no body in
   * disableDoNotDisturb; both decode a WrappedAvailabilityResponse.
   */
  override suspend fun enableDoNotDisturb(token: String, body: DoNotDisturbRequest): NetworkResult<WrappedAvailabilityResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "availability")
      header(HttpHeaders.Authorization, token)
      contentType(ContentType.Application.Json)
      setBody(body)
    }
    return executor.a<NetworkResult<WrappedAvailabilityResponse>>(httpClient, ext, typeInfo<NetworkResult<WrappedAvailabilityResponse>>(), "")!!
  }

  override suspend fun disableDoNotDisturb(token: String): NetworkResult<WrappedAvailabilityResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Delete
      url(baseUrl + "availability")
      header(HttpHeaders.Authorization, token)
    }
    return executor.a<NetworkResult<WrappedAvailabilityResponse>>(httpClient, ext, typeInfo<NetworkResult<WrappedAvailabilityResponse>>(), "")!!
  }

  /**
   * Writes to the singular blocklist path and decodes the returned BlocklistResponse, the same
   * type getBlocklist reads.
   */
  override suspend fun blockNumber(token: String, body: BlockNumberRequest): NetworkResult<BlocklistResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "blocklist")
      header(HttpHeaders.Authorization, token)
      contentType(ContentType.Application.Json)
      setBody(body)
    }
    return executor.a<NetworkResult<BlocklistResponse>>(httpClient, ext, typeInfo<NetworkResult<BlocklistResponse>>(), "")!!
  }

  /**
   * Names the number in the query rather than the path, and sends no body with the DELETE.
   */
  override suspend fun unblockNumber(token: String, phoneNumber: String): NetworkResult<Unit> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Delete
      url(baseUrl + "blocklist")
      header(HttpHeaders.Authorization, token)
      parameter("phoneNumber", phoneNumber)
    }
    return executor.a<NetworkResult<Unit>>(httpClient, ext, typeInfo<NetworkResult<Unit>>(), "")!!
  }

  /**
   * All four filters are optional, and limit, when given, is sent as its decimal text. For
   * example, limit = 20 with after = x gives limit=20&after=x, with before and type absent.
   */
  override suspend fun alertList(
    token: String,
    limit: Int?,
    after: String?,
    before: String?,
    type: String?
  ): NetworkResult<PaginatedResponse<AlertResponse>> {
    // null query values are left out of the request
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "alerts")
      header(HttpHeaders.Authorization, token)
      parameter("limit", limit)
      parameter("after", after)
      parameter("before", before)
      parameter("type", type)
    }
    return executor.a<NetworkResult<PaginatedResponse<AlertResponse>>>(httpClient, ext, typeInfo<NetworkResult<PaginatedResponse<AlertResponse>>>(), "")!!
  }

  /**
   * This and the three alert methods after it share one shape: a POST to a fixed alerts/ sub-path
   * with the id list as a JSON array body. An empty list is still sent, as an empty array, since
   * nothing here checks for it.
   */
  override suspend fun alertDelete(token: String, alertIds: ArrayList<String>): NetworkResult<Unit> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "alerts/delete")
      header(HttpHeaders.Authorization, token)
      contentType(ContentType.Application.Json)
      setBody(alertIds)
    }
    return executor.a<NetworkResult<Unit>>(httpClient, ext, typeInfo<NetworkResult<Unit>>(), "")!!
  }

  /**
   * Differs from alertDelete only in its markOpened sub-path, and takes the same id list.
   */
  override suspend fun alertMarkOpened(token: String, alertIds: ArrayList<String>): NetworkResult<Unit> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "alerts/markOpened")
      header(HttpHeaders.Authorization, token)
      contentType(ContentType.Application.Json)
      setBody(alertIds)
    }
    return executor.a<NetworkResult<Unit>>(httpClient, ext, typeInfo<NetworkResult<Unit>>(), "")!!
  }

  /**
   * Marks the given alerts read via the markRead sub-path, again sending the ids as the whole
   * body.
   */
  override suspend fun alertMarkRead(token: String, alertIds: ArrayList<String>): NetworkResult<Unit> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "alerts/markRead")
      header(HttpHeaders.Authorization, token)
      contentType(ContentType.Application.Json)
      setBody(alertIds)
    }
    return executor.a<NetworkResult<Unit>>(httpClient, ext, typeInfo<NetworkResult<Unit>>(), "")!!
  }

  /**
   * Counterpart of alertMarkOpened, taking the same id list and differing only in the markUnopened
   * sub-path.
   */
  override suspend fun alertMarkUnopened(token: String, alertIds: ArrayList<String>): NetworkResult<Unit> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "alerts/markUnopened")
      header(HttpHeaders.Authorization, token)
      contentType(ContentType.Application.Json)
      setBody(alertIds)
    }
    return executor.a<NetworkResult<Unit>>(httpClient, ext, typeInfo<NetworkResult<Unit>>(), "")!!
  }
}
