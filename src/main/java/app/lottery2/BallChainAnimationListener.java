/*
 * Continues a row's ball animation sequence: when the animation it listens to ends, it starts
 * nextAnimation, which the adapter has given an end listener, on the row's first ball view. Phase
 * 0 follows the ball 6 animation and phase 1 the ball 7 one.
 */
package app.lottery2;

import android.view.animation.Animation;

  public final class BallChainAnimationListener implements Animation.AnimationListener {
    public final int phase;
    public final LotteryMachineAdapter adapter;
    public final LotteryMachineViewHolder holder;
    public final Animation nextAnimation;

    public BallChainAnimationListener(LotteryMachineAdapter adapter,
                                      LotteryMachineViewHolder holder,
                                      Animation nextAnimation,
                                      int phase){
        this.phase = phase;
        this.adapter = adapter;
        this.holder = holder;
        this.nextAnimation = nextAnimation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        switch (phase){
            // after ball_6_anim
            case 0:
                // For EuroMillions the ball 7 chain finishes the row instead, so the ball 6 chain
                // stops here.
                if (!adapter.lottoName.equals("EuroMillions")){
                    holder.ball1.startAnimation(nextAnimation);
                }
                break;
            // after ball_7_anim
            default:
                holder.ball1.startAnimation(nextAnimation);
                break;
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
