package x6

/** Which scanner screen is shown: the QR camera at first, the serial camera, or manual serial entry. */
enum class ScanState {
    INITIAL,
    SERIAL,
    MANUAL_SERIAL
}
