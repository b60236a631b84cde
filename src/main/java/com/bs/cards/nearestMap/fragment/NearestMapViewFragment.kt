/*
 * Shows the stations as clustered markers on a Google map, together with chips, a move-to-location
 * button and a search field that opens place autocomplete. onViewCreated waits in lifecycleScope
 * for the map to be ready and loaded, then wires the views and calls setupClusterManager. That
 * method centers the camera on the stored location, creates or clears the cluster manager, and
 * loads the markers in a background job that takes over from any earlier one. Tapping a marker
 * opens a details sheet, and tapping a cluster zooms onto it. Stations, chips and the action
 * listener are companion fields that other code fills.
 */
package com.bs.cards.nearestMap.fragment

import android.Manifest.permission
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.j_2
import androidx.appcompat.widget.x3_2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBindings
import com.teltedex.driver.MainNavigationDirections
import com.teltedex.driver.R
import com.teltedex.driver.ui.home.SnackbarHelper
import com.teltedex.driver.ui.neareststation.NearestActionListener
import com.bs.cards.events.TrackingEventType
import com.bs.cards.model.ClusterItemData
import com.bs.cards.model.NearestStation
import com.bs.cards.nearestMap.bottomsheet.NearestStationDetailedSheet
import com.bs.cards.nearestMap.view.NearestChipsListView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.maps.android.ktx.awaitMap
import com.google.maps.android.ktx.awaitMapLoad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.map.markers.StationMarkerRenderer
import q9.b
import q9.e
import q9.f
import q9.r
import q9.w_2
import v1.g_2
import java.util.concurrent.locks.ReadWriteLock
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.ln

class NearestMapViewFragment : Fragment(), jd.e_2<ClusterItemData>, jd.d_2<ClusterItemData> {

  private lateinit var binding: x3_2
  /**
   * Assigned only inside the coroutine in onViewCreated once the map has loaded;
   * setupClusterManager and the click handlers use it, so they can only run after that point.
   */
  lateinit var googleMap: w_2
  private var stationDetailedSheet: NearestStationDetailedSheet? = null
  /**
   * Last station marker tapped, set in onClusterItemClick.
   */
  var clusterItem: com.bs.cards.model.ClusterItemData? = null

  /**
   * Created on the first setupClusterManager call and reused afterwards; the isInitialized check
   * there tells the two cases apart.
   */
  lateinit var clusterManager: jd.f_2<com.bs.cards.model.ClusterItemData>
  private lateinit var builder: j_2
  /**
   * Latest marker-loading job; setupClusterManager cancels it before starting the next one, and
   * the new load starts adding items only after the old one has stopped.
   */
  private var addStationsJob: Job? = null

  companion object {
    /**
     * Must be assigned before onViewCreated, which calls trackEvent on it right after launching
     * the map coroutine.
     */
    lateinit var nearestActionListener: NearestActionListener
    var answers: MutableList<com.bs.cards.model.NearestChipData> = arrayListOf()
    /**
     * Read each time a marker load runs, so a change shows up on the next setupClusterManager
     * call.
     */
    var stations: List<NearestStation> = arrayListOf()
  }

  /**
   * Registered as a property initializer, so it exists before the fragment is created, as the
   * Activity Result API requires; location counts as granted when either the fine or the coarse
   * permission is granted.
   */
  val resultLauncher =
    registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
      val locationPermissionGranted = result.getOrDefault(
        permission.ACCESS_FINE_LOCATION, false
      ) || result.getOrDefault(
        permission.ACCESS_COARSE_LOCATION, false
      )



    }

  /** The place picked in Places autocomplete (NearestMapClickListener) comes back here. */
  val placeResultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), NearestMapResultCallback(this))

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // Each required child is looked up by id, and a missing one throws a NullPointerException that
    // names the resource; the root must be a LinearLayout for the cast below to succeed.
    val root = inflater.inflate(R.layout.fragment_nearest_map_view, container, false)
    val chipsView = ViewBindings.findChildViewById<NearestChipsListView>(root, R.id.chipsList)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.chipsList))
    val moveToLocation = ViewBindings.findChildViewById<ImageView>(root, R.id.moveToLocation)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.moveToLocation))
    val stationHolderContainer =
      ViewBindings.findChildViewById<RelativeLayout>(root, R.id.nearestStationContainer)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.nearestStationContainer))
    val searchEdit = ViewBindings.findChildViewById<EditText>(root, R.id.searchEdt)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.searchEdt))
    val addStationTipView = ViewBindings.findChildViewById<LinearLayout>(root, R.id.searchLayView)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.searchLayView))
    val moveBackTOHomeView = ViewBindings.findChildViewById<ImageView>(root, R.id.searchView)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.searchView))

    binding = x3_2(
      root as LinearLayout, chipsView, moveToLocation, stationHolderContainer, searchEdit,addStationTipView,moveBackTOHomeView, 8
    )

    return binding.n()
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)


    // The map fragment must be a child of this layout, because the cast throws if it is absent.
    val mapFragment =
      childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
    // Tied to the fragment's lifecycle, so it is cancelled along with it; every step below waits
    // until the map is both ready and fully loaded.
    lifecycleScope.launch {
      googleMap = mapFragment.awaitMap()
      googleMap.awaitMapLoad()

      // Passes when either the fine or the coarse location permission is already granted; nothing
      // on this path asks for permission.
      if (g_2.a(
          requireActivity(), permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
        g_2.a(
          requireActivity(), permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
      ) {
        googleMap.e(true)

      }

      // The guard stops Places from being initialized a second time when the view is created
      // again.
      if (!Places.isInitialized()) {
        Places.initialize(
          requireActivity(),
          getString(R.string.map_key)
        )
      }

      //setup chips
      (binding.d as NearestChipsListView).setAdapter(answers)
      (binding.d as NearestChipsListView).setActionClick(com.teltedex.driver.ui.nortevex.DateAndScanCallbacks(this@NearestMapViewFragment, 1))
      (binding.b as ImageView).setOnClickListener {
        // Centers on the stored location again and reloads all markers.
        setupClusterManager()
      }
      (binding.h as ImageView).setOnClickListener(NearestMapClickListener(this@NearestMapViewFragment, 1))

      (binding.d as NearestChipsListView).clickAction = object : NearestActionListener {
        // Chip actions are forwarded to the companion listener as it stands at click time.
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

      (binding.f as EditText).setOnClickListener {
        // Tapping the search field navigates to the place autocomplete screen instead of filtering
        // on this screen.
        val action =
          MainNavigationDirections.actionGlobalSearchPlaceAutoCompleteFragment()
        Navigation.findNavController(it).navigate(action)
      }

      /**cluster manager setup**/
      builder = j_2(requireContext())
      builder.g()
      builder.f()
      builder.d()
      // Called last, after the map and the builder are ready, because it needs googleMap.
      setupClusterManager()
    }
    // Runs as soon as the coroutine is launched, not after the map loads, because launch returns
    // immediately.
    nearestActionListener.trackEvent(
      TrackingEventType.VIEW.type, "NearestStation_Map_View",
      "NearestStation_Map"
    )

  }


  /**
   * The radius is in meters and sets how much map the screen width should span. The zoom is the
   * base-2 log of a value that grows with the screen width in dp and with cos(latitude), and
   * shrinks as the radius grows.
   */
  fun animateToLocation(
    googleMap: w_2, location: LatLng, radius: Int
  ) {
    // Calculate zoom level to fit the given radius in meters
    val displayMetrics: DisplayMetrics = requireActivity().resources.displayMetrics
    val widthInPixels: Float = displayMetrics.widthPixels / displayMetrics.density
    // Example: a 1080 px wide screen at density 2.625 gives 411.4 dp. At latitude 0 with radius
    // 2000, the log argument is 40075004 × 411.4 / 512000 ≈ 32200, so the zoom is about 14.97.
    // Each halving of the radius adds 1, so radius 500 gives about 16.97. At latitude 60 the
    // cosine is 0.5, which lowers the zoom by 1.
    val cameraZoom = (
      ln((40075004 * widthInPixels * cos(location.latitude * PI / 180)) / (radius * 256.0)) / ln(2.0)
    ).toString().toFloat()

    // Animate camera to the specified location with the calculated zoom level
    googleMap.b(
      SnackbarHelper.createCameraUpdate(location, cameraZoom),
      1500,
      null
    )

  }


  /**
   * Needs googleMap to be assigned, so it only works after the map coroutine in onViewCreated has
   * set it.
   */
  fun setupClusterManager() {
    val latitude = com.teltedex.driver.utils.LocationStore.latitude
    val longitude = com.teltedex.driver.utils.LocationStore.longitude
    val location = LatLng(latitude, longitude)
    // Every call centers the camera first, with a 2000 meter radius, before the markers are
    // rebuilt.
    animateToLocation(googleMap,location, 2000)
    if (::clusterManager.isInitialized) {
      // Drops the items already shown and reclusters the map empty before the new load starts.
      clusterManager.clearItems()
      clusterManager.cluster()
    } else {
      // The first call creates the manager and registers it with the map, with this fragment as
      // its click listener and the station markers as its renderer.
      clusterManager = jd.f_2(context, googleMap)
      googleMap.f(clusterManager)
      googleMap.r(clusterManager)
      clusterManager.setOnClusterItemClickListener(this)
      clusterManager.setOnClusterClickListener(this)
      clusterManager.renderer = StationMarkerRenderer(requireContext(), googleMap, clusterManager)
      clusterManager.cluster()
    }

    // The old job is cancelled here but awaited inside the new one, so the new load waits until
    // the old loop has stopped.
    val previousJob = addStationsJob
    previousJob?.cancel()
    addStationsJob = CoroutineScope(Dispatchers.Default).launch {
      previousJob?.join()
      // Removes items that the cancelled job may have added after the clear above; on the first
      // load there is nothing to remove.
      if (previousJob != null) clusterManager.clearItems()
      // ensureActive stops the loop between stations once a later call cancels this job. Each
      // station becomes a cluster item at its own lat and lng, and the item keeps the station for
      // the details sheet.
      stations.forEach { station ->
        ensureActive()
        val manager = clusterManager
        val clusterItemData = com.bs.cards.model.ClusterItemData(
          station.lat,
          station.lng,
          station
        )
        manager.addItem(clusterItemData)
      }
    }
  }

  /** A tapped station marker is shown selected, with its details in the station sheet. */
  override fun onClusterItemClick(item: com.bs.cards.model.ClusterItemData): Boolean {
    // Every tap marks the item selected and opens a new sheet; the sheet reports back through a
    // NearestMapResultCallback on this fragment.
    clusterItem = item
    item.itemAsSelected = true
    val sheet = NearestStationDetailedSheet()
    sheet.nearestStation = item.nearestItem
    sheet.itemClickListener = NearestMapResultCallback(this)
    stationDetailedSheet = sheet
    sheet.show(childFragmentManager, "NearestStationDetailedSheet")
    // Returning true consumes the tap, so the clustering library's default marker handling does
    // not run.
    return true
  }

  /** A tapped group of stations zooms the camera in on it. */
  override fun onClusterClick(cluster: com.google.maps.android.clustering.Cluster<com.bs.cards.model.ClusterItemData>): Boolean {
    // Zooms with a 500 meter radius, which is two levels closer than the 2000 meter view from
    // setupClusterManager at the same latitude and screen width.
    animateToLocation(googleMap, cluster.position, 500)
    return true
  }
}
