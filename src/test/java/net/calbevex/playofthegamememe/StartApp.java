/*
 * Resolves the launcher activity of the app's own package, builds it through Robolectric's setup
 * steps, then draws its decor view into a bitmap and walks the same view tree for texts. Width and
 * height are read only after setup(), once the window has a size.
 */
package net.calbevex.playofthegamememe;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * Starts the app in Robolectric as the launcher does, and writes what its first screen shows into
 * target/start-screen.png and target/start-screen.txt. Not a test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        final Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // If the package declares no launcher activity this is null and the next line throws.
        final ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        // Makes the intent explicit, so the built activity receives the intent the launcher would
        // send.
        launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        final Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name)
                .asSubclass(Activity.class), launch).setup().get();

        final View window = activity.getWindow().getDecorView();
        // A window of zero width or height makes createBitmap throw.
        final Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/start-screen.png");
             PrintWriter texts = new PrintWriter("target/start-screen.txt")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            writeTexts(window, texts);
        }
    }

    /**
     * Depth-first in child index order, so lines follow the layout's tree order.
     */
    private static void writeTexts(View view, PrintWriter out) {
        // Skips invisible and gone views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and other TextView subclasses print here too.
        if (view instanceof TextView) {
            out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                writeTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
