/*
 * Holds everything a team conversation row shows: title and subtitle with their visibility, color
 * and icon settings, up to two avatars, the unread count, a typing indicator, the toggle-read
 * action's icon, text and color, and a date. Equality checks id first and then each of the other
 * nineteen fields. Hashing folds all twenty fields in declaration order, and toString prints them
 * in that same order.
 */
package unnamed

class TeamConversationRowState(val id: String, val title: CharSequence, val subtitle:String, val isSubtitleVisible:Boolean, val subtitleColorRes:ColorValue, val shouldSetFontToMedium:Boolean, val shouldHighlightSubtitleDraft:Boolean, val isSubtitleIconVisible:Boolean, val subtitleIconRes:Int, val subtitleIconColorRes:ColorValue, val firstAvatarState:AvatarState, val secondAvatarState:AvatarState?, val unreadCount:Int, val isUnreadCountVisible:Boolean, val typingIndicatorTitle:String, val isTypingIndicatorVisible:Boolean, val toggleReadIcon:Int, val toggleReadText:String, val toggleReadColor:ColorValue, val date:String) {

    override fun equals(other:Any?):Boolean {
        if(this !== other) {
            return if(other is TeamConversationRowState) {
                val otherRow:TeamConversationRowState = other
                if(id == otherRow.id) {
					// title is a CharSequence compared with equals, so a String and another
					// CharSequence type holding the same characters can compare unequal.
					if(title == otherRow.title && subtitle == otherRow.subtitle && isSubtitleVisible == otherRow.isSubtitleVisible && subtitleColorRes == otherRow.subtitleColorRes && shouldSetFontToMedium == otherRow.shouldSetFontToMedium && shouldHighlightSubtitleDraft == otherRow.shouldHighlightSubtitleDraft && isSubtitleIconVisible == otherRow.isSubtitleIconVisible && subtitleIconRes == otherRow.subtitleIconRes && subtitleIconColorRes == otherRow.subtitleIconColorRes && firstAvatarState == otherRow.firstAvatarState && secondAvatarState == otherRow.secondAvatarState && unreadCount == otherRow.unreadCount && isUnreadCountVisible == otherRow.isUnreadCountVisible && typingIndicatorTitle == otherRow.typingIndicatorTitle && isTypingIndicatorVisible == otherRow.isTypingIndicatorVisible && toggleReadIcon == otherRow.toggleReadIcon && toggleReadText == otherRow.toggleReadText && toggleReadColor == otherRow.toggleReadColor && date == otherRow.date) {
                        return true
                    }
                }
                false
            } else {
                false
            }
        } else {
            return true
        }
    }
    override fun hashCode():Int {
        val idHash:Int = this.id.hashCode() * 31
        val subtitleHash:Int = HashHelper.addBoolean(HashHelper.addString((title.hashCode() + idHash) * 31, 31, subtitle), 31, isSubtitleVisible)
		// Color fields enter the hash through their value property, while equals compares the
		// ColorValue objects themselves.
		val flagsHash:Int = HashHelper.addBoolean(HashHelper.addBoolean(HashHelper.addBoolean(ConcatFormatter.addInt(subtitleColorRes.value, subtitleHash, 31), 31, shouldSetFontToMedium), 31, shouldHighlightSubtitleDraft), 31, isSubtitleIconVisible)
		val iconHash:Int = ConcatFormatter.addInt(this.subtitleIconRes, flagsHash, 31)
		val iconColorHash:Int = ConcatFormatter.addInt(subtitleIconColorRes.value, iconHash, 31)
		val firstAvatarHash:Int = (firstAvatarState.hashCode() + iconColorHash) * 31
		val second:AvatarState? = this.secondAvatarState
		// A null secondAvatarState adds 0 before the factor of 31 is applied.
		val secondAvatarHash:Int = (firstAvatarHash + (second?.hashCode() ?: 0)) * 31
		val typingHash:Int = HashHelper.addBoolean(HashHelper.addString(HashHelper.addBoolean(ConcatFormatter.addInt(unreadCount, secondAvatarHash, 31), 31, isUnreadCountVisible), 31, typingIndicatorTitle), 31, isTypingIndicatorVisible)
		val toggleTextHash:Int = HashHelper.addString(ConcatFormatter.addInt(toggleReadIcon, typingHash, 31), 31, toggleReadText)
		val toggleColorHash:Int = ConcatFormatter.addInt(toggleReadColor.value, toggleTextHash, 31)
		// The date hash is added last, with no further multiplication, which closes the chain.
		return this.date.hashCode() + toggleColorHash
	}

    override fun toString():String {
        val builder:StringBuilder = StringBuilder("TeamConversationRowState(id=")
        builder.append(this.id)
        builder.append(", title=")
        // The cast to Any selects the append overload that takes an Object, so title is written
        // through its toString.
        builder.append(this.title as Any)
        builder.append(", subtitle=")
        // The subtitleColorRes label is passed into this helper, which is why the color value is
        // appended next without a label of its own.
        HashHelper.appendStringAndBoolean(subtitle, ", isSubtitleVisible=", ", subtitleColorRes=", builder, isSubtitleVisible)
		builder.append(this.subtitleColorRes)
        builder.append(", shouldSetFontToMedium=")
		builder.append(this.shouldSetFontToMedium)
        builder.append(", shouldHighlightSubtitleDraft=")
		// Same pattern: the subtitleIconRes label goes into the helper, so the icon resource value
		// follows directly.
		StringBuilders.appendBooleanPair(builder, shouldHighlightSubtitleDraft, ", isSubtitleIconVisible=", isSubtitleIconVisible, ", subtitleIconRes=")
		builder.append(this.subtitleIconRes)
        builder.append(", subtitleIconColorRes=")
		builder.append(this.subtitleIconColorRes)
        builder.append(", firstAvatarState=")
		builder.append(this.firstAvatarState)
        builder.append(", secondAvatarState=")
		builder.append(this.secondAvatarState)
        builder.append(", unreadCount=")
		builder.append(this.unreadCount)
        builder.append(", isUnreadCountVisible=")
		builder.append(this.isUnreadCountVisible)

        builder.append(", typingIndicatorTitle=")
		// Likewise, the toggleReadIcon label is handed to the helper, so the chain below starts
		// with the icon value itself.
		HashHelper.appendStringAndBoolean(typingIndicatorTitle, ", isTypingIndicatorVisible=", ", toggleReadIcon=", builder, isTypingIndicatorVisible)
		return builder.append(this.toggleReadIcon).append(", toggleReadText=").append(this.toggleReadText).append(", toggleReadColor=").append(this.toggleReadColor).append(", date=").append(this.date).append(")").toString()
    }
}
