/*
 * Drives Man_Suit_Image through both outcomes of its gallery pick under Robolectric. On success it
 * follows the photo from the pick result into the launcher's static imgUri and image. It then
 * builds Men_Suit_Activity from the intent the launcher started and walks its view tree to check
 * that the controls are wired. On cancel it checks that the launcher finishes and starts nothing.
 */
package com.mivorix.sethrollins.selfiewithsethrollins.wwe.wrestling.wwewallpapers.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ManSuitImageTest {

    @Test
    public void pickedPhotoOpensTheEditorOnItWithEveryControlBound() throws Exception {
        Man_Suit_Image launcher = Robolectric.setupActivity(Man_Suit_Image.class);
        ShadowActivity shadow = shadowOf(launcher);
        // getNextStartedActivity pops the queue of started intents, so this takes the pick intent
        // and the later call sees only the editor's intent.
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        Uri photoUri = Editor.galleryPhoto();
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photoUri));
        assertEquals(photoUri, Man_Suit_Image.imgUri);
        // The 40x30 size comes from Editor.galleryPhoto, which ties the decoded bitmap to that
        // very photo.
        assertEquals(40, Man_Suit_Image.image.getWidth());
        assertEquals(30, Man_Suit_Image.image.getHeight());
        // The launcher calls finish() after starting the editor, so one result is expected to
        // produce both the finish and the editor start.
        assertTrue(launcher.isFinishing());
        Intent start = shadow.getNextStartedActivity();
        assertEquals(Men_Suit_Activity.class.getName(), start.getComponent().getClassName());

        Men_Suit_Activity editor = Robolectric.buildActivity(Men_Suit_Activity.class, start).setup().get();
        ImageView photo = editor.findViewById(R.id.selected_image);
        // A width of 40 ties the shown drawable to the 40-pixel-wide picked photo.
        assertEquals(40, photo.getDrawable().getIntrinsicWidth());
        assertBound(editor.findViewById(android.R.id.content));
    }

    /** Every ImageView outside the canvas is a control that clicks into the editor. */
    private static void assertBound(View view) {
        // The canvas ral1 holds the photo and the overlay, which are not expected to have click
        // listeners, so its whole subtree is skipped.
        if (view.getId() == R.id.ral1) {
            return;
        }
        if (view instanceof ImageView) {
            // The resource name is the failure message and names the unbound control; it is built
            // even on success, so every ImageView outside the canvas needs a valid id.
            assertTrue(view.getResources().getResourceName(view.getId()), view.hasOnClickListeners());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertBound(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void cancelledPickClosesWithoutTheEditor() {
        Man_Suit_Image launcher = Robolectric.setupActivity(Man_Suit_Image.class);
        ShadowActivity shadow = shadowOf(launcher);
        // A cancelled result carries null data, so the launcher's guard skips decoding and only
        // finish() runs.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(launcher.isFinishing());
        // Null shows the pick intent, already popped above, was the only activity started.
        assertNull(shadow.getNextStartedActivity());
    }
}
