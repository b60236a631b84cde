// Stand-in for LightCompressor (not served): the shared-storage folder a compressed video goes to.
package com.abedelazizshe.lightcompressorlibrary.config

enum class SaveLocation { pictures, downloads, movies }
