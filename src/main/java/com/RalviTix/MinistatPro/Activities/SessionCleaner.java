package com.RalviTix.MinistatPro.Activities;

/**
 * Resets the static selections of the analysis screens, so the next analysis starts with nothing
 * selected. Each screen creates its list again in onCreate; lists not created yet stay null.
 */
public class SessionCleaner {

    /**
     * Output_Linear_Regression calls this when its screen is left. A new static selection list
     * must be added here, or it carries over into the next analysis.
     */
    public static void clear() {
        clearList(ActivitySummaries.selectedItems);
        clearList(BarChart.selectedVars);
        clearList(Chisq_test_of_association.selectedItems);
        clearList(Chisq_variance_test.selectedItems);
        clearList(Correlation_test.selectedVariables);
        clearList(F_test_two_variances.selectedItems);
        clearList(Grouped.selectedNames);
        clearList(One_sample_t_test.selected_list);
        clearList(Paired_t_test.selectedVariables);
        clearList(PieChart.selectedNames);
        clearList(Sampling_with_replacement.data);
        clearList(Sampling_withOut_Replacement.data);
        clearList(ScatterPlot.selectedVariables);
        clearList(TimeSeriesPlot.selectedVariables);
        clearList(Two_sample_t_test.selectedVariables);
        clearList(Ungrouped.selectedNames);
    }

    private static void clearList(java.util.List<?> list) {
        // A screen not opened yet still has a null list, so it is skipped instead of throwing.
        if (list != null) list.clear();
    }
}
