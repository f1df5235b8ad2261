package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.RalviTix.MinistatPro.R;

import update.SummaryRow;

import java.util.ArrayList;

/**
 * The type Summary adapter.
 * Gets adaption for some fixed test results.
 */
public class SummaryAdapter extends ArrayAdapter<SummaryRow> {
  public ArrayList<SummaryRow> items;
  public Activity activity;

  public SummaryAdapter(Activity a, ArrayList<SummaryRow> items) {
    super(a, 0, items);
    this.items = items;
    activity = a;
  }

    /**
     * Gets a View that displays the data at the specified position in the data set adaptively.
     * @return View
     */
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // Inflates a fresh summary_out row for every position and ignores convertView. Each row shows
    // varName, missing, measureName and result from the SummaryRow at that position.
    View vi = convertView;
    LayoutInflater inflater = activity.getLayoutInflater();
    vi = inflater.inflate(R.layout.summary_out, null);
    TextView measure_name = vi.findViewById(R.id.measure_name);
    TextView result = vi.findViewById(R.id.result);
    TextView var_name = vi.findViewById(R.id.var_name);
    TextView missing = vi.findViewById(R.id.missing);

    var_name.setText(items.get(position).varName);
    missing.setText(items.get(position).missing);

    measure_name.setText(items.get(position).measureName);
    result.setText(items.get(position).result);

    return vi;
  }
}
