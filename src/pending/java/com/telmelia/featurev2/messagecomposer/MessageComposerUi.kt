/*
 * Helpers for a message composer. They show overlay sheets listing attachment sources or toolbar
 * items and route each tap to a matching callback. They also copy stored composer text into an
 * editable value, and resolve picked URIs off the main thread before passing the results to a held
 * callback.
 */
package com.telmelia.featurev2.messagecomposer

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppUiUtils
import unnamed.AttachmentSource
import unnamed.CallbackHolder
import unnamed.CameraSource
import unnamed.ComposerTextValue
import unnamed.EmojiItem
import unnamed.FileSource
import unnamed.FilesPicked
import unnamed.GallerySource
import unnamed.LinkItem
import unnamed.MenuAction
import unnamed.MessageComposerState
import unnamed.OverlayHostState
import unnamed.OverlaySheets
import unnamed.ScheduleItem
import unnamed.TemplateItem
import unnamed.ToolbarItem
import unnamed.UiAction
import unnamed.UiSupport
import unnamed.ValueSetter

/**
 * Only selectionEnd is read, so any stored selected range collapses to its end. For example, a
 * selection of 3..7 becomes 7..7.
 */
private fun updateMessageState(
	stateHolder: MessageComposerState,
	messageState: ValueSetter<ComposerTextValue>,
) {
	val state = stateHolder.composerText
	// Puts the caret at the stored position with an empty selection.
	messageState.value = ComposerTextValue(
		text = state.text,
		selection = AppUiUtils.packRange(
			start = state.selectionEnd,
			end = state.selectionEnd,
		),
	)
}

/**
 * Camera, gallery and file are shown in that order and map to the first, second and third action.
 */
private suspend fun showAttachmentOverlay(
	composerState: OverlayHostState,
	firstAction: UiAction<() -> Unit>,
	secondAction: UiAction<() -> Unit>,
	thirdAction: UiAction<() -> Unit>,
) {
	val sources = listOf<AttachmentSource>(CameraSource, GallerySource, FileSource)
	val onSourceClick: (AttachmentSource) -> Unit = { source ->
		when (source) {
			CameraSource -> firstAction.invoke()
			GallerySource -> secondAction.invoke()
			FileSource -> thirdAction.invoke()
		}
	}
	OverlaySheets.showOverlayWithContent(appViewModel = composerState) {
		AttachmentSource.ActionSheetContent(
			actions = sources,
			onClick = onSourceClick,
		)
	}
}

/**
 * Schedule, emoji, template and link are shown in that order and map to the first through fourth
 * action.
 */
private suspend fun showActionOverlay(
	composerState: OverlayHostState,
	firstAction: MenuAction<() -> Unit>,
	secondAction: MenuAction<() -> Unit>,
	thirdAction: MenuAction<() -> Unit>,
	fourthAction: MenuAction<() -> Unit>,
) {
	val items = listOf<ToolbarItem>(ScheduleItem, EmojiItem, TemplateItem, LinkItem)
	val onItemClick: (ToolbarItem) -> Unit = { item ->
		when (item) {
			ScheduleItem -> firstAction.invoke()
			EmojiItem -> secondAction.invoke()
			TemplateItem -> thirdAction.invoke()
			LinkItem -> fourthAction.invoke()
		}
	}
	OverlaySheets.showOverlayWithContent(appViewModel = composerState) {
		ToolbarItem.ActionSheetContent(
			actions = items,
			onClick = onItemClick,
		)
	}
}

private suspend fun awaitMessageContent(
	composerState: OverlayHostState,
	messageState: ValueSetter<ComposerTextValue>,
) {
	// Inside the block, this is the composer state passed as the stateHolder.
	UiSupport.awaitContent(appViewModel = composerState) {
		updateMessageState(
			stateHolder = this,
			messageState = messageState,
		)
	}
}

/**
 * Resolution runs on Dispatchers.IO. The callback is read from resultState.value only after that
 * finishes, so whichever callback is stored at that moment receives the result. An empty uris list
 * yields an empty FilesPicked.
 */
private suspend fun pickFiles(
	uris: List<Uri>,
	context: Context,
	resultState: CallbackHolder<(FilesPicked) -> Unit>,
) {
	val files = withContext(Dispatchers.IO) {
		resolveSelectedFiles(
			uris = uris,
			context = context,
		)
	}
	resultState.value.invoke(FilesPicked(files = files))
}

/**
 * Produces one resolved entry per URI, in input order.
 */
private fun resolveSelectedFiles(
	uris: List<Uri>,
	context: Context,
) = uris.map { uri ->
	resolveAttachment(
		context = context,
		uri = uri,
	)
}

/**
 * Follows the same flow as pickFiles, but for visual-media selections.
 */
private suspend fun pickVisualMedia(
	uris: List<Uri>,
	context: Context,
	resultState: CallbackHolder<(FilesPicked) -> Unit>,
) {
	val files = withContext(Dispatchers.IO) {
		resolveVisualMediaFiles(
			uris = uris,
			context = context,
		)
	}
	resultState.value.invoke(FilesPicked(files = files))
}

private fun resolveVisualMediaFiles(
	uris: List<Uri>,
	context: Context,
) = uris.map { uri ->
	resolveAttachment(
		context = context,
		uri = uri,
	)
}
