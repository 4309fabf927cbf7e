/*
 * Holds a traced record's metadata fields and defines equality, hashing and string form by hand
 * over them. The account argument is accepted but not kept. As a result, equals ignores it,
 * hashCode reserves a zero slot for it and toString always prints account=null.
 */
package unnamed

class Meta(
    public val version: String,
    public val dd: DdInfo,
    public val span: Factory,
    public val tracer: TracerInfo,
    public val usr: User,
    // Accepted but never stored; the account is always reported as null
    account: PhoneNumberParserHolder?,
    public val network: NetworkHolder?,
    public val device: DeviceInfo3,
    public val os: OperatingSystemInfo,
    public val additionalProperties: Map<String, Any?>
) {

    /**
     * Two instances built with different accounts but otherwise equal fields compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Meta) return false
        return version == other.version &&
            dd == other.dd &&
            span == other.span &&
            tracer == other.tracer &&
            usr == other.usr &&
            network == other.network &&
            device == other.device &&
            os == other.os &&
            additionalProperties == other.additionalProperties
    }

    /**
     * Folds each field in declaration order with the usual 31 multiplier, keeping the hash
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = version.hashCode()
        result = result * 31 + dd.hashCode()
        result = result * 31 + span.hashCode()
        result = result * 31 + tracer.hashCode()
        result = result * 31 + usr.hashCode()
        // The missing account contributes 0
        result = result * 31
        // A null network adds 0, so two instances with null networks hash alike, just as they
        // compare equal.
        result = result * 31 + (network?.hashCode() ?: 0)
        result = result * 31 + device.hashCode()
        result = result * 31 + os.hashCode()
        result = result * 31 + additionalProperties.hashCode()
        return result
    }

    override fun toString(): String =
        "Meta(version=" + version + ", dd=" + dd + ", span=" + span + ", tracer=" + tracer + ", usr=" + usr +
            ", account=" + null + ", network=" + network + ", device=" + device + ", os=" + os +
            ", additionalProperties=" + additionalProperties + ")"

    /**
     * The list holds "_dd" where the property is named dd, and it includes account even though
     * that value is not stored.
     */
    public companion object {
        /** Property names that are not taken into additionalProperties. */
        @JvmField
        public val RESERVED_PROPERTIES: Array<String> =
            arrayOf("version", "_dd", "span", "tracer", "usr", "account", "network", "device", "os")
    }
}
