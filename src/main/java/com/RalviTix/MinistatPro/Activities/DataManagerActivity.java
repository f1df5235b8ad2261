package com.RalviTix.MinistatPro.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;

import app.adapters.NumberedDataAdapter;
import app.sheets.SaveOptionsSheet;

/**
 * Shows data derived by an analysis (samples, simulated values, residuals, fitted values,
 * categories), held in MainActivity.loadedKeys, under the "heading" and "info" extras, and lets
 * the user save them as a variable through SaveOptionsSheet.
 */
public class DataManagerActivity extends AppCompatActivity {

    /**
     * The values SaveOptionsSheet writes into the chosen variable.
     */
    public static ArrayList<String> saveTarget = new ArrayList<>();
    /**
     * Empty when every value is a number; otherwise it names the text type, and SaveOptionsSheet
     * then marks the saved variable as a string variable.
     */
    public static String pendingText = "";

    public RecyclerView dataList;
    public NumberedDataAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_manager);

        String heading = getIntent().getStringExtra("heading");
        String info = getIntent().getStringExtra("info");
        // Missing extras give the title "Data", an empty heading and a hidden info line.
        setTitle(heading == null ? "Data" : heading);

        TextView headingView = (TextView) findViewById(R.id.text_heading);
        TextView infoView = (TextView) findViewById(R.id.text_info);
        headingView.setText(heading == null ? "" : heading);
        if (info == null) {
            infoView.setVisibility(View.GONE);
        } else {
            infoView.setText(info);
        }

        // A copy taken when the screen opens; later changes to loadedKeys do not reach it. The
        // adapter and SaveOptionsSheet share this list.
        saveTarget = new ArrayList<>(MainActivity.loadedKeys);
        // Decided once from the copy, before any save.
        pendingText = isNumeric(saveTarget) ? "" : "string";

        dataList = (RecyclerView) findViewById(R.id.recycler_data);
        dataList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NumberedDataAdapter(this, saveTarget);
        dataList.setAdapter(adapter);

        Button saveButton = (Button) findViewById(R.id.btn_save_data);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveOptionsSheet sheet = new SaveOptionsSheet();
                sheet.show(getSupportFragmentManager(), "");
            }
        });
    }

    /**
     * Whether every value is a number; empty cells and "NA" (missing) do not count against it.
     */
    public static boolean isNumeric(ArrayList<String> values) {
        for (String value : values) {
            String v = value.trim();
            // ["1.5", "", " NA ", "2"] counts as numeric and ["1", "a"] does not. parseDouble also
            // accepts forms such as "1e3" and "NaN".
            if (v.isEmpty() || v.equals("NA")) continue;
            try {
                Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
