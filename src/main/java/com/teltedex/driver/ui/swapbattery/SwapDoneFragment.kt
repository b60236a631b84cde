/*
 * Shows the oldBatteryId and newBatteryId argument strings and a button that navigates to
 * navigation_home_dashboard. onCreateView checks that the required children of
 * battery_swap_station_done exist and stores them in binding. onActivityCreated then fills the two
 * texts, wires the button and obtains a SwapBatteryViewModel through ViewModelFactory.
 */
package com.teltedex.driver.ui.swapbattery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.h0_2

import app.factory.ViewModelFactory
import com.teltedex.driver.R
import com.teltedex.driver.repository.AppRepository
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.material.button.MaterialButton

class SwapDoneFragment : Fragment() {

    private var binding: h0_2? = null

    /**
     * Relies on onCreateView having stored binding; each binding!! throws if it is null.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val repository = AppRepository()
        val viewModelFactory: ViewModelProvider.Factory? = activity?.application?.let { app ->
            ViewModelFactory(app, repository)
        }

        // The !! throws NullPointerException when there is no activity or application, because the
        // factory is then null.
        val swapBatteryViewModel : SwapBatteryViewModel = viewModelFactory?.let {
            ViewModelProvider(
                this@SwapDoneFragment, it
            ).get(SwapBatteryViewModel::class.java)
        }!!
        // With arguments present, a missing key shows empty text; with no arguments, both texts
        // keep their layout values.
        if(arguments!=null){
            (binding!!.f as TextView).text = arguments?.getString("oldBatteryId")
            (binding!!.e as TextView).text = arguments?.getString("newBatteryId")
        }
        (binding!!.d as MaterialButton).setOnClickListener {
            // Goes to the home dashboard directly instead of popping the back stack.
            findNavController().navigate(R.id.navigation_home_dashboard)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.battery_swap_station_done, container, false)
        // Tracks the view that is looked up, so a missing one can be reported by name
        var missingId = R.id.backPress
        val backPress = n4_2.t(view, R.id.backPress) as TextView?
        if (backPress != null) {
            missingId = R.id.btnFinish
            val btnFinish = n4_2.t(view, R.id.btnFinish) as MaterialButton?
            if (btnFinish != null) {
                missingId = R.id.newBatteryId
                val newBatteryId = n4_2.t(view, R.id.newBatteryId) as TextView?
                if (newBatteryId != null) {
                    missingId = R.id.oldBatteryId
                    val oldBatteryId = n4_2.t(view, R.id.oldBatteryId) as TextView?
                    if (oldBatteryId != null) {
                        // Reached only when all four lookups returned non-null views; the root
                        // must be a LinearLayout or the cast throws.
                        binding = h0_2(view as LinearLayout, backPress, btnFinish, newBatteryId, oldBatteryId, 2)
                        return binding!!.d()
                    }
                }
            }
        }
        // After a null lookup, missingId names that view; for example, a null from the btnFinish
        // lookup reports the resource name of R.id.btnFinish.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view references so they are not kept after the view is destroyed.
        binding = null
    }



}
