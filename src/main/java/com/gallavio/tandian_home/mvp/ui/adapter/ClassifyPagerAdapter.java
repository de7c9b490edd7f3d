/*
 * Feeds a view pager one fragment per classification, with each tab title taken from the
 * ClassifyEntity at the same index. replaceData swaps both lists together and then notifies the
 * pager. The page count follows the fragment list alone, so the data list needs at least as many
 * entries as there are fragments or getPageTitle throws.
 */
package com.gallavio.tandian_home.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyEntity;

public class ClassifyPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments = new ArrayList<>();
    private List<ClassifyEntity> mDatas = new ArrayList<>();


    public ClassifyPagerAdapter(FragmentManager fm) {
        super(fm);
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
        if(mDatas == null){
            return "";
        }else{
            return mDatas.get(position).getTitle();
        }
    }

    /**
     * 直接把原来的数据全部清除替换成新数据
     * @param newFragment
     * @param mDatas
     */
    public void replaceData(List<Fragment> newFragment,List<ClassifyEntity> mDatas) {
        // The lists are cleared and refilled rather than replaced, so later changes to the
        // caller's lists do not reach the pager.
        this.mFragments.clear();
        this.mFragments.addAll(newFragment);

        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }
}
