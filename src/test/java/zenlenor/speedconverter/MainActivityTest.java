/*
 * Drives MainActivity through Robolectric. Each test gets a freshly set-up activity and finds the
 * six speed fields and the table by id. It then types, moves focus or clicks, and checks the texts
 * the activity writes back into all six fields. The type helper focuses a field before setting its
 * text, so a later focus change or click converts from that field. The ad test advances the main
 * looper's clock to reach the activity's delayed interstitial request.
 */
package zenlenor.speedconverter;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.zenlenor.speedconverter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;
    EditText mph, fps, kph, mps, knots, mach;
    TableLayout table;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the listeners and the
        // banner request already exist before any test step.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mph = activity.findViewById(R.id.mphText);
        fps = activity.findViewById(R.id.fpsText);
        kph = activity.findViewById(R.id.kphText);
        mps = activity.findViewById(R.id.mpsText);
        knots = activity.findViewById(R.id.knText);
        mach = activity.findViewById(R.id.machtext);
        table = activity.findViewById(R.id.rlayout);
    }

    private void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    /** The Convert (0) or Clear (1) button, in the table's last row. */
    private void click(int button) {
        ((TableRow) table.getChildAt(table.getChildCount() - 1)).getChildAt(button).performClick();
    }

    /**
     * The texts are given in field order: mph, fps, kph, mps, knots, mach. Passing fewer than six
     * texts throws ArrayIndexOutOfBoundsException.
     */
    private void assertFields(String... texts) {
        EditText[] fields = {mph, fps, kph, mps, knots, mach};
        for (int i = 0; i < fields.length; i++) {
            assertEquals(texts[i], fields[i].getText().toString());
        }
    }

    @Test
    public void convertButtonConvertsAndHidesKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        type(kph, "100");
        // The keyboard is shown first, so the final assertFalse proves that the Convert click hid
        // it.
        imm.showSoftInput(kph, 0);
        click(0);
        // 100 kph is written back into every field with five decimals, e.g. 27.77780 m/s and
        // 62.13710 mph.
        assertFields("62.13710", "91.13440", "100.00000", "27.77780", "53.99570", "0.08098");
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void leavingAnEditedFieldConvertsFromIt() {
        type(knots, "10");
        // Only this focus change triggers the conversion; 10 knots gives 18.52000 kph.
        mps.requestFocus();
        assertFields("11.50780", "16.87810", "18.52000", "5.14444", "10.00000", "0.01500");
    }

    @Test
    public void tapOnTableConvertsAndMovesMphCursorToEnd() {
        type(mph, "10");
        // The cursor starts at 0, so matching the text length afterwards shows the table tap moved
        // it.
        mph.setSelection(0);
        table.performClick();
        assertEquals("16.09340", kph.getText().toString());
        assertEquals(mph.length(), mph.getSelectionStart());
    }

    @Test
    public void clearSetsEveryFieldToZero() {
        type(mach, "1");
        click(0);
        click(1);
        // Clear writes a bare "0", unlike the "0.00000" that a Convert of an empty field gives.
        assertFields("0", "0", "0", "0", "0", "0");
    }

    @Test
    public void emptyFieldConvertsAsZero() {
        // An empty field converts as 0, so every field reads 0.00000.
        type(fps, "");
        click(0);
        assertFields("0.00000", "0.00000", "0.00000", "0.00000", "0.00000", "0.00000");
    }

    @Test
    public void bannerAtOnceInterstitialAfterDelayShownByNextConvert() {
        // The banner request is already logged after setup, before any time passes.
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
        long delay = Long.parseLong(activity.getString(R.string.ad_delay));
        // Half the delay plus a Convert click is not enough; the interstitial is requested only
        // once the second half elapses.
        ShadowLooper.idleMainLooper(delay / 2, MILLISECONDS);
        click(0);
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        ShadowLooper.idleMainLooper(delay / 2, MILLISECONDS);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        click(0);
        // The second InterstitialAd log comes from the next Convert, which shows the loaded ad.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(1).msg.endsWith("shown"));
    }
}
