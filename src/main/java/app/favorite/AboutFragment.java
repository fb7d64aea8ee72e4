/*
 * Shows the app's About screen: a toolbar, a version label and tappable rows that open the
 * website, social pages, email, store page, more-apps page or a privacy policy dialog. onAttach
 * stores the hosting MainActivity, onCreateView builds the views and wires each row to a small
 * handler, and onViewCreated hands the toolbar to the activity's drawer toggle. The privacy policy
 * is read from a bundled HTML asset and shown in a WebView inside an AlertDialog. While started,
 * the fragment is registered on the default EventBus for ThemeEvent.
 */
package app.favorite;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.activities.MainActivity;
import com.telvanex.radio.belarus.utilities.AppUtils;
import com.balysv.materialripple.MaterialRippleLayout;

import events.ThemeEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AboutFragment extends Fragment {

    /**
     * Set in onAttach and used by setupToolbar and onViewCreated, so it has to be assigned before
     * the view is created.
     */
    public MainActivity activity;
    public View rootView;
    public Toolbar toolbar;
    public MaterialRippleLayout privacyPolicyRow, websiteRow, facebookRow, twitterRow, instagramRow,
            emailRow, rateUsRow, moreAppsRow;
    public TextView versionText;

    private void openPrivacyPolicy(View v) {
        showPrivacyPolicy();
    }

    /**
     * Opens the resource URL in whatever app handles ACTION_VIEW; hideSocialRows hides the website
     * row, so this runs only if that row is made visible again.
     */
    private void openWebsite(View v) {
        Intent browser = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.website_url)));
        startActivity(browser);
    }

    private void openFacebook(View v) {
        Intent browser = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.facebook_url)));
        startActivity(browser);
    }

    private void openTwitter(View v) {
        Intent browser = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.twitter_url)));
        startActivity(browser);
    }

    private void openInstagram(View v) {
        Intent browser = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.instagram_url)));
        startActivity(browser);
    }

    /**
     * ACTION_SENDTO with a mailto: URI limits the targets to mail apps, and the chooser titled
     * with about_contact lets the user pick one.
     */
    private void sendEmail(View v) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:" + getResources().getString(R.string.email_address)));
        startActivity(Intent.createChooser(emailIntent, getActivity().getString(R.string.about_contact)));
    }

    /**
     * Delegates to MainActivity's static store-page helper using the hosting activity.
     */
    private void rateApp(View v) {
        MainActivity.openStorePage(getActivity());
    }

    private void openMoreApps(View v) {
        AppUtils.openMoreApps(getActivity());
    }

    public AboutFragment() {
        // Required empty public constructor
    }

    /**
     * Receives ThemeEvent on the main thread, and only between onStart and onStop while the
     * fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void themeChange(ThemeEvent themeEvent) {
        throw new NullPointerException();
    }


    /**
     * The cast requires the host to be a MainActivity; any other host throws ClassCastException
     * here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MainActivity) context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        /* add menu */
        inflater.inflate(R.menu.main, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_about, null);

        // Without this call, onCreateOptionsMenu would not be invoked to add the main menu.
        setHasOptionsMenu(true);

        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);

        // Must run after toolbar is assigned on the line above, since setupToolbar reads it.
        setupToolbar();
        privacyPolicyRow = (MaterialRippleLayout) rootView.findViewById(R.id.row_privacy_policy);
        privacyPolicyRow.setOnClickListener(v -> openPrivacyPolicy(v));
        websiteRow = (MaterialRippleLayout) rootView.findViewById(R.id.row_website);
        websiteRow.setOnClickListener(v -> openWebsite(v));
        facebookRow = (MaterialRippleLayout) rootView.findViewById(R.id.row_facebook);
        facebookRow.setOnClickListener(v -> openFacebook(v));
        twitterRow = (MaterialRippleLayout) rootView.findViewById(R.id.row_twitter);
        twitterRow.setOnClickListener(v -> openTwitter(v));
        instagramRow = (MaterialRippleLayout) rootView.findViewById(R.id.row_instagram);
        instagramRow.setOnClickListener(v -> openInstagram(v));
        emailRow = (MaterialRippleLayout) rootView.findViewById(R.id.row_email);
        emailRow.setOnClickListener(v -> sendEmail(v));
        versionText = (TextView) rootView.findViewById(R.id.txt_app_version_name);
        // The label keeps its layout text and gains the suffix, so a label reading "Version"
        // becomes "Version - 2.6.2".
        String versionName = "2.6.2";
        versionText.setText(
                "" + versionText.getText().toString() + " - " + versionName);
        rateUsRow = (MaterialRippleLayout) rootView.findViewById(R.id.row_rate_us);
        rateUsRow.setOnClickListener(v -> rateApp(v));
        moreAppsRow = (MaterialRippleLayout) rootView.findViewById(R.id.row_more_apps);
        moreAppsRow.setOnClickListener(v -> openMoreApps(v));

        // Runs after all listeners are attached; only the website, Twitter and Instagram rows are
        // hidden, while the Facebook, email, rate and more-apps rows stay visible.
        hideSocialRows();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events reach the fragment only while it is
        // started and it is not registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here rather than in onCreateView so the toolbar is already the activity's support
        // action bar when the drawer toggle is attached.
        activity.setupDrawerToggle(toolbar);
    }

    public void hideSocialRows() {
        websiteRow.setVisibility(View.GONE);
        twitterRow.setVisibility(View.GONE);
        instagramRow.setVisibility(View.GONE);
    }

    public final void setupToolbar() {

        toolbar.setTitle(getString(R.string.app_name));
        toolbar.setSubtitle(getString(R.string.drawer_about));

        // Makes this toolbar the activity's action bar, which is where the options menu from
        // onCreateOptionsMenu appears.
        activity.setSupportActionBar(toolbar);
    }

    /**
     * Shows the privacy policy stored locally
     */
    public void showPrivacyPolicy() {

        try {

            AlertDialog.Builder dialogBuilder;

            dialogBuilder = new AlertDialog.Builder(getActivity());

            // Initialize a new WebView instance
            final WebView webview = new WebView(getActivity());

            AssetManager assets = getActivity().getAssets();

            // Read in the privacy.txt file
            try {
                // Asset names are relative to the assets folder, so this reads assets/privacy.txt,
                // which is treated as HTML.
                InputStream privacyTextFile = assets.open("privacy.txt");

                BufferedReader in = new BufferedReader(new InputStreamReader(privacyTextFile));

                StringBuilder buf = new StringBuilder();

                String str;

                // readLine drops line endings, so the lines are joined with nothing between them;
                // HTML markup in the file is what gives the text its layout.
                while ((str = in.readLine()) != null) {
                    buf.append(str);
                }

                in.close();

                // Load the content to the WebView
                webview.loadData(buf.toString(), "text/html", "UTF-8");

                dialogBuilder.setView(webview);

                // set close button
                dialogBuilder
                        .setPositiveButton(getActivity().getString(R.string.alert_dialog_close),
                                (dialog, id) -> dismissDialog(dialog, id));
            } catch (IOException e) {
                // If the asset cannot be read, the dialog is still created and shown below, but
                // with no WebView and no close button.
                e.printStackTrace();
            }

            // create alert dialog
            AlertDialog alertDialog = dialogBuilder.create();

            // Show the dialog
            alertDialog.show();
        } catch (ActivityNotFoundException e) {
            // Fall back to opening the privacy policy URL
            try {
                // Only ActivityNotFoundException from the dialog path leads here, and the policy
                // is then opened as a web page from the privacy_policy_url resource.
                Uri uri = Uri.parse(getString(R.string.privacy_policy_url));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // On Android 9 and later the intent also carries FLAG_ACTIVITY_NEW_TASK before it
                // is started.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivity(intent);
            } catch (Exception ee) {
                // Any failure to parse or open the URL is only printed, and nothing is shown to
                // the user.
                ee.printStackTrace();
            }
        }
    }

    /**
     * Static handler for the dialog's close button; the button id is ignored and the dialog is
     * always dismissed.
     */
    public static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
