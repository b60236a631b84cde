/*
 * Backs a fragment pager with two parallel lists that are filled only through addFragment, so each
 * fragment and its title share an index. getItem and getPageTitle read those lists directly by
 * position.
 */
package com.teltedex.driver.ui.referral;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Page count comes from fragments alone. titles needs at least as many entries, or getPageTitle()
 * throws for the later positions.
 */
public final class ReferralPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList fragments;
    public final ArrayList titles;

    public ReferralPagerAdapter(FragmentManager manager) {
        super(manager);
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }

    /**
     * Appending to both lists in one call keeps their indexes aligned. For example, after three
     * calls, position 2 returns the third fragment and the third title.
     */
    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public final Fragment getItem(int position) {
        // ArrayList.get throws IndexOutOfBoundsException for a position outside 0 to size minus
        // one.
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) this.titles.get(position);
    }
}
