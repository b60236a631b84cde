package messages

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A message line in body text; MessageTextContent (content 1) restarts it with the same message. */
@Suppress("UNCHECKED_CAST")
fun MessageText(changed: Int, composer: Composer, message: String) {
    val content: @Composable () -> Unit = {
        Text(message, style = MaterialTheme.typography.bodyMedium)
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
