/*
 * Holds one file's name, type, module and submodule; RequestBodies wraps lists of these entries.
 */
package com.teltedex.driver.data.network.networkDto.request.signedImageUrl

data class FilesData(
    val fileName: String,
    val fileType: String,
    val module: String,
    val submodule: String
)
