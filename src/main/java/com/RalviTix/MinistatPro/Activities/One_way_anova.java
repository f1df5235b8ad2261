/*
 * Sets up a two-tab screen for one-way ANOVA: the user picks a response variable on one tab and a
 * factor on the other. Both selections are read from static fields of DependentVariableFragment
 * and FactorListFragment. The run button checks for a response, drops it from the factor list,
 * checks that a factor is left, and then starts One_way_anova_output with no intent extras. Back
 * and up both call SessionCleaner.clear() before finishing.
 */
package com.RalviTix.MinistatPro.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import a4.DependentVariableFragment;

import com.RalviTix.MinistatPro.Outputs.One_way_anova_output;
import com.RalviTix.MinistatPro.R;
import com.google.android.material.tabs.TabLayout;

import update.VariableItem;

import l.ToastHelper;

import app.adapters.FragmentListPagerAdapter;

import app.screens.FactorListFragment;

import java.util.ArrayList;
import java.util.List;

public class One_way_anova extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public List<Fragment> fragments;
    public Button btn;

    public final static int DEFAULT_INDEX = 0;

    @Override
    public void onBackPressed() {
        // Clearing happens before finish, so this test's selections do not show up on the next
        // analysis screen.
        SessionCleaner.clear();

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_way_anova);
        tabLayout = (TabLayout) findViewById(R.id.tablayout_linear);
        viewPager = (ViewPager) findViewById(R.id.view_pager_linear);
        btn = (Button) findViewById(R.id.btn);

        // The tabs and pages are added in the same order, since tab positions are passed straight
        // to the pager.
        fragments = new ArrayList<Fragment>();
        tabLayout.addTab(tabLayout.newTab().setText("Response"));
        tabLayout.addTab(tabLayout.newTab().setText("Factor"));

        fragments.add(new DependentVariableFragment());
        fragments.add(new FactorListFragment());

        try {
            FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getApplicationContext(), fragments, getSupportFragmentManager());
            viewPager.setAdapter(adapter);
        } catch (Exception e) {
            ToastHelper.showError(getApplicationContext(), "" + e);
        }

        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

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

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a response nothing is launched; only a message is shown under the
                // button.
                if (DependentVariableFragment.selectedVariables.size() == 0) {
                    ToastHelper.showInView(v, "Select Response Variable.");


                } else {
                    // The response is dropped from the factor names before the check. For example,
                    // response "Y" with names ["Y","A"] leaves ["A"], while names ["Y"] alone
                    // leave nothing and trigger "Select factor.".
                    FactorListFragment.names.remove(DependentVariableFragment.selectedVariables.get(0));

                    ArrayList<VariableItem> mCollection = FactorListFragment.items;
                    ArrayAdapter adapter = FactorListFragment.adapter;
                    String str = DependentVariableFragment.selectedVariables.get(0);

                    // The response variable cannot also be used as the factor
                    for (int i = 0; i < mCollection.size(); i++) {
                        if (mCollection.get(i).name.equals(str) && mCollection.get(i).checked == true) {
                            mCollection.get(i).checked = false;
                            adapter.notifyDataSetChanged();

                        }
                    }
                    if (FactorListFragment.names.size() != 0) {
                        // If the output screen fails to start, the exception text is shown in a
                        // toast.
                        try {
                            startActivity(new Intent(getApplicationContext(), One_way_anova_output.class));

                        } catch (Exception e) {
                            ToastHelper.showError(getApplicationContext(), "" + e);
                        }

                    } else {
                        ToastHelper.showInView(v, "Select factor.");

                    }

                }


            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow goes through onBackPressed, so the session is cleared the same way as with
        // the back button.
        onBackPressed();

        return false;
    }
}
