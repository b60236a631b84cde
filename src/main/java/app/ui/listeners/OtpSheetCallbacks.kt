package app.ui.listeners

/** What the OTP confirm sheet is handed by the screen that opens it (the wallet's WalletOtpCallback). */
interface OtpSheetCallbacks
