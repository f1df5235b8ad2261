/*
 * Supplies two pages of distribution tools, chosen by type. Type 0 gives ChiSqPvalFragment and
 * ChiSqQuantileFragment, 1 gives the Normal pair, 2 the Poisson pair, and any other value the
 * Other pair. In each pair page 0 is the probability or p-value page and page 1 the quantile page.
 * The page count is whatever the caller passes in.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.distribution.ChiSqPvalFragment;
import app.ui.distribution.ChiSqQuantileFragment;
import app.ui.distribution.NormalProbabilityFragment;
import app.ui.distribution.NormalQuantileFragment;
import distribution.OtherProbabilityFragment;
import distribution.OtherQuantileFragment;
import app.ui.distribution.PoissonProbabilityFragment;
import app.ui.distribution.PoissonQuantileFragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class TabPagerAdapter extends FragmentPagerAdapter {
    public final int type ;
    public int count;
    /**
     * count is public and mutable, so it can change after construction; the pager only sees a new
     * value after notifyDataSetChanged.
     */
    public TabPagerAdapter(FragmentManager fragmentManager,int count,int type) {
        super(fragmentManager);
        this.type=type;
        this.count=count;
    }

    @Override
    public Fragment getItem(int i) {
        // Positions other than 0 and 1 leave fragment null in every branch, so count is expected
        // not to exceed 2.
        Fragment fragment=null;
        switch (type) {
            case 0:
                switch (i) {
                    case 0:
                        fragment = new ChiSqPvalFragment();
                        break;
                    case 1:
                        fragment = new ChiSqQuantileFragment();
                        break;
                }
                return fragment;
            case 1:
                switch (i) {
                    case 0:
                        fragment = new NormalProbabilityFragment();
                        break;
                    case 1:
                        fragment = new NormalQuantileFragment();
                        break;
                }
                return fragment;
            case 2:
                switch (i) {
                    case 0:
                        fragment = new PoissonProbabilityFragment();
                        break;
                    case 1:
                        fragment = new PoissonQuantileFragment();
                        break;
                }
                return fragment;
            // Any type outside 0 to 2, negative values included, lands here.
            default:
    switch (i) {
        case 0:
            fragment = new OtherProbabilityFragment();
            break;
        case 1:
            fragment = new OtherQuantileFragment();
            break;
    }
                return fragment;

        }
    }

    @Override
    public int getCount() {
        // Every case returns the same count, so type has no effect on the number of pages.
        switch (type){
            case 0: return count;
            case 1: return count;
            case 2: return count;
            default:return count;
        }
    }
}
