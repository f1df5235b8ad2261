/*
 * Hosts a two-tab pager of e-book and video list fragments, together with an options menu that
 * opens the app's statistics tools. A tab tap moves the pager through onTabSelected, and a page
 * swipe moves the tab indicator through the page-change listener, so tab and page stay in step.
 * Each menu choice either shows a dialog fragment (simulations, distribution areas, about,
 * privacy, update) or starts an activity for a test, chart, regression or sampling screen.
 */
package app.datainput;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.RalviTix.MinistatPro.Activities.ActivitySummaries;
import com.RalviTix.MinistatPro.Activities.BarChart;
import com.RalviTix.MinistatPro.Activities.Chisq_test_of_association;
import com.RalviTix.MinistatPro.Activities.Chisq_variance_test;
import com.RalviTix.MinistatPro.Activities.Correlation_test;
import com.RalviTix.MinistatPro.Activities.F_test_two_variances;
import com.RalviTix.MinistatPro.Activities.Grouped;
import com.RalviTix.MinistatPro.Activities.LeveneTest;
import com.RalviTix.MinistatPro.Activities.One_sample_t_test;
import com.RalviTix.MinistatPro.Activities.One_way_anova;
import com.RalviTix.MinistatPro.Activities.Paired_t_test;
import com.RalviTix.MinistatPro.Activities.PieChart;
import com.RalviTix.MinistatPro.Activities.Sampling_withOut_Replacement;
import com.RalviTix.MinistatPro.Activities.Sampling_with_replacement;
import com.RalviTix.MinistatPro.Activities.ScatterPlot;
import com.RalviTix.MinistatPro.Activities.TimeSeriesPlot;
import com.RalviTix.MinistatPro.Activities.Two_sample_t_test;
import com.RalviTix.MinistatPro.Activities.Ungrouped;
import com.RalviTix.MinistatPro.Activities.chisq_goodness_of_fit;
import com.RalviTix.MinistatPro.Adapters.QQPlot;
import com.RalviTix.MinistatPro.BinaryLogisticRegression.Regression_binary;
import com.RalviTix.MinistatPro.LinearRegression.LinearRegressionActivity;
import com.RalviTix.MinistatPro.Poisson_Regression.Poisson_Regression_Activity;
import com.RalviTix.MinistatPro.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.adapters.FragmentListPagerAdapter;
import app.dialog.AboutUsDialogFragment;
import app.dialog.distribution.ChiSquareDialogFragment;
import app.dialog.distribution.FDistributionDialogFragment;
import app.dialog.distribution.NormalDialogFragment;
import app.dialog.distribution.PoissonDialogFragment;
import app.dialog.distribution.TDistributionDialogFragment;
import app.dialogs.PrivacyPolicyDialog;
import app.receivers.UpdateReceiver;
import app.screens.PdfListFragment;
import app.screens.VideoListFragment;
import simulation.BetaSimulationFragment;
import simulation.BinomialSimulationFragment;
import simulation.ExponentialSimulationFragment;
import simulation.NormalSimulationFragment;
import simulation.UniformSimulationFragment;

public class DataViewFragment extends Fragment {

    /**
     * Both are public and are reassigned on every onCreateView call from the inflated layout.
     */
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_data_view, container, false);

        // keep the fragment retained across configuration changes
        setRetainInstance(true);

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true);


        tabLayout = (TabLayout) v.findViewById(R.id.tablayout);

        viewPager = (ViewPager) v.findViewById(R.id.view_pager);

        // each tab is selected when added to an empty tab list
        TabLayout.Tab booksTab = tabLayout.newTab();
        booksTab.setText("E-Books");
        tabLayout.addTab(booksTab);
        TabLayout.Tab howToTab = tabLayout.newTab();
        howToTab.setText("How to use?");
        tabLayout.addTab(howToTab);

        // Pages are added in tab order: position 0 is PdfListFragment under "E-Books" and position
        // 1 is VideoListFragment under "How to use?". The tab listener maps tab position straight
        // to page index, so the two orders must match.
        ArrayList<Fragment> frag_list = new ArrayList<Fragment>();

        frag_list.add(new PdfListFragment());

        frag_list.add(new VideoListFragment());

        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getActivity(), frag_list, getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // When the pager changes page by a swipe, this listener selects the matching tab.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position is used directly as the page index, which holds only while tabs and
                // frag_list have the same order and length.
                viewPager.setCurrentItem(tab.getPosition());
            }
        };
        // addOnTabSelectedListener does not add the same listener twice.
        tabLayout.addOnTabSelectedListener(tabListener);

        // The limit equals the page count (2), so the page that is not shown stays alive instead
        // of being destroyed and recreated when the user swipes between them.
        viewPager.setOffscreenPageLimit(frag_list.size());


        return v;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Loading R.menu.main_content supplies the item ids that onOptionsItemSelected switches
        // on.
        inflater.inflate(R.menu.main_content, menu);
    }

    public DataViewFragment() {
        new ArrayList<>();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returning true marks the item as handled. Ids not listed here fall to the default case
        // and return false.
        switch (item.getItemId()) {
            case R.id.rbinom:
                BinomialSimulationFragment pl=new BinomialSimulationFragment();
                // This dialog is shown through getFragmentManager, while the other dialogs in this
                // method use the child fragment manager.
                pl.show(getFragmentManager(), "");
                // setCancelable(false) keeps the dialog from closing on back press or an outside
                // touch, so it must be dismissed from its own controls.
                pl.setCancelable(false);

                return true;



            case R.id.update:

                try{
                    // onReceive is called directly with a null intent. Any exception it throws is
                    // swallowed, and the item is still reported as handled.
                    UpdateReceiver receiver = new UpdateReceiver(getChildFragmentManager());
                    receiver.onReceive(getActivity(), null);
                }catch (Exception ignored){

                }
                return true;

            case R.id.info:
                AboutUsDialogFragment aboutUsDialogFragment= new AboutUsDialogFragment();
                aboutUsDialogFragment.show(getFragmentManager(), "");
                aboutUsDialogFragment.setCancelable(false);
                return true;

            case R.id.privacy:

                PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog();
                // This dialog skips the setCancelable(false) call that every other dialog here makes.
                privacyPolicyDialog.show(getChildFragmentManager(), "");
                return true;

            case R.id.normal_sumulation:
                // Every simulation, area and about dialog follows the same pattern: create it,
                // show it with an empty tag, then make it non-cancelable.
                NormalSimulationFragment normalSim=new NormalSimulationFragment();
                normalSim.show(getChildFragmentManager(), "");
                normalSim.setCancelable(false);

                return true;

            case R.id.rexpo:
                ExponentialSimulationFragment expoSim=new ExponentialSimulationFragment();
                expoSim.show(getChildFragmentManager(), "");
                expoSim.setCancelable(false);

                return true;

            case R.id.rbeta:
                BetaSimulationFragment betaSim=new BetaSimulationFragment();
                betaSim.show(getChildFragmentManager(), "");
                betaSim.setCancelable(false);

                return true;


            case R.id.uniform:
                UniformSimulationFragment uniSim=new UniformSimulationFragment();
                uniSim.show(getChildFragmentManager(), "");
                uniSim.setCancelable(false);

                return true;





            case R.id.summary:
                // Unlike the other launches, this intent adds FLAG_ACTIVITY_NEW_TASK and
                // FLAG_ACTIVITY_CLEAR_TOP. This branch also returns false instead of true after
                // starting the activity.
                Intent summary=new Intent(getActivity(),ActivitySummaries.class);
                summary.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(summary);

                return false;

            case R.id.ungrouped:

                // From here on, most items start their screen with a plain explicit intent and no
                // extras, so each screen must read its data from shared state rather than from the
                // intent.
                Intent ungrouped=new Intent(getActivity(),Ungrouped.class);

                startActivity(ungrouped);
                return true;

            case R.id.grouped:

                Intent gr=new Intent(getActivity(),Grouped.class);

                startActivity(gr);
                return true;

            case R.id.one_sample_t_test:

                // The t-test screens for one sample, two samples and paired samples are opened one
                // per menu id.
                Intent one_sample=new Intent(getActivity(),One_sample_t_test.class);

                startActivity(one_sample);
                return true;

            case R.id.two_sammple_t_test:

                Intent two_samp=new Intent(getActivity(),Two_sample_t_test.class);

                startActivity(two_samp);

                return true;

            case R.id.paired_t_test:

                Intent paired_=new Intent(getActivity(),Paired_t_test.class);

                startActivity(paired_);

                return true;

            case R.id.correlation_test:

                Intent corr=new Intent(getActivity(),Correlation_test.class);

                startActivity(corr);

                return true;

            case R.id.normal_area:
                // The distribution-area dialogs (normal, Poisson, t, chi-square, F) are all shown
                // through the child fragment manager.
                NormalDialogFragment normalDialogFragment=new NormalDialogFragment();
                normalDialogFragment.show(getChildFragmentManager(), "");
                normalDialogFragment.setCancelable(false);

                return true;

            case R.id.poisson:
                PoissonDialogFragment poisonDialogFragment=new PoissonDialogFragment();
                poisonDialogFragment.show(getChildFragmentManager(), "");
                poisonDialogFragment.setCancelable(false);

                return true;

            case R.id.t_area:
                TDistributionDialogFragment tDistributionDialogFragment=new TDistributionDialogFragment();
                tDistributionDialogFragment.show(getChildFragmentManager(), "");
                tDistributionDialogFragment.setCancelable(false);

                return true;

            case R.id.chisq:
                ChiSquareDialogFragment chiSquareDialogFragment=new ChiSquareDialogFragment();
                chiSquareDialogFragment.show(getChildFragmentManager(), "");
                chiSquareDialogFragment.setCancelable(false);

                return true;

            case R.id.f_area:
                FDistributionDialogFragment fDistributionDialogFragment= new FDistributionDialogFragment();
                fDistributionDialogFragment.show(getChildFragmentManager(), "");
                fDistributionDialogFragment.setCancelable(false);

                return true;

            case R.id.pi_chart:
                // The chart items (pie, bar, Q-Q, time series, scatter) each open their own
                // activity.
                Intent pi=new Intent(getActivity(),PieChart.class);
                startActivity(pi);

                return true;

            case R.id.bar_chart:
                Intent bar=new Intent(getActivity(),BarChart.class);
                startActivity(bar);

                return true;

            case R.id.QQplot:
                // QQPlot is imported from the Adapters package, yet it is started here as an
                // activity class.
                Intent qq=new Intent(getActivity(),QQPlot.class);
                startActivity(qq);

                return true;

            case R.id.timeseriesplot:
                Intent time=new Intent(getActivity(),TimeSeriesPlot.class);
                startActivity(time);

                return true;

            case R.id.scatter_plot:
                Intent scatter=new Intent(getActivity(),ScatterPlot.class);
                startActivity(scatter);

                return true;

            case R.id.simple_regression:
                // The regression items open linear, binary logistic and Poisson regression
                // screens, each a separate activity.
                Intent regression=new Intent(getActivity(),LinearRegressionActivity.class);
                startActivity(regression);
                return true;

            case R.id.logistic_regression:
                Intent logistRegr=new Intent(getActivity(),Regression_binary.class);
                startActivity(logistRegr);

                return true;

            case R.id.poi_regression:
                Intent poi_regr=new Intent(getActivity(),Poisson_Regression_Activity.class);
                startActivity(poi_regr);

                return true;

            case R.id.swr:
                // Sampling with replacement and sampling without replacement are distinct
                // activities chosen by their own ids.
                Intent swr=new Intent(getActivity(),Sampling_with_replacement.class);
                startActivity(swr);

                return true;

            case R.id.swor:
                Intent swor=new Intent(getActivity(),Sampling_withOut_Replacement.class);
                startActivity(swor);

                return true;

            case R.id.anova_single:
                // One-way ANOVA and Levene's test are launched next, followed by the variance and
                // chi-square tests.
                Intent anovaSingle=new Intent(getActivity(),One_way_anova.class);
                startActivity(anovaSingle);

                return true;

            case R.id.leveneTest:
                Intent leveneTest=new Intent(getActivity(),LeveneTest.class);
                startActivity(leveneTest);

                return true;

            case R.id.f_test:
                Intent f_test=new Intent(getActivity(),F_test_two_variances.class);
                startActivity(f_test);

                return true;

            case R.id.chisq_var_test:
                // The chi-square items (variance test, goodness of fit, association) each map to a
                // separate activity.
                Intent chisq_var_test=new Intent(getActivity(),Chisq_variance_test.class);
                startActivity(chisq_var_test);

                return true;

            case R.id.chisq_gfit:
                Intent chisq_gfit=new Intent(getActivity(),chisq_goodness_of_fit.class);
                startActivity(chisq_gfit);

                return true;

            case R.id.chisq_association:
                Intent chisq_association=new Intent(getActivity(),Chisq_test_of_association.class);
                startActivity(chisq_association);

                return true;


            // Returning false leaves unknown ids unhandled, so other handlers, such as the hosting
            // activity's, can still process the item.
            default:
                return false;
        }
    }
}
