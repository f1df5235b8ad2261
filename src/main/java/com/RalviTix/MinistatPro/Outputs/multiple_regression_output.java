/*
 * Shows the multiple regression output layout only; it fills no views and holds no state.
 */
package com.RalviTix.MinistatPro.Outputs;

import android.os.Bundle;

import com.RalviTix.MinistatPro.R;

import androidx.appcompat.app.AppCompatActivity;

public class multiple_regression_output extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_regression_output);
    }
}
