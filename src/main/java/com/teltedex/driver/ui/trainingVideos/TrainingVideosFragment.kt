/*
 * Shows the training video list. onCreateView inflates the layout and gathers its views into a
 * ContentViewBinding. onViewCreated then gets the view model through a factory, sets up the list
 * and the back button, observes the view model's state and starts a fetch. The observer is tied to
 * viewLifecycleOwner, so updates stop once the view is destroyed. onDestroyView drops the binding
 * so the dead views are not retained.
 */
package com.teltedex.driver.ui.trainingVideos

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.ContentViewBinding
import com.teltedex.driver.R
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.appUpdate.UiCallback
import com.teltedex.driver.ui.customcalender.ViewClickDispatcher
import app.factory.ViewModelFactory

class TrainingVideosFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses below rely on that window.
     */
    var binding: ContentViewBinding? = null
    lateinit var trainingVideoViewModel: TrainingVideoViewModel
    @SuppressLint("SuspiciousIndentation")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val root = inflater.inflate(R.layout.fragment_traning_videos, container, false)
        // Every view of the layout is required; a missing one fails with its resource name.
        fun <T : View> requiredView(id: Int): T = root.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
        binding = ContentViewBinding(
            root as LinearLayout,
            requiredView<TextView>(R.id.backPress),
            requiredView<LinearLayout>(R.id.mainContainer),
            requiredView<ProgressBar>(R.id.progress),
            requiredView<LinearLayout>(R.id.trainingVideoContainer),
            requiredView<RecyclerView>(R.id.trainingVideoList),
            8
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ViewModelProvider scoped to this fragment returns an existing view model when one is
        // already stored, so the factory, and this repository, only take effect for the first
        // instance.
        val repository = AppRepository()

        // The trailing !! throws if the fragment has no activity at this point.
        trainingVideoViewModel = activity?.application?.let {
            ViewModelFactory(
                it, repository
            )
        }?.let {
            ViewModelProvider(this, it).get(TrainingVideoViewModel::class)
        }!!

        binding?.backPress!!.setOnClickListener(ViewClickDispatcher(this, 10))
        binding!!.trainingVideoList.layoutManager =  LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // This tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // some full relayouts.
        binding!!.trainingVideoList.setHasFixedSize(true)
        trainingVideoViewModel.state.observe(
            viewLifecycleOwner,
            Observer { state -> UiCallback(this, 17)(state) }
        )

        // The fetch runs on every view creation, so returning to this fragment from the back stack
        // reloads the list.
        trainingVideoViewModel.fetchTrainingVideosResponse()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be collected while the fragment instance
        // stays alive on the back stack.
        binding = null
    }
}
