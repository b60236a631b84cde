/*
 * Composes customComposeButton in a ComposeHost and drives it through its semantics actions rather
 * than touch input, checking its single text and that a click within a second of an accepted one
 * is dropped.
 */
package com.bs.cards.compose.buttons

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bs.cards.compose.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CustomButtonsTest {

    @Test
    fun buttonShowsItsTextAndTakesOneClickPerSecond() {
        var clicks = 0
        val host = ComposeHost {
            customComposeButton(buttonText = "Submit", onButtonClick = { clicks++ })
        }
        // single fails unless exactly one node exposes a click action, so the button must be the
        // only clickable node in the tree.
        val button = host.nodes().single { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val click = { button.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals(listOf("Submit"), host.nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text })
        click()
        // The second click comes with no clock advance in between, so it lands inside the throttle
        // window and is not counted.
        click()
        assertEquals(1, clicks)
        // The throttle opens again one second after the accepted click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        click()
        assertEquals(2, clicks)
    }
}
