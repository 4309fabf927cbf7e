/*
 * Builds the toolbar subtitle for an activity thread from its comments and the account. A
 * resolution that yields a name wins outright; otherwise the subtitle is the plural comment count,
 * then one named commenter, then any other distinct commenters. Members are read from each
 * observeMember flow's first emission only.
 */
package com.telmelia.feature.conversation.single.thread

import com.telmelia.R
import kotlinx.coroutines.flow.firstOrNull
import unnamed.Account2
import unnamed.Activity2
import unnamed.AppUtils
import unnamed.PhoneNumberRepository
import unnamed.ResourceHelper
import unnamed.ThreadResolutionHelper
import unnamed.UiSupport
import unnamed.UserId3
import unnamed.ValueBox

suspend fun getThreadToolbarSubtitle(
    resourceHelper: ResourceHelper,
    phoneNumberRepository: PhoneNumberRepository,
    account: Account2,
    activity: Activity2
): String {
    val sb: StringBuilder = StringBuilder()
    val activityUserThreadActivities = activity.comments
    val resolvedName = ThreadResolutionHelper.resolvedName(activity.resolution)
    // A resolved thread skips the count and names entirely.
    if (resolvedName != null) {
        sb.append(resourceHelper.getFormattedString(R.string.thread_resolved, resolvedName))
        return sb.toString()
    }
    val threadActivitiesSize = activityUserThreadActivities.size
    sb.append(resourceHelper.getQuantityString2(arrayOf(threadActivitiesSize), R.plurals.comments, threadActivitiesSize))
    sb.append(": ")
    var shownUserId: String = ""
    // The account's own comment names "you" ahead of the earliest commenter; with no comments
    // shownUserId stays empty.
    val activityUserThreadActivity = activityUserThreadActivities.find { it.userId == account.userId }
    if (activityUserThreadActivity != null) {
        sb.append(resourceHelper.getString2(R.string.you))
        shownUserId = account.userId
    } else {
        val minOrNull = activityUserThreadActivities.minByOrNull { it.createdAt }
        if (minOrNull != null) {
            shownUserId = minOrNull.userId
            // If no member comes back, no name is appended, but that user is still excluded below.
            val first = phoneNumberRepository.observeMember(ValueBox(UserId3(shownUserId)), null).firstOrNull()
            if (first != null) {
                AppUtils.participantOf(first).firstName?.let { sb.append(it) }
            }
        }
    }
    // One entry per distinct author other than the one already named; e.g. comments by you, A, A
    // leave [A].
    val list = activityUserThreadActivities.distinctBy { UserId3(it.userId) }
        .filter { it.userId != shownUserId }
    if (list.isEmpty()) {
        return sb.toString()
    }
    sb.append(" ")
    sb.append(resourceHelper.getString2(R.string.and))
    sb.append(" ")
    // Two or more remaining authors are shown only as a count.
    if (list.size != 1) {
        sb.append(list.size).append(" ").append(resourceHelper.getString2(R.string.others))
        return sb.toString()
    }
    val activityUserThreadActivity2 = list.first()
    val first2 = phoneNumberRepository.observeMember(ValueBox(UserId3(activityUserThreadActivity2.userId)), null).firstOrNull()
    if (first2 != null) {
        UiSupport.provider.nameFor(AppUtils.participantOf(first2))?.let { sb.append(it) }
    }
    return sb.toString()
}
