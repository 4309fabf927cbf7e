@file:JvmName("UiHelpersKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telmelia.feature.conversation.single.participants.DefaultItemKey
import com.telmelia.feature.conversation.single.participants.ItemKeyLambda
import kotlinx.collections.immutable.ImmutableList

/**
 * The conversation participants sheet's list (over its item pieces,
 * ItemKeyLambda/DefaultItemKey and ItemContentLambda, whose row (rows.ParticipantRow with
 * mappers.ParticipantMapper's 34dp avatar) stands nowhere): one row a participant, its number,
 * a tap selects it.
 */
@Composable
fun participantList(participants: ImmutableList<String>, onParticipantSelected: (String) -> Unit, modifier: Modifier?) {
    LazyColumn(modifier ?: Modifier) {
        items(participants.size, contentType = ItemKeyLambda(DefaultItemKey, participants)) { index ->
            Text(
                participants[index],
                Modifier.fillMaxWidth().clickable { onParticipantSelected(participants[index]) }.padding(horizontal = 20.dp, vertical = 16.dp),
            )
        }
    }
}
