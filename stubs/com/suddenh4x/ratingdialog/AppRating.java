// Stand-in for a rating dialog library (not served): takes its settings, shows no dialog.
package com.suddenh4x.ratingdialog;

import android.app.Activity;

import com.suddenh4x.ratingdialog.preferences.RatingThreshold;

public class AppRating {

    public static class Builder {

        public Builder(Activity activity) {
        }

        public Builder ˆ(int value) {
            return this;
        }

        public Builder ʾ(int value) {
            return this;
        }

        public Builder ˈ(int value) {
            return this;
        }

        public Builder ʿ(int value) {
            return this;
        }

        public Builder ˉ(RatingThreshold threshold) {
            return this;
        }

        public Builder י() {
            return this;
        }

        /** Nothing has been rated, and no dialog is shown. */
        public void ˏ() {
        }
    }
}
