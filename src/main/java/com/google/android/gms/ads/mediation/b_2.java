/*
 * Generic interface over an ad type and a callback type: a takes an ad and returns a callback, e
 * takes an error object, and the deprecated g takes a string.
 */
package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT> {
  @RecentlyNonNull
  MediationAdCallbackT a(@RecentlyNonNull MediationAdT mediationAd);
  void e(@RecentlyNonNull ads.AdError error);
  @Deprecated
  void g(@RecentlyNonNull String message);
}
