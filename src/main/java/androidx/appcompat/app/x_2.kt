package androidx.appcompat.app

import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import bindings.FaqTicketsBinding
import com.bs.commonattributes.faq.FaqTicketsFragment

/**
 * A query listener the shrinker merged for several search fields; kind picks the field. Kind 1:
 * the tickets search runs on submit through the search button, and an emptied query lists all
 * tickets again.
 */
class x_2(val binding: FaqTicketsBinding, val kind: Int) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        when (kind) {
            1 -> (binding.searchView as ImageView).performClick()
        }
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        when (kind) {
            1 -> if (newText.isNullOrEmpty()) FaqTicketsFragment.searchTickets("", "")
        }
        return true
    }
}
