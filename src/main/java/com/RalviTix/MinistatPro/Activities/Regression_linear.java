/*
 * Collects a dependent variable and one or more independent variables on two swipeable tabs, then
 * opens the linear regression output screen. The selections live in shared static lists on
 * MainActivity. The code reads the first entry of variableNames as the dependent variable and
 * valueNames as the independent set, and it clears both when the screen is created. Tabs and pager
 * are kept in step in both directions. On Next, the dependent name is removed from the independent
 * list and unchecked in the independent tab's items before the independent count is checked, so
 * one variable cannot sit on both sides.
 */
package com.RalviTix.MinistatPro.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.RalviTix.MinistatPro.LinearRegression.Output_Linear_Regression;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;
import com.google.android.material.tabs.TabLayout;

import app.screens.IndependentVariableFragment;
import app.adapters.TwoPagePagerAdapter;
import l.ToastHelper;
import logging.ErrorLogger;
import androidx.appcompat.app.AppCompatActivity;
import update.VariableItem;

import java.util.ArrayList;

public class Regression_linear extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    public Button nextButton;
    public static final int initialIndex = 0;

    @Override
    public void onBackPressed() {
        // Clears shared session state before closing; the up arrow routes here too, so both exits
        // behave the same.
        SessionCleaner.clear();
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regression_linear);
        setTitle("Linear Regression");

        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.view_pager);

        nextButton = findViewById(R.id.btn);

        // Tab order must match the pager adapter's page order, because onTabSelected uses a tab's
        // position directly as the page index.
        TabLayout.Tab dependentTab = tabLayout.newTab();
        dependentTab.setText("Dependent");
        tabLayout.addTab(dependentTab);
        TabLayout.Tab independentTab = tabLayout.newTab();
        independentTab.setText("Independent");
        tabLayout.addTab(independentTab);

        TwoPagePagerAdapter twoPagePagerAdapter = new TwoPagePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(twoPagePagerAdapter);

        // With two pages, a limit of 2 keeps both page fragments alive, so neither page is torn
        // down and rebuilt when switching tabs.
        viewPager.setOffscreenPageLimit(2);

        // Pager swipes update the selected tab; the listener below covers the other direction,
        // where tab taps move the pager.
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        MainActivity.flagEnabled = true;
        // Both selection lists are shared statics, so they are emptied here to keep choices from
        // an earlier screen out of this analysis.
        MainActivity.variableNames.clear();
        MainActivity.valueNames.clear();

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty dependent list stops here with a prompt; the get(0) calls below rely on
                // this check.
                if (MainActivity.variableNames.size() == 0)
                    ToastHelper.showSnackbar(v,"Select Dependent Variable.");
                else {

                    // removing the dependent variable from the independent variable list

                    MainActivity.valueNames.remove(MainActivity.variableNames.get(0));

                    // These are the fragment's own list and adapter, not copies, so unchecking an
                    // entry here changes what the independent tab shows once the adapter is
                    // notified.
                    ArrayList<VariableItem> removeVar = IndependentVariableFragment.items;
                    ArrayAdapter adapter = IndependentVariableFragment.adapter;

                    String variableName = MainActivity.variableNames.get(0);

                    // The loop does not stop at the first match, so every entry with the dependent
                    // name is unchecked; the adapter is refreshed only when a flag actually
                    // changes.
                    for (int i = 0; i < removeVar.size(); i++) {
                        if (removeVar.get(i).name.equals(variableName)) {

                            if (removeVar.get(i).checked == true) {
                                removeVar.get(i).checked = false;
                                adapter.notifyDataSetChanged();
                            }

                        }
                    }
                    // Checked after the removal: choosing y as dependent and only [y] as
                    // independent leaves this list empty, so the prompt shows instead of the
                    // output screen.
                    if (MainActivity.valueNames.size() == 0)
                        ToastHelper.showSnackbar(v,"Select Independent Variable(s).");
                    else {

                        // A failure to start the output screen is logged, and the user stays on
                        // this screen.
                        try {
                            Intent intent = new Intent(getApplicationContext(), Output_Linear_Regression.class);
                            startActivity(intent);
                        }catch (Exception e){
                            ErrorLogger.log("",e,getApplicationContext());
                        }

                    }

                }
            }
        });
    }
}
