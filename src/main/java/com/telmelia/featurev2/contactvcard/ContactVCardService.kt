/*
 * Downloads a vCard over HTTP and parses its first card into a ParsedVCard with names,
 * organisation, title, photo URL and typed, labelled entries. It also downloads contact photos as
 * Base64. Parsing is one pipeline: it unfolds continued lines, cuts out the BEGIN/END block,
 * splits each line into group, name, parameters and value, and then builds the result. Both
 * network calls share one HttpClient.
 */
package com.telmelia.featurev2.contactvcard

import com.telmelia.graphql.operation.MutationOperation
import com.telmelia.logging.context.action
import com.telmelia.vcard.VCardItem
import io.ktor.client.HttpClient
import io.ktor.client.plugins.timeout
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsBytes
import io.ktor.client.statement.bodyAsText
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlin.coroutines.coroutineContext
import kotlin.io.encoding.Base64
import kotlinx.coroutines.ensureActive
import unnamed.ApplicationScope
import unnamed.ContactParams
import unnamed.GraphQlClient
import unnamed.ParsedVCard
import unnamed.PhotoResult
import unnamed.VCardEntry
import unnamed.VCardProperty
import unnamed.findEntryByName
import unnamed.logMessage
import unnamed.unescapeNewlines

class ContactVCardService internal constructor(
  private val store: GraphQlClient,
  private val client: HttpClient,
  scope: ApplicationScope,
) : MutationOperation(scope) {
  private val loggingName = "FetchContactVCard"

  override val operationName: String
    get() = loggingName

  /** Fetches and parses the vCard at [ContactParams.contactId] ([execute] with it). */
  override suspend fun execute(input: Any?): Any? = execute(input as ContactParams)

  /**
   * Returns null when the card block holds no line with a colon after its first character,
   * including when no BEGIN:VCARD line exists.
   */
  suspend fun execute(
    params: ContactParams,
  ): ParsedVCard? {
    return action(loggingName) {
      val vcardUrl = params.contactId
      val raw = client.get(vcardUrl).bodyAsText()

      // Unfolding must run before the BEGIN/END cut, so that continued lines rejoin their property
      // first.
      val parsedVCard = buildList<String> {
        for (line in raw.split(Regex("\r\n|\n|\r"))) {
          val previous = lastOrNull()
          // The fold check runs before the soft-break check, so an indented line always joins by
          // dropping its first character.
          if (previous != null && (line.startsWith(' ') || line.startsWith('\t'))) {
            // Folded line: continues the previous one
            set(lastIndex, previous + line.substring(1))
            continue
          }
          // For example, "NOTE;ENCODING=QUOTED-PRINTABLE:ab=" followed by "cd" becomes
          // "NOTE;ENCODING=QUOTED-PRINTABLE:abcd".
          if (previous != null && previous.endsWith('=') && previous.contains("QUOTED-PRINTABLE", ignoreCase = true)) {
            // Quoted-printable soft line break
            set(lastIndex, previous.dropLast(1) + line)
            continue
          }
          add(line)
        }
      }
        .dropWhile { !it.equals("BEGIN:VCARD", ignoreCase = true) }
        .drop(1)
        .takeWhile { !it.equals("END:VCARD", ignoreCase = true) }
        .mapNotNull { line ->
          line.indexOf(':').takeIf { it > 0 }?.let { colon ->
            val key = line.substring(0, colon)
            // For "item1.TEL;type=CELL", the group is "item1", the name is "TEL" and the parameter
            // text is "type=CELL". A key without a dot gets a null group.
            val groupAndName = key.substringBefore(';')
            VCardProperty(
              groupAndName.substringBeforeLast('.', "").ifEmpty { null },
              groupAndName.substringAfterLast('.').uppercase(),
              key.substringAfter(';'),
              line.substring(colon + 1),
            )
          }
        }
        .takeIf { it.isNotEmpty() }
        ?.let { props ->
          // Custom labels from X-ABLABEL properties, keyed by item group (e.g. "item1").
          val labelsByGroup = props
            .filter { it.rawValue == "X-ABLABEL" && it.group != null }
            .associate { it.group to it.decodedValue().unescapeNewlines().removePrefix("_\$!<").removeSuffix(">!\$_") }

          // The first N component is read as the last name and the second as the first name. Blank
          // components become null.
          val nValues = findEntryByName("N", props)?.splitValues()
          val lastName = nValues?.getOrNull(0)?.takeIf { it.isNotBlank() }
          val firstName = nValues?.getOrNull(1)?.takeIf { it.isNotBlank() }

          // Only properties matching a VCardItem.Type are kept. A property without a group gets no
          // label, because labels are keyed only by non-null groups.
          val entries = props.mapNotNull { prop ->
            val type = VCardItem.Type.entries.firstOrNull { it.value == prop.rawValue } ?: return@mapNotNull null
            val value = when (type) {
              VCardItem.Type.TEL -> prop.decodedValue().unescapeNewlines()
                .removePrefix("tel:")
                .removePrefix("TEL:")

              // For example, the components "", "", "1 Main St", "Springfield" become "1 Main St,
              // Springfield".
              VCardItem.Type.ADR -> prop.splitValues()
                .filter { it.isNotBlank() }
                .joinToString(", ")

              else -> prop.decodedValue().unescapeNewlines()
            }
            VCardEntry(type, labelsByGroup[prop.group], value).takeIf { value.isNotBlank() }
          }

          // Uses FN when it is non-blank, otherwise "first last" from N. It is an empty string
          // when both are missing.
          val displayName =
            @Suppress("RedundantNullableReturnType")
            findEntryByName("FN", props)?.let { prop ->
              prop.decodedValue().unescapeNewlines().takeIf { it.isNotBlank() } ?: listOfNotNull(
                firstName,
                lastName
              ).joinToString(" ")
            } ?: listOfNotNull(firstName, lastName).joinToString(" ")

          // The photo is kept only as an http or https URL. Inline photo data is ignored here.
          ParsedVCard(
            displayName,
            firstName,
            lastName,
            findEntryByName("ORG", props)?.splitValues()?.firstOrNull()?.takeIf { it.isNotBlank() },
            findEntryByName("TITLE", props)?.decodedValue()?.unescapeNewlines()?.takeIf { it.isNotBlank() },
            findEntryByName("PHOTO", props)?.value
              ?.takeIf { it.startsWith("http://") || it.startsWith("https://") },
            entries,
          )
        }

      if (parsedVCard == null) {
        logMessage("Not a vCard: $vcardUrl")
      }

      parsedVCard
    }
  }

  /**
   * Returns null on a non-success status, an empty body, a body over 1 MiB (1048576 bytes), or any
   * exception.
   */
  suspend fun loadPhoto(url: String): PhotoResult? = runCatching {
    val resp = client.get(url) {
      timeout { requestTimeoutMillis = 10_000L }
    }
    val bytes = if (resp.status.isSuccess()) resp.bodyAsBytes() else byteArrayOf()
    // Photos larger than 1 MiB are skipped
    if (bytes.isNotEmpty() && bytes.size <= 1048576) {
      val base64 = Base64.Default.encode(bytes)
      // For example, "image/jpeg" gives the extension "JPEG". A response without a content type
      // gives null.
      val ext = resp.contentType()?.contentSubtype?.uppercase()
      PhotoResult(base64Data = base64, extension = ext)
    } else {
      null
    }
  }.onFailure { coroutineContext.ensureActive() }.getOrNull()

}
