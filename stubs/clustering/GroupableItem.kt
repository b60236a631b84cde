// Joins to the served android-maps-utils under the names the station map uses: a clusterable
// item, the cluster manager of station items, a cluster and its item count.
package clustering

import com.bs.cards.model.ClusterItemData
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

typealias GroupableItem = ClusterItem
typealias GroupingManager = ClusterManager<ClusterItemData>
typealias MarkerGroup = Cluster<ClusterItemData>

fun Cluster<*>.itemCount(): Int = size
