/*
 * Static helpers for four jobs: checking an ad session's state, validating arguments, choosing the
 * log level and refreshing debug logging, and descriptive statistics over lists of doubles. Most
 * statistics methods sort the caller's list in place with Collections.sort before reading
 * positions from it, so the list's order changes after a call. The frequency table builds on
 * decimalPlaces to find the data's precision and returns its columns as newline-separated text in
 * a map. Beyond the flag stores and DebugLogState, no state is kept between calls.
 */
package stats;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.h0_2;
import com.google.android.gms.internal.ads.u3_2;
import com.google.android.gms.internal.ads.w3_2;
import com.google.android.gms.internal.ads.x3_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import app.ads.AdFlags;
import app.ads.AdFuture;
import app.ads.DebugFlags;
import app.ads.DebugLogState;
import app.ads.FlagStore;
import app.ads.LogLevel;
import app.ads.LogLevels;

import app.ads.util.DebugLogUpdater;

import q9.f_2;
import session.VolumeListener;

import common.ChiSquareDistribution;
import text.TextBuilder;

public class NumberFormatter {

	/**
	 * Throws once the session's finished flag is set and otherwise returns with no effect.
	 */
	public static void ensureNotFinished(VolumeListener volumeListener) {
		if (volumeListener.finished) {
			throw new IllegalStateException("AdSession is finished");
		}
	}

	/**
	 * Started is checked before finished, so a session that never started reports "not started"
	 * even when finished is also set.
	 */
	public static void ensureStartedNotFinished(VolumeListener volumeListener) {
		if (!volumeListener.started) {
			throw new IllegalStateException("AdSession is not started");
		}
		if (volumeListener.finished) {
			throw new IllegalStateException("AdSession is finished");
		}
	}

	/**
	 * Throws unless the session context's impressionOwner is f_2.NATIVE; the cast fails with
	 * ClassCastException if that field holds any other type.
	 */
	public static void verifyNativeImpression(VolumeListener volumeListener) {
		boolean isNative = f_2.NATIVE == (f_2) volumeListener.sessionContext.impressionOwner;
		if (!isNative) {
			throw new IllegalStateException("Impression event is not expected from the Native AdSession");
		}
	}

	/**
	 * Sorts the caller's list in place in ascending order and returns the last element; an empty
	 * list throws IndexOutOfBoundsException.
	 */
	public static double max(ArrayList<Double> arrayList) {
		new ArrayList(0);
		Collections.sort(arrayList);
		return arrayList.get(arrayList.size() - 1);
	}

	/**
	 * Sorts the caller's list in place and returns the first element; an empty list throws
	 * IndexOutOfBoundsException.
	 */
	public static double min(ArrayList<Double> arrayList) {
		new ArrayList(0);
		Collections.sort(arrayList);
		return arrayList.get(0);
	}

	/**
	 * Sorts in place and subtracts the first element from the last, e.g. [4, 9, 1] gives 9 - 1 =
	 * 8.
	 */
	public static double range(ArrayList<Double> arrayList) {
		Collections.sort(arrayList);
		return arrayList.get(arrayList.size() - 1) - arrayList.get(0);
	}

	public static double median(ArrayList<Double> arrayList) {
		new ArrayList();
		double d;
		Collections.sort(arrayList);
		// An even count averages the two middle entries, e.g. [5, 1, 3, 2] sorts to [1, 2, 3, 5]
		// and gives (2 + 3) / 2 = 2.5; an odd count takes the one-based position (n + 1) / 2,
		// index 1 for three values.
		if (arrayList.size() % 2 == 0) {
			d = (arrayList.get((arrayList.size() / 2) - 1));
			return (d + (arrayList.get(arrayList.size() / 2))) / 2.0;
		}
		return arrayList.get(((arrayList.size() + 1) / 2) - 1);
	}

	/**
	 * Sorts the list in place and uses the one-based position (n + 1) / 4; the result is returned
	 * as float text, or as "NA, n<4" when there are fewer than four values.
	 */
	public static String firstQuartile(ArrayList<Double> arrayList) {
		new ArrayList();
		float parseFloat;
		Collections.sort(arrayList);
		if (arrayList.size() < 4) {
			return "NA, n<4";
		} else {
			if (arrayList.size() >= 4) {
				double size = (arrayList.size() + 1.0) / 4.0;
				int i = (int) size;
				// A whole position such as 2.0 for n = 7 returns the value at index 1 directly.
				if (i == size) {
					i--;
					parseFloat = Float.parseFloat(Double.toString(arrayList.get(i)));
				} else {
					// A fractional position such as 1.5 for n = 5 interpolates: a[0] + 0.5 * (a[1]
					// - a[0]), each index one less than its one-based position.
					double whole = i;
					int next = i + 1;
					i--;
					double lower = arrayList.get(i);
					// linear interpolation between the two neighbouring values
					parseFloat = (float) ((arrayList.get(next - 1) - arrayList.get(i)) * (size - whole) + lower);
				}
				return Float.toString(parseFloat);
			}
			return "";
		}
	}

	/**
	 * Same method as firstQuartile, but at the one-based position 3(n + 1) / 4.
	 */
	public static String thirdQuartile(ArrayList<Double> arrayList) {
		new ArrayList();
		float parseFloat;
		Collections.sort(arrayList);
		if (arrayList.size() < 4) {
			return "NA, n<4";
		} else {
			if (arrayList.size() >= 4) {
				double size = (arrayList.size() + 1.0) * 3.0 / 4.0;
				int i = (int) size;
				// n = 7 gives 6.0 and returns index 5; n = 5 gives 4.5 and returns a[3] + 0.5 *
				// (a[4] - a[3]).
				if (i == size) {
					i--;
					parseFloat = Float.parseFloat(Double.toString(arrayList.get(i)));
				} else {
					double whole = i;
					int next = i + 1;
					i--;
					double lower = arrayList.get(i);
					// linear interpolation between the two neighbouring values
					parseFloat = (float) ((arrayList.get(next - 1) - arrayList.get(i)) * (size - whole) + lower);
				}
				return Float.toString(parseFloat);
			}
			return "";
		}
	}


	/**
	 * Three times (mean minus median), divided by the sample standard deviation; median sorts the
	 * caller's list, and with a single value the variance divides by zero.
	 */
	public static double skewness(ArrayList<Double> arrayList) {
		return (mean(arrayList) - median(arrayList)) * 3.0 / Math.sqrt(variance(arrayList));
	}

	/**
	 * Returns the mean fourth power of the deviations from the mean, divided by the squared
	 * population variance.
	 */
	public static double kurtosis(ArrayList<Double> arrayList) {
		double parseDouble = Double.parseDouble(Double.toString((double) arrayList.size()));
		// Multiplying the n - 1 sample variance by (n - 1) / n turns it back into the population
		// variance before squaring.
		double pow = Math.pow(((parseDouble - 1.0) / parseDouble) * variance(arrayList), 2.0);
		double d = 0.0;
		for (int i = 0; i < arrayList.size(); i++) {
			d += Math.pow(arrayList.get(i) - mean(arrayList), 4.0);
		}
		return (d / arrayList.size()) / pow;
	}

	/**
	 * The verbose flag is checked first, so it wins when both flags are set; DEFAULT applies when
	 * neither is set.
	 */
	public static LogLevel getLogLevel() {
		if (FlagStore.INSTANCE.values.get(AdFlags.VERBOSE_LOGGING).booleanValue()) {
			return LogLevels.VERBOSE;
		}
		if (FlagStore.INSTANCE.values.get(AdFlags.STANDARD_LOGGING).booleanValue()) {
			return LogLevels.STANDARD;
		}
		return LogLevels.DEFAULT;
	}

	/**
	 * Goes on only if the debug logging flag is on and the device's development settings value is
	 * nonzero; an update is then started only if debug logging is not already enabled.
	 */
	public static void updateDebugLogging(Context context) {
		boolean booleanValue;
		if (((Boolean) DebugFlags.DEBUG_LOGGING_FLAG.getValue()).booleanValue()) {
			try {
				// A missing setting reads as 0, which counts as off; any exception is logged and
				// also treated as off.
				booleanValue = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0;
			} catch (Exception e) {
				ChiSquareDistribution.logWarning("Fail to determine debug setting.", e);
				booleanValue = false;
			}
		} else {
			booleanValue = false;
		}
		if (!booleanValue) {
			return;
		}
		// The enabled flag is read under DebugLogState.LOCK; once it is true, later calls do
		// nothing further.
		synchronized (DebugLogState.LOCK) {
			booleanValue = DebugLogState.enabled;
		}
		if (!booleanValue) {
			AdFuture future = new DebugLogUpdater(context).updateEnablement();
			ChiSquareDistribution.logInfo("Updating ad debug logging enablement.");
			// The future is passed to h0_2.c together with a text label naming the operation.
			h0_2.c(future, "AdDebugLogUpdater.updateEnablement");
		}
	}

	/**
	 * Throws IllegalArgumentException with the given message for null; any non-null value passes.
	 */
	public static void requireNotNull(Object obj, String message) {
		if (obj == null) {
			throw new IllegalArgumentException(message);
		}
	}

	/**
	 * TextUtils.isEmpty is true for null and for zero-length text, so both throw; text made only
	 * of whitespace passes.
	 */
	public static void requireNonEmpty(String text, String message) {
		if (TextUtils.isEmpty(text)) {
			throw new IllegalArgumentException(message);
		}
	}

	/**
	 * Same check as requireNotNull: null throws IllegalArgumentException with the given text.
	 */
	public static void checkNotNull(Object obj, String str) {
		if (obj == null) {
			throw new IllegalArgumentException(str);
		}
	}

	/**
	 * An owner of NONE is always rejected and is checked first; a DEFINED_BY_JAVASCRIPT impression
	 * type or creative type is rejected only when the owner is NATIVE; every other combination
	 * returns normally.
	 */
	public static void validateOwners(x3_2 owner, u3_2 impressionType, w3_2 creativeType) {
		x3_2 nativeOwner = x3_2.NATIVE;
		if (owner == x3_2.NONE) {
			throw new IllegalArgumentException("Impression owner is none");
		}
		if (impressionType == u3_2.DEFINED_BY_JAVASCRIPT) {
			if (owner == nativeOwner) {
				throw new IllegalArgumentException("ImpressionType/CreativeType can only be " +
						"defined as DEFINED_BY_JAVASCRIPT if Impression Owner is " +
						"JavaScript");
			}
		}
		if (creativeType == w3_2.DEFINED_BY_JAVASCRIPT) {
			if (owner == nativeOwner) {
				throw new IllegalArgumentException("ImpressionType/CreativeType can only be " +
						"defined as DEFINED_BY_JAVASCRIPT if Impression Owner is " +
						"JavaScript");
			}
		}
	}

	// Keeps the first five characters of the number's text form
	public static double truncate(double d) {
		String text = Double.toString(d);
		// Texts of four characters or fewer are returned unchanged. Otherwise 3.14159 becomes
		// 3.141 and 12345.678 becomes 12345.0. Texts in exponent form (1.2345E-4) and numbers of
		// six or more integer digits are also returned unchanged, since cutting them would change
		// their size.
		if (text.length() > 4 && text.indexOf('E') < 0 && text.indexOf('.') <= 5) {
			// Collects characters 0 through 4, so -3.14159 becomes "-3.14" and parses back to
			// -3.14.
			String digits = "";
			for (int i = 0; i <= 4; i++) {
				digits = TextBuilder.of(digits).append(text.charAt(i)).toString();
			}
			d = Double.parseDouble(digits);
		}
		return d;
	}

	/**
	 * Goes through float text, so digits beyond float precision are dropped, e.g. 0.1 stays "0.1",
	 * while values outside float range become "Infinity".
	 */
	public static String formatAsFloat(double d) {
		return Float.toString(Float.parseFloat(Double.toString(d)));
	}

	/**
	 * Example used below: [2, 4, 5, 7, 9, 10], all whole numbers. The list is sorted in place, and
	 * an empty list throws at get(0).
	 */
	public static HashMap<String, String> frequencyTable(ArrayList<Double> arrayList) {
		HashMap<String, String> table = new HashMap<>();
		StringBuffer upperLimitText = new StringBuffer();
		StringBuffer lowerLimitText = new StringBuffer();
		StringBuffer upperBoundaryText = new StringBuffer();
		StringBuffer lowerBoundaryText = new StringBuffer();
		StringBuffer classMarkText = new StringBuffer();
		StringBuffer frequencyText = new StringBuffer();
		StringBuffer lessThanText = new StringBuffer();
		StringBuffer moreThanText = new StringBuffer();
		StringBuffer relativeText = new StringBuffer();
		Collections.sort(arrayList);
		// places is the largest count of fractional digits, and unit is one step at that
		// precision: "0.01" for two places, "1" for whole numbers.
		int places = decimalPlaces(arrayList);
		String format = "%." + places + "f";
		String unit = String.format(Locale.ROOT, format, Math.pow(10.0, -decimalPlaces(arrayList)) * 1.0);
		double spread = arrayList.get(arrayList.size() - 1) - arrayList.get(0);
		// Sturges' rule for the number of classes, plus one
		int classCount = (int) (Math.log10(arrayList.size()) * 3.32 + 1.0) + 1;
		// Width is the integer part of spread / classes, plus one: a spread of 8 over 4 classes
		// gives 3, so the lower limits are 2, 5, 8 and 11.
		int classWidth = (int) (spread / classCount) + 1;
		ArrayList<Double> lowerLimits = new ArrayList<>();
		lowerLimits.add(arrayList.get(0));
		for (int i = 1; i < classCount; i++) {
			lowerLimits.add(Double.valueOf(arrayList.get(0) + i * classWidth));
		}
		ArrayList<Double> upperLimits = new ArrayList<>();
		for (int i = 0; i < classCount; i++) {
			double lower = lowerLimits.get(i);
			// Each upper limit is one unit below the next lower limit, 2 + 3 - 1 = 4, which gives
			// 4, 7, 10 and 13.
			double upper = classWidth - Math.pow(10.0, -places) + lower;
			upperLimits.add(Double.valueOf(Double.parseDouble(String.format(Locale.ROOT, "%." + places + "f", Double.valueOf(upper)))));
		}
		ArrayList<Double> classMarks = new ArrayList<>();
		for (int i = 0; i < lowerLimits.size(); i++) {
			double lower = lowerLimits.get(i);
			// Each class mark is the midpoint, rounded to one more decimal place than the data,
			// e.g. (2 + 4) / 2 = 3.0.
			double mark = (upperLimits.get(i) + lower) / 2.0;
			classMarks.add(Double.valueOf(Double.parseDouble(String.format(Locale.ROOT,
					TextBuilder.of("%.").append(places + 1).append("f").toString(), Double.valueOf(mark)))));
		}
		ArrayList<Double> lowerBoundaries = new ArrayList<>();
		for (int i = 0; i < classCount; i++) {
			// Boundaries lie half a unit outside the limits, 1.5 and 4.5 for the first class.
			double boundary = lowerLimits.get(i) - Double.parseDouble(unit) / 2.0;
			lowerBoundaries.add(Double.valueOf(Double.parseDouble(String.format(Locale.ROOT,
					TextBuilder.of("%.").append(places + 1).append("f").toString(), Double.valueOf(boundary)))));
		}
		ArrayList<Double> upperBoundaries = new ArrayList<>();
		for (int i = 0; i < classCount; i++) {
			double upper = upperLimits.get(i);
			double boundary = Double.parseDouble(unit) / 2.0 + upper;
			upperBoundaries.add(Double.valueOf(Double.parseDouble(String.format(Locale.ROOT,
					TextBuilder.of("%.").append(places + 1).append("f").toString(), Double.valueOf(boundary)))));
		}
		int[] frequencies = new int[lowerLimits.size()];
		// Each value is counted in the first class whose boundaries strictly enclose it, which
		// gives frequencies 2, 2, 2 and 0 for the example.
		for (int i = 0; i < arrayList.size(); i++) {
			double value = arrayList.get(i);
			for (int j = 0; j < lowerLimits.size(); j++) {
				if (value > lowerBoundaries.get(j) && value < upperBoundaries.get(j)) {
					frequencies[j]++;
					break;
				}
			}
		}
		int[] lessThan = new int[lowerLimits.size()];
		// Running totals from the first class upward: 2, 4, 6, 6.
		for (int i = 0; i < lowerLimits.size(); i++) {
			if (i > 0) {
				lessThan[i] = lessThan[i - 1] + frequencies[i];
			} else {
				lessThan[i] += frequencies[i];
			}
		}
		int[] moreThan = new int[lowerLimits.size()];
		// Running totals from the last class downward: 6, 4, 2, 0.
		for (int i = lowerLimits.size() - 1; i >= 0; i--) {
			if (i < lowerLimits.size() - 1) {
				moreThan[i] = moreThan[i + 1] + frequencies[i];
			} else {
				moreThan[i] += frequencies[i];
			}
		}
		double total = arrayList.size();
		String[] relative = new String[lowerLimits.size()];
		for (int i = 0; i < lowerLimits.size(); i++) {
			// Frequency divided by the count, to three decimals, e.g. 2 / 6 gives 0.333; this
			// column uses the default locale, while the other columns use Locale.ROOT.
			relative[i] = String.format("%.3f", frequencies[i] / total);
		}
		int size = lowerLimits.size();
		// Each column's entries are joined with a blank line between them and nothing after the
		// last one.
		for (int i = 0; i < lowerLimits.size(); i++) {
			if (i == size - 1) {
				lowerLimitText.append(lowerLimits.get(i));
				upperLimitText.append(upperLimits.get(i));
				lowerBoundaryText.append(lowerBoundaries.get(i));
				upperBoundaryText.append(upperBoundaries.get(i));
				classMarkText.append(classMarks.get(i));
				frequencyText.append(frequencies[i]);
				lessThanText.append(lessThan[i]);
				moreThanText.append(moreThan[i]);
				relativeText.append(relative[i]);
			} else {
				lowerLimitText.append(lowerLimits.get(i) + "\n\n");
				upperLimitText.append(upperLimits.get(i) + "\n\n");
				lowerBoundaryText.append(lowerBoundaries.get(i) + "\n\n");
				upperBoundaryText.append(upperBoundaries.get(i) + "\n\n");
				classMarkText.append(classMarks.get(i) + "\n\n");
				frequencyText.append(frequencies[i] + "\n\n");
				lessThanText.append(lessThan[i] + "\n\n");
				moreThanText.append(moreThan[i] + "\n\n");
				relativeText.append(relative[i] + "\n\n");
			}
		}
		// "lb" and "ub" hold the lower and upper limits, "lcb" and "ucb" the boundaries, "cm" the
		// class marks, "freq" the counts, "lcf" and "mcf" the upward and downward running totals,
		// and "rf" the relative frequencies.
		table.put("lb", lowerLimitText.toString());
		table.put("ub", upperLimitText.toString());
		table.put("lcb", lowerBoundaryText.toString());
		table.put("ucb", upperBoundaryText.toString());
		table.put("cm", classMarkText.toString());
		table.put("freq", frequencyText.toString());
		table.put("lcf", lessThanText.toString());
		table.put("mcf", moreThanText.toString());
		table.put("unit", unit);
		table.put("rf", relativeText.toString());
		return table;
	}

	public static ArrayList<String> removeDuplicates(ArrayList<String> arrayList) {
		// Duplicates are found by equals; the result follows HashSet iteration order, not input
		// order.
		return new ArrayList<String>(new HashSet(arrayList));
	}

	public static double mean(ArrayList<Double> arrayList) {
		double d = 0.0;
		for (int i = 0; i < arrayList.size(); i++) {
			d += arrayList.get(i);
		}
		// An empty list gives 0.0 / 0, which is NaN.
		return d / arrayList.size();
	}

	/**
	 * Returns every value tied for the highest count, or "No Mode." when each value occurs once;
	 * an empty list makes Collections.max throw NoSuchElementException.
	 */
	public static String mode(ArrayList<Double> arrayList) {
		int frequency;
		HashSet hashSet = new HashSet(arrayList);
		ArrayList frequencies = new ArrayList();
		ArrayList distinctValues = new ArrayList(hashSet);
		HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
		for (int i = 0; i < distinctValues.size(); i++) {
			frequency = Collections.frequency(arrayList, distinctValues.get(i));
			frequencies.add(Integer.valueOf(frequency));
			hashMap.put((Double) distinctValues.get(i), Integer.valueOf(frequency));
		}
		int highest = ((Integer) Collections.max(frequencies)).intValue();
		StringBuffer stringBuffer = new StringBuffer();
		if (highest == 1) {
			stringBuffer.append("No Mode.");
		} else {
			double d = 1.0;
			// Ties are joined as "a, b" in HashSet iteration order; d counts the values written so
			// far, so only the first one has no separator.
			for (int i = 0; i < hashMap.size(); i++) {
				if (((Integer) hashMap.get(distinctValues.get(i))).intValue() == highest) {
					if (d > 1.0) {
						stringBuffer.append(TextBuilder.of(", ").append(distinctValues.get(i)).toString());
					} else {
						stringBuffer.append(distinctValues.get(i));
					}
					d += 1.0;
				}
			}
		}
		return stringBuffer.toString();
	}

	// Returns the highest number of occurrences of any single value
	public static String modeValue(ArrayList<Double> arrayList) {
		// Works on a copy, so the caller's list keeps its order and contents.
		ArrayList<Double> remaining = new ArrayList<Double>();
		for (int i = 0; i < arrayList.size(); i++) {
			remaining.add(arrayList.get(i));
		}
		ArrayList distinctValues = new ArrayList();
		outer:
		while (true) {
			// For [3, 1, 3, 2] this takes 3 and removes both 3s, then takes 1 and leaves [2], then
			// takes that last 2 without removing it: distinct values 3, 1, 2. An empty list throws
			// at get(0).
			distinctValues.add(remaining.get(0));
			while (remaining.size() > 1) {
				for (int j = remaining.size() - 1; j >= 0; j--) {
					if (((Double) distinctValues.get(distinctValues.size() - 1)).equals(remaining.get(j))) {
						remaining.remove(j);
					}
				}
				if (remaining.size() >= 1) {
					continue outer;
				}
			}
			// Counts each distinct value by equals: 2, 1, 1 in the example, so the maximum is 2
			// and the result is "2".
			ArrayList<Double> counts = new ArrayList<Double>();
			for (int i = 0; i < distinctValues.size(); i++) {
				double d = 0.0;
				for (int j = 0; j < arrayList.size(); j++) {
					if (((Double) distinctValues.get(i)).equals(arrayList.get(j))) {
						d += 1.0;
					}
				}
				counts.add(Double.valueOf(d));
			}
			ArrayList modes = new ArrayList();
			// max sorts counts in place.
			double max = max(counts);
			for (int i = 0; i < distinctValues.size(); i++) {
				if (counts.get(i).doubleValue() == max) {
					modes.add((Double) distinctValues.get(i));
				}
			}
			modes.add(Double.valueOf(max));
			return Integer.toString((int) max);
		}
	}

	/**
	 * Sample variance with an n - 1 divisor: [2, 4, 6] has mean 4 and squared deviations 4 + 0 + 4
	 * = 8, so 8 / 2 = 4; a single value gives 0 / 0, which is NaN.
	 */
	public static double variance(ArrayList<Double> arrayList) {
		double average = mean(arrayList);
		double sum = 0.0;
		for (int i = 0; i < arrayList.size(); i++) {
			sum += Math.pow((arrayList.get(i)) - average, 2.0);
		}
		return sum / (arrayList.size() - 1);
	}

	/**
	 * Square root of the sample variance, e.g. 2.0 for [2, 4, 6].
	 */
	public static double standardDeviation(ArrayList<Double> arrayList) {
		return Math.sqrt(variance(arrayList));
	}

	public static float toFloat(double d) {
		// Parses the decimal text of the double, so the result is the float nearest to those
		// digits.
		return Float.parseFloat(Double.toString(d));
	}

	// Largest number of significant digits after the decimal point among the values
	public static int decimalPlaces(ArrayList<Double> arrayList) {
		// Each value is formatted with 20 fractional digits and trailing zeros are cut off, so 2.5
		// counts 1 and 0.125 counts 3; whole numbers add no entry, which makes the result 0 when
		// all values are whole.
		ArrayList<Integer> lengths = new ArrayList<>();
		for (int i = 0; i < arrayList.size(); i++) {
			String formatted = String.format(Locale.ROOT, "%.20f", arrayList.get(i));
			String fraction = formatted.substring(formatted.lastIndexOf(".") + 1);
			int last = fraction.length() - 1;
			while (last >= 0) {
				if (Character.toString(fraction.charAt(last)).contains("0")) {
					last--;
					continue;
				}
				String digits = "";
				for (int j = 0; j <= last; j++) {
					digits = TextBuilder.of(digits).append(Character.toString(fraction.charAt(j))).toString();
				}
				lengths.add(Integer.valueOf(digits.length()));
				break;
			}
		}
		if (lengths.size() == 0) {
			return 0;
		}
		return Collections.max(lengths);
	}
}
