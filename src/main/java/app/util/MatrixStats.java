/*
 * Static helpers in four groups: placing an inline script into HTML, a dense-matrix toolkit for
 * ordinary least squares regression, encoding string columns into regression inputs, and small
 * Android cursor, JSON and Firebase credential conversions. The encoders produce what the
 * regression methods take. findMissingIndices marks blank entries, distinct, buildDesignMatrix and
 * indicatorMatrix turn factors into 0/1 columns, concatColumns joins them into a design matrix,
 * and toColumnVector builds the n×1 response. The regression methods share no state, and each
 * recomputes the fit from x and the design matrix. They invert XᵀX through cofactors and a chain
 * of fixed-size Laplace-expansion determinants.
 */
package app.util;

import android.database.Cursor;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.zzxq;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TwitterAuthCredential;
import com.google.firebase.auth.zze;

import text.HtmlWrapper;

import html.HtmlPatterns;

import checks.Checks;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import parsing.ParseFailure;

import results.ResultHolder;

public class MatrixStats {
    public static ResultHolder instance;

    /**
     * Inserts script into an HTML document.
     *
     */
    public static String injectScript(final String script, final String html) {
        // The script is wrapped in one inline script element up front, so every insertion point
        // receives identical markup.
        final String scriptContent = "<script type=\"text/javascript\">" + script
                + "</script>";
        Checks.checkNotEmpty(html, "HTML is null or empty");

        // Collect [start, end] ranges of HTML comments.
        ArrayList<int[]> commentRanges = new ArrayList<>();
        int length = html.length();
        int index = 0;
        // Each comment is stored as [index of "<!--", index of "-->"], so the end is where the
        // closing marker starts. For "<!--a-->x<!--b" (length 14) this gives [0,5], scanning
        // resumes at 8, and the unclosed comment gives [9,14]. An unclosed comment runs to the end
        // of the string and stops the scan.
        while (index < length) {
            int commentStart = html.indexOf("<!--", index);
            if (commentStart >= 0) {
                int commentEnd = html.indexOf("-->", commentStart);
                if (commentEnd >= 0) {
                    commentRanges.add(new int[]{commentStart, commentEnd});
                    index = commentEnd + 3;
                    continue;
                }
                commentRanges.add(new int[]{commentStart, length});
            }
            index = length;
        }
        int[][] comments = commentRanges.toArray(new int[0][]);

        StringBuilder output = new StringBuilder(html.length() + scriptContent.length() + 16);
        // Anchors are tried in a fixed priority order: after the opening head tag, before the
        // closing head tag, then the body tags, then the html tags, and finally the content end.
        // The first call returning true short-circuits the rest, and output becomes the result.
        if (HtmlPatterns.insertAfterMatch(html, output, HtmlPatterns.HEAD_OPEN_TAG, scriptContent, comments)
                || HtmlPatterns.insertBeforeMatch(html, output, HtmlPatterns.HEAD_CLOSE_TAG, scriptContent, comments)
                || HtmlPatterns.insertAfterMatch(html, output, HtmlPatterns.BODY_OPEN_TAG, scriptContent, comments)
                || HtmlPatterns.insertBeforeMatch(html, output, HtmlPatterns.BODY_CLOSE_TAG, scriptContent, comments)
                || HtmlPatterns.insertAfterMatch(html, output, HtmlPatterns.HTML_OPEN_TAG, scriptContent, comments)
                || HtmlPatterns.insertBeforeMatch(html, output, HtmlPatterns.HTML_CLOSE_TAG, scriptContent, comments)
                || HtmlPatterns.insertBeforeMatch(html, output, HtmlPatterns.CONTENT_END, scriptContent, comments)) {
            return output.toString();
        }
        // When no anchor matches, HtmlWrapper.concat builds the result, with the script element as
        // first argument and the original HTML second.
        return HtmlWrapper.concat(scriptContent, html);
    }




    /*
    LINEAR REGRESSION ALGORITHM
    */
    public static double[][] multiply(double[][] A, double[][] B) {
        // For each cell, row i of A and column j of B are copied into lists and their dot product
        // is taken. With A = [[1,2]] and B = [[3],[4]], C[0][0] = 1·3 + 2·4 = 11. When the inner
        // dimensions differ, a message is printed and the zero-filled aRows×bColumns matrix is
        // returned.
        int aRows = A.length;
        int bColumns = B[0].length;
        double[][] C = new double[aRows][bColumns];
        if(A[0].length != B.length){System.out.println("non-conformable.");}

        if(A[0].length == B.length){
            ArrayList<Double> row = new ArrayList<Double>();
            ArrayList<Double> col = new ArrayList<Double>();
            for (int i = 0; i < A.length; i++) {
                row.clear();col.clear();
                for (int j = 0; j < B[0].length; j++) {
                    row = new ArrayList<Double>();
                    for(int k = 0; k < A[0].length; k++){
                        row.add(A[i][k]);
                    }
                    col = new ArrayList<Double>();
                    for(int k = 0; k < B.length; k++){
                        col.add(B[k][j]);
                    }
                    double sum = 0;
                    for(int k0 = 0; k0 < row.size(); k0++){
                        sum = sum+row.get(k0)*col.get(k0);
                    }
                    C[i][j] = sum;
                    row.clear();col.clear();
                }
            }
        }

        return C;
    }

    /**
     * An m×n input gives an n×m result. The column count is read from row 0, so rows must share
     * one length.
     */
    public static double[][] transpose(double[][] A) {
        int m = A.length;
        int n = A[0].length;
        double[][] B = new double[n][m];
        for (int i = 0; i < m; i++)
            for (int j = 0; j < n; j++)
                B[j][i] = A[i][j];
        return B;
    }

    /**
     * Ordinary least squares β = (XᵀX)⁻¹Xᵀy, with xIndicators as X and x as the n×1 response y,
     * giving one row per design column. If XᵀX is singular, its determinant is 0 and the estimates
     * come out as Infinity or NaN.
     */
    public static double[][] coefficients(double[][] x, double[][] xIndicators) {
        return multiply(inverse(multiply(transpose(xIndicators),
                xIndicators)),multiply(transpose(xIndicators),x));
    }

    /**
     * The result is a.length square and only that square of the input is read, so the input must
     * be square, as the inverses passed in here are.
     */
    public static double[][] scale(double[][] a, double b) {
        double[][] temp = new double[a.length][a.length];
        for(int i = 0; i < a.length; i++){
            for(int j = 0; j < a.length; j++){
                temp[i][j] = a[i][j]*b;
            }
        }
        return temp;
    }

    /**
     * xHat is the coefficient vector, so X·xHat gives fitted values. Only column 0 of the
     * residuals is squared and summed.
     */
    public static double residualSumOfSquares(double[][] x, double[][] xIndicators, double[][] xHat){
        double[][] fResiduals = subtract(x,multiply(xIndicators,xHat));
        double fResidualSumSquares = 0;
        for(int i = 0; i < fResiduals.length; i++){
            fResidualSumSquares = fResidualSumSquares+Math.pow(fResiduals[i][0],2);
        }
        return fResidualSumSquares;
    }

    public static double[][] subtract(double[][] a, double[][] b) {
        double[][] c = new double[a.length][a[0].length];
        for(int i = 0; i < a.length; i++){
            for(int j = 0; j < a[0].length; j++){
                c[i][j] = a[i][j]-b[i][j];
            }
        }
        return c;
    }

    /**
     * σ̂ = sqrt(RSS / (n − p)), where p is the row count of a fresh coefficients call. For n = 10,
     * p = 2 and RSS = 32 this is sqrt(32/8) = 2. The division is in doubles, so n = p yields
     * Infinity or NaN rather than an exception.
     */
    public static double residualStdError(double[][] x, double[][] xIndicators, double[][] xHat) {
        double[][] residsVector = residuals(x,xIndicators,xHat);
        double residualSquared = 0;
        for(int i = 0; i < residsVector.length; i++){
            residualSquared = residualSquared+Math.pow(residsVector[i][0],2);
        }
        return Math.sqrt(residualSquared/(x.length-coefficients(x,xIndicators).length));
    }

    public static double[][] residuals(double[][] x, double[][] xIndicators, double[][] xHat){
        return subtract(x,multiply(xIndicators,xHat));
    }


    /**
     * n − p, the denominator used by residualStdError, found by refitting.
     */
    public static int residualDegreesOfFreedom (double[][] x, double[][] xIndicators){
        return x.length-coefficients(x,xIndicators).length;
    }

    /**
     * Explained sum of squares: the total from sumOfSquares, centred or not per intercept, minus
     * the residual sum of squares.
     */
    public static double difference(double[][] x, double[][] xIndicators, String intercept, double[][] xHat){
        return sumOfSquares(x,intercept)-residualSumOfSquares(x,xIndicators,xHat);
    }

    /**
     * The comparison with "yes" ignores case and excludes the intercept column from the count.
     * Three coefficients with an intercept give 2.
     */
    public static int degreesOfFreedom (double[][] x, double[][] xIndicators, String intercept){
        boolean boolIntercept = false;
        if(intercept.equalsIgnoreCase("yes")){boolIntercept=true;}
        if(boolIntercept){
            return coefficients(x,xIndicators).length-1;
        }
        else{
            return coefficients(x,xIndicators).length;
        }
    }

    /**
     * Centred when intercept is "yes" (any case), raw squares otherwise. For y = 1, 2, 3 the
     * centred value is 1 + 0 + 1 = 2 and the uncentred value is 14.
     */
    public static double sumOfSquares(double[][] x, String intercept){
        double xMean = 0;
        for(int i = 0; i < x.length; i++){
            xMean = xMean+x[i][0];
        }
        xMean = xMean/x.length;
        double sst = 0;
        if(intercept.equalsIgnoreCase("yes")){
            for(int i = 0; i < x.length; i++){
                sst = sst+Math.pow((x[i][0]-xMean),2);
            }
        }
        else{
            for(int i = 0; i < x.length; i++){
                sst = sst+Math.pow(x[i][0],2);
            }
        }
        return sst;
    }

    /**
     * Each coefficient is divided by its standard error, giving a t statistic per design column. A
     * coefficient of 4 with error 2 gives 2.
     */
    public static double[][] standardizedCoefficients(double[][] x, double[][] xIndicators,
                                               double[][] xHat) {
        double[][] stdErrors = standardErrors(x, xIndicators, xHat);
        double[][] coefficients = coefficients(x, xIndicators);
        double[][] stdCoefficients = new double[stdErrors.length][1];
        for(int i = 0; i < stdErrors.length; i++){
            stdCoefficients[i][0] = coefficients[i][0]/stdErrors[i][0];
        }
        return stdCoefficients;
    }

    /**
     * The square roots of the diagonal of σ̂²(XᵀX)⁻¹; the off-diagonal covariances are computed
     * but not kept.
     */
    public static double[][] standardErrors(double[][] x, double[][] xIndicators, double[][] xHat) {
        double[][] temp = scale(inverse(multiply(transpose(xIndicators),xIndicators)),
                Math.pow(residualStdError(x,xIndicators,xHat),2));
        double[][] stdErrors = new double[temp.length][1];
        for(int i = 0; i < temp.length; i++){
            stdErrors[i][0] = Math.sqrt(temp[i][i]);
        }
        return stdErrors;
    }

    /**
     * Inverts via the adjugate: each cofactor is the signed determinant of the minor without row i
     * and column j, and the transposed cofactor matrix is scaled by 1/det. For [[a,b],[c,d]] this
     * gives [[d,−b],[−c,a]]/(ad − bc).
     */
    public static double[][] inverse(double[][] a) {
        double det = 1/(determinant(a));
        if(a.length == 1){
            double[][] temp = new double[1][1];
            temp[0][0] = 1/a[0][0];
            return temp;
        }
        //Construct Cofactor Matrix
        double[][] cofacts = new double[a.length][a.length];
        for(int i = 0; i < a.length; i++){
            for(int j = 0; j < a.length; j++){
                // Minor of a without row i and column j
                double[][] minor = new double[a.length-1][a.length-1];
                int row = 0;
                for(int k = 0; k < a.length; k++){
                    int col = 0;
                    for(int l = 0; l < a.length; l++){
                        if(k != i && l != j){
                            minor[row][col] = a[k][l];
                            col = col + 1;
                        }
                    }
                    // A destination row advances only after a source row other than i has filled
                    // it. Row i contributes nothing, so it is skipped without advancing.
                    if(col >= minor.length){row = row + 1;}
                }
                // Math.pow(-1, i+j+2) has the same sign as (−1)^(i+j), the checkerboard of
                // cofactor signs.
                cofacts[i][j] = Math.pow(-1,i+j+2)*determinant(minor);
            }
        }
        return scale(transpose(cofacts),det);
    }

    /**
     * Laplace expansion along row 0: each term is (−1)^i · a[0][i] times the determinant of the
     * minor without row 0 and column i, taken by the next smaller fixed-size method. Each
     * determinantN expects an N×N matrix, and the chain ends at determinant2, so the cost grows on
     * the order of N! products.
     */
    public static double determinant15(double[][] a) {
        double b = 0;
        for(int i = 0; i < a.length; i++){
            b = b+(Math.pow(-1,i))*determinant14 (subMatrixExcludingColumn(a,i))*a[0][i];
        }
        return b;
    }

    public static double determinant10(double[][] a) {
        double b = 0;
        for(int i = 0; i < a.length; i++){
            b = b+(Math.pow(-1,i))*determinant9 (subMatrixExcludingColumn(a,i))*a[0][i];
        }
        return b;
    }

    public static double determinant11(double[][] a) {
        double b = 0;
        for(int i = 0; i < a.length; i++){
            b = b+(Math.pow(-1,i))*determinant10 (subMatrixExcludingColumn(a,i))*a[0][i];
        }
        return b;
    }

    public static double determinant12(double[][] a) {
        double b = 0;
        for(int i = 0; i < a.length; i++){
            b = b+(Math.pow(-1,i))*determinant11 (subMatrixExcludingColumn(a,i))*a[0][i];
        }
        return b;
    }

    public static double determinant13(double[][] a) {
        double b = 0;
        for(int i = 0; i < a.length; i++){
            b = b+(Math.pow(-1,i))*determinant12 (subMatrixExcludingColumn(a,i))*a[0][i];
        }
        return b;
    }

    public static double determinant14(double[][] a) {
        double b = 0;
        for(int i = 0; i < a.length; i++){
            b = b+(Math.pow(-1,i))*determinant13 (subMatrixExcludingColumn(a,i))*a[0][i];
        }
        return b;
    }

    public static double determinant16(double[][] a) {
        double b = 0;
        for(int i = 0; i < a.length; i++){
            b = b+(Math.pow(-1,i))*determinant15 (subMatrixExcludingColumn(a,i))*a[0][i];
        }
        return b;
    }

    public static double determinant17(double[][] a) {
        double b = 0;
        for(int i = 0; i < a.length; i++){
            b = b+(Math.pow(-1,i))*determinant16 (subMatrixExcludingColumn(a,i))*a[0][i];
        }
        return b;
    }

    public static double determinant18(double[][] a) {
        double b = 0;
        for(int i = 0; i < a.length; i++){
            b = b+(Math.pow(-1,i))*determinant17 (subMatrixExcludingColumn(a,i))*a[0][i];
        }
        return b;
    }

    public static double determinant19(double[][] a) {
        double b = 0;
        for(int i = 0; i < a.length; i++){
            b = b+(Math.pow(-1,i))*determinant18 (subMatrixExcludingColumn(a,i))*a[0][i];
        }
        return b;
    }

    public static double determinant3(double[][] a) {
        double b = 0;
        for(int i = 0; i < a.length; i++){
            b = b+(Math.pow(-1,i))*determinant2 (subMatrixExcludingColumn(a,i))*a[0][i];
        }
        return b;
    }

    public static double determinant4(double[][] a) {
        double b = 0;
        for(int i = 0; i < a.length; i++){
            b = b+(Math.pow(-1,i))*determinant3 (subMatrixExcludingColumn(a,i))*a[0][i];
        }
        return b;
    }

    public static double determinant5(double[][] a) {
        double b = 0;
        for(int i = 0; i < a.length; i++){
            b = b+(Math.pow(-1,i))*determinant4 (subMatrixExcludingColumn(a,i))*a[0][i];
        }
        return b;
    }

    public static double determinant6(double[][] a) {
        double b = 0;
        for(int i = 0; i < a.length; i++){
            b = b+(Math.pow(-1,i))*determinant5 (subMatrixExcludingColumn(a,i))*a[0][i];
        }
        return b;
    }

    public static double determinant7(double[][] a) {
        double b = 0;
        for(int i = 0; i < a.length; i++){
            b = b+(Math.pow(-1,i))*determinant6 (subMatrixExcludingColumn(a,i))*a[0][i];
        }
        return b;
    }

    public static double determinant8(double[][] a) {
        double b = 0;
        for(int i = 0; i < a.length; i++){
            b = b+(Math.pow(-1,i))*determinant7 (subMatrixExcludingColumn(a,i))*a[0][i];
        }
        return b;
    }

    public static double determinant9(double[][] a) {
        double b = 0;
        for(int i = 0; i < a.length; i++){
            b = b+(Math.pow(-1,i))*determinant8 (subMatrixExcludingColumn(a,i))*a[0][i];
        }
        return b;
    }

    /**
     * Closed form ad − bc over the top-left 2×2 block; other entries of a larger input are
     * ignored.
     */
    public static double determinant2(double[][] a) {
        return a[0][0]*a[1][1]-a[0][1]*a[1][0];
    }

    /**
     * Dispatches on the row count. Sizes 1 to 20 are covered, and any other count, including 0,
     * leaves the result at 0.
     */
    public static double determinant(double[][] a) {
        double detValue = 0;
        if(a.length == 1){
            detValue = a[0][0];
        }
        if(a.length == 2){detValue = determinant2(a);}
        if(a.length == 3){detValue = determinant3(a);}
        if(a.length == 4){detValue = determinant4(a);}
        if(a.length == 5){detValue = determinant5(a);}
        if(a.length == 6){detValue = determinant6(a);}
        if(a.length == 7){detValue = determinant7(a);}
        if(a.length == 8){detValue = determinant8(a);}
        if(a.length == 9){detValue = determinant9(a);}
        if(a.length == 10){detValue = determinant10(a);}
        if(a.length == 11){detValue = determinant11(a);}
        if(a.length == 12){detValue = determinant12(a);}
        if(a.length == 13){detValue = determinant13(a);}
        if(a.length == 14){detValue = determinant14(a);}
        if(a.length == 15){detValue = determinant15(a);}
        if(a.length == 16){detValue = determinant16(a);}
        if(a.length == 17){detValue = determinant17(a);}
        if(a.length == 18){detValue = determinant18(a);}
        if(a.length == 19){detValue = determinant19(a);}
        // The 20×20 case is expanded inline with 19×19 minors; the int cast of ±1 keeps the sign.
        if(a.length == 20){
            double unconstrainedCormatDet = 0;
            for(int i = 0; i < a.length; i++){
                unconstrainedCormatDet = unconstrainedCormatDet+(int)Math.pow(-1,i)
                        *determinant19(subMatrixExcludingColumn(a,i))*a[0][i];
            }
            detValue = unconstrainedCormatDet;
        }

        return detValue;
    }

    /**
     * Drops row 0 and the given column. From a 3×3 matrix with column 1 excluded, the result holds
     * rows 1–2 and columns 0 and 2.
     */
    public static double[][] subMatrixExcludingColumn(double[][] a, int ingColumnIndex) {
        double[][] submatrixExcludingColumn = new double[a.length-1][a[0].length-1];
        int c = 0;
        for(int i = 1; i < a.length; i++){
            c = 0;
            for(int j = 0; j < a[0].length; j++){
                if(j != ingColumnIndex) {
                    submatrixExcludingColumn[i - 1][c] = a[i][j];
                    c = c + 1;
                }
            }
        }
        return submatrixExcludingColumn;
    }

    /**
     * Dummy-codes a factor. The first occurrence of baseCategory leaves levels, and each remaining
     * level gets a 0/1 column and a name factorName.level in coeffNames, both caller lists changed
     * in place. For x = [a,b,c,b], base a and levels [a,b,c], the rows are [0,0], [1,0], [0,1],
     * [1,0]. With no level left, one all-ones column named factorName is returned.
     */
    public static double[][] buildDesignMatrix(ArrayList<String> x, String baseCategory,
                                        ArrayList<String> levels, String factorName,
                                        ArrayList<String> coeffNames) {
        levels.remove(baseCategory);
        int numCols;
        if(levels.size() == 0){coeffNames.add(factorName);numCols = 1;}else{numCols = levels.size();}
        double[][] factorIndicator = new double[x.size()][numCols];
        for(String coefficientName: levels){
            coeffNames.add(factorName+"."+coefficientName);
        }
        if(levels.size() > 0) {
            for (int j = 0; j < factorIndicator[0].length; j++) {
                for (int i = 0; i < factorIndicator.length; i++) {
                    if (x.get(i).equals(levels.get(j))) {
                        factorIndicator[i][j] = 1;
                    } else {
                        factorIndicator[i][j] = 0;
                    }
                }
            }
        }
        if(levels.size() == 0){
            double[][] cov = new double[x.size()][1];
            for(int i = 0; i < cov.length; i++){
                cov[i][0] = 1;
            }
            factorIndicator = cov;
        }
        return factorIndicator;
    }

    /**
     * Indices whose value, with all whitespace removed, is empty or exactly "NA" are added once
     * each, so one list can gather missing rows across columns. For ["1", " ", "NA", "na"] this
     * adds 1 and 2.
     */
    public static void findMissingIndices(ArrayList<String> values, ArrayList<Integer> missingIndicesOuter) {
        for(int i = 0; i < values.size(); i++){
            String value = values.get(i).replaceAll("\\s","");
            if(value.isEmpty() || value.equals("NA")){if(!missingIndicesOuter.contains(i)){missingIndicesOuter.add(i);}}
        }
    }

    /**
     * One 0/1 column per group, in order, with no level dropped. A value matching no group gives
     * an all-zero row.
     */
    public static double[][] indicatorMatrix(ArrayList<String> x, ArrayList<String> groups) {
        double[][] indicator = new double[x.size()][groups.size()];
        for(int i = 0; i < groups.size(); i++){
            for(int j = 0; j < x.size(); j++){
                if(x.get(j).equals(groups.get(i))){
                    indicator[j][i] = 1;
                }else{
                    indicator[j][i] = 0;
                }
            }
        }
        return indicator;
    }

    /**
     * The columns of a come before those of b. The row count comes from a, so b needs at least as
     * many rows; a 3×2 with a 3×1 gives 3×3.
     */
    public static double[][] concatColumns(double[][] a, double[][] b) {
        double[][] temp = new double[a.length][a[0].length+b[0].length];
        for(int i = 0; i < a[0].length; i++){
            for(int j = 0; j < temp.length; j++){
                temp[j][i] = a[j][i];
            }
        }
        int bColIndex = -1;
        for(int i = a[0].length; i < temp[0].length; i++){
            bColIndex = bColIndex+1;
            for(int j = 0; j < temp.length; j++){
                temp[j][i] = b[j][bColIndex];
            }
        }
        return temp;
    }

    /**
     * Double.parseDouble throws NumberFormatException on entries such as "NA" or blanks, so
     * missing rows must be removed first.
     */
    public static double[][] toColumnVector(ArrayList<String> scalar) {
        double[][] columnVector = new double[scalar.size()][1];
        for(int i = 0; i < columnVector.length; i++){
            columnVector[i][0] = Double.parseDouble(scalar.get(i));
        }
        return columnVector;
    }

    /**
     * Values come out in order of first appearance: each pass takes the head of a working copy and
     * deletes every equal entry, scanning backwards so removals don't shift unvisited indices. For
     * [b,a,b,c,a] the result is [b,a,c]. The input needs at least one element, since the first is
     * read unconditionally.
     */
    public static ArrayList<String> distinct(ArrayList<String> x) {
        ArrayList<String> checked = new ArrayList<String>();
        ArrayList<String> remaining = new ArrayList<String>();
        for(int i = 0; i < x.size(); i++){
            remaining.add(x.get(i));
        }
        checked.add(remaining.get(0));
        int i0 = 0;
        while(remaining.size() > 0){
            for(int i = remaining.size()-1; i >= 0;i--){
                if(remaining.get(i).equals(checked.get(i0))){
                    remaining.remove(i);
                }
            }
            if(remaining.size() > 0){checked.add(remaining.get(0));}
            i0++;
        }
        return checked;
    }

    /**
     * Get the index of a particular column name, accounting for quoting if
     * the lookup fails.
     */
    public static int getColumnIndexSafe(Cursor cursor, String columnName) {
        // getColumnIndex returns -1 for an unknown name, so the backtick-quoted name is tried. If
        // that also fails, getColumnIndexOrThrow throws IllegalArgumentException.
        int index = cursor.getColumnIndex(columnName);
        if (index >= 0) {
            return index;
        } else {
            return cursor.getColumnIndexOrThrow("`" + columnName + "`");
        }
    }

    /**
     * The log entry uses jsonType as tag and includes the exception message. The ParseFailure is
     * returned, not thrown.
     */
    public static ParseFailure parseError(final Exception e,
                                          final String jsonType,
                                          final String string) {
        Log.e(jsonType, "Failed to parse " + jsonType + " for string ["
                + string + "] with exception: " + e.getMessage());
        return new ParseFailure("Failed to parse " + jsonType + " for string ["
                + string + "]", e);
    }

    /**
     * The credential class is tested in the listed order with isAssignableFrom, so subclasses
     * match too. Each known provider gets a fixed provider string, with idToken in the same
     * argument position. For zze, a non-null h is returned as is. Any other class throws
     * IllegalArgumentException.
     */
    public static zzxq toCredentialPayload(AuthCredential authCredential, String idToken) {
        zzxq payload;
        if (GoogleAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
            GoogleAuthCredential googleCredential = (GoogleAuthCredential) authCredential;
            payload = new zzxq(googleCredential.e, googleCredential.f, "google.com", null, null, idToken, null, null);
        } else if (FacebookAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
            FacebookAuthCredential facebookCredential = (FacebookAuthCredential) authCredential;
            payload = new zzxq(null, facebookCredential.e, "facebook.com", null, null, idToken, null, null);
        } else if (TwitterAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
            TwitterAuthCredential twitterCredential = (TwitterAuthCredential) authCredential;
            payload = new zzxq(null, twitterCredential.e, "twitter.com", twitterCredential.f, null, idToken, null, null);
        } else if (GithubAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
            GithubAuthCredential githubCredential = (GithubAuthCredential) authCredential;
            payload = new zzxq(null, githubCredential.e, "github.com", null, null, idToken, null, null);
        } else if (PlayGamesAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
            PlayGamesAuthCredential playGamesCredential = (PlayGamesAuthCredential) authCredential;
            payload = new zzxq(null, null, "playgames.google.com", null, playGamesCredential.e, idToken, null, null);
        } else if (zze.class.isAssignableFrom(authCredential.getClass())){
            zze genericCredential = (zze) authCredential;
            payload = genericCredential.h != null
                    ? genericCredential.h
                    : new zzxq(genericCredential.f, genericCredential.g, genericCredential.e,
                    genericCredential.j, null, idToken, genericCredential.i, genericCredential.k);
        } else {
            throw new IllegalArgumentException("Unsupported credential type.");
        }
        return payload;
    }

    /**
     * Null and empty arrays both give an empty list, never null. A JSONException from getString
     * propagates.
     */
    public static List<String> jsonToList(JSONArray jsonArray) throws JSONException {
        List<String> strings = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() != 0) {
            for (int index = 0; index < jsonArray.length(); index++) {
                strings.add(jsonArray.getString(index));
            }
        }
        return strings;
    }
}
