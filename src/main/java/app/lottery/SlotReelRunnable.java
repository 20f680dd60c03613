/*
 * Runs on the activity's handler when a reel's delay has passed, and asks the activity to stop
 * that reel through showDrawResult. It passes the reel's flipper, the position of the drawn token
 * in one of the activity's number lists, and whether this is the final reel. Reels 0 to 4 look up
 * their token in selectedFirstNumbers, and reels 5 and above look theirs up in
 * selectedSecondNumbers. The reel index chooses both the flipper and the token.
 */
package app.lottery;

/**
 * Stops one reel of the slot machine on its drawn number.
 * @see SlotMachineClickListener
 */
public final class SlotReelRunnable implements Runnable{

    public final SlotMachineClickListener owner ;
    public final int reelIndex ;

    public SlotReelRunnable(SlotMachineClickListener owner, int reelIndex){
        this.reelIndex = reelIndex ;
        this.owner = owner ;
    }

    @Override
    public final void run() {
        // The value passed is a position in the list, not the number itself; indexOf gives -1 if
        // the token is not in that list.
        switch (reelIndex) {
            case 0 -> {
                owner.activity.showDrawResult(owner.activity.flipper1, owner.activity.selectedFirstNumbers.indexOf(Integer.parseInt(owner.activity.resultNumberTokens[0])), false);
            }
            case 1 -> {
                owner.activity.showDrawResult(owner.activity.flipper2, owner.activity.selectedFirstNumbers.indexOf(Integer.parseInt(owner.activity.resultNumberTokens[1])), false);
            }
            case 2 -> {
                owner.activity.showDrawResult(owner.activity.flipper3, owner.activity.selectedFirstNumbers.indexOf(Integer.parseInt(owner.activity.resultNumberTokens[2])), false);
            }
            case 3 -> {
                owner.activity.showDrawResult(owner.activity.flipper4, owner.activity.selectedFirstNumbers.indexOf(Integer.parseInt(owner.activity.resultNumberTokens[3])), false);
            }
            case 4 -> {
                owner.activity.showDrawResult(owner.activity.flipper5, owner.activity.selectedFirstNumbers.indexOf(Integer.parseInt(owner.activity.resultNumberTokens[4])), false);
            }
            case 5 -> {
                // For EuroMillions reel 5 is not the last, so false is passed; for the other
                // lotteries it is the final reel and true is passed.
                if (owner.activity.lottoName.equals("EuroMillions")) {
                    owner.activity.showDrawResult(owner.activity.flipper6, owner.activity.selectedSecondNumbers.indexOf(Integer.parseInt(owner.activity.resultNumberTokens[5])), false);
                }
                else {
                    owner.activity.showDrawResult(owner.activity.flipper6, owner.activity.selectedSecondNumbers.indexOf(Integer.parseInt(owner.activity.resultNumberTokens[5])), true);
                }
            }
            // Any index other than 0 to 5 lands here. SlotMachineClickListener posts index 6 only
            // for EuroMillions, the only draw with a seventh token.
            default -> owner.activity.showDrawResult(owner.activity.flipper7, owner.activity.selectedSecondNumbers.indexOf(Integer.parseInt(owner.activity.resultNumberTokens[6])), true);
        }
    }
}
