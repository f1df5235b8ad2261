/*
 * Builds a confidence interval for a correlation r over n samples with the Fisher z-transform:
 * atanh(r) is shifted by a standard normal quantile times sqrt(1/(n-3)) and mapped back through
 * tanh. The test option picks two bounds, or one bound with the other fixed at -1 or 1, and the
 * result is returned as comma-separated text.
 */
package stats;

import android.util.Log;

import com.RalviTix.MinistatPro.MainActivity;

import distribution.NormalQuantile;

import java.lang.reflect.Method;

public class CorrelationInterval {
	public static Method omidMethod = null;
	public static boolean omidAvailable = false;

	public static void logError(String string, Exception e) {
		Log.e("OMIDLIB", string, e);
	}

	/// retrieves both lower and upper level interval
	public static String formatInterval(double r, int n, String alphaLevel, String testOption) {
		String ret;
		double confidence = 0;
		double p1 = 0.0;
		double sigma = 0.0;
		double lowerci = 0.0;
		double upperci = 0.0;
		if (testOption.equals("Two tailed")) {
			// Two-tailed splits alpha between the ends: alpha "0.05" gives p1 = 0.975, so qz is
			// about 1.96.
			p1 = (1 - Double.parseDouble(alphaLevel) / 2);
//        5.qz=qnorm(p,0,1)
			double qz = NormalQuantile.quantile(p1, 0, 1);
//        6.z <- atanh(r)
			double z = 0.5 * (Math.log((1.0 + r) / (1.0 - r)));
//        7.sigma <- sqrt(1/(n-3))
			sigma = Math.sqrt(1 / ((double) n - 3.0));

//        8. qz:  qz*sigma
			double qzsigma = qz * sigma;
//        9. lowerci=z-qz*sigma
			lowerci = z - qzsigma;
			// Example: r = 0.5 and n = 28 give z ≈ 0.549 and sigma = 0.2, so the bounds 0.157 and
			// 0.941 map back to about 0.156 and 0.736.
			upperci = z + qzsigma;
//        10. lowerci <- tanh(lowerci)
			lowerci = (Math.exp(2 * lowerci) - 1.0) / (Math.exp(2 * lowerci) + 1.0);
//        11. upperci <- tanh(upperci)
			upperci = (Math.exp(2 * upperci) - 1.0) / (Math.exp(2 * upperci) + 1.0);

			ret = Float.toString((float) lowerci) + ", " + Float.toString((float) upperci);
		} else if (testOption.equals("Left tailed")) {
			// one-sided: the lower bound is fixed at -1
			confidence = 1.0 - Double.parseDouble(alphaLevel);
			// One-sided keeps the whole alpha in one tail: alpha 0.05 gives qz about 1.645.
			double qz = NormalQuantile.quantile(confidence, 0.0, 1.0);
			double z = 0.5 * Math.log((1.0 + r) / (1.0 - r));
			sigma = Math.sqrt(1.0 / ((double) n - 3.0));
			double qzsigma = qz * sigma;
			double upperci1 = z + qzsigma;
			upperci = (Math.exp(2.0 * upperci1) - 1.0) / (Math.exp(2.0 * upperci1) + 1.0);
			ret = "-1.0 , " + Float.toString((float) upperci);
		} else {
			// one-sided: the upper bound is fixed at 1
			confidence = 1.0 - Double.parseDouble(alphaLevel);
			double qz = NormalQuantile.quantile(confidence, 0.0, 1.0);
			double z = 0.5 * Math.log((1.0 + r) / (1.0 - r));
			sigma = Math.sqrt(1.0 / ((double) n - 3.0));
			double lowerci1 = z - qz * sigma;
			lowerci = (Math.exp(2.0 * lowerci1) - 1.0) / (Math.exp(2.0 * lowerci1) + 1.0);
			String lowerci_str = Float.toString((float) lowerci);
			ret = lowerci_str + ",  1.0";
		}
		return ret;
	}

	public static boolean isUnlocked(String m) {
		// Reads the boolean stored under the given name plus "unlock", or false when it is absent.
		return MainActivity.preferences.getBoolean(m + "unlock", false);
	}
}
