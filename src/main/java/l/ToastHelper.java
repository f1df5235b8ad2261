package l;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import app.util.MatrixStats;

/**
 * Short user messages: toasts for a Context or Activity, snackbars for a View. It also holds the
 * logistic-regression fit (IRLS) that the binary regression output uses.
 */
public class ToastHelper {

    /**
     * Called from a background task too (e.g. an import's error): the toast is then posted to the
     * main thread, where a toast must be made.
     */
    public static void show(final Context context, final String message) {
        // Off the main thread, the call is reposted to the main looper and returns at once. The
        // reposted call passes this check and shows the toast.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(context, message);
                }
            });
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Errors stay on screen longer than the other toasts.
     */
    public static void showError(Context context, String message) {
        // Unlike show, this has no thread check, so it must be called on the main thread.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * A short snackbar anchored to the view, e.g. the button that was pressed.
     */
    public static void showInView(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Same as showInView, but the snackbar stays up longer.
     */
    public static void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Starting response for a logistic fit: logit((y + 0.5) / 2) for each 0/1 value, about -1.0986
     * for 0 and 1.0986 for 1 (R's glm start). A least-squares fit on it gives starting
     * coefficients.
     */
    public static double[][] workingResponse(double[][] y) {
        double[][] z = new double[y.length][1];
        for (int i = 0; i < y.length; i++) {
            // For y in {0, 1}, mu is 0.25 or 0.75, so it stays inside (0, 1) and the logit is
            // finite.
            double mu = (y[i][0] + 0.5) / 2.0;
            z[i][0] = Math.log(mu / (1.0 - mu));
        }
        return z;
    }

    /**
     * Fitted probabilities 1 / (1 + exp(-X b)), one row per row of X.
     */
    public static double[][] predict(double[][] X, double[][] beta) {
        double[][] fitted = new double[X.length][1];
        for (int i = 0; i < X.length; i++) {
            double eta = 0.0;
            for (int j = 0; j < beta.length; j++) {
                eta += X[i][j] * beta[j][0];
            }
            // For strongly negative eta, exp(-eta) can overflow to infinity, giving a fitted value
            // of exactly 0. A large positive eta gives 1.
            fitted[i][0] = 1.0 / (1.0 + Math.exp(-eta));
        }
        return fitted;
    }

    /**
     * Maximum-likelihood coefficients of the logistic model logit(p) = X b for the 0/1 column y,
     * by iteratively reweighted least squares from beta: b + (X'WX)^-1 X'(y - p) with
     * W = diag(p(1 - p)), until the step is negligible (at most 100 steps).
     */
    public static double[][] fitIteratively(double[][] X, double[][] y, double[][] beta) {
        // X needs at least one row, and beta needs at least p rows, where p is the number of
        // columns of X.
        int p = X[0].length;
        double[][] b = new double[p][1];
        // The caller's beta is copied, so it is never changed.
        for (int j = 0; j < p; j++) {
            b[j][0] = beta[j][0];
        }
        // If the step never becomes negligible, the 100th iterate is returned with no signal.
        for (int iteration = 0; iteration < 100; iteration++) {
            double[][] fitted = predict(X, b);
            double[][] information = new double[p][p];
            double[][] score = new double[p][1];
            for (int i = 0; i < X.length; i++) {
                // The weight p(1 - p) is at most 0.25, at p = 0.5, and shrinks to 0 as a fitted
                // value nears 0 or 1.
                double weight = fitted[i][0] * (1.0 - fitted[i][0]);
                for (int j = 0; j < p; j++) {
                    score[j][0] += X[i][j] * (y[i][0] - fitted[i][0]);
                    for (int k = 0; k < p; k++) {
                        information[j][k] += X[i][j] * weight * X[i][k];
                    }
                }
            }
            double[][] step = MatrixStats.multiply(MatrixStats.inverse(information), score);
            double change = 0.0;
            double size = 0.0;
            for (int j = 0; j < p; j++) {
                b[j][0] += step[j][0];
                change = Math.max(change, Math.abs(step[j][0]));
                size = Math.max(size, Math.abs(b[j][0]));
            }
            // This is a relative rule: with the largest |b| = 2, the step must be at most 3e-10.
            if (change <= 1.0E-10 * (1.0 + size)) {
                break;
            }
        }
        return b;
    }
}
