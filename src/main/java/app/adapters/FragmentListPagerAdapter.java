package app.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c_2;

import java.util.List;

import support.BasePagerAdapter;

/**
 * Pager over a fixed list of fragments supplied by the caller.
 */
public class FragmentListPagerAdapter extends BasePagerAdapter {
    public List<Fragment>fragments;

    public FragmentListPagerAdapter(Context context,List<Fragment>list, c_2 fragmentManager) {
        super(fragmentManager);
        fragments=list;
    }

    @Override
    public Fragment getItem(int i) {
        // Pages map one-to-one to list indices, so i must lie below fragments.size().
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
