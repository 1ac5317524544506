package com.mivorix.sethrollins.selfiewithsethrollins.wwe.wrestling.wwewallpapers.photoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.io.OutputStream;

/** Test helper: a photo in the gallery, and the editor opened on it the way the launcher opens it. */
public final class Editor {

    public static final int PHOTO_COLOR = Color.BLUE;

    /** A 40x30 PNG of PHOTO_COLOR, put into the media store as a gallery holds it. */
    public static Uri galleryPhoto() throws IOException {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO_COLOR);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    /** Launches Man_Suit_Image, answers its pick with galleryPhoto() and starts the editor it asks for. */
    public static Men_Suit_Activity open() throws IOException {
        ShadowActivity launcher = shadowOf(Robolectric.setupActivity(Man_Suit_Image.class));
        Intent pick = launcher.getNextStartedActivity();
        launcher.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(galleryPhoto()));
        return Robolectric.buildActivity(Men_Suit_Activity.class, launcher.getNextStartedActivity()).setup().get();
    }

    /** The bitmap that the editor's photo view shows. */
    public static Bitmap shownPhoto(Men_Suit_Activity editor) {
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.selected_image)).getDrawable()).getBitmap();
    }

    /** The colour at the middle of overlay a1, the suit that suit_dress_1 picks. */
    public static int suitColor(Men_Suit_Activity editor) {
        return BitmapFactory.decodeResource(editor.getResources(), R.drawable.a1).getPixel(60, 60);
    }
}
