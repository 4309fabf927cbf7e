/*
 * Implements the voice service interface by turning each call into a request-building object and
 * handing it, with the shared HTTP client and a description of the expected result type, to the
 * converter helper. Every method follows the same three steps: build the operation from its own
 * arguments plus this instance, describe the result as NetworkResult with its full type argument,
 * then return whatever ktorfit.a yields. The methods keep no state between calls and need no
 * calling order.
 */
package com.telmelia.network.ktor.service

import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import de.jensklingenberg.ktorfit.internal.a
import io.ktor.client.HttpClient
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import com.telmelia.network.api.model.request.voice.AddParticipantsRequest
import unnamed.VoiceService as ApiService
import unnamed.DeferredAction2
import com.telmelia.network.api.model.request.voice.HoldRoomRequest
import unnamed.HttpRequestConfigurator
import com.telmelia.network.api.model.request.voice.ModifyParticipantRequest
import unnamed.NetworkResult
import unnamed.Recording
import com.telmelia.network.api.model.request.voice.RecordRoomRequest
import unnamed.RequestBuilderAction
import com.telmelia.network.api.model.response.call.RoomResponse
import com.telmelia.network.api.model.request.voice.TransferCallRequest
import com.telmelia.network.api.model.request.voice.UpdateRoomStatusRequest
import com.telmelia.network.api.model.response.call.VoiceTokenResponse

/**
 * The base URL, HTTP client and converter helper are fixed at construction. The helper is
 * internal, so only code in the same module can read it from outside.
 */
class VoiceServiceImpl(
  public val baseUrl: String,
  public val httpClient: HttpClient,
  internal val ktorfit: KtorfitConverterHelper,
) : ApiService {
  public override suspend fun addParticipant(
    token: String?,
    id: String,
    request: AddParticipantsRequest,
  ): NetworkResult<Unit> {
    // The builder receives the body, this service, the room id and the token, which may be null.
    // Each body-carrying method passes its own integer constant first: 22, 19, 20 or 21.
    val _op = RequestBuilderAction(22, request, this, id, token)
    val _Ktorfit__funcType = NetworkResult::class
    // If typeOf throws anything, the type falls back to null. TypeInfo then carries only the
    // NetworkResult class and not its Unit type argument.
    val _Ktorfit__returnType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null }
    val _info = TypeInfo(_Ktorfit__funcType, _Ktorfit__returnType)
    val _infoFb = ""
    // The result is exactly what the helper returns for this client, operation and type info, and
    // no further mapping happens here.
    return ktorfit.a(httpClient, _op, _info, _infoFb)
  }

  public override suspend fun getRoom(token: String?, id: String): NetworkResult<RoomResponse> {
    // This call has no request body. It uses the same configurator as getVoiceToken and differs
    // only in the trailing constant, 1 here and 0 there.
    val _op = HttpRequestConfigurator(this, id, token, 1)
    val _Ktorfit__funcType = NetworkResult::class
    val _Ktorfit__returnType = try { typeOf<NetworkResult<RoomResponse>>() } catch (e: Throwable) { null }
    val _info = TypeInfo(_Ktorfit__funcType, _Ktorfit__returnType)
    val _infoFb = ""
    return ktorfit.a(httpClient, _op, _info, _infoFb)
  }

  public override suspend fun getVoiceToken(token: String?, id: String): NetworkResult<VoiceTokenResponse> {
    val _op = HttpRequestConfigurator(this, id, token, 0)
    val _Ktorfit__funcType = NetworkResult::class
    val _Ktorfit__returnType = try { typeOf<NetworkResult<VoiceTokenResponse>>() } catch (e: Throwable) { null }
    val _info = TypeInfo(_Ktorfit__funcType, _Ktorfit__returnType)
    val _infoFb = ""
    return ktorfit.a(httpClient, _op, _info, _infoFb)
  }

  public override suspend
      fun holdRoom(token: String?, id: String, request: HoldRoomRequest): NetworkResult<Unit> {
    val _op = RequestBuilderAction(19, request, this, id, token)
    val _Ktorfit__funcType = NetworkResult::class
    val _Ktorfit__returnType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null }
    val _info = TypeInfo(_Ktorfit__funcType, _Ktorfit__returnType)
    val _infoFb = ""
    return ktorfit.a(httpClient, _op, _info, _infoFb)
  }

  public override suspend
      fun modifyParticipant(
    token: String?,
    id: String,
    id2: String,
    request: ModifyParticipantRequest,
  ): NetworkResult<Unit> {
    // DeferredAction2 expects its arguments in a different order from RequestBuilderAction:
    // request, service, both ids, token, then the constant 15. Swapping the ids would change which
    // participant is addressed.
    val _op = DeferredAction2(request, this, id, id2, token, 15)
    val _Ktorfit__funcType = NetworkResult::class
    val _Ktorfit__returnType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null }
    val _info = TypeInfo(_Ktorfit__funcType, _Ktorfit__returnType)
    val _infoFb = ""
    return ktorfit.a(httpClient, _op, _info, _infoFb)
  }

  public override suspend
      fun record(
    token: String?,
    id: String,
    id2: String,
    request: RecordRoomRequest,
  ): NetworkResult<Recording> {
    // This uses the same builder as modifyParticipant with the constant 16. It is the only method
    // here whose success payload is not Unit.
    val _op = DeferredAction2(request, this, id, id2, token, 16)
    val _Ktorfit__funcType = NetworkResult::class
    // Recording is captured as the type argument here, so the helper is given Recording as the
    // payload type.
    val _Ktorfit__returnType = try { typeOf<NetworkResult<Recording>>() } catch (e: Throwable) { null }
    val _info = TypeInfo(_Ktorfit__funcType, _Ktorfit__returnType)
    val _infoFb = ""
    return ktorfit.a(httpClient, _op, _info, _infoFb)
  }

  public override suspend
      fun removeParticipant(
    token: String?,
    id: String,
    id2: String,
  ): NetworkResult<Unit> {
    // This call sends no body. The second id takes the place where the other RequestBuilderAction
    // calls pass their request, so the order is constant, service, id, id2, token.
    val _op = RequestBuilderAction(18, this, id, id2, token)
    val _Ktorfit__funcType = NetworkResult::class
    val _Ktorfit__returnType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null }
    val _info = TypeInfo(_Ktorfit__funcType, _Ktorfit__returnType)
    val _infoFb = ""
    return ktorfit.a(httpClient, _op, _info, _infoFb)
  }

  public override suspend
      fun setRoomStatus(
    token: String?,
    id: String,
    request: UpdateRoomStatusRequest,
  ): NetworkResult<Unit> {
    val _op = RequestBuilderAction(20, request, this, id, token)
    val _Ktorfit__funcType = NetworkResult::class
    val _Ktorfit__returnType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null }
    val _info = TypeInfo(_Ktorfit__funcType, _Ktorfit__returnType)
    val _infoFb = ""
    return ktorfit.a(httpClient, _op, _info, _infoFb)
  }

  public override suspend
      fun transferCall(
    token: String?,
    id: String,
    request: TransferCallRequest,
  ): NetworkResult<Unit> {
    val _op = RequestBuilderAction(21, request, this, id, token)
    val _Ktorfit__funcType = NetworkResult::class
    // Like the other Unit calls, the type description asks only for success or failure, with no
    // payload.
    val _Ktorfit__returnType = try { typeOf<NetworkResult<Unit>>() } catch (e: Throwable) { null }
    val _info = TypeInfo(_Ktorfit__funcType, _Ktorfit__returnType)
    val _infoFb = ""
    return ktorfit.a(httpClient, _op, _info, _infoFb)
  }
}
