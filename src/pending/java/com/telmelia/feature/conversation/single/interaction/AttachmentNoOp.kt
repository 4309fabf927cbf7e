/*
 * Attachment callback that does nothing with the attachment it receives.
 */
package com.telmelia.feature.conversation.single.interaction

import attachment.ActivityAttachment

internal val AttachmentNoOp: (ActivityAttachment) -> Unit = { }
