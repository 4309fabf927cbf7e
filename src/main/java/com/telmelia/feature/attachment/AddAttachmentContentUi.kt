package com.telmelia.feature.attachment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.common.AttachmentType

/**
 * The attachment sheet's choices, one row each with the icon and title the attachment options
 * have (MappingCollector2), in their order: take a photo, record a video, choose from photos,
 * attach a file. A tap hands the choice to [onAttachmentTypeSelected].
 */
@Composable
internal fun AddAttachmentContent(onAttachmentTypeSelected: (AttachmentType) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        listOf(
            Triple(AttachmentType.TAKE_PHOTO, R.string.take_photo, R.drawable.ic_take_photo),
            Triple(AttachmentType.CAPTURE_VIDEO, R.string.record_video, R.drawable.ic_attach_video),
            Triple(AttachmentType.ATTACH_PHOTO, R.string.choose_from_photos, R.drawable.ic_attach_photo),
            Triple(AttachmentType.ATTACH_FILE, R.string.attach_a_file, R.drawable.ic_attach_file),
        ).forEach { (type, title, icon) ->
            Row(
                Modifier.fillMaxWidth().clickable { onAttachmentTypeSelected(type) }.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painterResource(icon), contentDescription = null)
                Text(stringResource(title), Modifier.padding(start = 16.dp))
            }
        }
    }
}
