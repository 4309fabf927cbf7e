package com.telmelia.network.ktor.service

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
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
import unnamed.OrganizationApiEntity
import com.telmelia.network.api.model.response.paging.PaginatedResponse
import com.telmelia.network.api.model.response.account.PhoneNumberResponse
import unnamed.PhoneSettingsResponse
import com.telmelia.network.api.model.response.account.PresenceResponse
import unnamed.StandardPaginatedResponse
import com.telmelia.network.api.model.response.account.SystemUserResponse
import com.telmelia.network.api.model.request.account.UpdateVoicemailRequest
import com.telmelia.network.api.model.response.account.UserSettingsResponse
import com.telmelia.network.api.model.response.account.VoicemailResponse
import com.telmelia.network.api.model.response.account.WrappedAvailabilityResponse

/**
 * Every URL here is baseUrl plus a relative path joined as plain strings, so baseUrl must end with
 * "/". For example, "v1/" + "groups" gives "v1/groups", but "v1" gives "v1groups". The token is
 * not sent; the client's Auth plugin adds the session's access token.
 */
public class AccountServiceImpl(
  @JvmField val baseUrl: String,
  @JvmField val httpClient: HttpClient,
  @JvmField val executor: KtorfitConverterHelper
) : AccountService {

  /**
   * The Boolean goes out as the literal text "true" or "false", for example
   * groups?type=x&includeDeleted=false. A null type leaves that parameter out.
   */
  override suspend fun getGroups(token: String, type: String?, includeDeleted: Boolean): NetworkResult<List<GroupResponse>> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "groups")
      parameter("type", type)
      parameter("includeDeleted", includeDeleted.toString())
    }
    // typeInfo keeps the full generic type, List<GroupResponse> inside NetworkResult, which
    // erasure would otherwise drop before the response is decoded. The !! throws
    // NullPointerException if the call yields null, so callers never receive a null NetworkResult.
    return executor.suspendRequest<NetworkResult<List<GroupResponse>>>(TypeData.createTypeData("", typeInfo<NetworkResult<List<GroupResponse>>>()), ext)!!
  }

  override suspend fun getOrgList(token: String): NetworkResult<List<OrganizationApiEntity>> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "organizations")
    }
    return executor.suspendRequest<NetworkResult<List<OrganizationApiEntity>>>(TypeData.createTypeData("", typeInfo<NetworkResult<List<OrganizationApiEntity>>>()), ext)!!
  }

  override suspend fun getAccount(token: String): NetworkResult<AccountResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "account")
    }
    return executor.suspendRequest<NetworkResult<AccountResponse>>(TypeData.createTypeData("", typeInfo<NetworkResult<AccountResponse>>()), ext)!!
  }

  override suspend fun getBlocklist(token: String): NetworkResult<BlocklistResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "blocklists")
    }
    return executor.suspendRequest<NetworkResult<BlocklistResponse>>(TypeData.createTypeData("", typeInfo<NetworkResult<BlocklistResponse>>()), ext)!!
  }

  /**
   * The parameter is named organizationId here but is sent under the query key "orgId".
   */
  override suspend fun getSystemUsers(token: String, pageToken: String?): NetworkResult<StandardPaginatedResponse<SystemUserResponse>> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "system-user")
      // A null token sends no pageToken parameter at all, not an empty one.
      if (pageToken != null) {
        parameter("pageToken", pageToken)
      }
    }
    // The nested paginated type has to be spelled out in full in both the type argument and
    // typeInfo, and the two must match.
    return executor.suspendRequest<NetworkResult<StandardPaginatedResponse<SystemUserResponse>>>(TypeData.createTypeData("", typeInfo<NetworkResult<StandardPaginatedResponse<SystemUserResponse>>>()), ext)!!
  }

  override suspend fun getMembers(token: String): NetworkResult<List<MemberResponse>> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "members")
    }
    return executor.suspendRequest<NetworkResult<List<MemberResponse>>>(TypeData.createTypeData("", typeInfo<NetworkResult<List<MemberResponse>>>()), ext)!!
  }

  /**
   * The id is appended to the path as-is, with no encoding. An id containing "/", "?" or "#" would
   * change the path or start a query. Values passed through parameter() are encoded; path pieces
   * joined this way are not.
   */
  override suspend fun updateVoicemail(token: String, id: String, request: UpdateVoicemailRequest): NetworkResult<VoicemailResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Patch
      url(baseUrl + "voicemails/" + id)
      contentType(ContentType.Application.Json)
      setBody(request)
    }
    return executor.suspendRequest<NetworkResult<VoicemailResponse>>(TypeData.createTypeData("", typeInfo<NetworkResult<VoicemailResponse>>()), ext)!!
  }

  /**
   * The settings type is used as the request body. The reply carries no payload, only the
   * NetworkResult outcome.
   */
  override suspend fun updateUserSettings(token: String, settings: UserSettingsResponse): NetworkResult<Unit> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Patch
      url(baseUrl + "user-settings")
      contentType(ContentType.Application.Json)
      setBody(settings)
    }
    return executor.suspendRequest<NetworkResult<Unit>>(TypeData.createTypeData("", typeInfo<NetworkResult<Unit>>()), ext)!!
  }

  /**
   * The rule for raw path ids applies here as well. This DELETE sends no body and still expects a
   * VoicemailResponse back.
   */
  override suspend fun deleteVoicemail(token: String, id: String): NetworkResult<VoicemailResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Delete
      url(baseUrl + "voicemails/" + id)
    }
    return executor.suspendRequest<NetworkResult<VoicemailResponse>>(TypeData.createTypeData("", typeInfo<NetworkResult<VoicemailResponse>>()), ext)!!
  }

  override suspend fun createVoicemail(token: String, voicemail: VoicemailResponse): NetworkResult<VoicemailResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "voicemails")
      contentType(ContentType.Application.Json)
      setBody(voicemail)
    }
    return executor.suspendRequest<NetworkResult<VoicemailResponse>>(TypeData.createTypeData("", typeInfo<NetworkResult<VoicemailResponse>>()), ext)!!
  }

  override suspend fun fetchVoicemails(token: String): NetworkResult<List<VoicemailResponse>> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "voicemails")
    }
    return executor.suspendRequest<NetworkResult<List<VoicemailResponse>>>(TypeData.createTypeData("", typeInfo<NetworkResult<List<VoicemailResponse>>>()), ext)!!
  }

  override suspend fun getPhoneNumbers(token: String): NetworkResult<List<PhoneNumberResponse>> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "phoneNumbers")
    }
    return executor.suspendRequest<NetworkResult<List<PhoneNumberResponse>>>(TypeData.createTypeData("", typeInfo<NetworkResult<List<PhoneNumberResponse>>>()), ext)!!
  }

  /** The organization id travels in the path. */
  override suspend fun getPresence(token: String, orgId: String): NetworkResult<List<PresenceResponse>> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "org/" + orgId + "/presence")
    }
    return executor.suspendRequest<NetworkResult<List<PresenceResponse>>>(TypeData.createTypeData("", typeInfo<NetworkResult<List<PresenceResponse>>>()), ext)!!
  }

  /**
   * The body is a prebuilt JsonElement and is sent in whatever shape the caller built; the id
   * (the user's) travels in the path.
   */
  override suspend fun setPresence(token: String, id: String, body: JsonElement): NetworkResult<Unit> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Put
      url(baseUrl + "presence/" + id)
      contentType(ContentType.Application.Json)
      setBody(body)
    }
    return executor.suspendRequest<NetworkResult<Unit>>(TypeData.createTypeData("", typeInfo<NetworkResult<Unit>>()), ext)!!
  }

  /**
   * This PUT carries no body and no content type. Only the query parameter tells the server which
   * number to unmute.
   */
  override suspend fun unmute(token: String, phoneNumberId: String): NetworkResult<PhoneNumberResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Put
      url(baseUrl + "mute")
      parameter("phoneNumberId", phoneNumberId)
    }
    return executor.suspendRequest<NetworkResult<PhoneNumberResponse>>(TypeData.createTypeData("", typeInfo<NetworkResult<PhoneNumberResponse>>()), ext)!!
  }

  /**
   * A Map<String, String> body becomes a flat JSON object whose values are all strings. Any
   * timestamp or nested value must already be flattened into text by the caller.
   */
  override suspend fun muteUntil(token: String, phoneNumberId: String, body: Map<String, String>): NetworkResult<PhoneNumberResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Put
      url(baseUrl + "mute-until")
      parameter("phoneNumberId", phoneNumberId)
      contentType(ContentType.Application.Json)
      setBody(body)
    }
    return executor.suspendRequest<NetworkResult<PhoneNumberResponse>>(TypeData.createTypeData("", typeInfo<NetworkResult<PhoneNumberResponse>>()), ext)!!
  }

  /**
   * The id goes in the query, while the fields to change go in the JSON body built from the map.
   */
  override suspend fun savePhoneNumber(token: String, phoneNumberId: String, body: kotlinx.serialization.json.JsonObject): NetworkResult<PhoneNumberResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Put
      url(baseUrl + "phoneNumbers")
      parameter("phoneNumberId", phoneNumberId)
      contentType(ContentType.Application.Json)
      setBody(body)
    }
    return executor.suspendRequest<NetworkResult<PhoneNumberResponse>>(TypeData.createTypeData("", typeInfo<NetworkResult<PhoneNumberResponse>>()), ext)!!
  }

  /**
   * This uses the same query key as savePhoneNumber, but the body is a typed settings object and
   * the path ends in "/settings".
   */
  override suspend fun savePhoneNumberSettings(token: String, phoneNumberId: String, body: PhoneSettingsResponse): NetworkResult<PhoneNumberResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Put
      url(baseUrl + "phoneNumbers/settings")
      parameter("phoneNumberId", phoneNumberId)
      contentType(ContentType.Application.Json)
      setBody(body)
    }
    return executor.suspendRequest<NetworkResult<PhoneNumberResponse>>(TypeData.createTypeData("", typeInfo<NetworkResult<PhoneNumberResponse>>()), ext)!!
  }

  /**
   * orgId is sent twice over. It goes in the query, and the Organization body may carry its own
   * id. This method itself never checks whether the two agree.
   */
  override suspend fun saveOrganization(token: String, orgId: String, body: OrganizationApiEntity): NetworkResult<OrganizationApiEntity> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "organizations")
      parameter("orgId", orgId)
      contentType(ContentType.Application.Json)
      setBody(body)
    }
    return executor.suspendRequest<NetworkResult<OrganizationApiEntity>>(TypeData.createTypeData("", typeInfo<NetworkResult<OrganizationApiEntity>>()), ext)!!
  }

  override suspend fun saveAccount(token: String, body: AccountResponse): NetworkResult<AccountResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "account")
      contentType(ContentType.Application.Json)
      setBody(body)
    }
    return executor.suspendRequest<NetworkResult<AccountResponse>>(TypeData.createTypeData("", typeInfo<NetworkResult<AccountResponse>>()), ext)!!
  }

  override suspend fun postFeedback(token: String, body: FeedbackRequest): NetworkResult<Unit> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "feedback")
      contentType(ContentType.Application.Json)
      setBody(body)
    }
    return executor.suspendRequest<NetworkResult<Unit>>(TypeData.createTypeData("", typeInfo<NetworkResult<Unit>>()), ext)!!
  }

  /**
   * Enabling sends the request object. disableDoNotDisturb below uses the same path with DELETE
   * and no body.
   */
  override suspend fun enableDoNotDisturb(token: String, body: DoNotDisturbRequest): NetworkResult<WrappedAvailabilityResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "availability")
      contentType(ContentType.Application.Json)
      setBody(body)
    }
    return executor.suspendRequest<NetworkResult<WrappedAvailabilityResponse>>(TypeData.createTypeData("", typeInfo<NetworkResult<WrappedAvailabilityResponse>>()), ext)!!
  }

  /**
   * There is no body or query parameter, so the token alone identifies whose availability is
   * cleared.
   */
  override suspend fun disableDoNotDisturb(token: String): NetworkResult<WrappedAvailabilityResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Delete
      url(baseUrl + "availability")
    }
    return executor.suspendRequest<NetworkResult<WrappedAvailabilityResponse>>(TypeData.createTypeData("", typeInfo<NetworkResult<WrappedAvailabilityResponse>>()), ext)!!
  }

  override suspend fun blockNumber(token: String, body: BlockNumberRequest): NetworkResult<BlocklistResponse> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "blocklist")
      contentType(ContentType.Application.Json)
      setBody(body)
    }
    return executor.suspendRequest<NetworkResult<BlocklistResponse>>(TypeData.createTypeData("", typeInfo<NetworkResult<BlocklistResponse>>()), ext)!!
  }

  override suspend fun unblockNumber(token: String, phoneNumber: String): NetworkResult<Unit> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Delete
      url(baseUrl + "blocklist")
      parameter("phoneNumber", phoneNumber)
    }
    return executor.suspendRequest<NetworkResult<Unit>>(TypeData.createTypeData("", typeInfo<NetworkResult<Unit>>()), ext)!!
  }

  /**
   * Each cursor is optional, and limit is sent as its decimal text. For example, limit=20 and
   * after="k" with the rest null gives alerts?limit=20&after=k. With all four null the request is
   * a bare "alerts".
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
      parameter("limit", limit)
      parameter("after", after)
      parameter("before", before)
      parameter("type", type)
    }
    return executor.suspendRequest<NetworkResult<PaginatedResponse<AlertResponse>>>(TypeData.createTypeData("", typeInfo<NetworkResult<PaginatedResponse<AlertResponse>>>()), ext)!!
  }

  /**
   * The list itself is the request body, not wrapped in an object. For example, ["a1","a2"]. An
   * empty list still sends a request, with an empty array.
   */
  override suspend fun alertDelete(token: String, alertIds: ArrayList<String>): NetworkResult<Unit> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "alerts/delete")
      contentType(ContentType.Application.Json)
      setBody(alertIds)
    }
    return executor.suspendRequest<NetworkResult<Unit>>(TypeData.createTypeData("", typeInfo<NetworkResult<Unit>>()), ext)!!
  }

  /**
   * The body has the same bare-list shape as alertDelete. Only the path suffix differs between
   * these alert actions.
   */
  override suspend fun alertMarkOpened(token: String, alertIds: ArrayList<String>): NetworkResult<Unit> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "alerts/markOpened")
      contentType(ContentType.Application.Json)
      setBody(alertIds)
    }
    return executor.suspendRequest<NetworkResult<Unit>>(TypeData.createTypeData("", typeInfo<NetworkResult<Unit>>()), ext)!!
  }

  override suspend fun alertMarkRead(token: String, alertIds: ArrayList<String>): NetworkResult<Unit> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "alerts/markRead")
      contentType(ContentType.Application.Json)
      setBody(alertIds)
    }
    return executor.suspendRequest<NetworkResult<Unit>>(TypeData.createTypeData("", typeInfo<NetworkResult<Unit>>()), ext)!!
  }

  /**
   * This mirrors alertMarkOpened in path style and body shape.
   */
  override suspend fun alertMarkUnopened(token: String, alertIds: ArrayList<String>): NetworkResult<Unit> {
    val ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "alerts/markUnopened")
      contentType(ContentType.Application.Json)
      setBody(alertIds)
    }
    return executor.suspendRequest<NetworkResult<Unit>>(TypeData.createTypeData("", typeInfo<NetworkResult<Unit>>()), ext)!!
  }
}
