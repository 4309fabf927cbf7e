package unnamed

data class VoicePushTokenRegisterMobileMutation(
    @JvmField val input: VoicePushTokenRegisterInput
) : SerializableMarker {

    override fun id(): String {
      return  "efb0ab8eac7b10baad08682d5adfc1826166a7b263b352747c530fb6909367c2"
    }

    override fun name(): String {
      return "VoicePushTokenRegisterMobile"
    }

    override fun description(): String {
      // The result is a union: __typename separates the success payload from three error types,
      // each carrying a reason.
      return "mutation VoicePushTokenRegisterMobile(\$input: VoicePushTokenRegisterMobileInput!) { voicePushTokenRegisterMobile(input: \$input) { __typename ... on VoicePushTokenRegisterMobileSuccess { id deviceId createdAt } ... on ConcurrentVoicePushTokenRegistrationError { reason } ... on InvalidDeviceIdError { reason } ... on UnexpectedError { reason } } }"
    }

    /**
     * The adapter's output is wrapped in braces here, so the adapter must write only the fields
     * inside input.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: KeyedConfig) {
        writer.name("input")
        writer.beginObject()
        VoicePushTokenRegisterInputAdapter.instance.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }


    override fun getOperation(): MultiRoleHolder {
        return operation
    }

    override fun getDocument(): ResponseField {
        return document
    }

      /**
       * Built once and shared by every instance.
       */
      companion object {
          val operation: MultiRoleHolder = MultiRoleHolder(
              ObjectResponseAdapter(VoicePushTokenRegisterDataAdapter.instance, false)
          )

        val document: ResponseField = ResponseField(
            "data",
            MutationSchema.mutationType,
            null,
            emptyList(),
            emptyList(),
            VoicePushTokenSchema.rootFields
        )
    }
}
