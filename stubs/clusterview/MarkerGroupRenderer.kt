// Join to the served android-maps-utils: DefaultClusterRenderer, whose marker hooks are handed on
// under the names the station map's renderer overrides.
package clusterview

import android.content.Context
import clustering.GroupableItem
import clustering.GroupingManager
import clustering.MarkerGroup
import com.bs.cards.model.ClusterItemData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.view.DefaultClusterRenderer

abstract class MarkerGroupRenderer(context: Context, map: GoogleMap, clusterManager: GroupingManager) :
    DefaultClusterRenderer<ClusterItemData>(context, map, clusterManager) {

    abstract fun onBeforeItemRendered(item: GroupableItem, options: MarkerOptions)

    abstract fun onBeforeGroupRendered(cluster: MarkerGroup, options: MarkerOptions)

    abstract fun onItemUpdated(item: GroupableItem, marker: Marker)

    abstract fun onGroupUpdated(cluster: MarkerGroup, marker: Marker)

    override fun onBeforeClusterItemRendered(item: ClusterItemData, markerOptions: MarkerOptions) =
        onBeforeItemRendered(item, markerOptions)

    /**
     * Unlike DefaultClusterRenderer's own hook, which sets the cluster icon from its size, this
     * never calls super, so only onBeforeGroupRendered sets the icon.
     */
    override fun onBeforeClusterRendered(cluster: Cluster<ClusterItemData>, markerOptions: MarkerOptions) =
        onBeforeGroupRendered(cluster, markerOptions)

    override fun onClusterItemUpdated(item: ClusterItemData, marker: Marker) = onItemUpdated(item, marker)

    override fun onClusterUpdated(cluster: Cluster<ClusterItemData>, marker: Marker) = onGroupUpdated(cluster, marker)
}
