/*
 * Builds list rows for a file picker. Each row shows a name and an icon taken from a parallel list
 * of FileItem records, while the File array passed to the superclass only sets how many rows the
 * list has.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.RalviTix.MinistatPro.R;

import java.io.File;
import java.util.ArrayList;

import files.FileItem;

public class FileImportAdapter extends ArrayAdapter<File> {
    public Context context;
    public ArrayList<FileItem> items;

    public FileImportAdapter(Context applicationContext, File[] listFile, ArrayList<FileItem> arrayList) {
        super(applicationContext, 0, listFile);
        context = applicationContext;
        items = arrayList;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
      // A new row is inflated on each call. Index i reads items, so items needs at least as many
      // entries as listFile, or get throws.
      View row=LayoutInflater.from(context).inflate(R.layout.list_files_to_import,null);
        TextView fileName=(TextView)row.findViewById(R.id.filename);
        ImageView imageView=(ImageView)row.findViewById(R.id.file_icons);
        fileName.setText(items.get(i).name);
        imageView.setImageResource(items.get(i).icon);
        return row;
    }
}
