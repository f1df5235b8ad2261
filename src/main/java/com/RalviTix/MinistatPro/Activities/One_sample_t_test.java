/*
 * Runs a one-sample t-test on one numeric variable. When the screen opens, a background task fills
 * a checkable list with the numeric variables that are not excluded. The user ticks a variable,
 * sets the claimed mean μo through a dialog, and picks the tail type and a significance level.
 * Pressing run computes the statistic, the p-value and an interval, writes them as strings through
 * MainActivity.preferencesEditor, and opens ResultDialogFragment. Views and the selection list are
 * kept in public static fields rather than instance fields.
 */
package com.RalviTix.MinistatPro.Activities;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import app.ads2.StatisticsUtil;
import e.TDistribution;

import update.VariableItem;

import l.ToastHelper;

import utils.CursorUtils;

import app.adapters.FactorListAdapter;

import stats.NumberFormatter;


import t3.ResultDialogFragment;

import app.dialogs.OneSampleClaimDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class One_sample_t_test extends AppCompatActivity {

    // Maps a significance level label such as "5%" to its fraction
    public static float parseAlpha(String str) {
        // Each line overwrites value only when its label matches, so "10%" ends as "0.1" and
        // returns 0.1f. Any other label leaves the empty string, which Float.parseFloat rejects
        // with a NumberFormatException.
        String value = str.equals("1%") ? "0.01" : "";
        value = str.equals("5%") ? "0.05" : value;
        value = str.equals("10%") ? "0.1" : value;

        return Float.parseFloat(value);
    }

    public static FactorListAdapter adapter;
    /**
     * This list is handed to the FactorListAdapter when it is built. The run button uses its first
     * entry as the variable to test.
     */
    public static ArrayList<String> selected_list;
    public static ListView list;
    public static Spinner spin_type;
    public static TextView H_o;

    public static TextView H_A;
    public static TextView sg1;
    public static TextView sg2;

    /**
     * These hold the relation signs shown in the two hypothesis lines. The tail-type spinner
     * listener rewrites them.
     */
    public static TextView noval_textView;
    public static TextView alval_textView;

	  /**
	   * SessionCleaner.clear() runs before finish(), so this session's selections do not reach the
	   * next screen.
	   */
	  @Override
    public void onBackPressed() {
		SessionCleaner.clear();
    
      finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_sample_t_test);
        setTitle("One sample t-test");
        spin_type=(Spinner)findViewById(R.id.spin_test_type);

        noval_textView=findViewById(R.id.null_sign);
        alval_textView=findViewById(R.id.alternative_sign);
        final Button btn=(Button)findViewById(R.id.btn_one_sample_t_test);
        final Button b=(Button)findViewById(R.id.btn_set_claim);
        sg1=findViewById(R.id.text_set1);
        sg2=findViewById(R.id.text_set2);
        final Spinner spin_alphal=(Spinner)findViewById(R.id.alphas);
        final LinearLayout layout_prog=(LinearLayout)findViewById(R.id.layout_prog);

        selected_list=new ArrayList<String>();
        // The list is filled on the background thread. It is attached to the ListView only in
        // onPostExecute, so the view never shows it while it is still growing.
        final ArrayList<VariableItem> mCollection = new ArrayList<>();
        list = (ListView) findViewById(R.id.list_one_sample_t_test);

        H_o = (TextView) findViewById(R.id.H_o);

        H_A = (TextView) findViewById(R.id.H_A);
 
        H_o.setText(Html.fromHtml("H<sub>0</sub>"));
        H_A.setText(Html.fromHtml("H<sub>A</sub>"));
   
        sg1.setText(Html.fromHtml("μ<sub>o</sub>"));
        sg2.setText(Html.fromHtml("μ<sub>o</sub>"));
        b.setText(Html.fromHtml("Set μ<sub>o</sub> "));

        adapter=new FactorListAdapter(One_sample_t_test.this, mCollection,list,selected_list);

        // The progress layout is shown before loading starts and hidden after the adapter is
        // attached.
        new AsyncTask()
        {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                layout_prog.setVisibility(View.VISIBLE);
            }

            @Override
            public Object doInBackground(Object[] params) {

                String col_name;
                boolean is_numeric;
                HashMap<String,String> set=MainActivity.variableDb.getVariableMap();
                Cursor flags = MainActivity.valueDb.selectAll();
                // Each row of valueDb whose IsNumeric column equals "1" gives its VarNAME, unless
                // variableDb.isExcluded reports that name as excluded. Every kept name becomes an
                // unticked item with the continuous-variable icon.
                while(flags.moveToNext())
                {
                    is_numeric = CursorUtils.columnEquals(flags,"IsNumeric", "1");
                    if(is_numeric)
                    {

                        col_name = flags.getString(flags.getColumnIndex("VarNAME"));
                        if (!MainActivity.variableDb.isExcluded(set,col_name))
                        {
                            VariableItem item=new VariableItem(R.drawable.continous1,col_name,false);
                            mCollection.add(item);
                        }
                    }

                }
                return null;
            }

            @Override
            public void onPostExecute(Object o) {
                super.onPostExecute((String) o);
                adapter.notifyDataSetChanged();
                list.setAdapter(adapter);
                layout_prog.setVisibility(View.GONE);
            }
        }.execute();

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any exception thrown while parsing or computing ends the click with no message
                // shown.
                try{

                    if (selected_list.size()==0){

                        ToastHelper.show(getApplicationContext(),"Select data!");
                    }else{

                        // sg1 starts out showing the rendered μo placeholder, whose text without
                        // whitespace is "μo". While it still reads that, no claim has been set and
                        // the test is refused.
                        if(!sg1.getText().toString().replaceAll("\\s","").equals("μo")){

                            ArrayList<Double> set = new ArrayList<Double>();
                            // The values of the first selected variable are loaded into set. The
                            // mean, the standard deviation and n are all derived from that list.
                            MainActivity.variableDb.loadNumbers(set, selected_list.get(0));

                            float[][] ci =null;
                            // Degrees of freedom are one less than the sample size; for example,
                            // 10 values give df 9.
                            int n=set.size();
                            int df=n-1;

                            double x_bar=NumberFormatter.mean(set);
                            double sd=Math.sqrt(NumberFormatter.variance(set));
                            double a=0;
                            double tcal= 0;
                            String order="";
                            String nameci="";

                            // These are three separate checks. Only the branch matching the
                            // spinner text sets tcal, a, order and nameci. If none matches, the
                            // zeros and empty strings above are what get saved.
                            if(spin_type.getSelectedItem().toString().equals("Two tailed")){
                                // The statistic comes from StatisticsUtil.zScore, given the mean,
                                // the standard deviation, n and the claimed mean parsed from sg1.
                                tcal=StatisticsUtil.zScore(x_bar,sd,n,Double.parseDouble(sg1.getText().toString()));
                                a=StatisticsUtil.leftTailAdjustment(NumberFormatter.toFloat(tcal),n);
                                float  alpha=parseAlpha(spin_alphal.getSelectedItem().toString());
                                ci=StatisticsUtil.confidenceInterval(x_bar,sd,Double.parseDouble(NumberFormatter.formatAsFloat(alpha)),n);
                                // The first row of the returned array supplies the two ends of the
                                // interval, written as "first , second".
                                order=Float.toString(ci[0][0])+" , "+Float.toString(ci[0][1]);
                                // For example, a 5% level gives (1 − 0.05) × 100 = 95.0, so the
                                // label reads "95.0% CI".
                                nameci=Float.toString((1.0F-alpha)*100.0F)+"% CI";


                            }
                            if(spin_type.getSelectedItem().toString().equals("Left tailed")){
                                tcal=StatisticsUtil.zScore(x_bar,sd,n,Double.parseDouble(sg1.getText().toString()));
                                // The left-tailed p-value is the t distribution's cumulative
                                // probability at the statistic, using df degrees of freedom.
                                a= (float) TDistribution.cdf(Double.parseDouble(Float.toString(NumberFormatter.toFloat(tcal))),df);
                                float  alpha=parseAlpha(spin_alphal.getSelectedItem().toString());
                                float cta=StatisticsUtil.confidenceUpperBound(x_bar,sd,Double.parseDouble(NumberFormatter.formatAsFloat(alpha)), df);
                                // The left-tailed interval has no lower limit, so only an upper
                                // bound is computed.
                                order="-∞ , "+Float.toString(cta);
                                nameci=Float.toString((1.0F-alpha)*100.0F)+"% CI";

                            }
                            if(spin_type.getSelectedItem().toString().equals("Right tailed")){
                                tcal=StatisticsUtil.zScore(x_bar,sd,n,Double.parseDouble(sg1.getText().toString()));
                                a=StatisticsUtil.rightTailProbability( NumberFormatter.toFloat(tcal),df);
                                float  alpha=parseAlpha(spin_alphal.getSelectedItem().toString());
                                float cta=StatisticsUtil.lowerConfidenceBound(x_bar,sd,  Double.parseDouble(NumberFormatter.formatAsFloat(alpha)), df);
                                // The right-tailed interval has no upper limit, so only a lower
                                // bound is computed.
                                order=Float.toString(cta)+" , ∞";
                                nameci=Float.toString((1.0F-alpha)*100.0F)+"% CI";


                            }

                            // All results are stored as strings under fixed keys. commit is called
                            // before the result dialog is created.
                            MainActivity.preferencesEditor.putString("type","One sample t-test");
                            MainActivity.preferencesEditor.putString("head","Sample mean");
                            MainActivity.preferencesEditor.putString("tcal",NumberFormatter.formatAsFloat(tcal));
                            MainActivity.preferencesEditor.putString("df",Integer.toString(df));
                            MainActivity.preferencesEditor.putString("pval",NumberFormatter.formatAsFloat(a));
                             MainActivity.preferencesEditor.putString("xbar",NumberFormatter.formatAsFloat(x_bar));
                             MainActivity.preferencesEditor.putString("ci",order);
                             MainActivity.preferencesEditor.putString("ci_name",nameci);
                            MainActivity.preferencesEditor.commit();

                            // The dialog is made non-cancelable, so a back press or an outside tap
                            // will not dismiss it.
                            DialogFragment alt=new ResultDialogFragment();
                            alt.show(getSupportFragmentManager(),"tag");
                            alt.setCancelable(false);


                        }else
                        {
                            ToastHelper.show(getApplicationContext(),"Set Claim.");

                        }


                    }
                }catch (Exception e){}


            }
        });

        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialog used to set μo, which the run button needs before it will
                // compute.
                DialogFragment alt=new OneSampleClaimDialog();
                alt.show(getSupportFragmentManager(),"");
                alt.setCancelable(false);
            }
        });
        // Keeps the hypothesis signs in line with the tail type. Two tailed shows = against ≠,
        // left tailed shows ≥ against <, and right tailed shows ≤ against >.
        spin_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                String selectedItem = spin_type.getItemAtPosition(position).toString();
                if (selectedItem.equals("Two tailed")){
                    noval_textView.setText(" = ");
                    alval_textView.setText(" ≠ ");
                }

                if (selectedItem.equals("Left tailed")){
                    noval_textView.setText(" ≥ ");
                    alval_textView.setText(" < ");
                }
                if (selectedItem.equals("Right tailed")){
                    noval_textView.setText("  ≤  ");
                    alval_textView.setText(" > ");
                }

            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_pdf,menu);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id=item.getItemId();

        // The pdf item only shows a notice. Returning true marks the menu selection as handled.
        if(id==R.id.pdf){
            ToastHelper.show(getApplicationContext(), "Result Interpretation pdf will be available in the next update!");

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    
        @Override
    public boolean onSupportNavigateUp() {
        // The up arrow goes through onBackPressed, so the session is cleared here as well.
        onBackPressed();

        return true;
    }
}
