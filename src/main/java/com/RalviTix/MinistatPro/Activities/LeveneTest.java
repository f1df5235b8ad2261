/*
 * Builds a two-tab screen for Levene's test: one tab picks a response variable and the other picks
 * a grouping variable, and a spinner-backed text field supplies the centering choice. The
 * selections live in static fields of DependentVariableFragment and FactorListFragment, and the
 * run button reads those fields directly. The button checks that both roles are filled and that
 * they differ, then starts Output_levene_test with the response, group and center values as intent
 * extras. Leaving by back or by the up arrow calls SessionCleaner.clear() first.
 */
package com.RalviTix.MinistatPro.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import a4.DependentVariableFragment;

import com.RalviTix.MinistatPro.Outputs.Output_levene_test;
import com.RalviTix.MinistatPro.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import update.VariableItem;

import l.ToastHelper;

import app.adapters.FragmentListPagerAdapter;

import app.support.SpinnerClickListener;
import app.support.SpinnerTextSyncListener;

import app.screens.FactorListFragment;

import java.util.ArrayList;
import java.util.List;

public class LeveneTest extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public List<Fragment> fragments;
    public Button btn ;

    public final static int DEFAULT_INDEX = 0;

	  /**
	   * SessionCleaner.clear() runs before finish(), so selections made here do not carry over to
	   * the next test screen.
	   */
	  @Override
    public void onBackPressed() {
		SessionCleaner.clear();
    
      finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_levene_test);
        setTitle("Levene's Test for Homogeneity of Variance");
        tabLayout = (TabLayout) findViewById(R.id.tablayout_linear);
        viewPager = (ViewPager) findViewById(R.id.view_pager_linear);
        btn = (Button) findViewById(R.id.btn) ;
        // The pager pages are added in the same order as the tabs, because a tab's position is
        // passed straight to setCurrentItem. Response must stay at index 0 and Group at index 1 in
        // both lists.
        fragments = new ArrayList<Fragment>();

        tabLayout.addTab(tabLayout.newTab().setText("Response"));
        tabLayout.addTab(tabLayout.newTab().setText("Group"));

        fragments.add(new DependentVariableFragment());
        fragments.add(new FactorListFragment());

        // If building the adapter throws, the exception text is shown in a toast and the pager is
        // left without pages.
        try {
            FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getApplicationContext(),fragments,getSupportFragmentManager());
            viewPager.setAdapter(adapter);
        }catch (Exception e){
            ToastHelper.showError(getApplicationContext(), ""+e);
        }

        // This listener moves the tab indicator when the user swipes between pages. The tab
        // listener below does the reverse, so the two stay in step either way.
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
      // The same edit_text is passed to both listeners along with the spinner. Its text is what
      // the run button later sends as the "center" extra.
      Spinner spinin = findViewById(R.id.spiner);
        TextInputEditText edit_text=findViewById(R.id.edit_text);
        edit_text.setOnClickListener(new SpinnerClickListener(spinin));
        spinin.setOnItemSelectedListener(new SpinnerTextSyncListener(edit_text, spinin));

        TextView set_diff1 = findViewById(R.id.set_diff1);
        TextView set_diff2 = findViewById(R.id.set_diff2);
        TextView H_o = findViewById(R.id.H_o);
  
        TextView H_A = findViewById(R.id.H_A);
 
        // Html.fromHtml turns the sub and sup tags into styled spans, so the labels read as H₀,
        // H_A and σ₁² and so on.
        H_o.setText(Html.fromHtml("H<sub>0</sub> : "));
        H_A.setText(Html.fromHtml("H<sub>A</sub> : "));
   
        set_diff1.setText(Html.fromHtml("σ<sub>1</sub><sup>2</sup>=σ<sub>2</sub><sup>2</sup>=⋯=σ<sub>k</sub><sup>2</sup>"));
        set_diff2.setText(Html.fromHtml("σ<sub>i</sub><sup>2</sup>≠σ<sub>j</sub><sup>2</sup>, for i≠j"));
  

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	
            	// Without a response variable nothing is launched; only a message is shown under
            	// the button.
            	if(DependentVariableFragment.selectedVariables.size()==0){
            	          ToastHelper.showInView(v, "Select Response Variable.");
                        		
                     
            	}else{
			// The response name is removed from the factor names before they are checked. For
			// example, with response "Y" and names ["Y","G"], the list becomes ["G"] and G is sent
			// as the group. With names ["Y"] it becomes empty, and the "Select factor." message
			// appears instead.
			FactorListFragment.names.remove(DependentVariableFragment.selectedVariables.get(0));
			
			   ArrayList<VariableItem> mCollection= FactorListFragment.items;
                        ArrayAdapter adapter=FactorListFragment.adapter;
                        String str=DependentVariableFragment.selectedVariables.get(0);
                  
                // The response variable cannot also be used as the group factor
                for(int i=0;i<mCollection.size();i++) {
                    if(mCollection.get(i).name.equals(str) && mCollection.get(i).checked==true){
                        mCollection.get(i).checked=false;
                        adapter.notifyDataSetChanged();
                      
                    }
                }
                // Only the first remaining factor name and the first selected response are sent,
                // so any further selections are ignored by the output screen.
                if(FactorListFragment.names.size()!=0) {
                    Intent intent = new Intent(getApplicationContext(), Output_levene_test.class);
                    intent.putExtra("dep", DependentVariableFragment.selectedVariables.get(0));
                    intent.putExtra("indep", FactorListFragment.names.get(0));
              
                    intent.putExtra("center",edit_text.getText().toString());
                 
                    startActivity(intent);
			
		 }else{
		    	ToastHelper.showInView(v,  "Select factor.");
			
		      }
		
		}
            
            }
        });

    }
    
        @Override
    public boolean onSupportNavigateUp() {
        // The up arrow goes through onBackPressed, so it clears the session the same way the back
        // button does.
        onBackPressed();

        return true;
    }

}
