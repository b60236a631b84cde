/*
 * Immutable UI state for the customer support screen, holding a loading flag, an error string and
 * the screen content. The defaults supply a toolbar title and four fixed tiles, so a state built
 * with no arguments already has content to show.
 */
package unnamed

import com.teltedex.driver.data.network.networkDto.response.customerSupport.CustomerSupportData
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.data.network.networkDto.response.profile.TileItemData
import com.teltedex.driver.data.network.networkDto.response.profile.ToolBar

/**
 * Every tile passes its icon and title by position. Three tiles carry a Cta whose type is
 * "activity" or "action" and whose intent is a plain string rather than a class or constant. The
 * second tile passes no cta and takes TileItemData's default. Use copy() to change isLoading or
 * error and keep the tile list.
 */
data class CustomerSupportUiState(
    val isLoading: Boolean = false,
    val error: String = "",
    val customerSupportData: CustomerSupportData = CustomerSupportData(
        toolBar = ToolBar("सहायता केंद्र"),
        listOf(

            TileItemData(
                "https://assets.example/others/icons/partner/donloadBlue.svg",
                "अपनी समस्या चुने",
                cta = Cta(
                    type = "activity",
                    intent = "ticketCreation.HelpAndSupportActivity"
                )
            ),

            TileItemData(
                "https://assets.example/others/icons/partner/donloadBlue.svg",
                "बोल कर समस्या बतायें"
            ),

            TileItemData(
                "https://assets.example/others/icons/partner/donloadBlue.svg",
                "कॉल करें",
                cta = Cta(
                    type = "action",
                    intent = "Intent.ACTION_DIAL"
                )
            ),

            TileItemData(
                "https://assets.example/others/icons/partner/donloadBlue.svg",
                "टिकट और FAQ’s",
                cta = Cta(
                    type = "activity",
                    intent = "faq.FaqSupportActivity"
                )
            )
        )
    )
)
