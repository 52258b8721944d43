/*
 * Supplies the profile's pager with its pages: position 0 builds a new details fragment on each
 * call and every other position a medical one, while the page count is just the tabCount the
 * caller passed in.
 */
package com.sellelin.patient.profile;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The profile's pages, in the order of the tabs: Details, then Medical.
 */
public class Tabs_Adapter extends FragmentPagerAdapter {
    private final int tabCount;

    public Tabs_Adapter(FragmentManager fm, int tabCount) {
        super(fm);
        this.tabCount = tabCount;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new Profile_Details_Frag() : new Profile_Medical_Frag();
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
