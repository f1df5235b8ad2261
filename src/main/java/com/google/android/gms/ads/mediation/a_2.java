/*
 * Immutable holder that keeps the context, the two bundles and the location out of its ten
 * constructor arguments; the three strings, the flag and the two ints are accepted but not stored
 * in any field.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class a_2 {
  public final Context c;
  public final Bundle b;
  public final Location d;
  public final Bundle a;

  public a_2(@RecentlyNonNull Context context, @RecentlyNonNull String text,
      @RecentlyNonNull Bundle bundle, @RecentlyNonNull Bundle otherBundle,
      boolean flag, Location location, int firstValue, int secondValue,
      String otherText, @RecentlyNonNull String lastText) {
    this.a = bundle;
    this.b = otherBundle;
    this.c = context;
    this.d = location;
  }
}
