/*
 * Exercises Men_Suit_Activity after Editor.open has run the launcher on a gallery photo. It covers
 * tab switching, overlay picks, baking with done, stepping back with change_back, the save and
 * share flow, the back-button dialog and ad reloading. Clicks and dialog answers go through
 * helpers that drain the main looper afterwards, so posted work such as the ad's onAdClosed
 * callback has run before each assertion. The @Before method gives each test a fresh editor.
 */
package com.mivorix.sethrollins.selfiewithsethrollins.wwe.wrestling.wwewallpapers.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MenSuitActivityTest {

    /**
     * The exact toast text expected whenever share is pressed without a successful save.
     */
    private static final String SAVE_FIRST = "First save picture then click to share !";

    private Men_Suit_Activity editor;

    @Before
    public void openEditor() throws Exception {
        editor = Editor.open();
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
        // Idling runs whatever the click posted, including the onAdClosed callback that
        // InterstitialAd.show posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the newest Yes/No dialog and lets its handler run. */
    private void answer(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Bitmap shownPhoto() {
        return Editor.shownPhoto(editor);
    }

    @Test
    public void eachTabShowsItsPanelAndHidesTheOthers() {
        int[] tabs = {R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4};
        int[] panels = {R.id.frames, R.id.dresses_2, R.id.frames_glass, R.id.frames_hats};
        // Tabs are clicked from last to first, so each click must hide the panel the previous
        // click made visible, not just reveal panels from the initial layout.
        for (int tab = tabs.length - 1; tab >= 0; tab--) {
            click(tabs[tab]);
            for (int panel = 0; panel < panels.length; panel++) {
                // Hidden panels are expected INVISIBLE rather than GONE, so they keep their layout
                // space.
                assertEquals(panel == tab ? View.VISIBLE : View.INVISIBLE, editor.findViewById(panels[panel]).getVisibility());
            }
        }
    }

    @Test
    public void aPickShowsItsOverlayAndDropsDone() {
        // Each pair is a control id and the drawable it should show; suit_dress_13 maps to a11, so
        // ids and drawable numbers do not line up one to one.
        int[][] picks = {{R.id.suit_dress_10, R.drawable.a10}, {R.id.suit_dress_13, R.drawable.a11},
                {R.id.glass_4, R.drawable.a24}, {R.id.hats_10, R.drawable.a40}};
        ImageView overlay = editor.findViewById(R.id.setimagemalitry);
        for (int[] pick : picks) {
            click(pick[0]);
            assertEquals(View.VISIBLE, overlay.getVisibility());
            // getDrawable returns a new Drawable each call, so the drawables' shared constant
            // state is compared to prove the same resource is shown.
            assertSame(editor.getDrawable(pick[1]).getConstantState(), overlay.getDrawable().getConstantState());
            // dropAnimation is read from the editor itself, so this checks that done runs that
            // exact animation object.
            assertSame(editor.dropAnimation, editor.findViewById(R.id.done).getAnimation());
        }
    }

    @Test
    public void doneBakesEachOverlayAndUndoStepsBackToThePhoto() {
        ImageView overlay = editor.findViewById(R.id.setimagemalitry);
        click(R.id.suit_dress_1);
        click(R.id.done);
        Bitmap first = shownPhoto();
        // The baked bitmap must carry the suit colour at the overlay's centre, showing the overlay
        // was drawn into the photo where it lay.
        assertEquals(Editor.suitColor(editor), first.getPixel((overlay.getLeft() + overlay.getRight()) / 2, (overlay.getTop() + overlay.getBottom()) / 2));
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.done).getVisibility());

        click(R.id.hats_1);
        click(R.id.done);
        // Two bakes leave two history entries; the original photo stays in Man_Suit_Image.image,
        // not in the history.
        assertEquals(2, editor.bitmapHistory.size());
        assertNotSame(first, shownPhoto());

        click(R.id.change_back);
        // assertSame, not equals: undo must restore the exact earlier bitmap object, not a redrawn
        // copy.
        assertSame(first, shownPhoto());
        click(R.id.change_back);
        // Undo past the last history entry falls back to the launcher's static image.
        assertSame(Man_Suit_Image.image, shownPhoto());
        assertTrue(editor.bitmapHistory.isEmpty());

        click(R.id.glass_1);
        click(R.id.change_back);
        // With an unbaked overlay and an empty history, undo is expected to hide the overlay as
        // GONE, unlike the INVISIBLE that done leaves, and to keep the original photo.
        assertEquals(View.GONE, overlay.getVisibility());
        assertSame(Man_Suit_Image.image, shownPhoto());
    }

    @Test
    public void saveWritesOnlyOnYesAndShareSendsTheSavedFile() throws Exception {
        click(R.id.share);
        assertEquals(SAVE_FIRST, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());

        click(R.id.save);
        answer(DialogInterface.BUTTON_NEGATIVE);
        // Answering No must leave savedFile null, which is what share checks.
        assertNull(editor.savedFile);
        ShadowToast.reset();
        click(R.id.share);
        assertEquals(SAVE_FIRST, ShadowToast.getTextOfLatestToast());

        File blocked = new File(Environment.getExternalStorageDirectory(), "Selfie With Seth Rollins");
        // Creating a plain file at the save folder's path under external storage makes the save
        // fail there.
        assertTrue(blocked.createNewFile()); // a file where the folder goes, so the write fails
        click(R.id.save);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("save failed", ShadowToast.getTextOfLatestToast());
        // A failed save shows a toast and leaves savedFile null, so share still refuses.
        assertNull(editor.savedFile);
        click(R.id.share);
        assertEquals(SAVE_FIRST, ShadowToast.getTextOfLatestToast());
        // The blocking file is deleted so the next save can create the folder.
        assertTrue(blocked.delete());

        InterstitialAd ad = editor.interstitialAd;
        click(R.id.save);
        answer(DialogInterface.BUTTON_POSITIVE);
        File folder = editor.savedFile.getParentFile();
        assertEquals(Environment.getExternalStorageDirectory(), folder.getParentFile());
        File[] saved = folder.listFiles();
        // Exactly one file means neither the refused save nor the failed save left anything
        // behind.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("IMG_\\d+\\.png"));
        assertTrue(saved[0].length() > 0);
        assertEquals("saved successfully", ShadowToast.getTextOfLatestToast());
        // A successful save shows the loaded ad. show() unloads it and posts onAdClosed, and
        // afterwards the editor is expected to hold a different interstitialAd.
        assertNotSame(ad, editor.interstitialAd);

        // A second save runs before sharing, so share must use the newest savedFile.
        click(R.id.save);
        answer(DialogInterface.BUTTON_POSITIVE);
        click(R.id.share);
        Intent send = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The shared Uri is a content Uri whose authority is the package name plus .provider and
        // whose last segment is the saved file's name.
        assertEquals(editor.getPackageName() + ".provider", stream.getAuthority());
        assertEquals(editor.savedFile.getName(), stream.getLastPathSegment());
    }

    @Test
    public void backClosesTheEditorOnlyOnYes() {
        // Back is expected to raise a Yes/No dialog rather than finish at once; No must leave the
        // editor open.
        editor.onBackPressed();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aShownAdIsFollowedByALoadedOne() {
        InterstitialAd shown = editor.interstitialAd;
        // Setup has already loaded the first ad, because loadAd marks it loaded at once.
        assertTrue(shown.isLoaded());
        // Clicked without idling, so the posted onAdClosed has not run yet. The editor must
        // already hold a new, unloaded ad, which is loaded only once the looper drains.
        editor.findViewById(R.id.suit_dress_1).performClick();
        assertNotSame(shown, editor.interstitialAd);
        assertFalse(editor.interstitialAd.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.interstitialAd.isLoaded());
    }
}
