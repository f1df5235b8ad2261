/*
 * Shows an e-book list and a video list as two tabbed pages in a ViewPager. Fragments are added in
 * the same order as the tabs, because a tab's position is used directly as the pager index and
 * pager moves select the tab at the same index. Leaving the screen stores 0 under positionKey in
 * the shared preferences.
 */
package com.RalviTix.MinistatPro.Activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;
import com.google.android.material.tabs.TabLayout;

import app.adapters.FragmentListPagerAdapter;
import app.screens.PdfListFragment;
import app.screens.VideoListFragment;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class TutorialListActivity extends AppCompatActivity {

    /**
     * Index 0 holds the e-book page and index 1 the video page, matching the tab order.
     */
    ArrayList<Fragment> fragmentList = new ArrayList<>();

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public String positionKey =  "saveTutorialListPosition";

    @Override
    public void onBackPressed() {
        SessionCleaner.clear();
        finish();
        // This still runs after finish(), since finish only schedules the close; commit writes
        // synchronously.
        MainActivity.preferencesEditor.putInt(positionKey,0);
        MainActivity.preferencesEditor.commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_list);
        setTitle("Tutorial +");

        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.view_pager);

        TabLayout.Tab booksTab = tabLayout.newTab();
        booksTab.setText("E-Books");
        tabLayout.addTab(booksTab);
        TabLayout.Tab videosTab = tabLayout.newTab();
        videosTab.setText("Videos");
        tabLayout.addTab(videosTab);

        fragmentList.add(new PdfListFragment());
        fragmentList.add(new VideoListFragment());

        FragmentListPagerAdapter fragmentListPagerAdapter = new FragmentListPagerAdapter(getApplicationContext(), fragmentList,getSupportFragmentManager());
        viewPager.setAdapter(fragmentListPagerAdapter);

        // Pager moves select the matching tab; the tab listener below moves the pager in the other
        // direction.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        // addOnTabSelectedListener does not register the same listener twice.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Sized from the fragment list, so both pages stay alive, and any page added to the list
        // is covered too.
        viewPager.setOffscreenPageLimit(fragmentList.size());
    }

    public static String firstTabTitle;
    public static String secondTabTitle;

}
