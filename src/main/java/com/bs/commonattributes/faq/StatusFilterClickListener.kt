/*
 * Drives the status filter of the tickets list. With actionType 0, 1 or 2, it highlights the Open,
 * Resolved or All button with the dark drawable, dims the other two, and reruns the ticket search
 * with status "open", "closed" or an empty status, together with the current query. Any other
 * actionType acts as the search button: it searches with an empty status only when the query has
 * text, and otherwise shows a toast.
 */
package com.bs.commonattributes.faq

import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SearchView

import com.teltedex.driver.R
import bindings.FaqTicketsBinding

/**
 * Listener for status-filter buttons (Open/Closed/All) and the search button in the tickets list.
 */
class StatusFilterClickListener(
    private val binding: FaqTicketsBinding,
    private val fragment: FaqTicketsFragment,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (actionType) {
            0 -> {
                (binding.btnOpen as TextView).setBackgroundResource(R.drawable.draw_open_dark_gray_corner_view)
                (binding.btnOpen as TextView).setTextColor(Color.parseColor("#FCFCFC"))

                (binding.btnResolved as TextView).setBackgroundResource(R.drawable.draw_open_light_gray_corner_view)
                (binding.btnResolved as TextView).setTextColor(Color.parseColor("#5E6569"))
                (binding.btnAll as TextView).setBackgroundResource(R.drawable.draw_open_light_gray_corner_view)
                (binding.btnAll as TextView).setTextColor(Color.parseColor("#5E6569"))
                // The query is read from the view at click time, so changing the status keeps
                // whatever search text is already typed.
                FaqTicketsFragment.searchTickets("open", (binding.searchFaqView as SearchView).query.toString())
            }
            1 -> {
                (binding.btnResolved as TextView).setBackgroundResource(R.drawable.draw_open_dark_gray_corner_view)
                (binding.btnResolved as TextView).setTextColor(Color.parseColor("#FCFCFC"))

                (binding.btnOpen as TextView).setBackgroundResource(R.drawable.draw_open_light_gray_corner_view)
                (binding.btnOpen as TextView).setTextColor(Color.parseColor("#5E6569"))
                (binding.btnAll as TextView).setBackgroundResource(R.drawable.draw_open_light_gray_corner_view)
                (binding.btnAll as TextView).setTextColor(Color.parseColor("#5E6569"))
                // The Resolved button sends the status string "closed", not "resolved".
                FaqTicketsFragment.searchTickets("closed", (binding.searchFaqView as SearchView).query.toString())
            }
            2 -> {
                (binding.btnAll as TextView).setBackgroundResource(R.drawable.draw_open_dark_gray_corner_view)
                (binding.btnAll as TextView).setTextColor(Color.parseColor("#FCFCFC"))
                (binding.btnOpen as TextView).setBackgroundResource(R.drawable.draw_open_light_gray_corner_view)
                (binding.btnOpen as TextView).setTextColor(Color.parseColor("#5E6569"))
                (binding.btnResolved as TextView).setBackgroundResource(R.drawable.draw_open_light_gray_corner_view)
                (binding.btnResolved as TextView).setTextColor(Color.parseColor("#5E6569"))
                // The All button passes an empty status string, which is the same value the search
                // button uses.
                FaqTicketsFragment.searchTickets("", (binding.searchFaqView as SearchView).query.toString())
            }
            else -> {
                // The search branch ignores which status button is highlighted, so it always
                // searches with an empty status; an empty query shows a toast instead of
                // searching.
                if ((binding.searchFaqView as SearchView).query.toString().isNotEmpty()) {
                    FaqTicketsFragment.searchTickets("", (binding.searchFaqView as SearchView).query.toString())
                } else {
                    // requireContext throws if the fragment is not attached, so this step relies
                    // on the click arriving while the tickets fragment is attached.
                    Toast.makeText(fragment.requireContext(), "Please enter valid input", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
