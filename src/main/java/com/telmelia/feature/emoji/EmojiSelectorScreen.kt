package com.telmelia.feature.emoji

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.telmelia.R
import com.vanniktech.emoji.EmojiView
import com.vanniktech.emoji.listeners.OnEmojiClickListener

/**
 * The emoji dialog's content: a back
 * button over the emoji keyboard of the emoji library the program installs at start (EmojiManager);
 * a tap on an emoji hands its text to [callback].
 */
@Composable
internal fun EmojiSelectorContent(navigateBack: () -> Unit, callback: (String) -> Unit) {
    Column {
        IconButton(onClick = navigateBack) {
            Icon(painter = painterResource(R.drawable.nav_back), contentDescription = null)
        }
        AndroidView(
            factory = { context ->
                EmojiView(context).also { view ->
                    view.setUp(view, OnEmojiClickListener { emoji -> callback(emoji.unicode) }, null, null)
                }
            },
            modifier = Modifier.fillMaxWidth().height(320.dp),
        )
    }
}
