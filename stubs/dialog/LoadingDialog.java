// Stand-in for a loading dialog library (not served): a spinner and a line of text.
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog extends Dialog {

    private LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final Context context;
        private int primaryColor;
        private int secondaryColor;
        private String text;

        public Builder(Context context) {
            this.context = context;
        }

        /** The library's spinner styles; there is one look here. */
        public Builder setStyle(int style) {
            return this;
        }

        public Builder setPrimaryColor(int color) {
            this.primaryColor = color;
            return this;
        }

        public Builder setSecondaryColor(int color) {
            this.secondaryColor = color;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /** The spinner takes the primary colour, the text the secondary one. */
        public LoadingDialog build() {
            LoadingDialog dialog = new LoadingDialog(context);
            int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);

            LinearLayout layout = new LinearLayout(context);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setPadding(padding, padding, padding, padding);

            ProgressBar progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(primaryColor));
            layout.addView(progressBar);

            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setTextColor(secondaryColor);
            textView.setPadding(padding, 0, 0, 0);
            layout.addView(textView);

            dialog.setContentView(layout);
            return dialog;
        }
    }
}
