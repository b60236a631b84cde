package com.teltedex.driver.ui.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bs.cards.ui.theme.themeColor16
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.profile.TileItemData

/** One row of the profile's tile list: the tile's title and description; a click hands the tile to navigate. */
@Composable
fun ProfileTileItem(tile: TileItemData, navigate: (Any?) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { navigate(tile) }.padding(16.dp)) {
        Text(tile.title.orEmpty())
        tile.description?.let { Text(it, color = themeColor16) }
    }
}

/** The last row of the profile's tile list: the logout entry. */
@Composable
fun LogoutItem(logout: () -> Unit) {
    Text(stringResource(R.string.logout), Modifier.fillMaxWidth().clickable { logout() }.padding(16.dp))
}
