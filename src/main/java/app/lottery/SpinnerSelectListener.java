/*
 * Stores spinner choices on the lottery machine activity for LotteryClickListener to use. Kind 0
 * maps the kind spinner's position to a code in kindCodes and writes resultText. Any other kind
 * parses the count spinner's text into selectedIndex.
 */
package app.lottery;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.bridemex.lottonumbergenerator.LotteryMachineActivity;

public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {

    public final int spinnerKind;
    public final LotteryMachineActivity activity;
    public SpinnerSelectListener(LotteryMachineActivity activity, int spinnerKind) {
        this.spinnerKind = spinnerKind;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (spinnerKind) {
            case 0:
                // kindCodes needs an entry for every spinner position. The draw switch matches
                // this code, not the label shown to the user.
                activity.resultText = activity.kindCodes.get(activity.kindSpinner.getSelectedItemPosition());
                Log.e("로또 종류 ", "선택 => " +  activity.kindSpinner.getSelectedItem().toString()) ;
                break;
            default:
                // The item text must be a plain integer such as "5", or parseInt throws
                // NumberFormatException.
                activity.selectedIndex = Integer.parseInt( activity.countSpinner.getSelectedItem().toString());
                Log.e("추첨 횟수 ", "선택 => " + activity.countSpinner.getSelectedItem().toString()) ;
                break;
        }

    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
