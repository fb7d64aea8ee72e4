package com.telvanex.radio.belarus.utilities;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The app bar's scroll behavior, set on its CoordinatorLayout params.
 */
public class AppBarLayoutBehavior extends AppBarLayout.Behavior {
}
