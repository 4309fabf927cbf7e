/*
 * Builds Compose Multiplatform StringResource handles for the call diagnostics texts, each naming
 * its key and a byte range in one of two .cvr files. The four recommendation accessors on
 * Res.string point into the common file, and the CallDiagnosticsStrings object points into the
 * diagnostics file. Every handle goes through stringRes, so the id, key and single item are built
 * the same way. No text is read when a handle is created; that happens only when a getString call
 * resolves it.
 */
package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/*
 * The call diagnostics' Compose-Resources strings (`Res.strings.x`, read with
 * `org.jetbrains.compose.resources.getString` by the diagnostics mappers). Their texts stand in
 * `src/main/resources/composeResources/com.telmelia.resources/values/strings.calldiagnostics.cvr`, one line a string (`string|key|base64 text`), each accessor giving its
 * line's byte offset and size, as in ComposeHelpersStrings.
 */

private const val DIAGNOSTICS_STRINGS_FILE = "composeResources/com.telmelia.resources/values/strings.calldiagnostics.cvr"
/**
 * This is the second file: the recommendation accessors below read from it, and no entry of
 * CallDiagnosticsStrings does.
 */
private const val COMMON_STRINGS_FILE = "composeResources/com.telmelia.resources/values/strings.commonMain.cvr"

/**
 * The id prefixes the key with "string:", so "recommendation_close_apps" becomes
 * "string:recommendation_close_apps". The one ResourceItem has an empty qualifier set, so the
 * handle lists no language or other qualifier.
 */
@OptIn(InternalResourceApi::class)
private fun stringRes(key: String, file: String, offset: Long, size: Long): StringResource =
    StringResource("string:$key", key, setOf(ResourceItem(setOf(), file, offset, size)))

/** The call diagnostics' recommendations, `Res.string.x` accessors imported by name (their texts stand in ComposeHelpersStrings' file). */
val Res.string.recommendation_close_apps: StringResource
    get() = stringRes("recommendation_close_apps", COMMON_STRINGS_FILE, 6269, 85)
/**
 * These are getters, so each read builds a new StringResource. In the file, each entry starts one
 * byte past the end of the entry before it: 6269 + 85 + 1 = 6355.
 */
val Res.string.recommendation_connect_wifi: StringResource
    get() = stringRes("recommendation_connect_wifi", COMMON_STRINGS_FILE, 6355, 59)
val Res.string.recommendation_retry_minute: StringResource
    get() = stringRes("recommendation_retry_minute", COMMON_STRINGS_FILE, 6415, 63)
/**
 * This is the last common-file entry, ending at 6479 + 85 = 6564. If any of these texts changes
 * length, every later offset must shift by the same amount.
 */
val Res.string.recommendation_wait_grant: StringResource
    get() = stringRes("recommendation_wait_grant", COMMON_STRINGS_FILE, 6479, 85)

/** The resources of the `Res.strings.x` spelling (Res.strings). */
object CallDiagnosticsStrings {
    // The object's entries are built once, when the object is first used, unlike the getters
    // above. They chain the same way from offset 0: 0 + 48 + 1 gives the next offset, 49.
    val connection_quality_excellent: StringResource = stringRes("connection_quality_excellent", DIAGNOSTICS_STRINGS_FILE, 0, 48)
    val connection_quality_good: StringResource = stringRes("connection_quality_good", DIAGNOSTICS_STRINGS_FILE, 49, 39)
    val connection_quality_fair: StringResource = stringRes("connection_quality_fair", DIAGNOSTICS_STRINGS_FILE, 89, 39)
    val connection_quality_poor: StringResource = stringRes("connection_quality_poor", DIAGNOSTICS_STRINGS_FILE, 129, 39)
    val connection_quality_unknown: StringResource = stringRes("connection_quality_unknown", DIAGNOSTICS_STRINGS_FILE, 169, 46)
    // The description keys are separate resources with their own ranges, not suffixes of the short
    // labels above them.
    val connection_quality_description_excellent: StringResource = stringRes("connection_quality_description_excellent", DIAGNOSTICS_STRINGS_FILE, 216, 88)
    val connection_quality_description_good: StringResource = stringRes("connection_quality_description_good", DIAGNOSTICS_STRINGS_FILE, 305, 75)
    val connection_quality_description_fair: StringResource = stringRes("connection_quality_description_fair", DIAGNOSTICS_STRINGS_FILE, 381, 111)
    val connection_quality_description_poor: StringResource = stringRes("connection_quality_description_poor", DIAGNOSTICS_STRINGS_FILE, 493, 99)
    val connection_quality_description_unknown: StringResource = stringRes("connection_quality_description_unknown", DIAGNOSTICS_STRINGS_FILE, 593, 98)
    // The metric labels and descriptions continue the same chain, so inserting an entry here means
    // recomputing every offset that follows it.
    val diagnostics_jitter_label: StringResource = stringRes("diagnostics_jitter_label", DIAGNOSTICS_STRINGS_FILE, 692, 40)
    val diagnostics_jitter_description: StringResource = stringRes("diagnostics_jitter_description", DIAGNOSTICS_STRINGS_FILE, 733, 94)
    val diagnostics_latency_label: StringResource = stringRes("diagnostics_latency_label", DIAGNOSTICS_STRINGS_FILE, 828, 45)
    val diagnostics_latency_description: StringResource = stringRes("diagnostics_latency_description", DIAGNOSTICS_STRINGS_FILE, 874, 111)
    val diagnostics_packet_loss_label: StringResource = stringRes("diagnostics_packet_loss_label", DIAGNOSTICS_STRINGS_FILE, 986, 53)
    val diagnostics_packet_loss_description: StringResource = stringRes("diagnostics_packet_loss_description", DIAGNOSTICS_STRINGS_FILE, 1040, 107)
    // The diagnostics_quality keys are distinct from the connection_quality keys at the top and
    // point at their own byte ranges.
    val diagnostics_quality_excellent: StringResource = stringRes("diagnostics_quality_excellent", DIAGNOSTICS_STRINGS_FILE, 1148, 49)
    val diagnostics_quality_good: StringResource = stringRes("diagnostics_quality_good", DIAGNOSTICS_STRINGS_FILE, 1198, 40)
    val diagnostics_quality_fair: StringResource = stringRes("diagnostics_quality_fair", DIAGNOSTICS_STRINGS_FILE, 1239, 40)
    val diagnostics_quality_poor: StringResource = stringRes("diagnostics_quality_poor", DIAGNOSTICS_STRINGS_FILE, 1280, 40)
    // This is the last entry, ending at 1321 + 47 = 1368 in the diagnostics file.
    val diagnostics_quality_unknown: StringResource = stringRes("diagnostics_quality_unknown", DIAGNOSTICS_STRINGS_FILE, 1321, 47)
}
