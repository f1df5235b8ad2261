// Stand-in for an SDK internal type (not rebuilt): the same player adapter as app.ads.PlayerAdapter, named from another package.
package adkit;

public class PlayerAdapter extends app.ads.PlayerAdapter {
}
