/*
 * Sets up MainActivity and advances the main looper by the full ad_delay, so the delayed
 * interstitial request runs before the screen is captured. It then prints each field's resource
 * entry name with its text. It draws the decor view into a bitmap under NATIVE graphics mode so
 * that real pixels are rendered.
 */
package zenlenor.speedconverter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.zenlenor.speedconverter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The start: opens MainActivity as the launcher does, lets both ads be requested, prints the six
 * fields and saves the window as target/main-screen.png. Run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long delay = Long.parseLong(activity.getString(R.string.ad_delay));
        ShadowLooper.idleMainLooper(delay, java.util.concurrent.TimeUnit.MILLISECONDS);
        int[] ids = {R.id.mphText, R.id.fpsText, R.id.kphText, R.id.mpsText, R.id.knText, R.id.machtext};
        for (int id : ids) {
            EditText field = activity.findViewById(id);
            System.out.println(activity.getResources().getResourceEntryName(id) + ": \"" + field.getText() + "\"");
        }
        View window = activity.getWindow().getDecorView();
        // The decor view's size comes from the layout done by setup; a zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The target directory must exist, or FileOutputStream throws. Try-with-resources closes
        // the stream even if compress fails; PNG is lossless, so the quality of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/main-screen.png");
    }
}
