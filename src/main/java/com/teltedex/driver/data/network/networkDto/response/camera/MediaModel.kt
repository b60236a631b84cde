package com.teltedex.driver.data.network.networkDto.response.camera

import android.net.Uri

/**
 * One photo or video of the capture gallery: its content URI (null hides the item), its media type
 * (3 a video, as MediaStore numbers them) and whether it is selected.
 */
class MediaModel(var mMediaUri: Uri?, var mMediaType: Int, var isSelected: Boolean = false)
