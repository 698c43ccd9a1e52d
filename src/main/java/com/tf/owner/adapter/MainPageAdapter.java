/*
 * Pager adapter that serves fragments from a list filled through setData; until that list holds a
 * fragment, the count stays 0.
 */
package com.tf.owner.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    public MainPageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
    /**
     * Appends to any fragments already held rather than replacing them, so calling it twice with
     * the same list leaves every fragment in the list twice; the pager is then told to recount.
     */
    public void setData(List<Fragment> datas) {
        if (fragments == null) { fragments = new ArrayList<>();}
        fragments.addAll(datas);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public Fragment getItem(int position) {
        return ((fragments == null || fragments.size() <= 0) ? null : fragments.get(position));
    }
    @Override
    public int getCount() {
        return ((this.fragments == null || this.fragments.size() <= 0) ? 0 : this.fragments.size());
    }
}
