/*
 * Draws a single Compose Text that stretches across its row, with 16dp padding on every side.
 */
package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A paged list's load error: the message, centred, in the error colour. */
@Composable
fun ErrorMessage(message: String) {
    // The full width lets TextAlign.Center centre each wrapped line across the row, not just
    // within the text's own width.
    Text(
        text = message,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        color = MaterialTheme.colorScheme.error,
        textAlign = TextAlign.Center
    )
}
