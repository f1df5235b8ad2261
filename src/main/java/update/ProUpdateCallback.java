/*
 * Listener for a query result. It rebuilds the shared pros list from the snapshot's children,
 * compares the first entry's version string with the installed app's versionCode, and shows a
 * non-cancelable UpdateSheet when the remote value is higher. Errors reported through handleError
 * are ignored.
 */
package update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.Pro;

import database.QueryError;
import database.ResultListener;
import database.Snapshot;

import java.util.ArrayList;
import java.util.Iterator;

import mapper.ValueMapper;

import app.sheets.UpdateSheet;

public class ProUpdateCallback implements ResultListener{
    public final ArrayList pros;
    public final Context context;
    public final androidx.fragment.app.FragmentManager fragment;

    public ProUpdateCallback(ArrayList pros, Context context, androidx.fragment.app.FragmentManager fragment) {
        this.pros = pros;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void handleResult(Snapshot snapshot) {

        if (snapshot != null) {
            try {
                // Cleared first so the list holds only this snapshot's children.
                pros.clear();
                Iterator children = snapshot.getChildren().iterator();
                while (children.hasNext()) {
                    Snapshot child = (Snapshot) children.next();
                    try {
                        // A child that fails to map to Pro is dropped, and the remaining children
                        // still load.
                        Pro pP = ValueMapper.convert(child.indexedNode.node.getValue(), Pro.class);



                        pros.add(pP);
                    }
                    catch (Exception m) {



                    }
                }
                // Update-Dialog zeigen, wenn eine neuere Version verfügbar ist
                int newVersion=Integer.parseInt(((Pro) pros.get(0)).getPvc());
                // If the list is empty or the version string is not an integer, the exception is
                // caught below and no sheet is shown.
                PackageManager pm = context.getPackageManager();
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
                int version = info.versionCode;
                // Example: a first Pro with version "12" and an installed versionCode of 11 shows
                // the sheet. Equal values do not.
                if(newVersion>version) {
                    // The literal "_n" markers in the detail text become real newlines in the
                    // static field before the sheet is created.
                    MainActivity.lastKey = ((Pro) pros.get(0)).getDetail().replace("_n","\n");

                    UpdateSheet updateSheet = new UpdateSheet();
                    updateSheet.show(fragment, "");
                    // Made non-cancelable after show, so back and outside taps do not close it.
                    updateSheet.setCancelable(false);


                }


            } catch (Exception e) {

            }
        }

    }

    /**
     * Failed queries leave pros as it was.
     */
    @Override
    public void handleError(QueryError error) {


    }
}
