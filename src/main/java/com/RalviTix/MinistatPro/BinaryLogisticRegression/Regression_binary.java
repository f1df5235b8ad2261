/*
 * Screen where the user picks one dependent and one or more independent variables on two tabs,
 * then opens the binary logistic regression output. The tab bar and the pager are linked both
 * ways, so tapping a tab and swiping a page stay in step. The Next button reads the choices from
 * static fields of the two fragment classes and puts nothing in the Intent. Back and up navigation
 * both clear the session through SessionCleaner and finish.
 */
package com.RalviTix.MinistatPro.BinaryLogisticRegression;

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

import ui.variables.BinaryRegressionSettingsFragment;
import a4.DependentVariableFragment;

import update.VariableItem;

import a4.IndependentVariableFragment;

import androidx.fragment.app.DialogFragment;

import l.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class Regression_binary extends AppCompatActivity {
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

    setContentView(R.layout.activity_regression_binary);
    setTitle("Binary Logistic Regression");

    tabLayout = findViewById(R.id.tablayout);
    viewPager = findViewById(R.id.view_pager);
    // There are only two pages, so a limit of 2 keeps both fragments attached while the user moves
    // between the tabs.
    viewPager.setOffscreenPageLimit(2);

    nextButton = findViewById(R.id.btn);

    TabLayout.Tab dependentTab = tabLayout.newTab();
    dependentTab.setText("Dependent");
    tabLayout.addTab(dependentTab);
    TabLayout.Tab independentTab = tabLayout.newTab();
    independentTab.setText("Independent");
    tabLayout.addTab(independentTab);

    try {
      // Fragment order must match the tab order above. Tab position is used directly as the page
      // index, so index 0 is the dependent page and index 1 is the independent page.
      fragments = new ArrayList<>();
      fragments.add(new DependentVariableFragment());
      fragments.add(new IndependentVariableFragment());
      FragmentListPagerAdapter viewPagerAdapter = new FragmentListPagerAdapter(
              getApplicationContext(),
              fragments,
              getSupportFragmentManager()
      );
      viewPager.setAdapter(viewPagerAdapter);
    } catch (Exception ignored) {
    }

    // Swiping a page moves the tab indicator. The listener below does the reverse and turns a tab
    // tap into a page change.
    viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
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

        // An empty list means no dependent variable has been chosen. Below, only the entry at
        // index 0 is used.
        if (DependentVariableFragment.emptyNames.size() == 0) {

          ToastHelper.showInView(v, "Select Dependent Variable.");
          return;
        }

        String dep_variable = DependentVariableFragment.emptyNames.get(0);
        // For example, dependent "y" with independents [x1, y] leaves [x1]. The emptiness check
        // comes after this step, so picking the same single variable on both tabs counts as no
        // independent selection.
        IndependentVariableFragment.selectedVariables.remove(dep_variable);

        // The dependent variable cannot also stay checked as an independent one
        ArrayList<VariableItem> list = IndependentVariableFragment.variableItems;
        RecyclerView.Adapter adapter = IndependentVariableFragment.adapter;
        // The checkbox state in variableItems is separate from selectedVariables, so it is cleared
        // here as well. The adapter is told to redraw after each match.
        for (int i = 0; i < list.size(); i++) {
          if (list.get(i).name.equals(dep_variable) && list.get(i).checked) {
            list.get(i).checked = false;
            adapter.notifyDataSetChanged();
          }
        }

        if (IndependentVariableFragment.selectedVariables.size() == 0) {

          ToastHelper.showInView(v, "Select Independent Variable(s).");
          return;
        }


        try {
          // The output screen gets no extras; the selections stay in the fragments' static fields.
          Intent intent = new Intent(getApplicationContext(), OutPut_binary_regression.class);
          startActivity(intent);
        } catch (Exception e) {
          ErrorLogger.log("", e, Regression_binary.this.getApplicationContext());
        }

      }
    });

  }

  @Override
  public boolean onSupportNavigateUp() {
    // Up runs the same clear-and-finish as back.
    onBackPressed();
    return true;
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
      // The pdf item only shows a notice and consumes the event.
      ToastHelper.show(
              getApplicationContext(),
              "Result Interpretation pdf will be available in the next update!"
      );
      return true;
    } else if (id == R.id.settings) {
      DialogFragment settingsDialog = new BinaryRegressionSettingsFragment();
      settingsDialog.show(getSupportFragmentManager(), "");
      // Set after show, so back or an outside tap cannot dismiss the settings dialog.
      settingsDialog.setCancelable(false);
    }

    // The settings branch also ends up here, so super decides the return value for it.
    return super.onOptionsItemSelected(item);
  }

}
