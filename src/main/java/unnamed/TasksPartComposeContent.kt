package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * Sets [content] as the view's composition: the call form of the workspace-frozen and upgrade
 * sheets (ComposeHelpers4.setComposeContent, whose theme wrapper ThemedContentLambda waits in
 * src/pending, is the same call on the compiled form).
 */
fun ComposeView.setComposeContent(content: @Composable () -> Unit) = setContent(content)
