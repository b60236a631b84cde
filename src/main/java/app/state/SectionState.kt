/*
 * Wraps one home section payload. Since cta and type are fixed at null, equality depends only on
 * sectionData.
 */
package app.state

import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta

import com.bumptech.glide.c_2

data class SectionState(
        val sectionData: c_2
){
    val cta :  Cta? = null
    val type : String? = null

    /**
     * With both null, this gives sectionData.hashCode() * 31.
     */
    override fun hashCode(): Int =
            ((cta?.hashCode() ?: 0) * 31 + sectionData.hashCode()) * 31 + (type?.hashCode() ?: 0)

    override fun toString(): String = "SectionState(cta=$cta, sectionData=$sectionData, type=$type)"
}
