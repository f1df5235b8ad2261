/*
 * Shows the chi-square goodness-of-fit screen as two swipeable pages, a SolleRexFragment under the
 * "Raw Data" tab and a SummaryFragment under "Summary Data". Tab selection and pager page are kept
 * in step in both directions. Leaving the screen by back or up navigation calls
 * SessionCleaner.clear before the activity finishes.
 */
package com.RalviTix.MinistatPro.Activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.RalviTix.MinistatPro.R;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapters.FragmentListPagerAdapter;

import app.sollerex.ui.SolleRexFragment;
import app.sollerex.ui.SummaryFragment;

public class chisq_goodness_of_fit extends AppCompatActivity  {
    public TabLayout tabLayout;
    public ViewPager pager;
    public List<Fragment> fragments;
    @Override
    public void onBackPressed(){
        // Back and up navigation both come through here, so SessionCleaner.clear runs before every
        // exit this class handles.
        SessionCleaner.clear();
        finish();
    }
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chisq_goodness_of_fit);

        setTitle( "Chi-Square Goodness of Fit Test");

        tabLayout =  (TabLayout)findViewById(R.id.tablayout);
        pager = (ViewPager)findViewById(R.id.view_pager);

        // The first added tab becomes the selected one
        TabLayout.Tab tabitem1 = tabLayout.newTab();
        tabitem1.setText("Raw Data");
        tabLayout.addTab(tabitem1, tabLayout.getTabCount() == 0);

        TabLayout.Tab tabitem2 = tabLayout.newTab();
        tabitem2.setText("Summary Data");
        // The count is already 1 at this point, so the second argument is false and "Summary Data"
        // is added unselected.
        tabLayout.addTab(tabitem2, tabLayout.getTabCount() == 0);

        // The list order must match the tab order: position 0 is "Raw Data" and position 1 is
        // "Summary Data". tab.getPosition() is used directly as the page index.
        fragments = new ArrayList<>();
        fragments.add( new SolleRexFragment());
        fragments.add( new SummaryFragment());

        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(this, fragments, getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);

        // Tapping a tab moves the pager to the page at the same index.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
            }
        });
        // The reverse direction: swiping the pager updates the selected tab.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }



    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through onBackPressed so session clearing is not skipped.
        onBackPressed();
        return true;
    }



}
