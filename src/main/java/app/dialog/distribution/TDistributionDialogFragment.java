/*
 * Shows a dialog with Probability and Quantiles tabs whose pages come from a TabPagerAdapter.
 * onCreateView inflates the layout and fetches the close button and tab strip through
 * WindowViewHelper. It then adds the tabs, attaches the adapter and syncs tab selection with page
 * swipes. The close button passes the context, root view and dialog to DialogHelper.closeDialog.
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

/** T-Distribution */
public class TDistributionDialogFragment extends DialogFragment
{
    public Button closeButton;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    /** T-Distribution P and Q */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        View view =inflater.inflate(R.layout.dialog_t_pg,container,false);
        // getDialog() is null when the fragment is not shown as a dialog, so this line requires
        // dialog mode.
        final Window window = getDialog().getWindow();
        // The cast fails with ClassCastException if btn_close is not a Button.
        closeButton = (Button) WindowViewHelper.setBackgroundAndFindView(0,window,view, R.id.btn_close);
        tabLayout = (TabLayout) WindowViewHelper.setBackgroundAndFindView(0, window,view,
                R.id.tablayout);

        viewPager = view.findViewById(R.id.viewpager);

        // Adding Tabs to TabLayout
        tabLayout.addTab(tabLayout.newTab().setText("Probability"));
        tabLayout.addTab(tabLayout.newTab().setText("Quantiles"));

        // The last argument, 3 here, is the value that differs between the sibling distribution
        // dialogs. Tab n must map to page n for the listeners below.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(),2, 3);
        viewPager.setAdapter(pagerAdapter);

        // Set TabSelectedListener
        tabLayout.setOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener()
                {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position goes straight to the pager; for example, Quantiles at position 1
                // shows page 1.
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override public void onTabUnselected(TabLayout.Tab tab) { }
            @Override public void onTabReselected(TabLayout.Tab tab) { }
        });
        // Page swipes are reported back to the TabLayout, so the selected tab follows the visible
        // page.
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        DialogHelper.prepareDialogView(getContext(),view);
        closeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // view is the root inflated at the start of onCreateView, captured for the
                        // close call.
                        DialogHelper.closeDialog(getContext(),view,getDialog());
                    }
                });

        return view;
    }
    /**
     * Passes onDetach on to the superclass.
     */
    @Override public void onDetach() {
        // the superclass marks the callback as handled
        super.onDetach();
    }

}
