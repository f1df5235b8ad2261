package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.concurrent.Executor;

/**
 * An {@link AdRenderer} that opens URLs in tabs.
 */
public final class TabUrlLoader implements AdRenderer<com.google.android.gms.internal.ads.h1_2> {
  public final Context context;
  public final Executor executor;
  public final TabBridgeClient tabBridge;
  public final com.google.android.gms.internal.ads.m3_2 loaderConfig;

  @Override public final boolean canRender(AdRequestContext adRequest, ServerAdConfig serverData) {
    // Rendering needs an Activity context and the check on the context to pass; otherwise this
    // renderer declines the ad whatever the server sent.
    if (context instanceof Activity && com.google.android.gms.internal.ads.k_2.a(context)) {
      String tabUrl = null;
      try {
        // A missing key, or extras that cannot be read, leaves tabUrl null, so canRender returns
        // false.
        tabUrl = serverData.extras.getString("tab_url");
      } catch (Exception e) {
        // An unreadable URL counts as no URL.
      }
      // Both null and the empty string count as no URL.
      return !TextUtils.isEmpty(tabUrl);
    }
    return false;
  }

  @Override
  public final AdFuture<com.google.android.gms.internal.ads.h1_2> render(AdRequestContext adRequest, ServerAdConfig serverData) {
    String tabUrl = null;
    try {
      tabUrl = serverData.extras.getString("tab_url");
    } catch (Exception e) {
      // An unreadable URL counts as no URL.
    }
    // A null URL is passed on as a null Uri rather than parsed, so the task below must accept a
    // null Uri.
    final Uri tabUri = tabUrl != null ? Uri.parse(tabUrl) : null;
    // Starts from an already completed future and runs the follow-up step on the given executor,
    // not on the calling thread.
    return com.google.android.gms.internal.ads.b7_2.t(com.google.android.gms.internal.ads.b7_2.c(null),
        new com.google.android.gms.internal.ads.t_2<>(this, tabUri, adRequest, serverData), executor);
  }

  /**
   * Creates a new instance of {@link TabUrlLoader}.
   *
   * @param context Context of the caller.
   * @param executor Executor the rendering runs on.
   * @param tabBridge Instance of the tab bridge client.
   * @param loaderConfig Loader configuration.
   */
  public TabUrlLoader(
      Context context, Executor executor, TabBridgeClient tabBridge, com.google.android.gms.internal.ads.m3_2 loaderConfig) {
    this.context = context;
    this.tabBridge = tabBridge;
    this.executor = executor;
    this.loaderConfig = loaderConfig;
  }
}
