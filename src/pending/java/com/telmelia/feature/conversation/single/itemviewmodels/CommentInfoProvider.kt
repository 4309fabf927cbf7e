/*
 * Supplies one conversation comment's data, collaborators and callbacks to the shared
 * item-view-model machinery through the ItemInfoProvider overrides. Two flows are collected in
 * viewModelScope: the comment, looked up by commentId, and the participant, looked up by userId.
 * Each is passed to the caller's observer. The remaining overrides hand back constructor values
 * unchanged, so callers get the same player, downloader, tracker and lambdas that were injected.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import android.content.Context
import com.telmelia.common.coroutine.launchIn
import com.telmelia.common.phonenumber.PhoneNumberType
import kotlin.time.Instant
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import unnamed.ActionContext
import unnamed.AnalyticsTracker
import unnamed.ByIdParams
import unnamed.ExoAudioPlayer
import unnamed.FeatureStatusProvider
import unnamed.FileDownloader
import unnamed.MemberWithPresence
import unnamed.ObserveActivityCommentUseCase
import unnamed.ObserveSystemUserByIdUseCase
import unnamed.PhoneNumberRepository
import unnamed.TypedPhoneNumber
import unnamed.UriParser
import unnamed.UserId
import unnamed.UserRepository
import unnamed.ViewModelScope

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * lambdas, which compare by reference. Two providers built with fresh lambdas are therefore
 * unequal. observeMemberWithPresenceByIdUseCase is left public so extension functions can observe
 * other members through it.
 */
data class CommentInfoProvider(
    private val commentId: ActionContext,
    private val userId: UserId,
    private val currentUserId: UserId?,
    private val createdBy: String?,
    private val createdAt: String?,
    private val itemTime: Instant?,
    private val context: Context,
    private val viewModelScope: ViewModelScope,
    val observeMemberWithPresenceByIdUseCase: PhoneNumberRepository,
    private val observeSystemUserByIdUseCase: ObserveSystemUserByIdUseCase,
    private val observeActivityWithRelationsUseCase: UserRepository,
    private val idGenerator: AnalyticsTracker,
    private val uriParser: UriParser,
    private val fileFetcher: FileDownloader,
    private val audioPlayer: ExoAudioPlayer,
    private val featureStatusProvider: FeatureStatusProvider,
    private val isSliding: () -> Boolean,
    private val previousItemProvider: (Int?) -> Unit,
    private val nextItemProvider: (Int?) -> Unit,
    private val isActivityTimeVisibleProvider: (Boolean?) -> Unit,
    private val onActivityClick: (() -> Unit?) -> Unit,
    private val onCommentLongClick: (ActionContext) -> Unit,
    private val onReactionClick: (String?) -> Unit,
    private val onReactionLongClick: ((String?) -> Unit)?,
    private val updateNextItem: (((Int?) -> Unit)?) -> Unit,
    private val observeActivityCommentWithRelationsUseCase: ObserveActivityCommentUseCase,
) : ItemInfoProvider(commentId) {

    // Empty E.164 number, created once and returned on every call.
    private val participant = TypedPhoneNumber("", PhoneNumberType.E164)

    /**
     * Each call starts another collection, so calling it twice delivers every comment update
     * twice.
     */
    override fun observeItem(observer: ItemInfoObserver) {
        // Null emissions are dropped, and an emission equal to the previous one is skipped before
        // it reaches the two-argument observeItem overload.
        observeActivityCommentWithRelationsUseCase.observe(ByIdParams(commentId), null)
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { observeItem(observer, it) }
            .launchIn(viewModelScope)
    }

    /**
     * The observer receives only values that differ from the last one delivered, which may include
     * null.
     */
    override fun observeParticipant(observer: (MemberWithPresence?) -> Unit) {
        observeMemberWithPresenceByIdUseCase.observe(ByIdParams(userId), null)
            .flatMapLatest { observeParticipantLatest(it) }
            .distinctUntilChanged()
            .onEach { observer(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Refreshing invokes the long-click callback with this comment's id rather than re-querying
     * anything here.
     */
    override fun refresh() {
        onCommentLongClick(commentId)
    }

    override fun getParticipant(): TypedPhoneNumber = participant

    override fun getResourceProvider(): FileDownloader = fileFetcher

    override fun getItemFilter(): ExoAudioPlayer = audioPlayer

    override fun getTimestamp(): AnalyticsTracker = idGenerator

    /**
     * Returns the time-visibility callback given at construction.
     */
    override fun getMessageMapper(): (Boolean?) -> Unit {
        return isActivityTimeVisibleProvider
    }

    /**
     * Returns the isSliding predicate, which is evaluated each time a caller invokes it.
     */
    override fun getOnDetached(): () -> Boolean {
        return isSliding
    }

    override fun getCreatedBy(): String? {
        return createdBy
    }

    override fun getDateFormatter(): Instant? {
        return itemTime
    }

    override fun getActivityRepository(): UserRepository {
        return observeActivityWithRelationsUseCase
    }

    override fun getOnActivityClick(): (() -> Unit?) -> Unit {
        return onActivityClick
    }

    override fun getPreviousItemProvider(): (Int?) -> Unit {
        return previousItemProvider
    }

    override fun getNextItemProvider(): (Int?) -> Unit {
        return nextItemProvider
    }

    override fun getCoroutineScope(): ViewModelScope {
        return viewModelScope
    }

}
