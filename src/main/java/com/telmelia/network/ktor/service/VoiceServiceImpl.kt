package com.telmelia.network.ktor.service

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import com.telmelia.network.api.model.request.voice.AddParticipantsRequest
import com.telmelia.network.api.model.request.voice.HoldRoomRequest
import com.telmelia.network.api.model.request.voice.ModifyParticipantRequest
import com.telmelia.network.api.model.request.voice.RecordRoomRequest
import com.telmelia.network.api.model.request.voice.TransferCallRequest
import com.telmelia.network.api.model.request.voice.UpdateRoomStatusRequest
import com.telmelia.network.api.model.response.call.RoomResponse
import com.telmelia.network.api.model.response.call.VoiceTokenResponse
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodeURLPath
import unnamed.NetworkResult
import unnamed.Recording
import unnamed.VoiceService

/**
 * Implements VoiceService by handing each call to ktorfit with a request builder and the expected
 * result type. The token is not sent from here: the HTTP client adds the Authorization header.
 */
class VoiceServiceImpl(
  public val baseUrl: String,
  public val httpClient: HttpClient,
  internal val ktorfit: KtorfitConverterHelper,
) : VoiceService {
  public override suspend fun addParticipant(
    token: String?,
    id: String,
    request: AddParticipantsRequest,
  ): NetworkResult<Unit> {
    // Paths are joined to baseUrl as plain strings, so baseUrl must end with "/"; ids are
    // percent-encoded as one path segment.
    val _op: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "room/" + id.encodeURLPath() + "/participant")
      contentType(ContentType.Application.Json)
      setBody(request)
    }
    val _Ktorfit__funcType = NetworkResult::class
    // typeOf can throw, and catching it keeps the call going with a null type. TypeInfo then
    // carries only the NetworkResult class, without its type argument.
    val _Ktorfit__returnType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null }
    val _info = TypeInfo(_Ktorfit__funcType, _Ktorfit__returnType)
    val _infoFb = ""
    return ktorfit.suspendRequest(TypeData.createTypeData(_infoFb, _info), _op)!!
  }

  public override suspend fun getRoom(token: String?, id: String): NetworkResult<RoomResponse> {
    val _op: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "room/" + id.encodeURLPath())
    }
    val _Ktorfit__funcType = NetworkResult::class
    val _Ktorfit__returnType = try { typeOf<NetworkResult<RoomResponse>>() } catch (e: Throwable) { null }
    val _info = TypeInfo(_Ktorfit__funcType, _Ktorfit__returnType)
    val _infoFb = ""
    return ktorfit.suspendRequest(TypeData.createTypeData(_infoFb, _info), _op)!!
  }

  public override suspend fun getVoiceToken(token: String?, id: String): NetworkResult<VoiceTokenResponse> {
    val _op: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url(baseUrl + "voice/token")
      parameter("platform", id)
    }
    val _Ktorfit__funcType = NetworkResult::class
    val _Ktorfit__returnType = try { typeOf<NetworkResult<VoiceTokenResponse>>() } catch (e: Throwable) { null }
    val _info = TypeInfo(_Ktorfit__funcType, _Ktorfit__returnType)
    val _infoFb = ""
    return ktorfit.suspendRequest(TypeData.createTypeData(_infoFb, _info), _op)!!
  }

  public override suspend
      fun holdRoom(token: String?, id: String, request: HoldRoomRequest): NetworkResult<Unit> {
    val _op: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Put
      url(baseUrl + "room/" + id.encodeURLPath())
      contentType(ContentType.Application.Json)
      setBody(request)
    }
    val _Ktorfit__funcType = NetworkResult::class
    val _Ktorfit__returnType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null }
    val _info = TypeInfo(_Ktorfit__funcType, _Ktorfit__returnType)
    val _infoFb = ""
    return ktorfit.suspendRequest(TypeData.createTypeData(_infoFb, _info), _op)!!
  }

  public override suspend
      fun modifyParticipant(
    token: String?,
    id: String,
    id2: String,
    request: ModifyParticipantRequest,
  ): NetworkResult<Unit> {
    val _op: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Put
      url(baseUrl + "room/" + id.encodeURLPath() + "/participant/" + id2.encodeURLPath())
      contentType(ContentType.Application.Json)
      setBody(request)
    }
    val _Ktorfit__funcType = NetworkResult::class
    val _Ktorfit__returnType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null }
    val _info = TypeInfo(_Ktorfit__funcType, _Ktorfit__returnType)
    val _infoFb = ""
    return ktorfit.suspendRequest(TypeData.createTypeData(_infoFb, _info), _op)!!
  }

  public override suspend
      fun record(
    token: String?,
    id: String,
    id2: String,
    request: RecordRoomRequest,
  ): NetworkResult<Recording> {
    val _op: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Put
      url(baseUrl + "room/" + id.encodeURLPath() + "/participant/" + id2.encodeURLPath() + "/record")
      contentType(ContentType.Application.Json)
      setBody(request)
    }
    val _Ktorfit__funcType = NetworkResult::class
    val _Ktorfit__returnType = try { typeOf<NetworkResult<Recording>>() } catch (e: Throwable) { null }
    val _info = TypeInfo(_Ktorfit__funcType, _Ktorfit__returnType)
    val _infoFb = ""
    return ktorfit.suspendRequest(TypeData.createTypeData(_infoFb, _info), _op)!!
  }

  public override suspend
      fun removeParticipant(
    token: String?,
    id: String,
    id2: String,
  ): NetworkResult<Unit> {
    // There is no request body here.
    val _op: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Delete
      url(baseUrl + "room/" + id.encodeURLPath() + "/participant/" + id2.encodeURLPath())
    }
    val _Ktorfit__funcType = NetworkResult::class
    val _Ktorfit__returnType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null }
    val _info = TypeInfo(_Ktorfit__funcType, _Ktorfit__returnType)
    val _infoFb = ""
    return ktorfit.suspendRequest(TypeData.createTypeData(_infoFb, _info), _op)!!
  }

  public override suspend
      fun setRoomStatus(
    token: String?,
    id: String,
    request: UpdateRoomStatusRequest,
  ): NetworkResult<Unit> {
    val _op: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Put
      url(baseUrl + "room/" + id.encodeURLPath())
      contentType(ContentType.Application.Json)
      setBody(request)
    }
    val _Ktorfit__funcType = NetworkResult::class
    val _Ktorfit__returnType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null }
    val _info = TypeInfo(_Ktorfit__funcType, _Ktorfit__returnType)
    val _infoFb = ""
    return ktorfit.suspendRequest(TypeData.createTypeData(_infoFb, _info), _op)!!
  }

  public override suspend
      fun transferCall(
    token: String?,
    id: String,
    request: TransferCallRequest,
  ): NetworkResult<Unit> {
    val _op: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Post
      url(baseUrl + "room/" + id.encodeURLPath() + "/transfer")
      contentType(ContentType.Application.Json)
      setBody(request)
    }
    val _Ktorfit__funcType = NetworkResult::class
    val _Ktorfit__returnType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null }
    val _info = TypeInfo(_Ktorfit__funcType, _Ktorfit__returnType)
    val _infoFb = ""
    return ktorfit.suspendRequest(TypeData.createTypeData(_infoFb, _info), _op)!!
  }
}
