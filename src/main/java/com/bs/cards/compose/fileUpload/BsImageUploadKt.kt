/*
 * Draws an upload field: a header bar that can be tapped, an add button or spinner beside it, an
 * optional hint about size and formats, and a list of file names that can be expanded.
 * BsImageUpload keeps one piece of local state, the flag that says whether the list is expanded.
 * Everything else is derived on each recomposition from the list and flags the caller passes in.
 * Each row is a BsUploadedImageItem, and each row hands its index back through the caller's
 * callbacks. The caller owns the list and must pass an updated one after it handles an add or a
 * removal.
 */
package com.bs.cards.compose.fileUpload

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import com.bs.cards.compose.dynamicCard.noInteractionClick
import com.bs.cards.compose.generalUtils.spacerHeight
import com.bs.cards.compose.generalUtils.spacerWidth
import com.bs.cards.compose.generalUtils.throttleClick
import com.bs.cards.ui.theme.AppTypography
import com.bs.cards.ui.theme.CardsColors
import com.teltedex.driver.R

@Composable
fun BsImageUpload(
    modifier: Modifier = Modifier,
    fileUploadList: ArrayList<String>? = null,
    maxImageCount: Int = -1,
    maxFileSize: Int? = 2,
    labelText: String = "Upload Document",
    uploadedLabelText: String,
    onAddClicked: () -> Unit = {},
    onImageRemoved: (Int?) -> Unit = { },
    isImageLoading: Boolean = false,
    onImageItemClicked: (Int?) -> Unit = {}
) {
    // True only for a non-null, non-empty list, so null and an empty list both show the
    // empty-state label, icon tint and header color.
    val isUpload = (fileUploadList?.size ?: 0) > 0
    // Kept with remember, so the flag survives recomposition but resets when this composable
    // leaves the composition; it is not cleared if the list later becomes empty, in which case the
    // expanded section simply renders no rows.
    var dropDownExpanded by remember { mutableStateOf(false) }
    // Color(ULong) takes the number as a packed Compose color value, so each CardsColors entry
    // must already be in that packed form.
    Column(modifier = modifier.background(color = Color(CardsColors.themeColor22.toULong()))) {
        Row(
            modifier = Modifier
                .background(color = Color(CardsColors.themeColor22.toULong()))
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The click modifier comes before background and padding, so the whole rounded, padded
            // area responds to taps; weight(1f) gives this header all width left after the spacer
            // and the add control.
            Row(
                modifier = Modifier
                    .noInteractionClick {
                        // Tapping with no files does nothing, so the list cannot be opened while
                        // there is nothing to show.
                        if ((fileUploadList?.size ?: 0) > 0) {
                            dropDownExpanded = !dropDownExpanded
                        }
                    }
                    .background(
                        color = if (isUpload) Color(CardsColors.themeColor19.toULong()) else Color(CardsColors.themeColor09.toULong()),
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(12.dp)
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.wrapContentWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_new_upload_icon),
                        contentDescription = "upload Image icon",
                        colorFilter = ColorFilter.tint(
                            if (isUpload) Color(CardsColors.themeColor20.toULong()) else Color(CardsColors.themeColor11.toULong())
                        )
                    )
                    Text(
                        text = if (isUpload) uploadedLabelText else labelText,
                        style = AppTypography.poppinsSemiBold12(MaterialTheme.typography)
                    )
                }
                // The arrow appears only once files exist and mirrors the flag: up while expanded,
                // down while collapsed.
                if (isUpload) Image(
                    painter = painterResource(
                        id = if (dropDownExpanded) R.drawable.ic_keyboard_arrow_up
                        else R.drawable.ic_keyboard_arrow_down

                    ),
                    contentDescription = "upload Image icon",
                    colorFilter = ColorFilter.tint(Color(CardsColors.themeColor20.toULong()))
                )
            }
            spacerWidth(12f)
            // A positive maxImageCount turns on the limit; the default -1, or 0, takes the else
            // branch, where the add button is always shown.
            if (maxImageCount > 0) {
                // With maxImageCount = 3, three files hide both the button and the spinner, while
                // two files still show one of them; a null list counts as zero files.
                if ((fileUploadList?.size ?: 0) < maxImageCount) {
                    // The spinner takes the button's place while a file is loading, so a second
                    // add cannot be started from here during that time.
                    if (isImageLoading) {
                        // It uses the same background, corner radius and 12dp padding as the plus
                        // button, so the control keeps a similar footprint when they swap.
                        CircularProgressIndicator(
                            modifier = Modifier
                                .background(
                                    color = Color(CardsColors.themeColor21.toULong()),
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .padding(12.dp)
                                .size(24.dp),
                            color = Color(CardsColors.themeColor12.toULong()),
                            strokeWidth = 2.dp
                        )
                    } else {
                        Image(
                            painter = painterResource(id = R.drawable.icon_plus),
                            contentDescription = "upload Image icon",
                            modifier = Modifier
                                .throttleClick {
                                    // The callback only reports the request; the list grows only
                                    // when the caller passes a new fileUploadList and sets
                                    // isImageLoading as needed.
                                    onAddClicked()
                                }
                                .background(
                                    color = Color(CardsColors.themeColor21.toULong()),
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .padding(12.dp),
                            colorFilter = ColorFilter.tint(Color(CardsColors.themeColor11.toULong()))
                        )
                    }
                }

            } else {
                // In the unlimited case isImageLoading is not checked, so no spinner is ever shown
                // here.
                Image(
                    painter = painterResource(id = R.drawable.icon_plus),
                    contentDescription = "upload Image icon",
                    modifier = Modifier
                        .throttleClick {
                            onAddClicked()
                        }
                        .background(
                            color = Color(CardsColors.themeColor21.toULong()),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(12.dp),
                    colorFilter = ColorFilter.tint(Color(CardsColors.themeColor11.toULong()))
                )
            }
        }
        // Passing null hides the hint entirely; the default 2 shows "Max file size 2MB", and the
        // formats line is fixed text that does not depend on any parameter.
        if (maxFileSize != null) {
            spacerHeight(8f)
            Text(
                text = "*Max file size ${maxFileSize}MB,\n" +
                        "*Formats allowed: pdf, jpeg, png",
                style = AppTypography.poppinsRegular12(MaterialTheme.typography)
                    .copy(color = Color(CardsColors.themeColor29.toULong())),
            )
        }
        // Every row is composed inside a plain verticalScroll Column rather than a lazy list, so
        // all rows are built at once however many files there are.
        if (dropDownExpanded) {
            spacerHeight(8f)
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
            ) {
                // The index from forEachIndexed is always in range, so getOrNull returns the same
                // string as item and the "" fallback is not reached while iterating.
                fileUploadList?.forEachIndexed { index, item ->
                    BsUploadedImageItem(
                        index = index,
                        fileTextName = fileUploadList.getOrNull(index) ?: "",
                        onImageRemoved = onImageRemoved,
                        onImageItemClicked = onImageItemClicked
                    )
                }
            }
        }
    }


}

// One row of the uploaded list: tapping the name opens the file, the close icon removes it
@Composable
fun BsUploadedImageItem(
    modifier: Modifier = Modifier,
    onImageRemoved: (Int?) -> Unit = {},
    fileTextName: String,
    index: Int?,
    onImageItemClicked: (Int?) -> Unit = {}
) {
    // The caller's modifier is applied to the row, so a padding or other modifier it passes
    // affects the whole line.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the name take the remaining width, which keeps the close icon pinned to
        // the end of the row.
        Text(
            text = fileTextName,
            modifier = Modifier
                .weight(1f)
                .noInteractionClick { onImageItemClicked(index) },
            style = AppTypography.poppinsRegular12(MaterialTheme.typography)
        )
        // It sends back the same index the row was given; BsImageUpload always passes a non-null
        // list position.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            modifier = Modifier.noInteractionClick { onImageRemoved(index) }
        )
    }
}
