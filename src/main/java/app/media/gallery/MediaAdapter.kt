/*
 * Binds a grid of media items, each cell a square image with two overlay views. Every cell shares
 * adapter-wide settings: its size, spacing, request options and an optional request manager.
 * Selection is kept in two places: each MediaModel's isSelected flag and the adapter's
 * selectedCount. Both are changed only by the click and long-click listeners that each bind
 * attaches. Entries with a null URI stay in the item count but collapse to zero size.
 */
package app.media.gallery

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.paging.h0_2
import androidx.recyclerview.widget.RecyclerView
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.camera.MediaModel
import com.teltedex.driver.ui.camera.CustomCameraActivity
import com.teltedex.driver.ui.camera.ImageCaptureCallback
import com.bumptech.glide.b_2
import com.bumptech.glide.G_2
import com.bumptech.glide.K
import com.bumptech.glide.k_2
import com.bumptech.glide.p
import com.bumptech.glide.load.resource.bitmap.h_2
import com.bumptech.glide.load.resource.bitmap.w_2
import com.bumptech.glide.request.D
import com.bumptech.glide.request.f_2
import com.bumptech.glide.request.q
import com.google.android.gms.internal.measurement.n4_2

/**
 * mMediaList is the caller's list itself, and items hands that same list back out.
 */
class MediaAdapter(
    private val mMediaList: ArrayList<MediaModel>,
    val mInterface: ImageCaptureCallback,
    activity: CustomCameraActivity
) :
    RecyclerView.Adapter<MediaViewHolder>() {

    val context: Context = activity
    /**
     * Stays 0 until a caller sets it. MediaItemClickListener refuses new selections once
     * selectedCount reaches it.
     */
    var maxSelection = 0
    /**
     * This is a pixel value, since setMargins takes pixels.
     */
    val spacing = 3
    /**
     * Density factor times 72, minus 2. For example, densityDpi 480 gives 480 / 160 = 3, so 3 × 72
     * − 2 = 214 px; onBindViewHolder truncates it with toInt.
     */
    val itemSize =
        ((activity.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT) * 72 - 2)

    /**
     * Built once at construction and reused for every cell's image load.
     */
    val requestOptions =
        f_2().q(300, 300)
            .D(h_2(), w_2(20))

    /**
     * Stays null if the activity is finishing or if the setup throws, and then every bind skips
     * image loading.
     */
    var requestManager: k_2? = null
    var selectedCount = 0


    init {
        // Initialize the Glide request manager for the activity
        try{
            if(!activity.isFinishing){
                requestManager= b_2.with(activity)
            }
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }


    override fun getItemCount() = mMediaList.size

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        // The list and the settings are read through holder.adapter, which onCreateViewHolder sets
        // to this adapter.
        val adapterPosition = holder.adapterPosition
        val adapter = holder.adapter
        val mediaModel = adapter.mMediaList[adapterPosition]
        // A null URI hides the cell and gives it 0×0 params, so it takes no grid space but still
        // counts in getItemCount.
        if (mediaModel.mMediaUri == null) {
            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams = FrameLayout.LayoutParams(0, 0)
        } else {
            holder.itemView.visibility = View.VISIBLE
            val size = adapter.itemSize.toInt()
            val layoutParams = FrameLayout.LayoutParams(size, size)
            val spacing = adapter.spacing
            // With spacing 3, the first cell's left margin is −(3 / 2) = −1 px, shifting it 1 px
            // left; every other cell gets 3 px on all sides.
            if (adapterPosition == 0) {
                layoutParams.setMargins(-(spacing / 2), spacing, spacing, spacing)
            } else {
                layoutParams.setMargins(spacing, spacing, spacing, spacing)
            }
            holder.itemView.layoutParams = layoutParams
            val requestManager = adapter.requestManager
            // Any null step in this chain leaves the image view untouched, so a recycled cell
            // keeps its previous image.
            if (requestManager != null) {
                val load2 = requestManager.p(mediaModel.mMediaUri)
                if (load2 != null) {
                    val load3 = load2.G_2(adapter.requestOptions)
                    if (load3 != null) {
                        load3.K(holder.binding.c as ImageView)
                    }
                }
            }
            // Both overlays are set on every bind, so a recycled cell never carries over a stale
            // visibility.
            if (mediaModel.mMediaType == 3) {
                (holder.binding.e as ImageView).visibility = View.VISIBLE
            } else {
                (holder.binding.e as ImageView).visibility = View.GONE
            }
            if (mediaModel.isSelected) {
                (holder.binding.d as ImageView).visibility = View.VISIBLE
            } else {
                (holder.binding.d as ImageView).visibility = View.GONE
            }
            // New listeners are made on each bind and capture this bind's model and position; kind
            // 0 chooses the selection branch in MediaItemClickListener.
            holder.itemView.setOnClickListener(MediaItemClickListener(adapter, mediaModel, adapterPosition,0))
            holder.itemView.setOnLongClickListener(
                MediaLongClickListener(
                    adapter, mediaModel, adapterPosition
                )
            )

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val inflate = inflater.inflate(R.layout.recycler_item_media, parent, false)
        // missingId always names the view checked next, so the exception reports the first
        // required view that is absent.
        var missingId = R.id.image_view
        val image_view = n4_2.t(inflate, R.id.image_view) as ImageView?
        if (image_view != null) {
            missingId = R.id.image_view_selection
            val image_view_selection = n4_2.t(inflate, R.id.image_view_selection) as ImageView?
            if (image_view_selection != null) {
                missingId = R.id.image_view_video
                val image_view_video = n4_2.t(inflate, R.id.image_view_video) as ImageView?
                if (image_view_video != null) {
                    // Throws ClassCastException if the layout root is not a FrameLayout.
                    val frameLayout: FrameLayout = inflate as FrameLayout
                    val binding = h0_2(
                        frameLayout,
                        image_view,
                        image_view_selection,
                        image_view_video,
                        frameLayout,
                        6
                    )
                    return MediaViewHolder(this, binding)
                }
            }
        }
        // getResourceName returns the "package:id/name" form, for example ending in
        // id/image_view_selection when that view is missing.
        val resourceName: String = inflate.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /** The grid's media, read by the camera screen's confirm button. */
    val items: List<MediaModel>
        get() = mMediaList
}
