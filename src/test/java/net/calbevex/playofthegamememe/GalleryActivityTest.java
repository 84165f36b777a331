/*
 * Checks GalleryActivity against real files written into the app's pictures folder. It covers
 * order by modification time, the header and footer rows, removal through an item's button, and
 * the hint when nothing is found. open() builds the activity, idles the main looper so the
 * listing's result is applied, then lays the RecyclerView out at a fixed size. That layout creates
 * the child views the tests read and click.
 */
package net.calbevex.playofthegamememe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    /**
     * The same path the activity lists.
     */
    private final File folder = new File(StorageHelper.getAppPicturesPath());

    @Before
    public void setUp() {
        // The listing runs in the test's thread, so that it is done when the looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Writes a real 4x4 PNG so decoding in onBindViewHolder yields an image. It then sets the
     * modification time that the gallery sorts by.
     */
    private File meme(String name, long modified) throws Exception {
        folder.mkdirs();
        final File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified);
        return file;
    }

    private GalleryActivity open(Intent intent) {
        final GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView recycler = gallery.findViewById(R.id.recycler);
        // RecyclerView creates child views only during layout. The 320 by 4000 pixel size lets
        // every row of these short lists be laid out at once.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 320, 4000);
        // The progress view is hidden only in onPostExecute, so this shows the listing has
        // finished.
        assertEquals(View.GONE, gallery.findViewById(R.id.progress).getVisibility());
        return gallery;
    }

    private static String date(File file) {
        return DateFormat.getDateTimeInstance().format(new Date(file.lastModified()));
    }

    /**
     * Reads the first child of a row's root layout, where the header and footer keep their text.
     */
    private static String firstText(View item) {
        return ((TextView) ((ViewGroup) item).getChildAt(0)).getText().toString();
    }

    @Test
    public void galleryButtonListsTheMemesNewestFirst() throws Exception {
        final File older = meme("1.png", 1_600_000_000_000L);
        // 2.png is modified later than 1.png, so it must come first in the list.
        final File newer = meme("2.png", 1_700_000_000_000L);
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_gallery).performClick();
        final Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());

        final RecyclerView recycler = open(intent).findViewById(R.id.recycler);
        // Header, two memes and footer: memes.size() + 2 = 4.
        assertEquals(4, recycler.getChildCount());
        assertEquals(main.getString(R.string.gallery_header), firstText(recycler.getChildAt(0)));
        assertEquals(date(newer), ((TextView) recycler.getChildAt(1).findViewById(R.id.date)).getText().toString());
        assertEquals(date(older), ((TextView) recycler.getChildAt(2).findViewById(R.id.date)).getText().toString());
        assertEquals(main.getString(R.string.gallery_footer), firstText(recycler.getChildAt(3)));
    }

    @Test
    public void removeDeletesTheFileAndItsItemThenShowsTheHint() throws Exception {
        final File only = meme("1.png", 1_600_000_000_000L);
        final GalleryActivity gallery = open(null);
        final RecyclerView recycler = gallery.findViewById(R.id.recycler);
        // Child 1 is the only meme row; child 0 is the header.
        recycler.getChildAt(1).findViewById(R.id.remove_image).performClick();
        assertFalse(only.exists());
        // Only the header and footer rows remain.
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.no_meme_hint).getVisibility());
    }

    @Test
    public void noFolderShowsTheHint() {
        // No meme is written first, so the listing finds nothing.
        final GalleryActivity gallery = open(null);
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.no_meme_hint).getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.recycler).getVisibility());
    }
}
