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
import f.h_2;

import java.util.ArrayList;

/**
 * Two-tab screen holding an e-book list and a video list.
 */
public class TutorialListActivity extends h_2 {

    ArrayList<Fragment> fragmentList = new ArrayList<>();

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public String positionKey =  "saveTutorialListPosition";

    @Override
    public void onBackPressed() {
        SessionCleaner.clear();
        finish();
        // Resets the saved tab position to 0 so the next visit opens on the first tab.
        MainActivity.preferencesEditor.putInt(positionKey,0);
        MainActivity.preferencesEditor.commit();
    }

    @Override
    public boolean x() {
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

        TabLayout.f_2 booksTab = tabLayout.i();
        booksTab.a("E-Books");
        // A tab is selected only when the list is still empty, so the first tab added becomes the
        // selected one.
        tabLayout.a(booksTab, tabLayout.e_4.isEmpty());
        TabLayout.f_2 videosTab = tabLayout.i();
        videosTab.a("Videos");
        tabLayout.a(videosTab, tabLayout.e_4.isEmpty());

        fragmentList.add(new PdfListFragment());
        fragmentList.add(new VideoListFragment());

        FragmentListPagerAdapter fragmentListPagerAdapter = new FragmentListPagerAdapter(getApplicationContext(), fragmentList,r());
        viewPager.setAdapter(fragmentListPagerAdapter);

        viewPager.b(new TabLayout.g_2(tabLayout));
        TabLayout.c_2 tabSelectedListener = new TabLayout.c_2() {
            @Override
            public void c(TabLayout.f_2 tab) {
                viewPager.setCurrentItem(tab.d);
            }

            @Override
            public void a(TabLayout.f_2 tab) {

            }

            @Override
            public void b(TabLayout.f_2 tab) {

            }
        };
        // Guards against registering the same listener twice if this code runs again.
        if (!tabLayout.I.contains(tabSelectedListener)) {
            tabLayout.I.add(tabSelectedListener);
        }

        // Keeps every page in memory so switching tabs does not recreate the fragments.
        viewPager.setOffscreenPageLimit(fragmentList.size());
    }

    public static String firstTabTitle;
    public static String secondTabTitle;

}
