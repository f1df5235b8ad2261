/*
 * Pages a ViewPager over a caller-supplied list of fragments. Page i is list element i and the
 * page count is the list size, so the list order fixes the page order.
 */
package app.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment>fragments;

    public FragmentListPagerAdapter(Context context,List<Fragment>list, FragmentManager fragmentManager) {
        super(fragmentManager);
        fragments=list;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
