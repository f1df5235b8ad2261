/*
 * Screen where the user picks one dependent and one or more independent variables for a linear
 * regression on two tabs, then opens Output_Linear_Regression. The choices live in static fields
 * of a4.DependentVariableFragment and a4.IndependentVariableFragment. The Next button checks them,
 * removes the dependent from the independent selection, and starts the output screen with no
 * extras. Tab taps and page swipes are linked both ways. Back and up navigation clear the session
 * through SessionCleaner and finish.
 */
package com.RalviTix.MinistatPro.LinearRegression;

import com.RalviTix.MinistatPro.Activities.SessionCleaner;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapters.FragmentListPagerAdapter;

import com.RalviTix.MinistatPro.R;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import logging.ErrorLogger;

import update.VariableItem;

import androidx.fragment.app.DialogFragment;

import l.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class LinearRegressionActivity extends AppCompatActivity {
  public static final int initialTabIndex = 0;
  public TabLayout tabLayout;
  public ViewPager viewPager;
  public List<Fragment> fragments;

  public Button nextButton;

  @Override
  public void onBackPressed() {
    SessionCleaner.clear();
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_linear_regression);
    setTitle("Linear Regression");

    tabLayout = findViewById(R.id.tablayout_linear);
    viewPager = findViewById(R.id.view_pager_linear);

    nextButton = findViewById(R.id.btn);


    fragments = new ArrayList<>();

    TabLayout.Tab dependentTab = tabLayout.newTab();
    dependentTab.setText("Dependent");
    tabLayout.addTab(dependentTab);
    TabLayout.Tab independentTab = tabLayout.newTab();
    independentTab.setText("Independent");
    tabLayout.addTab(independentTab);


    // This order must match the tab order, because the tab position is passed straight to the
    // pager as the page index.
    fragments.add(new a4.DependentVariableFragment());
    fragments.add(new a4.IndependentVariableFragment());

    try {
      FragmentListPagerAdapter viewPagerAdapter = new FragmentListPagerAdapter(
              getApplicationContext(),
              fragments,
              getSupportFragmentManager()
      );

      viewPager.setAdapter(viewPagerAdapter);
    } catch (Exception e) {
      // If setting up the adapter fails, the exception text is shown as an error toast and the
      // screen continues without pages.
      ToastHelper.showError(getApplicationContext(), "" + e);
    }

    // Page swipes update the selected tab. The tab listener below turns taps into page changes.
    viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));


    //set activities for TabLayout and Next button


    tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
      }
    });

    nextButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // An empty list means no dependent variable has been chosen. Only the entry at index 0 is
        // used.
        if (a4.DependentVariableFragment.selectedVariables.size() == 0) {

          ToastHelper.showInView(v, "Select Dependent Variable.");

          return;
        }

          String dep_variable = a4.DependentVariableFragment.selectedVariables.get(0);
          // For example, dependent "y" with independents [x1, y] leaves [x1]. The emptiness check
          // runs after this removal, so choosing the same single variable on both tabs is
          // rejected.
          a4.IndependentVariableFragment.selectedVariables.remove(dep_variable);

          // The dependent variable cannot also stay checked as an independent one
          ArrayList<VariableItem> list = a4.IndependentVariableFragment.variableItems;
          RecyclerView.Adapter adapter = a4.IndependentVariableFragment.adapter;
          // The checkbox flags in variableItems are kept apart from selectedVariables, so the
          // dependent's checkbox is cleared too and the adapter redraws.
          for (int i = 0; i < list.size(); i++) {
            if (list.get(i).name.equals(dep_variable) && list.get(i).checked) {
              list.get(i).checked = false;
              adapter.notifyDataSetChanged();
            }
          }

        if (a4.IndependentVariableFragment.selectedVariables.size() == 0) {

          ToastHelper.showInView(v, "Select Independent Variable(s).");

          return;
        }


        try {
          // Nothing is put in the Intent; the output screen is started with only the class name.
          Intent intent = new Intent(getApplicationContext(), Output_Linear_Regression.class);
          startActivity(intent);
        } catch (Exception e) {
          ErrorLogger.log("", e, LinearRegressionActivity.this.getApplicationContext());
        }

      }
    });

    //     end of set activities for TabLayout and Next button
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Up does the same clear-and-finish as back. The activity is finishing whatever value is
    // returned below.
    onBackPressed();
    return false;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_pdf_settings, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    //noinspection SimplifiableIfStatement
    if (id == R.id.pdf) {
      ToastHelper.show(
              getApplicationContext(),
              "Result Interpretation pdf will be available in the next update!"
      );
      return true;
    } else if (id == R.id.settings) {
      DialogFragment settingsDialog = new regression.LinearRegressionSettingsFragment();
      settingsDialog.show(getSupportFragmentManager(), "");
      // Set after show, so back or an outside tap cannot dismiss the settings dialog.
      settingsDialog.setCancelable(false);
    }

    // The pdf item returns true above. The settings item falls through, so super supplies its
    // return value.
    return super.onOptionsItemSelected(item);
  }

}
