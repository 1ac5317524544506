package com.mivorix.sethrollins.selfiewithsethrollins.wwe.wrestling.wwewallpapers.photoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;

/**
 * Launcher: asks the gallery for a photo and hands it to Men_Suit_Activity through the static
 * image (the starting photo that undo falls back to) and imgUri (what the editor shows). A
 * cancelled pick closes the app.
 */
public class Man_Suit_Image extends Activity {

    static final int PICK_IMAGE = 1;
    public static Bitmap image;
    public static Uri imgUri;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent pick = new Intent(Intent.ACTION_PICK);
        pick.setType("image/*");
        startActivityForResult(pick, PICK_IMAGE);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            imgUri = data.getData();
            try (InputStream photo = getContentResolver().openInputStream(imgUri)) {
                image = BitmapFactory.decodeStream(photo);
                startActivity(new Intent(Man_Suit_Image.this, Men_Suit_Activity.class));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
