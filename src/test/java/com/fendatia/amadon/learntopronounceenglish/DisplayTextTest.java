/*
 * Checks DisplayText's behaviour under Robolectric. Each test builds the activity through start(),
 * which fills the shared screen and msgText fields, so start() must run first. The test then
 * clicks views or sends keys, and reads the results back from Robolectric's shadows of
 * text-to-speech, toasts and started activities.
 */
package com.fendatia.amadon.learntopronounceenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DisplayTextTest {

    private DisplayText screen;
    private TextView msgText;

    /**
     * setup() takes the activity through create, start and resume, so the TextView already holds
     * the extra when it is read.
     */
    private void start(String text) {
        screen = Robolectric.buildActivity(DisplayText.class, new Intent().putExtra("text", text)).setup().get();
        msgText = screen.findViewById(R.id.displayText);
    }

    @Test
    public void showsTheTextWithAnUpButton() {
        start("Good morning");
        assertEquals("Good morning", msgText.getText().toString());
        // The up arrow shows only when the DISPLAY_HOME_AS_UP bit is set among the action bar's
        // display options.
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void speaksTheTextOrThatThereIsNone() {
        start("Hello");
        screen.findViewById(R.id.textSpeak).performClick();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("Your message is, Hello", tts.getLastSpokenText());
        // The engine's answer: UK English only once it reports success.
        tts.getOnInitListener().onInit(TextToSpeech.ERROR);
        assertNull(tts.getCurrentLanguage());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.UK, tts.getCurrentLanguage());

        // The view is cleared rather than the intent, which shows the spoken text is read from the
        // TextView at the moment of the click.
        msgText.setText("");
        screen.findViewById(R.id.textSpeak).performClick();
        assertEquals("You don't have message", tts.getLastSpokenText());
        screen.onDestroy();
        assertTrue(tts.isShutdown());
    }

    @Test
    public void sendsTheTextAsSmsThenClearsIt() {
        start("Hello");
        screen.findViewById(R.id.floatingButton).performClick();
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("Hello", sms.getStringExtra("sms_body"));
        // The address extra is an empty string, so no recipient is filled in.
        assertEquals("", sms.getStringExtra("address"));
        assertEquals("", msgText.getText().toString());
    }

    @Test
    public void sendShowsAToastWithoutTextOrMessagingApp() {
        // A null extra leaves the view empty, and the send button then gives a toast and starts no
        // intent.
        start(null);
        screen.findViewById(R.id.floatingButton).performClick();
        assertEquals(screen.getString(R.string.sendErrorMsg), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, as it would on a device with no messaging app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        msgText.setText("Hello");
        screen.findViewById(R.id.floatingButton).performClick();
        assertEquals(screen.getString(R.string.activityNotFound), ShadowToast.getTextOfLatestToast());
        // The text is cleared even when sending fails.
        assertEquals("", msgText.getText().toString());
    }

    @Test
    public void backKeyAndUpButtonFinishTheScreen() {
        start("Hello");
        // Both a down and an up event are sent because the activity handles back when the key is
        // released.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());

        // A fresh activity is built because the first one is already finishing.
        start("Hello");
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
