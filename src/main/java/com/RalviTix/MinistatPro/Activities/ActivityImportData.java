/*
 * Sets up the data-import screen from its layout and keeps, in instance fields, a list of files
 * and a File for the external storage root directory.
 */
package com.RalviTix.MinistatPro.Activities;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.RalviTix.MinistatPro.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;

public class ActivityImportData extends AppCompatActivity {

    ArrayList<File> files = new ArrayList<>();
    /**
     * Read during field initialization, so the storage path is resolved when the activity object
     * is constructed, before onCreate runs.
     */
    String path = Environment.getExternalStorageDirectory().toString();
    File directory = new File(path);

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_import_data );
        findViewById( R.id.btn_close ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
            }
        } );
    }
}
