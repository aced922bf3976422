/*
 * Shows the text passed in the launching intent's "text" extra and lets the user hear it or send
 * it as an SMS. The speak button reads the shown text aloud through a TextToSpeech engine set to
 * UK English. The floating button hands the text to a messaging app as the message body. Banner
 * and interstitial ads are loaded when the activity is created, and the interstitial is shown, if
 * it is ready, when the user leaves by the back key or the Up button. The speech engine created
 * here is shut down in onDestroy.
 */
package com.fendatia.amadon.learntopronounceenglish;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

/**
 * This is class represent Display result and send Message to Mobile Device and control text to speech result.
 */
public class DisplayText extends AppCompatActivity {


    private TextView msgText;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private TextToSpeech tts;
    private ImageButton textSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);
        // Up navigation is only enabled above ICE_CREAM_SANDWICH, and the resulting home clicks
        // are handled in onOptionsItemSelected.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        msgText = findViewById(R.id.displayText);
        textSpeech = findViewById(R.id.textSpeak);

        // If the extra is missing, getStringExtra returns null and the view stays empty, so the
        // speak button takes its no-message branch.
        msgText.setText(getIntent().getStringExtra("text"));

        /* Load Banner Ad ***/
        mAdView = findViewById(R.id.display);
        AdRequest bannerRequest = new AdRequest.Builder().build();
        mAdView.loadAd(bannerRequest);

        /** Loads Interstitial Ad ***/
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interestrial_ad));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(interstitialRequest);

        // Set up text to speech with UK English.
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The language is set only when the engine did not report an error.
                if (status != TextToSpeech.ERROR) {
                    tts.setLanguage(Locale.UK);
                }
            }
        });

        textSpeech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here Convert Tex to Speech
                String msgTextToSpeech = msgText.getText().toString();
                // The view is empty when nothing was passed in or after sendTextMessage has
                // cleared it.
                if (!msgTextToSpeech.equals("")) {
                    // QUEUE_FLUSH drops any speech still playing, so repeated taps restart the
                    // message instead of queueing it.
                    tts.speak("Your message is, " + msgTextToSpeech, TextToSpeech.QUEUE_FLUSH, null);
                } else {
                    tts.speak("You don't have message", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        // Floating Action button sends the text as sms.
        FloatingActionButton fab = findViewById(R.id.floatingButton);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendTextMessage();
            }
        });
    }

    /**
     * Opens the messaging app with the text of our text view as message body.
     */

    public void sendTextMessage() {
        String displayText = msgText.getText().toString();
        // Empty text shows an error toast and builds no intent.
        if (displayText.isEmpty()) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.sendErrorMsg),
                    Toast.LENGTH_LONG).show();
        } else {
            Intent sendMessage = new Intent(Intent.ACTION_VIEW);
            sendMessage.setType(Constans.SET_TYPE);
            sendMessage.putExtra(Constans.ADDRESS, Constans.VALUE);
            sendMessage.putExtra(Constans.MSG_BODY, displayText);

            // With no app to handle the SMS intent, startActivity throws
            // ActivityNotFoundException, which is reported with a toast.
            try {
                startActivity(sendMessage);
            } catch (ActivityNotFoundException anfe) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.activityNotFound),
                        Toast.LENGTH_LONG).show();
            }
            // The text is cleared whether or not an app opened, so a second tap on the floating
            // button shows the empty-text error.
            msgText.setText(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // The ad is shown only once it has loaded; the super call still runs, so back
            // navigation goes ahead either way.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The engine is released before super.onDestroy, since it was bound in onCreate and is not
        // reused after this.
        tts.shutdown();
        super.onDestroy();
    }
}
