package com.telmelia.navigation.deeplink

import android.net.Uri
import com.telmelia.R
import com.telmelia.featureflag.FeatureStatusProvider.BooleanFeature
import com.telmelia.navigation.ContactDetailScreen
import com.telmelia.navigation.TaskPagerFilter
import kotlinx.serialization.json.Json
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.navigation.GlobalSearchEntityType

/**
 * Holds no state besides the provider, so each suspend call reflects the flag's value at that
 * moment.
 */
public class AppDeepLinks(private val featureFlags: FeatureStatusProvider) {

    public suspend fun contactCreate(
        contactJson: String?,
        contactSeed: ContactDetailScreen.ContactSeed?,
    ): String {
        // contactCreate and contactDetails read the same flag, so the create and detail routes
        // switch together.
        val isContactFormKmpMigrationEnabled = featureFlags.checkIsEnabled(BooleanFeature.KmpMigrationContactDetails)
        if (isContactFormKmpMigrationEnabled) {
            val seedEncoded = contactSeed?.let {
                val seedJson = Json.encodeToString(ContactDetailScreen.ContactSeed.serializer(), it)
                "contactSeed=${Uri.encode(seedJson)}"
            }
            val params = seedEncoded ?: ""
            return "quo://kmp/contact?$params"
        }

        // On the old route contactSeed is ignored, and a null contactJson still yields
        // "contactJson=" with an empty value.
        val encodedContactJson = contactJson?.let { Uri.encode(it) } ?: ""
        return "quo://contact?contactJson=$encodedContactJson"
    }

    public suspend fun contactDetails(contactId: String): String {
        val isContactKmpMigrationEnabled = featureFlags.checkIsEnabled(BooleanFeature.KmpMigrationContactDetails)
        if (isContactKmpMigrationEnabled) {
            return "quo://kmp/contact?contactId=$contactId"
        }

        // The old route shares the contact path with userDetails; only type=Contact versus
        // type=Member tells them apart.
        return "quo://contact/$contactId?type=Contact"
    }

    public suspend fun userDetails(userId: String): String {
        val isUserKmpMigrationEnabled = featureFlags.checkIsEnabled(BooleanFeature.KmpMigrationUserDetails)
        if (isUserKmpMigrationEnabled) {
            return "quo://kmp/user?userId=$userId"
        }

        return "quo://contact/$userId?type=Member"
    }

    public suspend fun conversationDetails(
        conversationId: String,
        activityId: String?,
    ): String {
        val isConversationKmpMigrationEnabled = featureFlags.checkIsEnabled(BooleanFeature.KmpMigrationConversationDetails)
        if (isConversationKmpMigrationEnabled) {
            val activityIdStr = activityId?.let { "?activityId=$it" } ?: ""
            return "quo://kmp/conversation/$conversationId$activityIdStr"
        }

        val activityIdStr = activityId?.let { "/activity/$it" } ?: ""
        return "quo://conversation/$conversationId$activityIdStr"
    }

    public suspend fun directConversationDetails(
        conversationId: String,
        activityId: String?,
    ): String {
        val isConversationKmpMigrationEnabled = featureFlags.checkIsEnabled(BooleanFeature.KmpMigrationDirectConversationDetails)
        if (isConversationKmpMigrationEnabled) {
            return "quo://kmp/direct-conversation/$conversationId"
        }

        // The fallback goes through conversationDetails, which reads its own flag. With this flag
        // off, the result can therefore still be a kmp conversation route.
        return conversationDetails(conversationId, null)
    }

    public suspend fun internalThread(
        conversationId: String,
        threadId: String,
        activityId: String?,
        action: String?,
    ): String {
        val isInternalThreadKmpMigrationEnabled = featureFlags.checkIsEnabled(BooleanFeature.KmpMigrationInternalThread)
        if (isInternalThreadKmpMigrationEnabled) {
            // On the new route, action is not used and the activity id becomes a third path
            // segment.
            return if (activityId != null) {
                "quo://kmp/internal-thread/$conversationId/$threadId/$activityId"
            } else {
                "quo://kmp/internal-thread/$conversationId/$threadId"
            }
        }

        return if (activityId != null) {
            "quo://activityThread/$threadId/$activityId"
        } else if (action.isNullOrBlank()) {
            "quo://activityThread/$threadId"
        } else {
            "quo://activityThread/$threadId/comment?action=$action"
        }
    }

    /**
     * The new-conversation screen with [number] as its recipient, or [searchText] in its recipient
     * search (the keypad gives one of them, the other empty).
     */
    public fun messageUri(number: String, searchText: String): String =
        "quo://conversation_new?number=${Uri.encode(number)}&searchText=${Uri.encode(searchText)}"

    /** The screen that picks which number's phone settings to open, as its destination id. */
    public fun openPhoneSettingsSelection(): Int = R.id.phoneSettingsSelectionFragment

    /** The call flows of a number (the route NavControllerExtKt gives CallFlowsListScreen). */
    public fun callFlowsList(phoneNumberId: String): String = "quo://callFlowsList?phoneNumberId=$phoneNumberId"

    public fun globalSearchUri(entityTypes: List<GlobalSearchEntityType>? = null): String {
        // Only a null list drops the query. An empty list joins to "", which gives "entityTypes="
        // with no value, and two types give their enum names joined as "A,B".
        val formattedEntityTypes = entityTypes?.joinToString(separator = ",") { it.name }
        return formattedEntityTypes?.let { "quo://global-search?entityTypes=$formattedEntityTypes" }
            ?: "quo://global-search"
    }

    /**
     * The conversation search sheet (as TeamFragment calls it): the searched [entities] by
     * enum name, comma-joined, and whether it covers the direct (team) conversations.
     */
    public fun conversationSearchUri(entities: List<GlobalSearchEntityType>, isDirect: Boolean): String =
        "quo://conversation-search?entities=${entities.joinToString(separator = ",") { it.name }}&isDirect=$isDirect"

    /**
     * Needs no feature flags, so callers can build these routes without an AppDeepLinks instance.
     */
    public companion object {
        public fun contactItemEditUri(
            contactId: String,
            fieldId: String,
            fieldType: String,
            name: String,
            value: String?,
            templateKey: String?,
            contactJson: String?,
        ): String {
            // contactId, fieldId, fieldType and templateKey are inserted raw, while name, value
            // and contactJson are encoded. A null value or contactJson omits the parameter, but an
            // empty string still adds it with no value.
            val sb = StringBuilder()
            sb.append("quo://contact-item/edit?contactId=$contactId")
            sb.append("&fieldId=$fieldId")
            sb.append("&fieldType=$fieldType")
            if (templateKey != null) {
                sb.append("&templateKey=$templateKey")
            }
            sb.append("&name=${Uri.encode(name)}")
            if (value != null) {
                sb.append("&value=${Uri.encode(value)}")
            }
            if (contactJson != null) {
                sb.append("&contactJson=${Uri.encode(contactJson)}")
            }

            return sb.toString()
        }

        public fun contactPropertyEditUri(
            contactId: String,
            propertyType: String,
            field1: String?,
            field2: String?,
            contactJson: String?,
        ): String {
            val sb = StringBuilder()
            // As with contactItemEditUri, a null field1, field2 or contactJson leaves the
            // parameter out entirely.
            sb.append("quo://contact-property/edit?contactId=$contactId")
            sb.append("&propertyType=$propertyType")
            if (field1 != null) {
                sb.append("&field1=${Uri.encode(field1)}")
            }
            if (field2 != null) {
                sb.append("&field2=${Uri.encode(field2)}")
            }
            if (contactJson != null) {
                sb.append("&contactJson=${Uri.encode(contactJson)}")
            }

            return sb.toString()
        }

        public fun contactNoteUri(
            contactId: String,
            noteId: String,
        ): String {
            // Both ids go in as raw path segments, so neither may contain '/' or '?'.
            return "quo://contact/$contactId/note/$noteId"
        }

        public fun conversationTaskListUri(
            conversationId: String,
            conversationName: String?,
        ): String {
            val builder = StringBuilder()
            // Here conversationId is encoded, unlike the ids in the other builders, and a null or
            // blank name adds no conversationName.
            builder.append("quo://kmp/conversation-task-list?conversationId=${Uri.encode(conversationId)}")

            conversationName
                ?.takeIf { it.isNotBlank() }
                ?.also { builder.append("&conversationName=${Uri.encode(it)}") }

            return builder.toString()
        }

        public fun taskListUri(
            path: String,
            taskId: String,
            anchorCursor: String?,
            anchorPosition: Int?,
            filter: TaskPagerFilter,
        ): String {
            val builder = StringBuilder()
            builder.append("quo://kmp/$path?taskId=$taskId")

            filter.phoneChannelIds
                .takeIf { it.isNotEmpty() }
                ?.also { builder.append("&phoneChannelIds=${it.joinToString(",")}") }
            anchorCursor?.let { builder.append("&anchorCursor=${Uri.encode(anchorCursor)}") }
            anchorPosition?.let { builder.append("&anchorPosition=$anchorPosition") }
            // completed is written as "true" or "false"; null means no completion filter.
            filter.completed?.let { builder.append("&completed=$it") }
            filter.assignedTo?.let { builder.append("&assignedTo=${Uri.encode(it)}") }
            filter.dueDateAfterEpochMs?.let { builder.append("&dueDateAfterEpochMs=$it") }
            filter.dueDateBeforeEpochMs?.let { builder.append("&dueDateBeforeEpochMs=$it") }
            filter.conversationId?.let { builder.append("&conversationId=${Uri.encode(it)}") }

            return builder.toString()
        }

        public fun taskDetailUri(taskId: String): String {
            // taskId is inserted raw into the query.
            return "quo://kmp/task-detail?taskId=$taskId"
        }
    }
}
