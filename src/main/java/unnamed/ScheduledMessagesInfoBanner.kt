/*
 * Draws the scheduled-messages banner from a ScheduledMessagesInfo: an icon, a 6dp gap, then one
 * text made of the summary and a link in another colour. The clickable modifier is on the whole
 * row, so the icon and the text share one tap target.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.telmelia.R

/**
 * As `AppUiUtils.ScheduledMessagesRow` draws it: the scheduled-message
 * icon, the summary text and "View messages"; a tap calls the info's onViewMessageClick.
 */
@Composable
fun ScheduledMessagesInfoBanner(info: ScheduledMessagesInfo, modifier: Modifier = Modifier) {
    Row(modifier = modifier.clickable(onClick = info.onViewMessageClick)) {
        Icon(
            painter = painterResource(R.drawable.ic_scheduled_message),
            contentDescription = stringResource(R.string.content_description_scheduled_message),
            modifier = Modifier.size(18.dp),
            tint = colorResource(R.color.gray_3),
        )
        Spacer(Modifier.width(6.dp))
        // The link text is a plural picked by messagesCount. For example, a count of 1 selects the
        // form for one and 3 selects the form for many.
        val viewMessages = LocalContext.current.resources.getQuantityString(R.plurals.view_messages, info.messagesCount)
        Text(
            text = buildAnnotatedString {
                // The summary and the link form one AnnotatedString. The space keeps them apart,
                // and only the link takes primary_default; the rest of the text is drawn in
                // gray_2.
                append(info.text)
                append(" ")
                withStyle(SpanStyle(color = colorResource(R.color.primary_default))) { append(viewMessages) }
            },
            color = colorResource(R.color.gray_2),
        )
    }
}
