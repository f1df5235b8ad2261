/*
 * Formats float values as text with thousands grouping and a fixed number of decimal places chosen
 * at construction.
 */
package v4;

import java.text.DecimalFormat;

public class a_2 implements c_2 {
	public DecimalFormat a;
	public int b = 0;

	public a_2(int decimalPlaces) {
		this.b = decimalPlaces;
		StringBuffer decimalPoints = new StringBuffer();
		// For example, 2 places produce ".00", and 0 places produce no decimal point at all.
		for (int i = 0; i < decimalPlaces; i++) {
			if (i == 0)
				decimalPoints.append(".");
			decimalPoints.append("0");
		}
		a = new DecimalFormat(c.b_2.a("###,###,###,##0").append(decimalPoints.toString()).toString());
	}

	@Override
	public String a(float value, t4.a_2 yAxis) {
		return a.format(value);
	}
}
