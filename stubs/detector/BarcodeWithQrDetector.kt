// Stand-in for the Mobile Vision barcode detector (play-services-vision is not served): with no
// camera frames it detects nothing, so its processor (set under lock) is never called; release
// frees nothing.
package detector

class BarcodeWithQrDetector {
    val lock = Any()
    var processor: Any? = null
    var released = false
        private set

    fun release() {
        released = true
    }
}
