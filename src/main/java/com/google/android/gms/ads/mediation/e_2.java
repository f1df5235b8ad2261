/*
 * Subclass of a_2 whose constructor forwards every argument except the trailing zzagy value, which
 * is neither passed on nor stored, so instances hold only a_2's four fields.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzagy;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class e_2 extends a_2 {
  public e_2(Context context, String text, Bundle bundle,
      Bundle otherBundle, boolean flag, Location location, int firstValue,
      int secondValue, String otherText, String lastText,
      zzagy data) {
    super(context, text, bundle, otherBundle, flag, location, firstValue,
        secondValue, otherText, lastText);
  }
}
