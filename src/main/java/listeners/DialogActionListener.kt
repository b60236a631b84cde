package listeners

/** What the wallet's recharge sheet is handed by the screen that opens it (WalletDialogCallback). */
interface DialogActionListener
