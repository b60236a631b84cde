package com.bs.scannermodule.builder

/** The scanner module's set-up; its Builder names the kinds a ScanModuleData is made of. */
class ScannerModule {
    class Builder {
        /** Which scanner opens: the QR code one or the serial number one. */
        enum class ScannerType { QR, SERIAL }

        /** Who the scan is for; no caller names one yet. */
        enum class ScanOwner

        /** Which entry by hand the manual option opens. */
        enum class ManualScannerLayoutType { QR, SERIAL }
    }
}
