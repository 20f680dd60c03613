// Stand-in for the support library's alert dialog (androidx AlertDialog): its builder makes the
// platform's AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {
    public static class Builder {
        public final android.app.AlertDialog.Builder platformBuilder;

        public Builder(Context context) {
            platformBuilder = new android.app.AlertDialog.Builder(context);
        }

        public Builder setTitle(CharSequence title) {
            platformBuilder.setTitle(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            platformBuilder.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            platformBuilder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            platformBuilder.setNegativeButton(text, listener);
            return this;
        }

        /**
         * This stub's create returns the platform android.app.AlertDialog. In androidx,
         * Builder.create returns an androidx AlertDialog.
         */
        public android.app.AlertDialog create() {
            return platformBuilder.create();
        }
    }
}
