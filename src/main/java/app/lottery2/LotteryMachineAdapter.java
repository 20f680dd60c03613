/*
 * Binds generated number rows to a RecyclerView and starts each row's ball animations. Each entry
 * in numbers is a space-separated string; onBindViewHolder splits it, then colours and labels up
 * to seven ball views according to lottoName, hides the save button and attaches the animations.
 * The ball 6 or ball 7 animation is chained by BallChainAnimationListener to an end animation
 * whose BallEndAnimationListener restyles the row, shows the save button and notifies saver.
 * Holders and listeners read the public fields directly, so context, ballColors, saver, lottoName
 * and numbers must be set before the first bind.
 */
package app.lottery2;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridemex.lottonumbergenerator.R;

import java.util.ArrayList;


import ui.ActionClickListener;

import app.palette.BallColorPalette;
import app.lottery.LottoCallback;

public final class LotteryMachineAdapter extends RecyclerView.Adapter {

    /**
     * Row data; each element is cast to String and split on single spaces, so a row needs six
     * tokens, or seven for EuroMillions, or binding throws ArrayIndexOutOfBoundsException.
     */
    public ArrayList numbers;
    /**
     * Selects the ball colouring and which ball's animation finishes the row; it is compared with
     * no null check, so a null name throws during binding.
     */
    public String lottoName;
    public Context context;
    public BallColorPalette ballColors;
    /**
     * Receives row notifications: code 2 when a row's animation finishes and code 1 when the user
     * saves the row.
     */
    public LottoCallback saver;

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only LotteryMachineViewHolder
        // instances.
        LotteryMachineViewHolder viewHolder = (LotteryMachineViewHolder)holder;
        String value = (String) numbers.get(position);
        Log.e("onBind","onBindonBind");

        // For example "5 12 23 34 45 6" yields six tokens, one per ball; a double space would
        // produce an empty token and shift the ones after it.
        String[] currentNumbers = value.split(" ");

        int lottoIndex;
        // Maps the name to an index; any name other than the four listed gives -1, which leaves
        // each ball's text and colour as the reused holder last had them, while the animations and
        // save button are still set up.
        switch (viewHolder.adapter.lottoName) {
            case "Powerball":
                lottoIndex = 0;
                break;
            case "EuroMillions":
                lottoIndex = 1;
                break;
            case "MegaMillions":
                lottoIndex = 2;
                break;
            case "KoreanLotto":
                lottoIndex = 3;
                break;
            default:
                lottoIndex = -1;
                break;
        }

        switch(lottoIndex){
            case 0:// PowerBall
                // Powerball shows six balls: five painted by paintBall with "white" and the black
                // colour resource, whose return value becomes the text colour, then a red sixth
                // ball.
                viewHolder.ball7.setVisibility(View.GONE);
                viewHolder.ball1.setTextColor(viewHolder.adapter.ballColors.paintBall("white", (GradientDrawable) viewHolder.ball1.getBackground(), viewHolder.adapter.context, R.color.black));
                viewHolder.ball1.setText(currentNumbers[0]);

                viewHolder.ball2.setTextColor(viewHolder.adapter.ballColors.paintBall("white", (GradientDrawable) viewHolder.ball2.getBackground(), viewHolder.adapter.context, R.color.black));
                viewHolder.ball2.setText(currentNumbers[1]);

                viewHolder.ball3.setTextColor(viewHolder.adapter.ballColors.paintBall("white", (GradientDrawable) viewHolder.ball3.getBackground(), viewHolder.adapter.context, R.color.black));
                viewHolder.ball3.setText(currentNumbers[2]);

                viewHolder.ball4.setTextColor(viewHolder.adapter.ballColors.paintBall("white", (GradientDrawable) viewHolder.ball4.getBackground(), viewHolder.adapter.context, R.color.black));
                viewHolder.ball4.setText(currentNumbers[3]);

                viewHolder.ball5.setTextColor(viewHolder.adapter.ballColors.paintBall("white", (GradientDrawable) viewHolder.ball5.getBackground(), viewHolder.adapter.context, R.color.black));
                viewHolder.ball5.setText(currentNumbers[4]);

                ((GradientDrawable) viewHolder.ball6.getBackground()).setColor(viewHolder.adapter.ballColors.colorForName("red"));
                viewHolder.ball6.setText(currentNumbers[5]);

                break;
            case 1://EuroMillions
                // EuroMillions is the only case that makes ball 7 visible: five red balls, then
                // two yellow ones from tokens 6 and 7.
                viewHolder.ball7.setVisibility(View.VISIBLE);
                ((GradientDrawable) viewHolder.ball1.getBackground()).setColor(viewHolder.adapter.ballColors.colorForName("red"));
                viewHolder.ball1.setText(currentNumbers[0]);

                ((GradientDrawable) viewHolder.ball2.getBackground()).setColor(viewHolder.adapter.ballColors.colorForName("red"));
                viewHolder.ball2.setText(currentNumbers[1]);

                ((GradientDrawable) viewHolder.ball3.getBackground()).setColor(viewHolder.adapter.ballColors.colorForName("red"));
                viewHolder.ball3.setText(currentNumbers[2]);

                ((GradientDrawable) viewHolder.ball4.getBackground()).setColor(viewHolder.adapter.ballColors.colorForName("red"));
                viewHolder.ball4.setText(currentNumbers[3]);

                ((GradientDrawable) viewHolder.ball5.getBackground()).setColor(viewHolder.adapter.ballColors.colorForName("red"));
                viewHolder.ball5.setText(currentNumbers[4]);

                ((GradientDrawable) viewHolder.ball6.getBackground()).setColor(viewHolder.adapter.ballColors.colorForName("yellow"));
                viewHolder.ball6.setText(currentNumbers[5]);

                ((GradientDrawable) viewHolder.ball7.getBackground()).setColor(viewHolder.adapter.ballColors.colorForName("yellow"));
                viewHolder.ball7.setText(currentNumbers[6]);
                break;
            case 2://MegaMillions

                // MegaMillions matches Powerball except that the sixth ball is yellow.
                viewHolder.ball7.setVisibility(View.GONE);
                viewHolder.ball1.setTextColor(viewHolder.adapter.ballColors.paintBall("white", (GradientDrawable) viewHolder.ball1.getBackground(), viewHolder.adapter.context, R.color.black));
                viewHolder.ball1.setText(currentNumbers[0]);

                viewHolder.ball2.setTextColor(viewHolder.adapter.ballColors.paintBall("white", (GradientDrawable) viewHolder.ball2.getBackground(), viewHolder.adapter.context, R.color.black));
                viewHolder.ball2.setText(currentNumbers[1]);

                viewHolder.ball3.setTextColor(viewHolder.adapter.ballColors.paintBall("white", (GradientDrawable) viewHolder.ball3.getBackground(), viewHolder.adapter.context, R.color.black));
                viewHolder.ball3.setText(currentNumbers[2]);

                viewHolder.ball4.setTextColor(viewHolder.adapter.ballColors.paintBall("white", (GradientDrawable) viewHolder.ball4.getBackground(), viewHolder.adapter.context, R.color.black));
                viewHolder.ball4.setText(currentNumbers[3]);

                viewHolder.ball5.setTextColor(viewHolder.adapter.ballColors.paintBall("white", (GradientDrawable) viewHolder.ball5.getBackground(), viewHolder.adapter.context, R.color.black));
                viewHolder.ball5.setText(currentNumbers[4]);

                ((GradientDrawable) viewHolder.ball6.getBackground()).setColor(viewHolder.adapter.ballColors.colorForName("yellow"));
                viewHolder.ball6.setText(currentNumbers[5]);

                break;

            case 3://KoreanLotto

                // Korean Lotto colours each ball by its own number through colorForNumber, so
                // every token must parse as an int or Integer.parseInt throws
                // NumberFormatException.
                viewHolder.ball7.setVisibility(View.GONE);

                ((GradientDrawable) viewHolder.ball1.getBackground()).setColor(viewHolder.adapter.ballColors.colorForNumber(Integer.parseInt(currentNumbers[0])));
                viewHolder.ball1.setText(currentNumbers[0]);

                ((GradientDrawable) viewHolder.ball2.getBackground()).setColor(viewHolder.adapter.ballColors.colorForNumber(Integer.parseInt(currentNumbers[1])));
                viewHolder.ball2.setText(currentNumbers[1]);

                ((GradientDrawable) viewHolder.ball3.getBackground()).setColor(viewHolder.adapter.ballColors.colorForNumber(Integer.parseInt(currentNumbers[2])));
                viewHolder.ball3.setText(currentNumbers[2]);

                ((GradientDrawable) viewHolder.ball4.getBackground()).setColor(viewHolder.adapter.ballColors.colorForNumber(Integer.parseInt(currentNumbers[3])));
                viewHolder.ball4.setText(currentNumbers[3]);

                ((GradientDrawable) viewHolder.ball5.getBackground()).setColor(viewHolder.adapter.ballColors.colorForNumber(Integer.parseInt(currentNumbers[4])));
                viewHolder.ball5.setText(currentNumbers[4]);

                ((GradientDrawable) viewHolder.ball6.getBackground()).setColor(viewHolder.adapter.ballColors.colorForNumber(Integer.parseInt(currentNumbers[5])));
                viewHolder.ball6.setText(currentNumbers[5]);

                break;
        }

        // A view keeps one click listener, so this one is replaced by the SaveNumberClickListener
        // set at the end of the method.
        viewHolder.saveButton.setOnClickListener(new ActionClickListener(viewHolder, 5));

        // Hides the save button on every bind, reused holders included, until
        // BallEndAnimationListener shows it when the row's animation finishes.
        if(viewHolder.saveButton.getVisibility() == View.VISIBLE){
            viewHolder.saveButton.setVisibility(View.GONE);
        }

        TextView ball1 = viewHolder.ball1;
        TextView ball2 = viewHolder.ball2;
        TextView ball3 = viewHolder.ball3;
        TextView ball4 = viewHolder.ball4;
        TextView ball5 = viewHolder.ball5;
        TextView ball6 = viewHolder.ball6;
        TextView ball7 = viewHolder.ball7;

        // Fresh animations are loaded on every bind and attached with setAnimation, so each plays
        // the next time its view is drawn rather than being started here.
        ball1.setAnimation(AnimationUtils.loadAnimation(context, R.anim.ball_1_anim));
        ball2.setAnimation(AnimationUtils.loadAnimation(context, R.anim.ball_2_anim));
        ball3.setAnimation(AnimationUtils.loadAnimation(context, R.anim.ball_3_anim));
        ball4.setAnimation(AnimationUtils.loadAnimation(context, R.anim.ball_4_anim));
        ball5.setAnimation(AnimationUtils.loadAnimation(context, R.anim.ball_5_anim));

        // End animations are built first because the chain listeners below need them; phase 0
        // marks the ball 6 end and phase 1 the ball 7 end.
        Animation ball6EndAnimation = AnimationUtils.loadAnimation(context, R.anim.ball_6_end_anim);
        ball6EndAnimation.setAnimationListener(new BallEndAnimationListener(this, viewHolder, position, 0));
        Animation ball7EndAnimation = AnimationUtils.loadAnimation(context, R.anim.ball_7_end_anim);
        ball7EndAnimation.setAnimationListener(new BallEndAnimationListener(this, viewHolder, position, 1));

        Animation ball6Animation = AnimationUtils.loadAnimation(context, R.anim.ball_6_anim);
        // For rows other than EuroMillions, this chain starts the ball 6 end animation, whose
        // listener finishes the row.
        ball6Animation.setAnimationListener(new BallChainAnimationListener(this, viewHolder, ball6EndAnimation, 0));
        ball6.setAnimation(ball6Animation);
        Animation ball7Animation = AnimationUtils.loadAnimation(context, R.anim.ball_7_anim);
        ball7Animation.setAnimationListener(new BallChainAnimationListener(this, viewHolder, ball7EndAnimation, 1));

        // Only EuroMillions attaches the ball 7 animation, so only that game runs the phase 1
        // chain and end listener.
        if (lottoName.equals("EuroMillions")){
            ball7.setAnimation(ball7Animation);
        }

        // Captures this bind's position; a holder rebound to another position gets a new listener.
        SaveNumberClickListener saveNumberClickListener = new SaveNumberClickListener(this, position, viewHolder);
        viewHolder.saveButton.setOnClickListener(saveNumberClickListener);
    }//onBind

    /**
     * Inflates a row without attaching it, since RecyclerView attaches item views itself, and
     * hands the holder this adapter so its listeners reach the shared fields.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        View viewLayout = layoutInflater.inflate(R.layout.itemview_lottery_machine, parent, false);
        return new LotteryMachineViewHolder(this, viewLayout);
    }

    /**
     * Converts a fixed 8 dp to pixels at the display density, truncating: at density 3.5 it gives
     * 28 px, and at 1.33 it gives 10.64, cut to 10.
     */
    public int dpToPx() {return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());}
}
