/*
 * Shows a dialog with Probability and Quantiles tabs over a TabPagerAdapter. Adapter setup is
 * wrapped so that a failure is logged instead of stopping the view from being built. Tabs and
 * pager are linked both ways, and both pages are kept alive offscreen. The close button passes the
 * context, root view and dialog to DialogHelper.closeDialog.
 */
package app.dialog.distribution;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.RalviTix.MinistatPro.R;
import com.google.android.material.tabs.TabLayout;

import app.dialog.WindowViewHelper;
import logging.ErrorLogger;
import app.adapters.TabPagerAdapter;
import n3.DialogHelper;
import androidx.fragment.app.DialogFragment;

public class NormalDialogFragment extends DialogFragment
{
    public Button closeButton;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public static final int DEFAULT_TAB=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        View view =inflater.inflate(R.layout.dialog_normal_pg,container,false);
        // The dialog's window is fetched inline, so this needs the fragment to be shown as a
        // dialog. The result is cast to Button.
        closeButton = (Button) WindowViewHelper.setBackgroundAndFindView(0,getDialog().getWindow(),view,R.id.btn_close);
        // Unlike the close button, the tab strip is found with a plain findViewById.
        tabLayout = view.findViewById(R.id.tablayout);
        viewPager = view.findViewById(R.id.viewpager);

        // Adding Tabs to TabLayout
        tabLayout.addTab(tabLayout.newTab().setText("Probability"));
        tabLayout.addTab(tabLayout.newTab().setText("Quantiles"));

        // If building or attaching the adapter throws, the exception is logged with an empty
        // message and setup continues. The pager then has no pages while the tabs and close button
        // still work.
        try {
            // The last argument, 1 here, is the value that differs between the sibling
            // distribution dialogs.
            TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), 2, 1);
            viewPager.setAdapter(pagerAdapter);
        } catch (Exception e)
        { ErrorLogger.log("",e,getContext()); }

        // Here the pager-to-tab link is attached before the tab listener. Tab selection uses
        // addOnTabSelectedListener, which adds this listener rather than setting the only one.
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Set TabSelectedListener
        tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override public void onTabUnselected(TabLayout.Tab tab) { }
            @Override public void onTabReselected(TabLayout.Tab tab) { }
        });

        // A limit of 2 keeps up to two pages on each side of the current one. With only two pages,
        // both stay created while switching tabs.
        viewPager.setOffscreenPageLimit(2);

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

    /**
     * Passes onDetach on to the superclass.
     */
    @Override public void onDetach() {
        // the superclass marks the callback as handled
        super.onDetach();
    }


}
