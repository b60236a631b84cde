/*
 * Renders one entry of an uploaded-file list and pulls display names out of URL lists. The row and
 * its close icon both report the entry's optional index, through onItemClick and onDeleteClick, so
 * callers can tell which file to open or remove. Both clicks go through throttleClick.
 */
package com.bs.cards.compose.fileUpload

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.teltedex.driver.R
import com.bs.cards.compose.generalUtils.throttleClick
import com.bs.cards.ui.theme.AppTypography
import com.bs.cards.ui.theme.CardsColors

@Composable
fun BsUploadedImageItem(
    modifier: Modifier = Modifier, onDeleteClick: ((Int?) -> Unit) = {},
    fileName:String = "",
    index:Int? = null,
    onItemClick:((Int?)->Unit) = {}
) {
    // The padding comes last in the chain, so it insets the content inside the background and
    // border rather than growing the clickable area beyond them.
    Row(
        modifier = modifier
            .throttleClick { onItemClick(index) }
            .background(Color(CardsColors.themeColor22.toULong()))
            .border(1.dp, Color(CardsColors.themeColor08.toULong()), RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the icon and name all width left over, keeping the close icon pinned at
        // the row's end.
        Row (
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            Image(
                painter = painterResource(
                    if (fileName.endsWith(".mp4", ignoreCase = false)) R.drawable.ic_media_play_icon else  R.drawable.ic_image_gallery_icon
                ), contentDescription = "upload Image icon",
                colorFilter = ColorFilter.tint(Color(CardsColors.themeColor11.toULong()), BlendMode.SrcIn)
            )

            Text(
                text =fileName,
                style = AppTypography.poppinsSemiBold12(MaterialTheme.typography)
            )
        }


        // Taps here use a separate throttled click that sends the same index to onDeleteClick.
        Image(
            painter = painterResource(R.drawable.ic_close_dialog), contentDescription = "close",
            modifier = Modifier
                .throttleClick { onDeleteClick(index) }
        )
    }
}
/**
 * Returns the text after the last '/': ".../docs/a.png" gives "a.png", and a string with no '/'
 * comes back whole because lastIndexOf yields -1. A null entry falls back to a fixed URL whose
 * last segment is returned, and an index outside the list throws.
 */
fun ArrayList<String?>.fileNameAt(index: Int): String {
    val url = this[index] ?: "https://uploads.example/app/image.jpeg"
    return url.substring(url.lastIndexOf('/') + 1)
}
