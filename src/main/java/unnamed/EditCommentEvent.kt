package unnamed

/**
 * What the comment editor (EditActivityCommentViewModel) reports: the
 * edited comment went out. (Its MentionChange waits with the view model's mention handling.)
 */
sealed interface EditCommentEvent {
    data object SendSucceed : EditCommentEvent
}
