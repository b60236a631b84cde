// Stand-in for the Mobile Vision barcode detector (play-services-vision is not served): with no
// camera frames it detects nothing; release frees nothing.
package detector

class BarcodeWithQrDetector {
    var released = false
        private set

    fun release() {
        released = true
    }
}
