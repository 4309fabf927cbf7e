package com.telmelia.feature.settings.phone.selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import unnamed.PhoneNumbersState

/**
 * The phone number sheet: the title, then one row a number
 * (its emoji and name over the number); a tap hands the number's id on.
 */
@Composable
fun PhoneNumbersScreenUi(
    phoneNumbers: PhoneNumbersState,
    onNavigateBack: () -> Unit,
    onPhoneNumberClick: (String) -> Unit,
) {
    Column(Modifier.padding(vertical = 8.dp)) {
        Text(stringResource(R.string.phone_settings), Modifier.clickable(onClick = onNavigateBack).padding(16.dp))
        (phoneNumbers.yourNumbers + phoneNumbers.otherNumbers).forEach { phoneNumber ->
            Column(Modifier.fillMaxWidth().clickable { onPhoneNumberClick(phoneNumber.id) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(listOfNotNull(phoneNumber.symbol, phoneNumber.name).joinToString(" "))
                Text(phoneNumber.number)
            }
        }
    }
}
