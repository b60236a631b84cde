package com.teltedex.driver.ui.referral;

import androidx.fragment.app.d1_2;
import androidx.fragment.app.j1_2;

import java.util.ArrayList;

/**
 * Page count comes from fragments alone. titles needs at least as many entries, or e() throws for
 * the later positions.
 */
public final class ReferralPagerAdapter extends j1_2 {
    public final ArrayList fragments;
    public final ArrayList titles;

    public ReferralPagerAdapter(d1_2 manager) {
        super(manager);
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }

    @Override
    public final int c() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence e(int position) {
        return (CharSequence) this.titles.get(position);
    }
}
