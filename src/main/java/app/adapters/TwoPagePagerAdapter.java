/*
 * Provides a fixed two-page pager with VariableListFragment at page 0 and
 * IndependentVariableFragment at page 1.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.screens.IndependentVariableFragment;
import app.screens.VariableListFragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class TwoPagePagerAdapter extends FragmentPagerAdapter {
    public TwoPagePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        // getCount keeps the pager to positions 0 and 1; any other index would return null from
        // this switch.
        switch (i) {
            case 0:
                fragment = new VariableListFragment();
                break;
            case 1:
                fragment = new IndependentVariableFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
