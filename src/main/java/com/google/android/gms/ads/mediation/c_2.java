/*
 * Subclass of a_2 whose constructor passes every argument except options on to the parent
 * constructor; options is neither passed on nor stored, so instances hold the same four fields as
 * a_2 does.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class c_2 extends a_2{
  public c_2(@RecentlyNonNull Context context,
      @RecentlyNonNull String text, @RecentlyNonNull Bundle bundle,
      @RecentlyNonNull Bundle otherBundle, boolean flag, Location location,
      int firstValue, int secondValue, @RecentlyNonNull String otherText,
      ads.AdOptions options, @RecentlyNonNull String lastText) {
    super(context, text, bundle, otherBundle, flag, location, firstValue,
        secondValue, otherText, lastText);
  }
}
