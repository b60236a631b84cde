package app.ui.listeners

/** What the driver confirm sheet is handed by the screen that opens it (the wallet's WalletTransferCallback). */
interface ConfirmSheetBinding
