/*
 * Pages over a fixed fragment list with optional tab titles. It records the view of the current
 * page so that getPrimaryItem can return it to callers of DragDetailFragmentPagerAdapter.
 */
package me.jessyan.armscomponent.commonres.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import me.jessyan.armscomponent.commonres.view.DragDetailFragmentPagerAdapter;

public class SlideFragmentPagerAdapter extends DragDetailFragmentPagerAdapter {

    private List<Fragment> mFragments;
    private List<String> mTabs;
    /**
     * Null until setPrimaryItem first runs, and also null while the current fragment has no view
     * yet.
     */
    private View mCurrentView;

    public SlideFragmentPagerAdapter(FragmentManager fm, List<Fragment> mFragments, List<String> mTabs) {
        super(fm);
        this.mFragments = mFragments;
        this.mTabs = mTabs;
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
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Handles both view-based and fragment-based page objects; any other object leaves the
        // previous view in place.
        if (object instanceof View) {
            mCurrentView = (View) object;
        } else if (object instanceof Fragment) {
            mCurrentView = ((Fragment) object).getView();
        }
    }

    @Override
    public View getPrimaryItem() {
        return mCurrentView;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles each page gets an empty title; with titles, the list needs an entry for
        // every page index.
        return mTabs == null ? "" : mTabs.get(position);
    }
}
