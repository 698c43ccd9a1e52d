/*
 * Serves caller-supplied fragments and titles to a pager by position, taking the page count from
 * the fragment list. Because getItemPosition always returns POSITION_NONE, calling
 * notifyDataSetChanged after swapping the lists through the setters makes the pager rebuild every
 * page.
 */
package com.tf.owner.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class TabAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mListViews;
    private List<String> mTitleList;

    public TabAdapter(FragmentManager fm, List<Fragment> listViews, List<String> titleList) {
        super(fm);
        mListViews = listViews;
        mTitleList = titleList;
    }

    /**
     * A replaced list takes effect only after the caller calls notifyDataSetChanged.
     */
    public void setmListViews(List<Fragment> mListViews) {
        this.mListViews = mListViews;
    }

    public void setmTitleList(List<String> mTitleList) {
        this.mTitleList = mTitleList;
    }

    @Override
    public int getCount() {
        return mListViews == null ? 0 : mListViews.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mListViews != null ? mListViews.get(position) : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by the same position as fragments, so the title list must be at least as
        // long as the fragment list; a null title list throws.
        return mTitleList.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }


    /**
     * Reporting every page as gone makes the pager destroy and re-create its fragments on each
     * data change instead of keeping the old ones.
     */
    @Override
    public int getItemPosition(@NotNull Object object) {
        return POSITION_NONE;
    }

}
