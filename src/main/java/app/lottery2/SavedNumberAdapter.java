/*
 * Binds saved number lines to RecyclerView rows, showing the lottery name, the save time in the
 * time_format pattern, and up to seven coloured balls from the space-separated numbers.
 * ballColorName picks a colour name per lottery and ball position, and BallColorPalette turns it
 * into a colour, or colours Korean lotto balls by number range. Copy and delete buttons each get a
 * listener holding the row position.
 */
package app.lottery2;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridemex.lottonumbergenerator.R;

import app.lottery.SavedNumberActions;
import app.model.SavedNumberItem;
import app.palette.BallColorPalette;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Rows of the saved numbers screen: name, save time and balls coloured like the lottery machine's.
 */
public final class SavedNumberAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount and onBindViewHolder both read this list, so after changing it the adapter must
     * be notified before rows update.
     */
    public final ArrayList<SavedNumberItem> items = new ArrayList<>();
    public final Context context;
    public final SavedNumberActions itemActionListener;
    public final BallColorPalette ballColors = new BallColorPalette();

    public SavedNumberAdapter(Context context, SavedNumberActions itemActionListener) {
        this.context = context;
        this.itemActionListener = itemActionListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_saved_number, parent, false);
        return new SavedNumberViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SavedNumberViewHolder viewHolder = (SavedNumberViewHolder) holder;
        SavedNumberItem item = items.get(position);
        viewHolder.lottoName.setText(item.lottoName);
        viewHolder.saveTime.setText(new SimpleDateFormat(context.getString(R.string.time_format)).format(new Date(item.saveTime)));

        // Only the first seven tokens are shown; a shorter line hides the spare balls, e.g. six
        // Powerball numbers leave ball7 gone.
        String[] numbers = item.numbers.split(" ");
        TextView[] balls = {viewHolder.ball1, viewHolder.ball2, viewHolder.ball3, viewHolder.ball4,
                viewHolder.ball5, viewHolder.ball6, viewHolder.ball7};
        for (int i = 0; i < balls.length; i++) {
            if (i >= numbers.length) {
                balls[i].setVisibility(View.GONE);
                continue;
            }
            // Recycled holders may carry a ball hidden by an earlier shorter line, so visibility
            // is set back each time.
            balls[i].setVisibility(View.VISIBLE);
            balls[i].setText(numbers[i]);
            // A null name colours by number range, so the token must parse as an int, e.g. "23"
            // gives red.
            String colorName = ballColorName(item.lottoName, i);
            // 한국 로또는 번호 구간별 색
            int color = colorName == null ? ballColors.colorForNumber(Integer.parseInt(numbers[i])) : ballColors.colorForName(colorName);
            ((GradientDrawable) balls[i].getBackground()).setColor(color);
            // Only white balls get black text; all others, range colours included, get white text.
            balls[i].setTextColor(context.getColor("white".equals(colorName) ? R.color.black : R.color.white));
        }

        viewHolder.copyButton.setOnClickListener(new RecyclerActionClickListener(this, position, 1));
        viewHolder.deleteButton.setOnClickListener(new RecyclerActionClickListener(this, position, 0));
    }

    /**
     * The lottery machine's colours: white, red or yellow by lottery and ball, null for Korean lotto.
     */
    public static String ballColorName(String lottoName, int ball) {
        // A null lottoName throws NullPointerException here. Indexes 0 to 4 get the first colour,
        // later ones the second, e.g. EuroMillions balls 6 and 7 are yellow.
        switch (lottoName) {
            case "Powerball":
                return ball < 5 ? "white" : "red";
            case "MegaMillions":
                return ball < 5 ? "white" : "yellow";
            case "EuroMillions":
                return ball < 5 ? "red" : "yellow";
            default:
                return null;
        }
    }
}
