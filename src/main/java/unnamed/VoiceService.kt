/*
 * Declares the voice HTTP endpoints as suspend functions that Ktorfit turns into requests. Path
 * segments come from the @Path parameters, a body from @Body and the platform from @Query. Each
 * result comes wrapped in NetworkResult, with Unit where only the outcome matters.
 */
package unnamed

import com.telmelia.network.api.model.request.voice.AddParticipantsRequest
import com.telmelia.network.api.model.request.voice.HoldRoomRequest
import com.telmelia.network.api.model.request.voice.ModifyParticipantRequest
import com.telmelia.network.api.model.request.voice.RecordRoomRequest
import com.telmelia.network.api.model.request.voice.TransferCallRequest
import com.telmelia.network.api.model.request.voice.UpdateRoomStatusRequest
import com.telmelia.network.api.model.response.call.RoomResponse
import com.telmelia.network.api.model.response.call.VoiceTokenResponse
import de.jensklingenberg.ktorfit.http.Body
import de.jensklingenberg.ktorfit.http.DELETE
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.POST
import de.jensklingenberg.ktorfit.http.PUT
import de.jensklingenberg.ktorfit.http.Path
import de.jensklingenberg.ktorfit.http.Query

/**
 * The voice API (Ktorfit service): the voice access token and the rooms of calls with their
 * participants. The first parameter of each call is the request id (the caller's context id), sent
 * as the x-op-requestid header; the HTTP client sets the Authorization header. [com.telmelia.network.ktor.service.VoiceServiceImpl] implements it.
 */
interface VoiceService {
    @POST("room/{id}/participant")
    suspend fun addParticipant(token: String?, @Path("id") id: String, @Body request: AddParticipantsRequest): NetworkResult<Unit>

    /**
     * The RoomResponse read here is what VoiceRoomMappers turns into the stored room
     * (mapRoomToCallRoomEntity) and its participants (mapUserToCallUserEntity).
     */
    @GET("room/{id}")
    suspend fun getRoom(token: String?, @Path("id") id: String): NetworkResult<RoomResponse>

    /**
     * Despite its name, id is sent as the platform query parameter, as in voice/token?platform=id.
     */
    @GET("voice/token")
    suspend fun getVoiceToken(token: String?, @Query("platform") id: String): NetworkResult<VoiceTokenResponse>

    /**
     * holdRoom and setRoomStatus share PUT room/{id}; only the body type, HoldRoomRequest or
     * UpdateRoomStatusRequest, differs between them.
     */
    @PUT("room/{id}")
    suspend fun holdRoom(token: String?, @Path("id") id: String, @Body request: HoldRoomRequest): NetworkResult<Unit>

    /**
     * In the participant routes, id is the room and id2 is the participant within it.
     */
    @PUT("room/{id}/participant/{participantId}")
    suspend fun modifyParticipant(token: String?, @Path("id") id: String, @Path("participantId") id2: String, @Body request: ModifyParticipantRequest): NetworkResult<Unit>

    /**
     * The Recording returned here is what Recording.mapToRecordingEntity in VoiceRoomMappers turns
     * into the Recording2 stored with the participant.
     */
    @PUT("room/{id}/participant/{participantId}/record")
    suspend fun record(token: String?, @Path("id") id: String, @Path("participantId") id2: String, @Body request: RecordRoomRequest): NetworkResult<Recording>

    @DELETE("room/{id}/participant/{participantId}")
    suspend fun removeParticipant(token: String?, @Path("id") id: String, @Path("participantId") id2: String): NetworkResult<Unit>

    @PUT("room/{id}")
    suspend fun setRoomStatus(token: String?, @Path("id") id: String, @Body request: UpdateRoomStatusRequest): NetworkResult<Unit>

    @POST("room/{id}/transfer")
    suspend fun transferCall(token: String?, @Path("id") id: String, @Body request: TransferCallRequest): NetworkResult<Unit>
}
