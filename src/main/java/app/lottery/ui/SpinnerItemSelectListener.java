/*
 * Reacts to a spinner selection for one of three owners: it re-shows a popup list's selection
 * highlight, rebuilds a slot-machine screen for the newly chosen lottery, or points a web view at
 * that lottery's results page. The slot-machine path reads the chosen key, empties seven ball
 * flippers, refills two number lists from shuffled pools, adds one colored ball view per list
 * entry to each flipper in use, then resets the animation flag, money animations, save button and
 * draw label. Every piece of state it reads or changes lives on the owner and is reached directly
 * through the owner's fields.
 */
package app.lottery.ui;

import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ListPopupWindow;

import com.bumptech.glide.Glide;
import com.bridemex.lottonumbergenerator.R;
import com.bridemex.lottonumbergenerator.SlotMachineActivity;
import com.bridemex.lottonumbergenerator.WinningNumberActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One listener serves three spinner owners, and mode picks how target is cast: 0 for a ListPopupWindow,
 * 1 for a SlotMachineActivity, and any other value for a WinningNumberActivity. A mode that
 * doesn't match the target's real type throws ClassCastException on the first selection.
 */
public final class SpinnerItemSelectListener implements AdapterView.OnItemSelectedListener {
    /**
     * Owner the selection acts on; its runtime type has to agree with mode, since each branch
     * casts it without an instanceof check. Both fields are final, so a listener stays bound to
     * one owner and one mode.
     */
    public final Object target;
    public final int mode;

    public SpinnerItemSelectListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Losing the selection changes nothing, so each owner keeps its current balls, lists or loaded
     * page.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }

    /**
     * The popup branch tests the position argument, but the other two branches ignore it and read
     * kindSpinner.getSelectedItemPosition() from the owner, so they act on whatever the owner's
     * own spinner reports even if this listener is attached to a different spinner.
     */
    @Override
    public final void onItemSelected(AdapterView parent, View v, int position, long id) {
        Object target = this.target;
        int modeId = mode;
        // mode decides what kind of owner the target is
        switch (modeId) {
            case 0: {
                // -1 is AdapterView.INVALID_POSITION; for it nothing happens, not even the cast,
                // so a wrongly typed target only fails once a real row is picked.
                if (position != -1) {
                    ListPopupWindow spinnerPopup = (ListPopupWindow) target;
                    // The drop-down list may not exist yet; in that case the selection is ignored.
                    if (spinnerPopup.mDropDownList != null) {
                        spinnerPopup.mDropDownList.setListSelectionHidden(false);
                    }
                }
                return;
            }
            // The whole rebuild runs on each selection, so choosing a kind always discards the
            // balls currently shown and any draw in progress.
            case 1: {
                SlotMachineActivity sl = (SlotMachineActivity) target;
                // kindKeys is indexed by the spinner's own row and must hold a String there; for
                // example row 2 stores kindKeys' third entry in lottoName, which then picks a
                // branch of the switch below.
                sl.lottoName = (String) sl.kindKeys.get(sl.kindSpinner.getSelectedItemPosition());
                // Only row 3 shows the seventh flipper; every other row hides it, and it is
                // emptied below either way.
                if (sl.kindSpinner.getSelectedItemPosition() == 3) {
                    sl.flipper7.setVisibility(View.VISIBLE);
                } else {
                    sl.flipper7.setVisibility(View.GONE);
                }
                // The branches below only add views, so without this clearing each new selection
                // would stack another set of balls on top of the previous one.
                sl.flipper1.removeAllViews();
                sl.flipper2.removeAllViews();
                sl.flipper3.removeAllViews();
                sl.flipper4.removeAllViews();
                sl.flipper5.removeAllViews();
                sl.flipper6.removeAllViews();
                sl.flipper7.removeAllViews();

                // New lists replace the old ones instead of clearing them, so anything still
                // holding the previous lists keeps their contents.
                sl.selectedFirstNumbers = new ArrayList();
                sl.selectedSecondNumbers = new ArrayList();
                View view;
                // A null lottoName throws NullPointerException in this String switch; a name
                // matching none of the four cases skips all filling and leaves every flipper and
                // both lists empty.
                switch (sl.lottoName) {
                    case "Powerball":
                        // The pools are shuffled in place, so the copies take the new random order
                        // and the pools keep it until the next selection.
                        Collections.shuffle(sl.pool69);
                        Collections.shuffle(sl.pool26);
                        // Each list receives the whole pool rather than a few drawn numbers, so
                        // the loops below build one ball view per pool entry.
                        sl.selectedFirstNumbers.addAll(sl.pool69);
                        sl.selectedSecondNumbers.addAll(sl.pool26);
                        // Five views are built for every index, one per flipper, because an
                        // Android view can have only one parent; all five get the same index, list
                        // name and colors, so flippers one to five receive views made from the
                        // same arguments in the same order.
                        for (int i = 0; i < sl.selectedFirstNumbers.size(); ++i) {
                            // 1번 ~ 5번 공 플리퍼(black, white)
                            view = sl.createBallView(i, "selectedFirstNumberList", "black");
                            // The background must be a GradientDrawable or the cast below throws
                            // ClassCastException; setColor then recolors it with the ballColors
                            // value for white.
                            FrameLayout.LayoutParams ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForName("white"));
                            sl.flipper1.addView(view, ballLayoutParams);
                            view = sl.createBallView(i, "selectedFirstNumberList", "black");
                            ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForName("white"));
                            sl.flipper2.addView(view, ballLayoutParams);
                            view = sl.createBallView(i, "selectedFirstNumberList", "black");
                            ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForName("white"));
                            sl.flipper3.addView(view, ballLayoutParams);
                            view = sl.createBallView(i, "selectedFirstNumberList", "black");
                            ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForName("white"));
                            sl.flipper4.addView(view, ballLayoutParams);
                            view = sl.createBallView(i, "selectedFirstNumberList", "black");
                            ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForName("white"));
                            sl.flipper5.addView(view, ballLayoutParams);
                        }
                        // Only flipper6 shows the second list here, one ball per entry.
                        for (int i = 0; i < sl.selectedSecondNumbers.size(); ++i) {
                            // 6번 공 플리퍼(red)
                            view = sl.createBallView(i, "selectedSecondNumberList", "white");
                            FrameLayout.LayoutParams ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForName("red"));
                            sl.flipper6.addView(view, ballLayoutParams);
                        }
                        break;
                    // Built like the Powerball branch with other pools and colors, except that the
                    // second list fills both flipper6 and flipper7; no other branch adds views to
                    // flipper7.
                    case "EuroMillions":
                        Collections.shuffle(sl.pool50);
                        Collections.shuffle(sl.pool12);
                        sl.selectedFirstNumbers.addAll(sl.pool50);
                        sl.selectedSecondNumbers.addAll(sl.pool12);
                        // Each pool50 entry yields five red-backed balls, one per flipper, created
                        // with white as the createBallView color argument.
                        for (int i = 0; i < sl.selectedFirstNumbers.size(); ++i) {
                            // 1번 ~ 5번 공 플리퍼(white, red)
                            view = sl.createBallView(i, "selectedFirstNumberList", "white");
                            FrameLayout.LayoutParams ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForName("red"));
                            sl.flipper1.addView(view, ballLayoutParams);
                            view = sl.createBallView(i, "selectedFirstNumberList", "white");
                            ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForName("red"));
                            sl.flipper2.addView(view, ballLayoutParams);
                            view = sl.createBallView(i, "selectedFirstNumberList", "white");
                            ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForName("red"));
                            sl.flipper3.addView(view, ballLayoutParams);
                            view = sl.createBallView(i, "selectedFirstNumberList", "white");
                            ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForName("red"));
                            sl.flipper4.addView(view, ballLayoutParams);
                            view = sl.createBallView(i, "selectedFirstNumberList", "white");
                            ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForName("red"));
                            sl.flipper5.addView(view, ballLayoutParams);
                        }
                        for (int i = 0; i < sl.selectedSecondNumbers.size(); ++i) {
                        	// 6번, 7번 공 플리퍼(yellow)
                            view = sl.createBallView(i, "selectedSecondNumberList", "white");
                            FrameLayout.LayoutParams ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForName("yellow"));
                            sl.flipper6.addView(view, ballLayoutParams);
                            view = sl.createBallView(i, "selectedSecondNumberList", "white");
                            ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForName("yellow"));
                            sl.flipper7.addView(view, ballLayoutParams);
                        }
                        break;
                    // Same as the Powerball branch apart from pool70, pool25 and a yellow
                    // second-list background.
                    case "MegaMillions":
                        Collections.shuffle(sl.pool70);
                        Collections.shuffle(sl.pool25);
                        sl.selectedFirstNumbers.addAll(sl.pool70);
                        sl.selectedSecondNumbers.addAll(sl.pool25);
                        for (int i = 0; i < sl.selectedFirstNumbers.size(); ++i) {
                            // 1번 ~ 5번 공 플리퍼(black, white)
                            view = sl.createBallView(i, "selectedFirstNumberList", "black");
                            FrameLayout.LayoutParams ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForName("white"));
                            sl.flipper1.addView(view, ballLayoutParams);
                            view = sl.createBallView(i, "selectedFirstNumberList", "black");
                            ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForName("white"));
                            sl.flipper2.addView(view, ballLayoutParams);
                            view = sl.createBallView(i, "selectedFirstNumberList", "black");
                            ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForName("white"));
                            sl.flipper3.addView(view, ballLayoutParams);
                            view = sl.createBallView(i, "selectedFirstNumberList", "black");
                            ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForName("white"));
                            sl.flipper4.addView(view, ballLayoutParams);
                            view = sl.createBallView(i, "selectedFirstNumberList", "black");
                            ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForName("white"));
                            sl.flipper5.addView(view, ballLayoutParams);
                        }
                        for (int i = 0; i < sl.selectedSecondNumbers.size(); ++i) {
                        	// 6번 공 플리퍼(yellow)
                            view = sl.createBallView(i, "selectedSecondNumberList", "white");
                            FrameLayout.LayoutParams ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForName("yellow"));
                            sl.flipper6.addView(view, ballLayoutParams);
                        }
                        break;
                    // Only pool45 is shuffled and both lists copy it, so they hold the same
                    // numbers in the same order; the second list gets no flipper in this branch.
                    case "KoreanLotto":
                        Collections.shuffle(sl.pool45);
                        sl.selectedFirstNumbers.addAll(sl.pool45);
                        sl.selectedSecondNumbers.addAll(sl.pool45);
                        // Background colors come from colorForNumber on each ball's own value, so
                        // pool45 must hold Integer values for the cast; all six flippers draw from
                        // the first list.
                        for (int i = 0; i < sl.selectedFirstNumbers.size(); ++i) {
                        	// 1번 ~ 6번 공 플리퍼(white)
                            view = sl.createBallView(i, "selectedFirstNumberList", "white");
                            FrameLayout.LayoutParams ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForNumber((Integer) sl.selectedFirstNumbers.get(i)));
                            sl.flipper1.addView(view, ballLayoutParams);

                            view = sl.createBallView(i, "selectedFirstNumberList", "white");
                            ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForNumber((Integer) sl.selectedFirstNumbers.get(i)));
                            sl.flipper2.addView(view, ballLayoutParams);

                            view = sl.createBallView(i, "selectedFirstNumberList", "white");
                            ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForNumber((Integer) sl.selectedFirstNumbers.get(i)));
                            sl.flipper3.addView(view, ballLayoutParams);

                            view = sl.createBallView(i, "selectedFirstNumberList", "white");
                            ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForNumber((Integer) sl.selectedFirstNumbers.get(i)));
                            sl.flipper4.addView(view, ballLayoutParams);

                            view = sl.createBallView(i, "selectedFirstNumberList", "white");
                            ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForNumber((Integer) sl.selectedFirstNumbers.get(i)));
                            sl.flipper5.addView(view, ballLayoutParams);

                            view = sl.createBallView(i, "selectedFirstNumberList", "white");
                            ballLayoutParams = sl.createBallLayoutParams();
                            ((GradientDrawable) view.getBackground())
                                    .setColor(sl.ballColors.colorForNumber((Integer) sl.selectedFirstNumbers.get(i)));
                            sl.flipper6.addView(view, ballLayoutParams);
                        }
                        break;
                }
                // Only a draw marked as started clears the flag and hides the five money views;
                // the visibility checks leave views that are already hidden untouched.
                if (sl.animationStarted) {
                    sl.animationStarted = false;
                    if (sl.moneyGif1.getVisibility() == View.VISIBLE) {
                        sl.moneyGif1.setVisibility(View.GONE);
                    }
                    if (sl.moneyGif2.getVisibility() == View.VISIBLE) {
                        sl.moneyGif2.setVisibility(View.GONE);
                    }
                    if (sl.moneyGif3.getVisibility() == View.VISIBLE) {
                        sl.moneyGif3.setVisibility(View.GONE);
                    }
                    if (sl.moneyGif4.getVisibility() == View.VISIBLE) {
                        sl.moneyGif4.setVisibility(View.GONE);
                    }
                    if (sl.moneyGif5.getVisibility() == View.VISIBLE) {
                        sl.moneyGif5.setVisibility(View.GONE);
                    }
                }
                // The save button is hidden whenever shown, and the draw button's text is reset to
                // R.string.draw.
                if (sl.saveButton.getVisibility() == View.VISIBLE) sl.saveButton.setVisibility(View.GONE);
                sl.drawButton.setText(sl.getString(R.string.draw));
                // Logs the chosen kind at error level on every slot-machine selection.
                Log.e("로또 종류 ", "선택 => " + sl.kindSpinner.getSelectedItem().toString());
                return;
            }
            default: {
                // Like the slot-machine branch, this reads the owner's spinner row, so resultUrls
                // needs a String at that index; e.g. row 0 loads resultUrls' first entry.
                WinningNumberActivity wl = (WinningNumberActivity) target;
                String loadUrl = (String) wl.resultUrls.get(wl.kindSpinner.getSelectedItemPosition());
                wl.webView.loadUrl(loadUrl);
                // This branch shows loadingGif but never hides it again.
                wl.loadingGif.setVisibility(View.VISIBLE);
                // Glide.with(activity) ties the request to the activity's lifecycle, so Glide
                // clears it when the activity is destroyed.
                Glide.with(wl)
                        .load(R.raw.web_view_loading)
                        .into(wl.loadingGif);
                Log.e("로또 종류 ", "선택 => " + wl.kindSpinner.getSelectedItem().toString());
            }
        }
    }
}
