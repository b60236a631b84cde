/*
 * Banner section payload holding banner items; as a c_2 it fits SectionState.sectionData.
 */
package app.state

import com.bumptech.glide.c_2
import com.teltedex.driver.data.network.networkDto.response.homeV2.BannerData

import java.util.ArrayList

data class BannerSection(val data: ArrayList<BannerData>) : c_2() {
    override fun toString(): String = "Banner(data=$data)"
}
