/*
 * Shows a dialog with Probability and Quantiles tabs backed by an explicit list of two page
 * fragments, FPvalFragment then FQuantileFragment. onCreateView builds the views, fills the list,
 * hands it to a FragmentListPagerAdapter and syncs tabs and pager in both directions. The close
 * button passes the context, root view and dialog to DialogHelper.closeDialog.
 */
package app.dialog.distribution;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.RalviTix.MinistatPro.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.dialog.WindowViewHelper;
import app.adapters.FragmentListPagerAdapter;
import n3.DialogHelper;
import androidx.fragment.app.DialogFragment;
import app.ui.distribution.FPvalFragment;
import app.ui.distribution.FQuantileFragment;

/** F-Distribution */
public class FDistributionDialogFragment extends DialogFragment
{
    public Button closeButton;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public List<Fragment> fragments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        View view =inflater.inflate(R.layout.dialo_f_pq,container,false);
        // getDialog() is null unless the fragment is shown as a dialog, and that case would throw
        // here.
        final Window window = getDialog().getWindow();
        // The cast requires btn_close to be a Button; the tab strip is also fetched through the
        // helper and cast to TabLayout.
        closeButton = (Button) WindowViewHelper.setBackgroundAndFindView(0,window,view,R.id.btn_close);
        tabLayout = (TabLayout) WindowViewHelper.setBackgroundAndFindView(0, window,view,R.id.tablayout);

        viewPager = view.findViewById(R.id.viewpager);
        // Adding Tabs to TabLayout
        tabLayout.addTab(tabLayout.newTab().setText("Probability"));
        tabLayout.addTab(tabLayout.newTab().setText("Quantiles"));

        // A new list is built on every onCreateView, replacing the earlier one held in this public
        // field. Its order fixes the page order.
        fragments = new ArrayList<>();
        // Index 0 pairs with the Probability tab and index 1 with Quantiles, because tab positions
        // go unchanged to setCurrentItem. Swapping these two adds would put each tab on the
        // other's page.
        fragments.add(new FPvalFragment());
        fragments.add(new FQuantileFragment());


        // The adapter receives the list and the child fragment manager, so the pages are managed
        // under this dialog rather than the activity.
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getContext(), fragments, getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);


        // Set TabSelectedListener
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tap on tab n shows page n; for example, Quantiles at position 1 opens
                // FQuantileFragment.
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override public void onTabUnselected(TabLayout.Tab tab) { }
            @Override public void onTabReselected(TabLayout.Tab tab) { }
        });
        // Page swipes update the selected tab, completing the two-way link with the listener
        // above.
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        DialogHelper.prepareDialogView(getContext(),view);
        closeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogHelper.closeDialog(getContext(),view,getDialog());
                    }
                });

        return view;
    }


}
