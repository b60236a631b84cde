/*
 * Composable page body for one banner in a pager. For the given page index it looks up that
 * banner's promo URL in the section state and draws it at a height derived from the banner height.
 * Its click handler is built from the section state, page index, content lambda and pager state.
 * The Composer and the change flags arrive as the two boxed invoke arguments.
 */
package com.teltedex.driver.ui.home;

import androidx.compose.foundation.layout.o1_2;
import androidx.compose.runtime.Composer;

import app.state.BannerSection;
import app.state.SectionState;

import com.teltedex.driver.data.network.networkDto.response.homeV2.BannerData;
import com.teltedex.driver.data.network.networkDto.response.homeV2.PromoData;
import com.teltedex.driver.ui.customCompose.SelectionAction;
import com.bs.cards.compose.dynamicCard.DynamicCardsViewKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerPageContent implements Function2 {
    public final SectionState bannerState;
    public final int page;
    public final float bannerHeight;
    public final Function2 pageContent;
    public final com.google.accompanist.pager.PagerState pagerLayout;

    public BannerPageContent(SectionState bannerState, int page, float bannerHeight, Function2 pageContent, com.google.accompanist.pager.PagerState pagerLayout) {
        this.bannerState = bannerState;
        this.page = page;
        this.bannerHeight = bannerHeight;
        this.pageContent = pageContent;
        this.pagerLayout = pagerLayout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        // When the change flags show this call's inputs are unchanged and the composer is
        // skipping, the whole group is skipped and nothing is redrawn.
        if (($changed & 0b1011) == 0b10) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        SectionState state = this.bannerState;

        // The section data must be a BannerSection; page indexes into its list, so a page at or
        // past the list size throws IndexOutOfBoundsException.
        ArrayList data = ((BannerSection) state.getSectionData()).getData();
        int index = this.page;
        PromoData promo = ((BannerData) data.get(index)).getPromoUrl();

        // A banner without promo data yields a null URL rather than failing.
        String url = promo != null ? promo.getInner() : null;

        // The modifier height is bannerHeight divided by 4.8, so a banner height of 240 gives 50;
        // clicks go to a SelectionAction that carries the same state and page index.
        com.bumptech.glide.d_2.b(
                url,
                "",
                DynamicCardsViewKt.noInteractionClick(
                        o1_2.h(
                                o1_2.g(androidx.compose.ui.Modifier.Companion),
                                this.bannerHeight / 4.8f
                        ),
                        new SelectionAction(
                                state,
                                index,
                                this.pageContent,
                                this.pagerLayout
                        )
                ),
                androidx.compose.ui.layout.h_2.f,
                composer,
                1572912
        );

        return Unit.INSTANCE;
    }
}
