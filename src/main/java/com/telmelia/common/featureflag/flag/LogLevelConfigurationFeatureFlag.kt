package com.telmelia.common.featureflag.flag

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import unnamed.JsonConfigurator
import unnamed.JsonSerializable

/**
 * The log-level-configuration flag's value: the five logger levels as numbers, each null when the
 * flag leaves it out (then KeepLoggerDestinationsUpdatedProcess keeps that level's default).
 * Read and written as JSON through its generated serializer, present in the tree as
 * `LogLevelConfigurationFeatureFlag$$serializer`, whose descriptor names this class.
 */
@Serializable(with = `LogLevelConfigurationFeatureFlag$$serializer`::class)
data class LogLevelConfigurationFeatureFlag(
    val minimumRemoteLogLevel: Int? = null,
    val defaultContextLogLevel: Int? = null,
    val coroutineUseCaseLogLevel: Int? = null,
    val flowUseCaseLogLevel: Int? = null,
    val useCaseLogLevel: Int? = null,
) : JsonSerializable {
    /** The serializer's constructor: [seen] marks the elements present in the input (all five are read, null when absent). */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        seen: Int,
        minimumRemoteLogLevel: Int?,
        defaultContextLogLevel: Int?,
        coroutineUseCaseLogLevel: Int?,
        flowUseCaseLogLevel: Int?,
        useCaseLogLevel: Int?,
    ) : this(minimumRemoteLogLevel, defaultContextLogLevel, coroutineUseCaseLogLevel, flowUseCaseLogLevel, useCaseLogLevel)

    override fun fromJson(jsonString: String): JsonSerializable =
        json.decodeFromString(`LogLevelConfigurationFeatureFlag$$serializer`, jsonString)

    override fun toJson(): String = json.encodeToString(`LogLevelConfigurationFeatureFlag$$serializer`, this)

    companion object {
        /** No level given: every level keeps its default. */
        @JvmField
        val DEFAULT_VALUE = LogLevelConfigurationFeatureFlag()

        private val json = Json(Json.Default, JsonConfigurator(3))
    }
}
