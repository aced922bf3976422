/*
 * Feeds one string from the command line into the screen and reads back what it shows: the title
 * first, then a newline, then the text in the displayText view.
 */
package com.fendatia.amadon.learntopronounceenglish;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts DisplayText under Robolectric, its host here, as the launcher would, with the extra
 * "text" from -Dtext, and prints what the screen shows. Not a test: mvn test skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplayTextLauncher {

    @Test
    public void start() {
        // Without -Dtext, getProperty returns null, so the screen starts with a null "text" extra.
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("text", System.getProperty("text"));
        DisplayText screen = Robolectric.buildActivity(DisplayText.class, intent).setup().get();
        System.out.println(screen.getTitle() + "\n" + ((TextView) screen.findViewById(R.id.displayText)).getText());
    }
}
