/*
 * Speaks a fixed message with maxAmount inserted into it. It calls stopSpeaking first so the new
 * message does not overlap speech that is still playing.
 */
package com.teltedex.driver.ui.driverLedger

suspend fun speakMaxAmount(
    stopSpeaking: () -> Unit,
    textToSpeech: (String) -> Unit,
    maxAmount: Int
) {
    stopSpeaking.invoke()
    textToSpeech.invoke(
        "\u0906\u092a\u0915\u0940 \u0930\u093f\u091a\u093e\u0930\u094d\u091c \u0930\u093e\u0936\u093f $maxAmount \u0930\u0941\u092a\u092f\u0947 \u0938\u0947 \u0905\u0927\u093f\u0915 \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u0926\u094b\u092c\u093e\u0930\u093e \u091c\u093e\u0902\u091a\u0947\u0902 \u0914\u0930 \u0906\u0917\u0947 \u092c\u0922\u093c\u0947\u0902"
    )
}
