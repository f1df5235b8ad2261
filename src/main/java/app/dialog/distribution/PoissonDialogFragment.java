/*
 * Shows a dialog with Probabilities and Quantiles tabs over a TabPagerAdapter, keeping its views
 * in static fields. Those fields are shared by every instance and overwritten on each
 * onCreateView. onCreateView inflates the layout, adds the tabs, attaches the adapter and links
 * pager and tabs both ways. The close button passes the context, root view and dialog to
 * DialogHelper.closeDialog.
 */
package app.dialog.distribution;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.RalviTix.MinistatPro.R;
import com.google.android.material.tabs.TabLayout;

import app.dialog.WindowViewHelper;
import app.adapters.TabPagerAdapter;
import n3.DialogHelper;
import androidx.fragment.app.DialogFragment;

public class PoissonDialogFragment extends DialogFragment
{
    /**
     * Static, so one value serves all instances; the latest onCreateView decides what these fields
     * point to.
     */
    public static Button closeButton;
    public static TabLayout tabLayout;
    public static ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view =inflater.inflate(R.layout.dialog_pois_pq,container,false);

        final Window window = getDialog().getWindow();
        // This layout uses tablayout_poisson rather than tablayout, and the cast requires that
        // view to be a TabLayout.
        tabLayout = (TabLayout) WindowViewHelper.setBackgroundAndFindView(0, window,view,R.id.tablayout_poisson);
        // The close button is found with plain findViewById here, not through the helper.
        closeButton = view.findViewById(R.id.btn_close);
        viewPager = view.findViewById(R.id.viewpager);

        //Adding Tabs to TabLayout
        tabLayout.addTab(
                tabLayout.newTab()
                        .setText("Probabilities"));
        tabLayout.addTab(
                tabLayout.newTab()
                        .setText("Quantiles"));

        // The last argument, 2 here, is the value that differs between the sibling distribution
        // dialogs.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(),2, 2);
        viewPager.setAdapter(pagerAdapter);

        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener()
                {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // The static viewPager is read when a tab is tapped, not when the listener
                        // is made. The tap therefore moves whichever pager was assigned last.
                        viewPager.setCurrentItem(tab.getPosition());
                    }

                    @Override public void onTabUnselected(TabLayout.Tab tab) { }@Override public void onTabReselected(TabLayout.Tab tab) { }
                });



        DialogHelper.prepareDialogView(getContext(),view);
        closeButton.setOnClickListener(new View.OnClickListener()
        {
                    @Override
                    public void onClick(View v)
                    {
                        DialogHelper.closeDialog(getContext(),view,getDialog());
                    }
                });

        return view;
    }


}
