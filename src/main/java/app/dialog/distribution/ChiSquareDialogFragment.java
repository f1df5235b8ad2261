/*
 * Shows a dialog with two tabs, Probability and Quantiles, whose pages come from a TabPagerAdapter
 * on the child fragment manager. onCreateView inflates the layout and looks up the close button,
 * tab strip and pager. It then adds the tabs, attaches the adapter and links tab taps and page
 * swipes both ways. The close button passes the context, root view and dialog to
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

public class ChiSquareDialogFragment extends DialogFragment
{
    public Button closeButton;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    /** ChiSquare Distribution P and Q */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        View view =inflater.inflate(R.layout.dialog_chisq_pg,container,false);
        // getDialog() returns null when the fragment is not shown as a dialog, so the fragment
        // must be opened as a dialog or this line throws.
        final Window window = getDialog().getWindow();
        // The helper's result is cast to Button, so a view of another type under btn_close would
        // throw ClassCastException here.
        closeButton = (Button) WindowViewHelper.setBackgroundAndFindView(0,window,view, R.id.btn_close);
        tabLayout = (TabLayout) WindowViewHelper.setBackgroundAndFindView(0,window,view,
                R.id.tablayout);
        viewPager = view.findViewById(R.id.viewpager);
        // Adding Tabs to TabLayout
        tabLayout.addTab(tabLayout.newTab().setText("Probability"));
        tabLayout.addTab(tabLayout.newTab().setText("Quantiles"));

        // Tab positions are passed straight to the pager below, so tab 0 must map to page 0 and
        // tab 1 to page 1. The last argument, 0 here, is the value that differs between the
        // sibling distribution dialogs.
        TabPagerAdapter pagerChiAdapter = new TabPagerAdapter(getChildFragmentManager(),2, 0);
        viewPager.setAdapter(pagerChiAdapter);


        // Set TabSelectedListener
        tabLayout.setOnTabSelectedListener(
            new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the same index. For example, tapping
                // Quantiles (position 1) shows page 1.
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override public void onTabUnselected(TabLayout.Tab tab) { }@Override public void onTabReselected(TabLayout.Tab tab) { }
        });
        // Swipes go the other way: the pager reports page changes to the TabLayout, so the
        // highlighted tab follows the visible page.
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        DialogHelper.prepareDialogView(getContext(),view);
        closeButton.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // view is the root inflated at the start of onCreateView and captured by
                        // this listener.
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
