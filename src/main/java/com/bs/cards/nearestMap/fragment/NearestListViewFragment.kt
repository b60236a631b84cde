/*
 * Shows the nearest stations as a vertical list with a search box that filters them by partner id,
 * plus a row of chips. Station data, chip data and the action listener sit in companion fields, so
 * other code must fill them before the view is created, and every instance shares them.
 * onCreateView builds the binding, and onViewCreated wires the chips, the list and the search box.
 * Each text change sends the filtered result to showStations, which puts in a new adapter, and
 * onPause hides the keyboard.
 */
package com.bs.cards.nearestMap.fragment

import app.nearest.NearestStationAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import bindings.ContentViewBinding
import com.teltedex.driver.R
import com.teltedex.driver.ui.neareststation.NearestActionListener
import com.bs.cards.events.TrackingEventType
import com.bs.cards.model.NearestChipData
import com.bs.cards.model.NearestStation
import com.bs.cards.nearestMap.view.NearestChipsListView
import java.util.Locale

class NearestListViewFragment : Fragment() {

    companion object{
     /**
      * Must be assigned before onViewCreated runs, because that method calls trackEvent on it
      * directly; if it is unset, that call throws UninitializedPropertyAccessException.
      */
     lateinit var nearestActionListener: NearestActionListener
     /**
      * Chip entries passed as they are to the chips view in each onViewCreated; as companion
      * state, any change here is seen by every instance.
      */
     var answers: MutableList<NearestChipData> = arrayListOf()
     /**
      * Full station list that filterStations searches; replacing it takes effect on the next
      * filter call, not on the list already on screen.
      */
     var stations: List<NearestStation> = arrayListOf()

     /**
      * Keeps each station whose partnerId, as text, contains the query, ignoring case, in the
      * stations' original order. Example: the query "12" keeps partnerId 3120 and 112 but not 21.
      * A query that matches nothing gives an empty list.
      */
     fun filterStations(query: String): List<NearestStation>{
         val filteredList = arrayListOf<NearestStation>()
         if (query.isNotEmpty()){
             stations.forEach { station ->
                 if (station.partnerId.toString().lowercase().contains(query.lowercase(Locale.getDefault()))){
                     filteredList.add(station)
                 }
             }
         }else{
            // an empty query shows the full station list itself
            return stations
         }
         return filteredList
     }
    }

    /**
     * Set in onCreateView; onViewCreated and onPause read it, so they fail if the view was never
     * created.
     */
    private lateinit var binding: ContentViewBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each required child is looked up by id, and a missing one throws a NullPointerException
        // that names the resource, so a layout change fails right here rather than later.
        val root = inflater.inflate(R.layout.fragment_nearest_list_view, container, false)
        val chipsView = ViewBindings.findChildViewById<NearestChipsListView>(root, R.id.chipsList)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.chipsList))
        val list = ViewBindings.findChildViewById<RecyclerView>(root, R.id.nearestListItems)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.nearestListItems))
        val searchEdit = ViewBindings.findChildViewById<EditText>(root, R.id.searchEdt)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.searchEdt))
        val addStationTipView = ViewBindings.findChildViewById<LinearLayoutCompat>(root, R.id.searchLayView)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.searchLayView))
        val moveBackTOHomeView = ViewBindings.findChildViewById<ImageView>(root, R.id.searchView)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.searchView))

        // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
        // throws a ClassCastException.
        binding = ContentViewBinding(
            root as LinearLayoutCompat,
            chipsView,
            list,
            searchEdit,
            addStationTipView,
            moveBackTOHomeView,
            10
        )
        return binding.root as LinearLayoutCompat
    }

    override fun onPause() {
        super.onPause()
        (binding.searchEdt as EditText).let {
            // Uses the search field's window token, so the keyboard opened for searching is closed
            // when the fragment leaves the foreground.
            val context: Context = requireActivity()
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //setup chips
        (binding.chipsList as NearestChipsListView).setAdapter(answers)
        (binding.chipsList as NearestChipsListView).setActionClick(com.teltedex.driver.ui.nortevex.DateAndScanCallbacks(this, 0))
        (binding.chipsList as NearestChipsListView).clickAction = object : NearestActionListener{
            // Chip actions are forwarded to the companion listener as it stands at click time, so
            // a listener assigned later is still the one called.
            override fun cardAction() {
                nearestActionListener.cardAction()
            }

            override fun scanAction() {
                nearestActionListener.scanAction()
            }

            override fun trackEvent(eventCat: String, eventName: String, eventValue: String) {
                nearestActionListener.trackEvent(eventCat, eventName, eventValue)
            }
        }

        // setup list
        val mgr = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        (binding.nearestListItems as RecyclerView).layoutManager = mgr
        // Logged once for each view creation, after the layout manager is set and before any
        // stations are shown.
        nearestActionListener.trackEvent(TrackingEventType.VIEW.type, "NearestStation_List_View", "NearestStation_List")

        // filter search results
        (binding.searchEdt as EditText).addTextChangedListener {
           // Every text change runs the filter again over the whole station list and installs a
           // fresh adapter, so results never narrow from an earlier filtered list.
           showStations(filterStations(it.toString()))
        }
        // Starts with an empty query, so all stations show before the user types.
        showStations(filterStations(""))

    }

    /**
     * Replaces the adapter instead of updating it, so the previous list's scroll position is not
     * kept; each new adapter gets a NearestFragmentHolder built on this fragment.
     */
    fun showStations(list: List<NearestStation>){
        val adapter = NearestStationAdapter(list, NearestFragmentHolder(this))
        (binding.nearestListItems as RecyclerView).adapter = adapter
    }

}
