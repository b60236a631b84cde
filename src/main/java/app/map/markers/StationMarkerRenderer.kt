/*
 * Draws the map icons for single station items and for groups of items. Two IconFactory instances
 * each get one inflated layout in init and keep it for the renderer's life. Single items go
 * through createStationIcon, which writes into the shared pin and ID views and then renders them,
 * so each icon shows whatever those views hold when makeIcon runs. Group icons write the item
 * count into the cluster factory's text view first. The "before rendered" hooks put the icon into
 * MarkerOptions for a new marker, and the "updated" hooks set it on an existing MapPin.
 */
package app.map.markers

import android.content.Context
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import clustering.GroupableItem
import clustering.GroupingManager
import clustering.MarkerGroup
import clustering.itemCount
import clusterview.MarkerGroupRenderer
import com.teltedex.driver.R
import com.bs.cards.model.ClusterItemData
import com.bs.cards.model.NearestStation
import com.bumptech.glide.c_2
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.d
import icons.IconFactory
import mapobjects.MapPin
import mapview.MapHandle

class StationMarkerRenderer(
    context: Context,
    map: MapHandle,
    clusterManager: GroupingManager,
) : MarkerGroupRenderer(context, map, clusterManager) {

    /**
     * Its layout holds stationPinView and stationIdView, so writing to those views changes what
     * its next makeIcon draws.
     */
    private val stationIconGenerator: IconFactory = IconFactory(context)
    private val stationPinView: ImageView
    private val stationIdView: TextView

    /**
     * Groups use a separate factory and layout, so setting a count label never touches the station
     * pin views.
     */
    private val clusterIconGenerator: IconFactory = IconFactory(context)

    init {
        // Converts 50 dp to pixels for the current screen; for example, a density factor of 3
        // gives 150 px.
        val seciPinSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, context.resources.displayMetrics)
        // The !! throws a NullPointerException if the service is missing. Inflating with a null
        // parent means no parent layout params are applied to the root.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val layout: View = inflater!!.inflate(R.layout.item_map_marker_view, null)
        // Both lookups use !!, so construction fails at once if the layout lacks either ID.
        stationPinView = layout.findViewById<ImageView>(R.id.stationPinIcon)!!
        stationIdView = layout.findViewById<TextView>(R.id.stationId)!!
        // The factory is given the layout's own background, so the rendered icon keeps it.
        stationIconGenerator.setContentView(layout)
        stationIconGenerator.setBackground(layout.background)

        val inflater2 = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val layout2: View = inflater2!!.inflate(R.layout.multi_cluster, null)
        clusterIconGenerator.setContentView(layout2)
        clusterIconGenerator.setBackground(layout2.background)
        val clusterImgView: ImageView = layout2.findViewById<ImageView>(R.id.image)!!
    }


    /**
     * Sets the station pin icon on the marker options of a single item.
     */
    override fun onBeforeItemRendered(item: GroupableItem, options: MarkerOptions) {
        // The cast throws ClassCastException for any GroupableItem that is not a ClusterItemData,
        // so the grouping manager must hold only that type.
        val clusterItemData = item as ClusterItemData
        val station: NearestStation = clusterItemData.nearestItem
        val isSelected: Boolean = clusterItemData.itemAsSelected

        // A new bitmap is rendered on every call; no icon is cached.
        val icon = createStationIcon(station, isSelected)
        options.d = c_2.J(icon)
    }

    /**
     * Sets the cluster icon, labelled with the item count, on the marker options of a cluster.
     */
    override fun onBeforeGroupRendered(cluster: MarkerGroup, options: MarkerOptions) {
        // For example, a group of 12 items gets the label "12".
        val text = cluster.itemCount().toString()
        // If textView is null the label is not updated, and the icon keeps whatever text it had
        // before.
        clusterIconGenerator.textView?.setText(text)

        options.d = c_2.J(clusterIconGenerator.makeIcon())
    }

    /**
     * Refreshes the station pin icon of a single item's marker.
     */
    override fun onItemUpdated(item: GroupableItem, marker: MapPin) {
        val clusterItemData = item as ClusterItemData
        val station: NearestStation = clusterItemData.nearestItem
        val isSelected: Boolean = clusterItemData.itemAsSelected

        // Built the same way as in onBeforeItemRendered, so a refreshed marker matches a newly
        // added one.
        val icon = createStationIcon(station, isSelected)
        marker.setIcon(c_2.J(icon))
    }

    /**
     * Refreshes the cluster icon, labelled with the item count, of a cluster's marker.
     */
    override fun onGroupUpdated(cluster: MarkerGroup, marker: MapPin) {
        val text = cluster.itemCount().toString()
        clusterIconGenerator.textView?.setText(text)

        marker.setIcon(c_2.J(clusterIconGenerator.makeIcon()))
    }


    /**
     * Writes partnerId and a pin image into the shared views, then renders them. Matching on
     * appType is by exact string. Any other value gets the layout's default pin.
     */
    fun createStationIcon(nearestStation: NearestStation, isSelected: Boolean): Bitmap {
        // The ID and pin views are shared by every station, so each call overwrites what the
        // previous call left there.
        stationIdView.text = nearestStation.partnerId

        // An appType that matches none of the three strings gets the same blue partner pin as an
        // unselected ordinary partner, whatever isSelected is.
        when (nearestStation.appType) {
            "warehouse" -> {
                if (!isSelected) {
                    stationPinView.setImageResource(R.drawable.ic_map_station_wh_blue)
                } else
                    stationPinView.setImageResource(R.drawable.ic_map_station_wh_red)
            }

            "dsk" -> {
                if (!isSelected) {
                    stationPinView.setImageResource(R.drawable.ic_map_station_dsk_green)
                } else
                    stationPinView.setImageResource(R.drawable.ic_map_station_dsk_red)
            }

            "partner" -> {
                if (!isSelected) {
                    when {
                        // isHighDemand is checked before isNew, so a station that is both shows
                        // the demand pin.
                        nearestStation.isHighDemand -> {
                            stationPinView.setImageResource(R.drawable.ic_map_partner_demand)

                        }

                        nearestStation.isNew -> {
                            stationPinView.setImageResource(R.drawable.ic_map_partner_new)

                        }

                        else -> {
                            stationPinView.setImageResource(R.drawable.ic_map_station_parter_blue)
                        }
                    }
                } else
                    when {
                        // Same order as the unselected case, but using the red variants.
                        nearestStation.isHighDemand -> {
                            stationPinView.setImageResource(R.drawable.ic_map_partner_demand_red)

                        }

                        nearestStation.isNew -> {
                            stationPinView.setImageResource(R.drawable.ic_map_partner_new_red)

                        }

                        else -> {
                            stationPinView.setImageResource(R.drawable.ic_map_station_partner_red)
                        }
                    }
            }

            else -> stationPinView.setImageResource(R.drawable.ic_map_station_parter_blue)
        }

        // Renders the views in their current state, so the text and image set above must be
        // written before this call.
        return stationIconGenerator.makeIcon()
    }

}
