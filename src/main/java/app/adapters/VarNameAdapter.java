/*
 * Serves both a grouped-frequency table and a spinner; viewType, fixed at construction, chooses
 * between them. With HOMOGENEITY, getView writes every field of a GroupedItem into grouped_layout.
 * With any other value, IMAGE_SPINNER included, getView builds a one-line item through
 * buildImageSpinnerView. getDropDownView uses buildImageSpinnerView only for IMAGE_SPINNER and
 * falls back to the ArrayAdapter default otherwise.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.RalviTix.MinistatPro.R;

import update.GroupedItem;

import java.util.ArrayList;

/**
 * The type Var name adapter.
 */
public class VarNameAdapter extends ArrayAdapter<GroupedItem> {
  public Activity activity;
  public ArrayList<GroupedItem> items;
  /**
   * The constant HOMOGENEITY.
   */
  public static final int HOMOGENEITY = 0;
  public static final int IMAGE_SPINNER = 1;
  /**
   * Final, so one adapter instance keeps the same rendering mode for its whole life.
   */
  public final int viewType;

  /**
   * Instantiates a new Var name adapter.
   *
   * @param a      the activity
   * @param items  the items
   * @param vt     the view type
   */
  public VarNameAdapter(Activity a, ArrayList items, int vt) {
    // The raw ArrayList goes to the superclass and the typed items field unchecked, so the element
    // types are not checked here.
    super(a, 0, items);

    viewType = vt;
    activity = a;
    this.items = items;
  }


  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    // Only IMAGE_SPINNER gets the custom drop-down row; any other mode uses the superclass
    // drop-down view.
    switch (viewType) {
      case IMAGE_SPINNER:
        return buildImageSpinnerView(position, convertView);
      default:
        return super.getDropDownView(position, convertView, parent);
    }
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View vi = convertView;

      // The mode is chosen per call from viewType; no per-position view types are reported.
      switch (viewType) {
        case HOMOGENEITY:
          LayoutInflater inflater = activity.getLayoutInflater();
          vi = inflater.inflate(R.layout.grouped_layout, null);
          try {
            TextView varname = vi.findViewById(R.id.varname);
            TextView missing = vi.findViewById(R.id.missing);
            TextView unit = vi.findViewById(R.id.unit);
            TextView lb = vi.findViewById(R.id.lb);
            TextView ub = vi.findViewById(R.id.ub);
            TextView lcb = vi.findViewById(R.id.lcb);
            TextView ucb = vi.findViewById(R.id.ucb);
            TextView cm = vi.findViewById(R.id.cm);
            TextView freq = vi.findViewById(R.id.freq);
            TextView lcf = vi.findViewById(R.id.lcf);
            TextView mcf = vi.findViewById(R.id.mcf);
            TextView rf = vi.findViewById(R.id.rf);

            // Every GroupedItem field is written as text into its own column of the table row.
            varname.setText(items.get(position).varName);
            missing.setText(items.get(position).missing);
            unit.setText(items.get(position).unit);
            lb.setText(items.get(position).lb);
            ub.setText(items.get(position).ub);
            lcb.setText(items.get(position).lcb);
            ucb.setText(items.get(position).ucb);
            cm.setText(items.get(position).cm);
            freq.setText(items.get(position).freq);

            lcf.setText(items.get(position).lcf);
            mcf.setText(items.get(position).mcf);
            rf.setText(items.get(position).rf);

          } catch (Exception ex) {
            // Any failure while binding is shown as a long toast with the exception text, and the
            // partly filled row is still returned.
            Toast.makeText(activity, "" + ex, Toast.LENGTH_LONG).show();
          }
          return vi;
        default:
          // This default branch covers IMAGE_SPINNER and every value other than HOMOGENEITY.
          return buildImageSpinnerView(position, convertView);
      }
  }


  /**
   * Used to customize list items
   *
   * @param position    the position
   * @param convertView the convert view
   * @return the inflated spinner item view
   */
  public View buildImageSpinnerView(int position, View convertView) {

    LayoutInflater inflater = activity.getLayoutInflater();
    View v = inflater.inflate(R.layout.image_spinner_custom, null);
    TextView name = v.findViewById(R.id.name);
    // The list element itself is cast to CharSequence and used as the text, so this path needs
    // elements that implement CharSequence, which the raw constructor parameter admits.
    name.setText((CharSequence) items.get(position));

    return v;

  }
}
