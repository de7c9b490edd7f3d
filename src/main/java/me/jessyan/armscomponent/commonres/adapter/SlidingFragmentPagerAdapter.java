/*
 * Serves pages from a fragment list through FragmentPagerAdapter, taking titles from an optional
 * array by page index.
 */
package me.jessyan.armscomponent.commonres.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class SlidingFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private String[] mTabs;

    public SlidingFragmentPagerAdapter(FragmentManager fm, List<Fragment> mFragments, String[] mTabs) {
        super(fm);
        this.mFragments = mFragments;
        this.mTabs = mTabs;
    }

    /**
     * Leaves mTabs null, so every page title is empty.
     */
    public SlidingFragmentPagerAdapter(FragmentManager fm, List<Fragment> mFragments) {
        super(fm);
        this.mFragments = mFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are given, the array needs an entry for each fragment, or a title lookup
        // throws ArrayIndexOutOfBoundsException.
        return mTabs == null ? "" : mTabs[position];
    }
}
