/*
 * Screen where the user picks the dependent and independent variables for a Poisson regression,
 * then opens the output screen. Tabs and fragments are added in the same order, so tab position i
 * shows fragment i. The two tabs and the pager are kept in step in both directions. The chosen
 * variables live in static fields of the two fragment classes, which the button handler reads and
 * edits directly.
 */
package com.RalviTix.MinistatPro.Poisson_Regression;

import com.RalviTix.MinistatPro.Activities.SessionCleaner;
import a4.DependentVariableFragment;
import a4.IndependentVariableFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.RalviTix.MinistatPro.R;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import update.VariableItem;

import java.util.ArrayList;
import java.util.List;

import l.ToastHelper;

import app.adapters.FragmentListPagerAdapter;

import logging.ErrorLogger;

public class Poisson_Regression_Activity extends AppCompatActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public Button button;
    public static final int defaultTab = 0;
    public List<Fragment> fragments;
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    @Override
    public void onBackPressed() {
        // Up navigation also ends here through onSupportNavigateUp, so SessionCleaner.clear runs
        // before finish on both exits.
        SessionCleaner.clear();
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poisson__regression_);
        setTitle("Poisson Regression");
        tabLayout = (TabLayout) findViewById(R.id.tablayout_linear);
        viewPager = (ViewPager) findViewById(R.id.view_pager_linear);
        button = (Button) findViewById(R.id.btn);
        // Initialize a new list of fragments to populate ViewPager instance
        fragments = new ArrayList<>();
        TabLayout tabLayout=this.tabLayout;
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText("Dependent");
        tabLayout.addTab(tab);
        TabLayout tabLayout1=tabLayout;
        TabLayout.Tab tab1 = tabLayout1.newTab();
        tab1.setText("Independent");
        tabLayout1.addTab(tab1);
        // Adding fragment instance to list
        fragments.add(new DependentVariableFragment());
        fragments.add(new IndependentVariableFragment());
        try {
            FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(
                    this.getApplicationContext(),
                    fragments,
                    this.getSupportFragmentManager()
            );
            // finally, set the adapter to the ViewPager instance
            viewPager.setAdapter(adapter);
        } catch (Exception e) {
            // If the adapter cannot be built, only the exception text is shown and the pager has
            // no pages, while the listeners below are still attached.
            ToastHelper.show(getApplicationContext(), "" + e);
        }
        // Add page change listener to ViewPager
        viewPager.setOnPageChangeListener(
            new TabLayout.TabLayoutOnPageChangeListener(tabLayout)
        );
        // Tapping a tab moves the pager here, and swiping moves the tab through the page listener
        // above.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(final TabLayout.Tab tab) {
            }
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg;
                // A dependent variable is required first; the independent set is checked only
                // after the dependent one has been taken out of it.
                if (DependentVariableFragment.selectedDependent.size()==0){
                    msg= "Select Dependent Variable.";
                    ToastHelper.showSnackbar(view, msg);
                }
                else{
                    // Stops one variable from sitting on both sides: with dependent Y and
                    // independents [X, Y], the set becomes [X].
                    IndependentVariableFragment.selectedIndependent.remove(DependentVariableFragment.selectedDependent.get(0));
                    ArrayList<VariableItem> variableItems = IndependentVariableFragment.variableItems;
                    RecyclerView.Adapter mAdapter = IndependentVariableFragment.adapter;
                    String selectedDependent = DependentVariableFragment.selectedDependent.get(defaultTab);
                    // Unchecks the matching row in the independent list and refreshes its adapter,
                    // so the checkboxes shown agree with the edited selection.
                    for (int i = 0; i < variableItems.size(); i++) {
                        if (variableItems.get(i).name.equals(selectedDependent)) {
                            if (variableItems.get(i).checked) {
                                variableItems.get(i).checked = false;
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // Runs after the removal, so picking the same single variable on both tabs
                    // counts as having no independent variable.
                    if (IndependentVariableFragment.selectedIndependent.size()==0){
                        msg= "Select Independent Variable(s).";
                        ToastHelper.showSnackbar(view, msg);
                    }
                    else{
                        try {
                            // If starting the output screen throws, the error is logged and the
                            // user stays on this screen.
                            Intent j = new Intent(getApplicationContext(), Output_Poisson_Regression.class);
                            startActivity(j);
                        }catch (Exception e){
                            ErrorLogger.log("", e, getApplicationContext());
                        }
                    }
                }

            }
        });
    }
}
