/*
 * Groups the image and audio upload bodies, each wrapping a list of FilesData entries.
 */
package com.teltedex.driver.data.network.networkDto.request.signedImageUrl

object RequestBodies {

    data class UploadImageRequest(
        val filesData: List<FilesData>
    )

    /**
     * Same shape as UploadImageRequest; only the type name tells the two apart.
     */
    data class UploadAudioRequest(
        val filesData: List<FilesData>
    )
}
