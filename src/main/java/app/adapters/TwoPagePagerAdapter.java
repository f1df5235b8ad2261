package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c_2;

import app.screens.IndependentVariableFragment;
import app.screens.VariableListFragment;
import support.BasePagerAdapter;

/**
 * Pager with exactly two pages; any index other than 0 or 1 yields null.
 */
public class TwoPagePagerAdapter extends BasePagerAdapter {
    public TwoPagePagerAdapter(c_2 fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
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
