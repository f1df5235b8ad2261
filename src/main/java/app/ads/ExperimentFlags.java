/*
 * Builds the list of experiment ids. The non-empty values of stringFlags, read from the
 * FlagRegistry store, come first. Next come the values that FlagLists.addValue takes from a
 * dynamite flag and from the ExperimentIdFlags set, in a fixed order.
 */
package app.ads;

import android.text.TextUtils;

import app.flags.FlagLists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ExperimentFlags {
    public final Collection<Flag<?>> allFlags = new ArrayList();
    public final Collection<Flag<String>> stringFlags = new ArrayList();
    public final Collection<Flag<String>> overrideFlags = new ArrayList();

    public final List<String> getExperimentIds() {
        List<String> arrayList = new ArrayList();
        for (Flag flag : this.stringFlags) {
            String str = (String) FlagRegistry.instance.store.get(flag);
            // TextUtils.isEmpty is true for both null and empty strings, so neither is added.
            if (!TextUtils.isEmpty(str)) {
                arrayList.add(str);
            }
        }
        List<String> arrayList2 = new ArrayList();
        // The order is the dynamite flag, then first to fifth, then eleventh, then sixth to tenth.
        // This block is appended after the string-flag values, which keep their own order.
        FlagLists.addValue(arrayList2, com.google.android.gms.internal.ads.d7_2.d("gad:dynamite_module:experiment_id", ""));
        FlagLists.addValue(arrayList2, ExperimentIdFlags.firstId);
        FlagLists.addValue(arrayList2, ExperimentIdFlags.secondId);
        FlagLists.addValue(arrayList2, ExperimentIdFlags.thirdId);
        FlagLists.addValue(arrayList2, ExperimentIdFlags.fourthId);
        FlagLists.addValue(arrayList2, ExperimentIdFlags.fifthId);
        FlagLists.addValue(arrayList2, ExperimentIdFlags.eleventhId);
        FlagLists.addValue(arrayList2, ExperimentIdFlags.sixthId);
        FlagLists.addValue(arrayList2, ExperimentIdFlags.seventhId);
        FlagLists.addValue(arrayList2, ExperimentIdFlags.eighthId);
        FlagLists.addValue(arrayList2, ExperimentIdFlags.ninthId);
        FlagLists.addValue(arrayList2, ExperimentIdFlags.tenthId);
        arrayList.addAll(arrayList2);
        return arrayList;
    }
}
