package com.RalviTix.MinistatPro.LinearRegression;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class OutputLinearRegressionTest {

    @Test
    public void fillColumnDropsTheListedRows() {
        ArrayList<String> column = new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e"));
        Output_Linear_Regression.fillColumn(column, new ArrayList<>(Arrays.asList(1, 3)));
        assertEquals(Arrays.asList("a", "c", "e"), column);
    }

    @Test
    public void formatPValueIsTheUpperTailOfF() {
        // F = 4.5 with 1 and 3 degrees of freedom equals t = 2.1213 with 3: p = 0.1240.
        assertEquals(0.1240, Double.parseDouble(Output_Linear_Regression.formatPValue(4.5, 1, 3)), 1e-3);
    }

    @Test
    public void nonNumericCellsCountAsMissing() {
        ArrayList<Integer> missing = new ArrayList<>();
        Output_Linear_Regression.findNonNumeric(new ArrayList<>(Arrays.asList("1", "", "NA", "x", "2.5")), missing);
        assertEquals(Arrays.asList(1, 2, 3), missing);
    }
}
