/*
 * Hosts the app's main screen: a three-page ViewPager kept in step with a bottom navigation bar,
 * plus a toolbar and side drawer. onCreate wires the views, then an AsyncTask opens the two
 * database helpers off the main thread, seeds default rows on first run, and loads preferences,
 * cursors and maps into public static fields. The pager adapter is built only in onPostExecute,
 * after those statics are filled. Being public static, these fields can be read or replaced from
 * anywhere in the app. onResume may schedule a delayed refresh and, when online, requests the
 * "Pro" catalog entries; Back opens a feedback dialog.
 */
package com.RalviTix.MinistatPro;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import app.dialogs.FeedbackDialog;
import app.adapters.ThreePagePagerAdapter;
import app.helpers.DataHelper;
import app.helpers.TableManager;
import database.CatalogClient;
import database.QueryTask;
import database.ResultCallback;
import logging.ErrorLogger;
import network.NetworkChecker;
import query.QueryRequest;
import update.ColumnNames;
import update.ProUpdateCallback;
import update.RefreshRunnable;

import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{
    public static  DataHelper variableDb;
    public static TableManager valueDb;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor preferencesEditor;
    public static ThreePagePagerAdapter pagerAdapter;
    public static HashMap<Integer, ArrayList<String>> valuesByKey;
    public static Context appContext;
    /**
     * Only loadedKeys gets an initializer in this declaration; variableNames and valueNames start
     * null and are given empty lists in onCreate.
     */
    public static ArrayList<String> variableNames, valueNames, loadedKeys =new ArrayList<>();

    public static ArrayList<ColumnNames> items= new ArrayList<>();
    /**
     * Read in onResume: when true, a RefreshRunnable is posted to run 500 ms later.
     */
    public static boolean pendingRefresh=false;
    public static boolean flagEnabled =true;
    /**
     * Number of value rows seeded on first run; the loop inserts Var1 through Var30, matching the
     * 30 names passed to insertVariables.
     */
    public static int defaultVariableCount=30;
    public static ViewPager viewPager;
    public static String lastKey=null;
    /**
     * Both cursors are opened in the background task and kept in these static fields.
     */
    public static Cursor variableCursor;
    public static Cursor valueCursor;
    public BottomNavigationView bottomNav;
    /**
     * Maps bottom-bar items to pager pages: home to 0, dt to 1, dm to 2. onPageSelected does the
     * reverse, so tapping and swiping keep both in step.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            int selectedId= item.getItemId();
            switch (selectedId) {
                case R.id.navigation_dm:
                    viewPager.setCurrentItem(2);
                    break;
                case R.id.navigation_home:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.navigation_dt:
                    viewPager.setCurrentItem(1);
                    break;
                default:
                    // Returning false leaves an unknown item unselected and the page unchanged.
                    return false;
            }

            return true;
        }
    };

    /**
     * Puts a fixed invitation message followed by the link on the clipboard, using text as the
     * clip's label, then shows a toast. Any exception is dropped, so on failure nothing is shown.
     */
    public static void copyDownloadLink(Context context,String link,String text){
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(text, "Try this data analyzer android application, here is the download link  \n" + link);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context.getApplicationContext(), "Link has been copied!", Toast.LENGTH_SHORT).show();
        }catch (Exception e){}


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        getDelegate().setSupportActionBar(toolbar);

        // Stored before the background task starts, so code reached from it can use an
        // application-level context.
        appContext=getApplicationContext();
        getSupportFragmentManager();
        variableNames = new ArrayList<>();
        valueNames = new ArrayList<>();

        // If the bottom bar is missing or setup fails, the error is logged and onCreate carries on
        // with bottomNav still null.
        try {
            bottomNav = findViewById(R.id.nav_view2);
            bottomNav.setOnNavigationItemSelectedListener(navListener);
        }catch (Exception e){
            ErrorLogger.log("",e,getApplicationContext());
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle;
        toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer.setDrawerListener(toggle);
        // syncState aligns the toolbar's drawer indicator with the drawer's current open or closed
        // state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        viewPager= findViewById(R.id.view_pager);


        // Database setup and seeding run off the main thread; the result string is always null and
        // is not used.
        new AsyncTask<String, Void, String>() {
            @Override
            public String doInBackground(String... strings) {
                try {
                    variableDb = new DataHelper(getApplicationContext());
                    valueDb = new TableManager(getApplicationContext());

                    // Seeds only when the variable table is empty, so this happens on first
                    // launch. It adds one variable row named Var1..Var30 and, for each i from 1 to
                    // 30, a value row such as ("Var7", "0", "1").
                    if (variableDb.getAllData().getCount()==0){
                        variableDb.insertVariables("Var1","Var2","Var3","Var4","Var5","Var6",
                                "Var7","Var8","Var9","Var10","Var11","Var12",
                                "Var13","Var14","Var15","Var16","Var17","Var18",
                                "Var19","Var20","Var21","Var22","Var23","Var24",
                                "Var25","Var26","Var27","Var28","Var29","Var30");
                        for (int i = 1; i <= defaultVariableCount; i++) {
                            valueDb.insertRow("Var"+i,"0","1");
                        }
                    }
                    preferences = getSharedPreferences("Mypref", 0);
                    // 0 - for private mode
                    preferencesEditor = preferences.edit();
                    // Any exception in this block is dropped, so a failure in an earlier step
                    // leaves preferences, the editor and items unset.
                    items= variableDb.getColumnNames();
                } catch (Exception e) {    }
                // Kept in a separate try so the cursors are still attempted after a seeding
                // failure. If either helper failed to construct, the resulting exception is
                // dropped and the cursors stay null.
                try {
                    variableCursor=variableDb.getAllData();
                    valueCursor= valueDb.selectAll();
                    // An empty map is assigned first, so if getValuesMap throws, valuesByKey is
                    // empty rather than null.
                    valuesByKey=new HashMap<>();
                    try {
                        valuesByKey=variableDb.getValuesMap();
                    }catch (Exception e){    }
                } catch (Exception e) {    }


                return null;
            }

            @Override
            public void onPostExecute(String s) {
                super.onPostExecute(s);
                // Runs on the main thread after doInBackground, so the adapter and its pages are
                // created only once the static data above has been loaded.
                try {
                    pagerAdapter = new ThreePagePagerAdapter(getApplicationContext(), getSupportFragmentManager());
                    viewPager.setAdapter(pagerAdapter);
                    // A limit of 3 covers both other pages from any position, so none of the three
                    // pages is destroyed while swiping.
                    viewPager.setOffscreenPageLimit(3);

                } catch (Exception e) {
                    ErrorLogger.log("",e,getApplicationContext());
                }

            }
        }.execute();

        // Registered right after execute(), before the adapter exists; page-change callbacks only
        // start once an adapter is set.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                // Checks the bottom-bar item for the selected page, the reverse of navListener: 0
                // home, 1 dt, 2 dm.
                switch (i){
                    case 0:
                        bottomNav.getMenu().findItem(R.id.navigation_home).setChecked(true);
                        Context context= MainActivity.appContext;
                        break;
                    case 1:
                        bottomNav.getMenu().findItem(R.id.navigation_dt).setChecked(true);
                        break;
                    case 2:
                        bottomNav.getMenu().findItem(R.id.navigation_dm).setChecked(true);
                        break;

                }
            }
        });


    }

    @Override
    public void onResume(){
        super.onResume();
        // A refresh requested while the activity was away runs 500 ms after resuming;
        // pendingRefresh is not cleared here.
        if (pendingRefresh){
            new Handler().postDelayed(new RefreshRunnable(), 500);
        }


        // The catalog query is issued only when NetworkChecker reports a connection.
        if (NetworkChecker.isConnected(getApplicationContext())){
            Context context=getApplicationContext();
            FragmentManager fragmentManager =getSupportFragmentManager();
            if (NetworkChecker.isConnected(context)) {
                try {
                    // Empty list handed to ProUpdateCallback, which receives the query result
                    // together with the context and fragment manager.
                    ArrayList<Pro> products = new ArrayList<>();
                    QueryTask task = CatalogClient.getInstance().getReference()
                            .child("Pro");

                    // Query the "Pro" entries and hand the result to ProUpdateCallback
                    ProUpdateCallback cb = new ProUpdateCallback(products, context, fragmentManager);
                    ResultCallback rcb = new ResultCallback(task, cb);

                    // The request pairs the task's repo and query spec with the callback and is
                    // queued on the task. Any exception while building it is dropped.
                    QueryRequest request = new QueryRequest(task.repo, rcb, task.getSpec());
                    task.addRequest(request);


                }catch (Exception e){    }
            }
        }


    }

    @Override
    public void onBackPressed(){
        // Back does not call super, so it shows the feedback dialog instead of finishing the
        // activity.
        FeedbackDialog popup = new FeedbackDialog();
        popup.show(getSupportFragmentManager(), "");


    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Drawer item taps are not handled; returning false leaves the tapped item unselected.
        return false;
    }


}
