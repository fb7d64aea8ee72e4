/*
 * Lets the user pick a clock time later today at which a shutdown broadcast fires, then navigates
 * to the recent screen. Each time the view is created, the title is filled from the saved timer
 * state and a 24-hour time picker opens. A time earlier than now is rejected and the picker
 * reopens; if a timer is already stored, a dialog offers to cancel or replace it; otherwise
 * setSleepTimer saves hour, minute, flag and epoch millis and scheduleAlarm registers the alarm.
 * Scheduling and cancelling build the same intent, action and request code 12, so cancel matches
 * the alarm that was set.
 */
package app.favorite;

import androidx.fragment.app.FragmentActivity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.services.SleepTimerBroadCastReceiver;
import com.telvanex.radio.belarus.utilities.StoreUserData;
import com.google.android.material.navigation.NavigationView;

import events.ThemeEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.ui.RecentFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SleepTimerFragment extends Fragment {

    /**
     * Target moment for the alarm, rebuilt on every pick; scheduleAlarm reads its millis, so
     * setSleepTimer must assign it first.
     */
    public Calendar sleepTime;
    public TextView timerTitle;
    /**
     * Loaded from saved preferences in initViews and used only for the title text.
     */
    public int selectedHour;
    public int selectedMinute;
    public boolean sleepTimeIsSet;
    public int currentHour;
    public int currentMinute;
    public StoreUserData userData;
    public NavigationView navigationView;
    public RelativeLayout backgroundLayout;
    /**
     * One builder shared by every pick; each use overwrites the message and both buttons before
     * showing.
     */
    public AlertDialog.Builder dialogBuilder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sleep_timer, container, false);

        initViews(view);

        return view;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so ThemeEvent is delivered only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void themeChange(ThemeEvent e) {
        throw null;
    }
    public final void initViews(View view) {
        userData = new StoreUserData(getActivity());
        timerTitle = view.findViewById(R.id.txt_timerTitle);
        backgroundLayout = view.findViewById(R.id.rl_background);
        selectedHour = userData.getIntPref("timeSelectedIs_hr");
        selectedMinute = userData.getIntPref("timeSelectedIs_min");
        dialogBuilder = new AlertDialog.Builder(requireActivity());
        sleepTimeIsSet = userData.getBooleanPref("isSleepTimeIsSet");
        if (!sleepTimeIsSet) {
            timerTitle.setText(requireActivity().getString(R.string.sleep_set));
        } else {
            // Values are not zero padded, so a saved 23 and 5 show as "23 : 5".
            timerTitle.setText(requireActivity().getString(R.string.sleep_will_shut) + selectedHour + " : " + selectedMinute);
        }

        // The picker opens on every view creation, whether or not a timer is already set.
        showTimePicker(getActivity());

    }
    public void showRecentFragment() {
        // getActivity is null once the fragment is detached, and then navigation is skipped.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new RecentFragment()).commit();
            navigationView = getActivity().findViewById(R.id.navigation_view);
            navigationView.getMenu().performIdentifierAction(R.id.drawer_recent, 0);
            // Marks the first drawer item as checked, whichever item that is.
            navigationView.getMenu().getItem(0).setChecked(true);
        }
    }
    public void scheduleAlarm(FragmentActivity context) {
        Intent intent = new Intent(context, SleepTimerBroadCastReceiver.class);
        intent.setAction("alarmForShutDown");
        // The request code and action must match cancelSleepTimer's, or cancel would not find this
        // alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 12, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock millis and wakes the device; plain set may be delivered
        // inexactly on newer platform versions.
        am.set(AlarmManager.RTC_WAKEUP,
                sleepTime.getTimeInMillis(),
                pendingIntent);
        showRecentFragment();
    }
    public void cancelSleepTimer(FragmentActivity context) {
        Intent intent = new Intent(context, SleepTimerBroadCastReceiver.class);
        intent.setAction("alarmForShutDown");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 12, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);
        Toast.makeText(context, requireActivity().getString(R.string.sleep_cancellarge)
                + userData.getIntPref("timeSelectedIs_hr") + " :" + userData.getIntPref("timeSelectedIs_min"), Toast.LENGTH_LONG).show();
        userData.setBooleanPref("isSleepTimeIsSet", false);
        // Zero is what onTimePicked reads as no timer stored.
        userData.setLongPref("timerWillWakeUpAfterThisTime", 0);
    }
    public final void setSleepTimer(int hour, int minute, FragmentActivity context) {
        sleepTime = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        // Only hour and minute change, with seconds and millis kept from now, and no roll to the
        // next day: at 22:10, 23:00 passes and 21:30 fails.
        sleepTime.set(Calendar.HOUR_OF_DAY, hour);
        sleepTime.set(Calendar.MINUTE, minute);
        if (sleepTime.getTimeInMillis() >= cal.getTimeInMillis()) {
            String conversionText = sleepTime.get(Calendar.HOUR_OF_DAY) + " : " + sleepTime.get(Calendar.MINUTE);
            userData.setBooleanPref("isSleepTimeIsSet", true);
            userData.setIntPref("timeSelectedIs_hr", sleepTime.get(Calendar.HOUR_OF_DAY));
            userData.setIntPref("timeSelectedIs_min", sleepTime.get(Calendar.MINUTE));
            userData.setLongPref("timerWillWakeUpAfterThisTime", sleepTime.getTimeInMillis());
            Toast.makeText(context, requireActivity().getString(R.string.sleep_alarmset) + conversionText, Toast.LENGTH_LONG).show();
            scheduleAlarm(context);
        } else {
            Toast.makeText(context, requireActivity().getString(R.string.sleep_invalid), Toast.LENGTH_LONG).show();
        }
    }
    public void showTimePicker(FragmentActivity context) {
        Calendar calendar = Calendar.getInstance();
        currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        currentMinute = calendar.get(Calendar.MINUTE);

        // The picker starts at the current time, with 24-hour mode on.
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), (picker, hr, min) -> onTimePicked(context, picker, hr, min), currentHour, currentMinute, true);

        // The dismiss listener runs whenever the dialog closes, including after a time is set, so
        // every pick is followed by navigation to the recent screen.
        timePickerDialog.setOnDismissListener(dialog -> onPickerDismissed(dialog));
        timePickerDialog.show();
        // Back presses and outside taps no longer close the picker, so it closes only through its
        // buttons.
        timePickerDialog.setCancelable(false);
    }
    private void onTimePicked(FragmentActivity context, TimePicker timePicker, int hr, int min) {
        sleepTime = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        sleepTime.set(Calendar.HOUR_OF_DAY, hr);
        sleepTime.set(Calendar.MINUTE, min);
        if (sleepTime.getTimeInMillis() >= cal.getTimeInMillis()) {
            // Shadows the field; this is the stored alarm millis, nonzero while a timer is saved.
            long sleepTime = userData.getLongPref("timerWillWakeUpAfterThisTime");
            if(sleepTime != 0) {
                // "HH" is 24-hour, as the picker, so 21:30 shows as 21:30.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                String sleepTimeAsHumanTime = sdf.format(new Date(sleepTime));
                dialogBuilder.setMessage(requireActivity().getString(R.string.sleep_update) + sleepTimeAsHumanTime);
                dialogBuilder.setNegativeButton(requireActivity().getString(R.string.sleep_cancel_short), (dialog, which) -> onCancelSleepClick(context, dialog, which));
                // Passes the calendar captured here, so the confirm check compares against the
                // moment of picking, not of confirming.
                dialogBuilder.setPositiveButton(requireActivity().getString(R.string.sleep_ok), (dialog, which) -> onConfirmSleepTime(cal, hr, min, context, dialog, which));
                dialogBuilder.show();
            } else {
                setSleepTimer(hr, min, context);
            }
        } else {
            Toast.makeText(getActivity(), requireActivity().getString(R.string.sleep_invalid), Toast.LENGTH_LONG).show();
            showTimePicker(getActivity());
        }
    }
    private void onConfirmSleepTime(Calendar cal, int hr, int min, FragmentActivity context, DialogInterface dialog, int which) {
        // Both calendars were built in onTimePicked when the picker returned.
        if (sleepTime.getTimeInMillis() >= cal.getTimeInMillis()) {
            setSleepTimer(hr, min, context);
        } else {
            Toast.makeText(getActivity(), requireActivity().getString(R.string.sleep_invalid), Toast.LENGTH_LONG).show();
            showTimePicker(getActivity());
        }
        dialog.dismiss();
    }
    private void onCancelSleepClick(FragmentActivity context, DialogInterface dialog, int which) {
        cancelSleepTimer(context);
        dialog.dismiss();
    }
    private void onPickerDismissed(DialogInterface dialog) {
        showRecentFragment();
    }
}
