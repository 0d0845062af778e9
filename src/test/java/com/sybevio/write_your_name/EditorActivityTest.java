/*
 * Runs EditorActivity under Robolectric from Intents shaped like MainActivity's and checks what it
 * draws, saves, shares and shows. The open helper builds and fully sets up the activity, and tiles
 * reads each letter row back as drawable entry names such as a5. The grant, saved and assertJpeg
 * helpers serve the storage tests, and broadcast fakes a network change. Dialogs, toasts, started
 * activities and content inserts are read from Robolectric shadows after each click or broadcast.
 */
package com.sybevio.write_your_name;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {
    /**
     * Used both to grant the permission and to compare against what the activity requests.
     */
    private static final String[] WRITE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    static EditorActivity open(String name, String name2, int count) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("name", name).putExtra("name2", name2).putExtra("count", count);
        // setup() takes the activity through create, start, resume and visible, so views are laid
        // out and their widths can be asserted.
        return Robolectric.buildActivity(EditorActivity.class, in).setup().get();
    }

    static String[] tiles(EditorActivity activity, int rowId) {
        LinearLayout row = activity.findViewById(rowId);
        String[] names = new String[row.getChildCount()];
        for (int i = 0; i < names.length; i++) {
            ImageView tile = (ImageView) row.getChildAt(i);
            // Each child must be an ImageView whose drawable came from a resource, or the cast or
            // lookup fails; an entry name such as n5 is the letter followed by the style suffix.
            names[i] = activity.getResources().getResourceEntryName(shadowOf(tile.getDrawable()).getCreatedFromResId());
        }
        return names;
    }

    static void grant() {
        // Granted to the whole application, which is what the activity's permission check sees.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
    }

    static void assertJpeg(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            // Only the first two bytes are checked: 0xFF 0xD8 is the JPEG start-of-image marker,
            // so any encoded JPEG passes.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }

    static File[] saved() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "Candle").listFiles();
        // listFiles gives null when the Candle folder does not exist yet, so tests can count zero
        // before any save.
        return files == null ? new File[0] : files;
    }

    @Test
    public void writesBothNamesAsLetterTilesOfTheLongerNamesWidth() {
        EditorActivity activity = open("Anna", "Bo 7b", 3);

        assertArrayEquals(new String[] {"a5", "n5", "n5", "a5"}, tiles(activity, R.id.linImgId));
        // The space and the digit in Bo 7b give no tile, so three tiles remain.
        assertArrayEquals(new String[] {"b5", "o5", "b5"}, tiles(activity, R.id.lin2ImgId));
        LinearLayout row = activity.findViewById(R.id.linImgId);
        for (int i = 0; i < row.getChildCount(); i++) {
            // The divisor is 5, the raw length of Bo 7b counting the space and digit, not its
            // three tiles; that gives (320 - 20) / 5 = 60 for every tile in row one.
            assertEquals((320 - 20) / 5, row.getChildAt(i).getWidth());
        }
    }

    @Test
    public void eachStyleUsesItsOwnSuffixForBothCases() {
        // The suffix for count n is suffixes[n - 1], so count 3 gives 5, matching the first test.
        String[] suffixes = {"0", "1", "5", "6", "3", "4"};
        for (int count = 1; count <= 6; count++) {
            EditorActivity activity = open("Zz", "qQ", count);
            String z = "z" + suffixes[count - 1], q = "q" + suffixes[count - 1];
            assertArrayEquals(new String[] {z, z}, tiles(activity, R.id.linImgId));
            assertArrayEquals(new String[] {q, q}, tiles(activity, R.id.lin2ImgId));
        }
    }

    @Test
    public void secondRowIsGoneWithoutSecondName() {
        // An empty second name is what MainActivity sends when that field is left blank.
        EditorActivity activity = open("Anna", "", 1);

        LinearLayout row2 = activity.findViewById(R.id.lin2ImgId);
        assertEquals(View.GONE, row2.getVisibility());
        assertEquals(0, row2.getChildCount());
        assertEquals(4, tiles(activity, R.id.linImgId).length);
    }

    /**
     * Native graphics mode makes Bitmap encoding write real bytes, which assertJpeg needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveWritesJpegAndMediaStoreRowThenToastsAndTriesAd() throws IOException {
        grant();
        EditorActivity activity = open("Anna", "Bo", 1);

        activity.findViewById(R.id.butSaveId).performClick();

        File[] files = saved();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("Img_\\d{10}\\.jpg"));
        assertJpeg(new FileInputStream(files[0]));
        List<ShadowContentResolver.InsertStatement> inserts =
                shadowOf(activity.getContentResolver()).getInsertStatements();
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        ContentValues row = inserts.get(0).getContentValues();
        assertEquals("Candle", row.getAsString(MediaStore.Images.Media.TITLE));
        // The MediaStore row keeps the display name without .jpg and the full file path in the
        // _data column.
        assertEquals(files[0].getName(), row.getAsString(MediaStore.Images.Media.DISPLAY_NAME) + ".jpg");
        assertEquals("image/jpg", row.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertEquals(files[0].getAbsolutePath(), row.getAsString("_data"));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toastId);
        assertEquals(activity.getString(R.string.SavedImage), toast.getText().toString());
        // A save also ends with an ad dialog on screen; with the stub that is an AlertDialog,
        // which ShadowAlertDialog records.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareWritesCandleJpegAndStartsChooser() throws IOException {
        grant();
        EditorActivity activity = open("Anna", "Bo", 2);

        activity.findViewById(R.id.shareId).performClick();

        // Share writes to a fixed name at the storage root, not into the Candle folder that save
        // uses.
        assertJpeg(new FileInputStream(new File(Environment.getExternalStorageDirectory(), "Candle.jpg")));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        // Without the read-grant flag the receiving app could not open the content Uri.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertJpeg(activity.getContentResolver().openInputStream((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveWithoutPermissionAsksThenRunsOnlyOnGrant() {
        EditorActivity activity = open("Anna", "Bo", 1);

        activity.findViewById(R.id.butSaveId).performClick();

        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(WRITE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals(0, saved().length);
        // A denied result must leave the folder empty; only the granted result, after grant(),
        // writes a file, so the save happens in the result callback rather than on the click.
        activity.onRequestPermissionsResult(1, WRITE, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(0, saved().length);
        grant();
        activity.onRequestPermissionsResult(1, WRITE, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(1, saved().length);
    }

    @Test
    public void adButtonShowsInterstitialAndAnotherAfterClose() {
        EditorActivity activity = open("Anna", "Bo", 1);
        View showAds = activity.findViewById(R.id.showAdsId);
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
        assertTrue(((AnimationDrawable) showAds.getBackground()).isRunning());

        showAds.performClick();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(first.isShowing());
        first.dismiss();
        // Dismissing runs the stub's onAdClosed and clears its loaded flag; idling the main looper
        // lets whatever the activity posts on close finish before the second click.
        shadowOf(Looper.getMainLooper()).idle();
        showAds.performClick();

        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        // A different dialog shows that the second click displayed a fresh interstitial rather
        // than reusing the first.
        assertNotSame(first, second);
        assertTrue(second.isShowing());
    }

    @Test
    public void connectivityHidesAndShowsAdAreaAndButton() {
        EditorActivity activity = open("Anna", "Bo", 1);
        View adArea = activity.findViewById(R.id.endLayout1Id), showAds = activity.findViewById(R.id.showAdsId);

        broadcast(activity, NetworkInfo.State.DISCONNECTED);
        assertEquals(View.GONE, adArea.getVisibility());
        assertEquals(View.GONE, showAds.getVisibility());
        broadcast(activity, NetworkInfo.State.CONNECTED);
        assertEquals(View.VISIBLE, adArea.getVisibility());
        assertEquals(View.VISIBLE, showAds.getVisibility());
    }

    /**
     * Fakes a Wi-Fi change to the given state with the legacy CONNECTIVITY_ACTION broadcast, then
     * idles the main looper so the activity's receiver has run before the caller asserts.
     */
    static void broadcast(EditorActivity activity, NetworkInfo.State state) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
