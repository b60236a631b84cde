package androidx.appcompat.app

import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import bindings.FaqTicketsBinding
import com.bs.commonattributes.faq.FaqTicketsFragment

/**
 * The call-support card's listener, kept by the shrinker under this name: b is the screen that
 * shows the card and a_2 tells ViewClickDispatcher (kind 15) which screen that is. The shrinker
 * merged a query listener into it: with a_2 1, b is the tickets tab's binding, a submitted search
 * runs through the search button and an emptied query lists all tickets again.
 */
class x_2(@JvmField val b: Any, @JvmField val a_2: Int) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        when (a_2) {
            1 -> ((b as FaqTicketsBinding).searchView as ImageView).performClick()
        }
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        when (a_2) {
            1 -> if (newText.isNullOrEmpty()) FaqTicketsFragment.searchTickets("", "")
        }
        return true
    }
}
