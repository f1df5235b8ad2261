/*
 * Copies the switch's new state to each of twelve static check boxes of ActivitySummaries, so on
 * ticks all of them and off clears all of them, whatever each held before. The boxes are reached
 * through static fields, so they must be set before the switch can change.
 */
package utils;

import android.widget.CompoundButton;

import com.RalviTix.MinistatPro.Activities.ActivitySummaries;

/**
 * The "Select all" switch of ActivitySummaries: ticks or clears all twelve measure boxes.
 */
public class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final ActivitySummaries activity;

    public SwitchCheckedListener(ActivitySummaries activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A box already in the wanted state is left unchanged.
        ActivitySummaries.meanBox.setChecked(isChecked);
        ActivitySummaries.medianBox.setChecked(isChecked);
        ActivitySummaries.modeBox.setChecked(isChecked);
        ActivitySummaries.varianceBox.setChecked(isChecked);
        ActivitySummaries.sdBox.setChecked(isChecked);
        ActivitySummaries.rangeBox.setChecked(isChecked);
        ActivitySummaries.maximumBox.setChecked(isChecked);
        ActivitySummaries.minimumBox.setChecked(isChecked);
        ActivitySummaries.q1Box.setChecked(isChecked);
        ActivitySummaries.q3Box.setChecked(isChecked);
        ActivitySummaries.skewnessBox.setChecked(isChecked);
        ActivitySummaries.kurtosisBox.setChecked(isChecked);
    }
}
