/*
 * Opens the About screen from MainActivity's drawer under Robolectric, with AppHost.server,
 * providers and playerService set up first. It then clicks each row and checks the intent that row
 * starts or the dialog it shows. open() clicks the row's first child, idles the main looper so
 * posted work runs, and returns the next intent from AppHost.nextStarted. The privacy row shows an
 * AlertDialog whose custom frame holds a WebView loaded with HTML, and the positive button
 * dismisses it.
 */
package app.favorite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.telvanex.radio.belarus.AppHost;
import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.activities.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    @BeforeClass
    public static void server() {
        // Runs once for the whole class, before any activity is built.
        AppHost.server();
    }

    @Test
    public void aboutFromDrawerShowsVersionAndOpensEachRow() {
        AppHost.providers();
        AppHost.playerService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.drawer_about, 0);
        // Idling lets the drawer's fragment transaction commit before the container is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AboutFragment);
        assertEquals(main.getString(R.string.about_version) + " - 2.6.2", ((TextView) main.findViewById(R.id.txt_app_version_name)).getText().toString());
        // The website row is hidden, so the test never clicks it.
        assertEquals(View.GONE, main.findViewById(R.id.row_website).getVisibility());
        while (AppHost.nextStarted(main) != null) ;

        assertEquals(main.getString(R.string.facebook_url), open(main, R.id.row_facebook).getDataString());
        // The email row starts a chooser titled with about_contact that wraps an ACTION_SENDTO
        // intent with a mailto URI.
        Intent chooser = open(main, R.id.row_email);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(main.getString(R.string.about_contact), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("market://details?id=" + main.getPackageName(), open(main, R.id.row_rate_us).getDataString());
        assertEquals("market://search?q=com.telvanex.radio", open(main, R.id.row_more_apps).getDataString());

        open(main, R.id.row_privacy_policy);
        AlertDialog policy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        // The dialog puts its custom view in appcompat's custom frame; the WebView is that frame's
        // first child.
        WebView page = (WebView) ((ViewGroup) policy.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        String html = shadowOf(page).getLastLoadData().data;
        assertTrue(html.startsWith("<html><body><h3>Privacy policy</h3>"));
        assertEquals("text/html", shadowOf(page).getLastLoadData().mimeType);
        policy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Idling lets the dismissal run before isShowing is checked.
        assertFalse(policy.isShowing());
    }

    /** The ripple row hands its click listener to its child, which the row's touch clicks. */
    private static Intent open(MainActivity main, int row) {
        ((ViewGroup) main.findViewById(row)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        return AppHost.nextStarted(main);
    }
}
