// Stand-in for the rating dialog library's threshold (not served).
package com.suddenh4x.ratingdialog.preferences;

public enum RatingThreshold {
    FOUR
}
