/*
 * Draw screen. onCreate binds the views and sets up the two spinners and two buttons. It wires an
 * adapter through its public fields with this activity, a ball colour palette and a save callback.
 * Spinner and button events go to listeners that take this activity plus a small integer code. The
 * public fields, such as resultText, selectedIndex and isDrawing, are state that those helper
 * classes read and change.
 */
package com.bridemex.lottonumbergenerator;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;


import app.lottery.LotteryClickListener;
import app.lottery.SpinnerSelectListener;
import app.lottery2.LotteryMachineAdapter;
import app.palette.BallColorPalette;
import base.ActivityHolder;

import java.util.ArrayList;
import java.util.Arrays;
import app.lottery.LottoCallback;

/**
 * Lottery machine: draws the chosen number of lines of the chosen lottery and animates their balls.
 */
public class LotteryMachineActivity extends ActivityHolder {

    public Button titleBackButton;
    public Spinner kindSpinner;
    public Spinner countSpinner;
    public Button drawButton;
    public RecyclerView ballNumbersRecyclerView;
    public ImageView moneyGif1;
    public ImageView moneyGif2;
    public ImageView moneyGif3;

    // true once a draw has finished and the money GIFs run
    public boolean isDrawing;
    public ArrayList<String> drawnNumbers = new ArrayList<>();
    // number of lines to draw
    public int selectedIndex = 1;
    // code of the selected lottery, one of kindCodes
    public String resultText = "KoreanLotto";
    public ArrayList<String> kindCodes;
    public LotteryMachineAdapter lotteryController;

    @Override
    public final void finish() {
        super.finish();
        // Sets the close transition to slide back to the right, the reverse of the right-to-left
        // slide the main menu uses when it opens screens.
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_machine);

        titleBackButton = findViewById(R.id.lottery_machine_title_back_bt);
        kindSpinner = findViewById(R.id.lottery_machine_kind_spinner);
        countSpinner = findViewById(R.id.lottery_machine_count_spinner);
        drawButton = findViewById(R.id.lottery_machine_draw_bt);
        ballNumbersRecyclerView = findViewById(R.id.lottery_machine_rv);
        moneyGif1 = findViewById(R.id.lottery_machine_money_gif_1_iv);
        moneyGif2 = findViewById(R.id.lottery_machine_money_gif_2_iv);
        moneyGif3 = findViewById(R.id.lottery_machine_money_gif_3_iv);

        // The adapter has no configuring constructor. Its context, palette and saver fields are
        // set here, before any click listener is attached, so they are already in place when the
        // first draw tap arrives.
        lotteryController = new LotteryMachineAdapter();
        lotteryController.context = this;
        lotteryController.ballColors = new BallColorPalette();
        lotteryController.saver = new LottoCallback(this, 1);

        // Same order as the spinner's names.
        kindCodes = new ArrayList<>(Arrays.asList("KoreanLotto", "Powerball", "MegaMillions", "EuroMillions"));
        // The spinner shows localized names, and the selected position indexes kindCodes. For
        // example, position 1 shows the Powerball string and maps to the code "Powerball". Adding
        // a lottery needs an entry at the same index in both lists.
        ArrayAdapter<String> kindAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, new ArrayList<>(Arrays.asList(
                getString(R.string.korean_lotto),
                getString(R.string.powerball),
                getString(R.string.mega_millions),
                getString(R.string.euro_millions))));
        kindAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        kindSpinner.setAdapter(kindAdapter);
        // Code 0 marks the kind spinner and code 1 marks the count spinner below, so one
        // SpinnerSelectListener class handles both.
        kindSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 0));

        ArrayAdapter<String> countAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, getResources().getStringArray(R.array.draw_counts));
        countAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        countSpinner.setAdapter(countAdapter);
        countSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 1));

        // Code 0 is the back button and code 1 is the draw button. Both are handled by
        // LotteryClickListener with this activity.
        titleBackButton.setOnClickListener(new LotteryClickListener(this, 0));
        drawButton.setOnClickListener(new LotteryClickListener(this, 1));
    }
}
