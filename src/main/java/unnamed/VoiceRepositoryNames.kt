package unnamed

// The voice repository's request bodies and cached call model.
typealias CallCacheEntity = CallCacheModel
typealias FromParticipantRequest = com.telmelia.network.api.model.request.voice.FromParticipantRequest
typealias TransferCallRequest = com.telmelia.network.api.model.request.voice.TransferCallRequest
