/*
 * An Android activity that lets the user place a picked clothing, hat or glasses picture over a
 * photo, merge it into the photo, step back through earlier results, save the result as a PNG and
 * share it. onCreate takes the starting bitmap and Uri from static fields of Man_Suit_Image,
 * registers the activity as click listener on every button, and starts loading an interstitial ad.
 * Each tap goes to the single onClick switch: an item tap shows the picture in overlayImage and
 * starts the done button's animation, and done snapshots canvasLayout into selectedImage and
 * appends that snapshot to bitmapHistory. The undoStepsBack flag decides whether change_back hides
 * a pending overlay or steps back through bitmapHistory. Share works only after a successful save,
 * because the shared file comes from savedFile.
 */
package com.mivorix.sethrollins.selfiewithsethrollins.wwe.wrestling.wwewallpapers.photoeditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mivorix.sethrollins.selfiewithsethrollins.wwe.wrestling.wwewallpapers.photoeditor.collageviews.MultiTouchListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class Men_Suit_Activity extends Activity implements View.OnClickListener{


	ImageView  saveButton , done ;
	ImageView share, changeBack;
	ImageView tabImage1, tabImage2, tabImage3, tabImage4;
	ImageView suitDress1, suitDress2, suitDress3, suitDress4, suitDress5, suitDress6, suitDress7, suitDress8, suitDress9, suitDress10;
	ImageView suitDress13, suitDress14, suitDress15, suitDress16, suitDress17, suitDress18, suitDress19, suitDress20, suitDress21, suitDress22;
	ImageView hat1, hat2, hat3, hat4, hat5, hat6, hat7, hat8, hat9, hat10;
	ImageView glass1, glass2, glass3, glass4, glass5, glass6, glass7, glass8, glass9, glass10;
	RelativeLayout framesLayout, dressesLayout, glassFramesLayout, hatsFramesLayout, canvasLayout;
	HorizontalScrollView suitDressScroll, dressesScroll, hatsScroll, glassScroll;
	/**
	 * The picked item that has not yet been merged into the photo; item taps make it visible, done
	 * makes it INVISIBLE and change_back makes it GONE.
	 */
	ImageView overlayImage;
	Uri imageUri = null;
    /**
     * Snapshots made by done, oldest first and newest last; change_back removes from the end, so
     * the last entry is the image currently on screen after a done.
     */
    ArrayList<Bitmap> bitmapHistory = new ArrayList<>();
	/**
	 * Set to false by every item case while an overlay is pending, and to true by done and by
	 * change_back; change_back reads it to choose between hiding the overlay and undoing a
	 * snapshot.
	 */
	boolean undoStepsBack = false;
	ImageView selectedImage;
    /**
     * Holds the bitmap that change_back last put on screen, or the starting image from onCreate.
     */
    Bitmap currentBitmap;
	/**
	 * The last file saveBitmap wrote successfully; it stays null until the first save, and
	 * createShareIntent builds its Uri from it.
	 */
	File savedFile;
    /**
     * Counts successful saves only; share checks it to make sure savedFile has been set.
     */
    int saveCount = 0;
    /**
     * Loaded in onCreate and started on the done button by each item tap; done clears it again.
     */
    Animation dropAnimation;
    Matrix matrix = new Matrix();
    float scale = 0;
    /**
     * Replaced by a fresh, unloaded instance each time showIntAdd shows an ad.
     */
    InterstitialAd interstitialAd;
    /**
     * Builds an interstitial but does not load it. Its listener reloads on close through
     * loadIntAdd, which loads whichever instance the field holds at that moment; after showIntAdd
     * that is the new instance, not the one that closed.
     */
    private InterstitialAd createNewIntAd() {
        InterstitialAd interstitialAd = new InterstitialAd(Men_Suit_Activity.this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        interstitialAd.setAdListener(new AdListener() {
            public void onAdFailedToLoad(int i) {
            }

            public void onAdLoaded() {
            }

            public void onAdClosed() {
                // This is what gets the replacement instance from showIntAdd loaded, so the next
                // showIntAdd can find a loaded ad.
                Men_Suit_Activity.this.loadIntAdd();
            }
        });
        return interstitialAd;
    }

    /**
     * Requests an ad for the instance currently in the field. It is called from onCreate, from
     * showIntAdd and from a closed ad's listener.
     */
    private void loadIntAdd() {
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Does nothing unless the current ad has finished loading, so early taps go on without an ad.
     * After showing, it reloads the shown instance and then swaps the field to a new instance;
     * that new one is loaded when the shown ad closes, through onAdClosed.
     */
    private void showIntAdd() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
            loadIntAdd();
            this.interstitialAd = createNewIntAd();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

        // The ad is created before the views are looked up. loadIntAdd needs the field to be
        // non-null, so this assignment must come first.
        this.interstitialAd = createNewIntAd();
        loadIntAdd();
		overlayImage=(ImageView)findViewById(R.id.setimagemalitry);
		selectedImage = (ImageView) findViewById(R.id.selected_image);

        // The starting image comes from static fields set elsewhere. currentBitmap keeps the
        // bitmap so change_back can restore it.
        currentBitmap=Man_Suit_Image.image;
        selectedImage.setImageBitmap(currentBitmap);

		imageUri=Man_Suit_Image.imgUri;
	    // This is set after the bitmap, so when imageUri points at an image, that image is what
	    // the view ends up showing.
	    selectedImage.setImageURI(imageUri);

		// initialization uses overlayImage at its end, so overlayImage must be looked up above
		// before this call. layoutInitial supplies canvasLayout, which the done, save and tab
		// branches of onClick need.
		initialization();
		layoutInitial ();
		dropAnimation=AnimationUtils.loadAnimation(Men_Suit_Activity.this, R.anim.animation_drop_button_a);
		// setFillAfter keeps the done button in the animation's end state until done clears the
		// animation.
		dropAnimation.reset();
		dropAnimation.setFillAfter(true);

	}


	/**
	 * Looks up each selectable view and registers this activity as its click listener, so every
	 * tap reaches onClick. The view ids must exist in activity_main or the setOnClickListener
	 * calls will fail.
	 */
	private void initialization(){

		suitDress1=(ImageView)findViewById(R.id.suit_dress_1);
		suitDress1.setOnClickListener(this);
		suitDress2=(ImageView)findViewById(R.id.suit_dress_2);
		suitDress2.setOnClickListener(this);
		suitDress3=(ImageView)findViewById(R.id.suit_dress_3);
		suitDress3.setOnClickListener(this);
		suitDress4=(ImageView)findViewById(R.id.suit_dress_4);
		suitDress4.setOnClickListener(this);
		suitDress5=(ImageView)findViewById(R.id.suit_dress_5);
		suitDress5.setOnClickListener(this);
		suitDress6=(ImageView)findViewById(R.id.suit_dress_6);
		suitDress6.setOnClickListener(this);
		suitDress7=(ImageView)findViewById(R.id.suit_dress_7);
		suitDress7.setOnClickListener(this);
		suitDress8=(ImageView)findViewById(R.id.suit_dress_8);
		suitDress8.setOnClickListener(this);
		suitDress9=(ImageView)findViewById(R.id.suit_dress_9);
		suitDress9.setOnClickListener(this);
		suitDress10=(ImageView)findViewById(R.id.suit_dress_10);
		suitDress10.setOnClickListener(this);

		done=(ImageView)findViewById(R.id.done);
		done.setOnClickListener(this);

		saveButton=(ImageView)findViewById(R.id.save);
		saveButton.setOnClickListener(this);

		share=(ImageView)findViewById(R.id.share);
		share.setOnClickListener(this);

		changeBack=(ImageView)findViewById(R.id.change_back);
		changeBack.setOnClickListener(this);

		tabImage1=(ImageView)findViewById(R.id.image_1);
		tabImage1.setOnClickListener(this);
		tabImage2=(ImageView)findViewById(R.id.image_2);
		tabImage2.setOnClickListener(this);
		tabImage3=(ImageView)findViewById(R.id.image_3);
		tabImage3.setOnClickListener(this);
		tabImage4=(ImageView)findViewById(R.id.image_4);
		tabImage4.setOnClickListener(this);

        // These four panels are the tab pages; the image_1 to image_4 cases show one and hide the
        // other three.
        framesLayout=(RelativeLayout)findViewById(R.id.frames);
        dressesLayout=(RelativeLayout)findViewById(R.id.dresses_2);
        glassFramesLayout=(RelativeLayout)findViewById(R.id.frames_glass);
        hatsFramesLayout=(RelativeLayout)findViewById(R.id.frames_hats);

		suitDress1=(ImageView)findViewById(R.id.suit_dress_1);
		suitDress1.setOnClickListener(this);
		suitDress2=(ImageView)findViewById(R.id.suit_dress_2);
		suitDress2.setOnClickListener(this);
		suitDress3=(ImageView)findViewById(R.id.suit_dress_3);
		suitDress3.setOnClickListener(this);
		suitDress4=(ImageView)findViewById(R.id.suit_dress_4);
		suitDress4.setOnClickListener(this);
		suitDress5=(ImageView)findViewById(R.id.suit_dress_5);
		suitDress5.setOnClickListener(this);
		suitDress6=(ImageView)findViewById(R.id.suit_dress_6);
		suitDress6.setOnClickListener(this);
		suitDress7=(ImageView)findViewById(R.id.suit_dress_7);
		suitDress7.setOnClickListener(this);
		suitDress8=(ImageView)findViewById(R.id.suit_dress_8);
		suitDress8.setOnClickListener(this);
		suitDress9=(ImageView)findViewById(R.id.suit_dress_9);
		suitDress9.setOnClickListener(this);
		suitDress10=(ImageView)findViewById(R.id.suit_dress_10);
		suitDress10.setOnClickListener(this);
		suitDress13=(ImageView)findViewById(R.id.suit_dress_13);
		suitDress13.setOnClickListener(this);
		suitDress14=(ImageView)findViewById(R.id.suit_dress_14);
		suitDress14.setOnClickListener(this);
		suitDress15=(ImageView)findViewById(R.id.suit_dress_15);
		suitDress15.setOnClickListener(this);
		suitDress16=(ImageView)findViewById(R.id.suit_dress_16);
		suitDress16.setOnClickListener(this);
		suitDress17=(ImageView)findViewById(R.id.suit_dress_17);
		suitDress17.setOnClickListener(this);
		suitDress18=(ImageView)findViewById(R.id.suit_dress_18);
		suitDress18.setOnClickListener(this);
		suitDress19=(ImageView)findViewById(R.id.suit_dress_19);
		suitDress19.setOnClickListener(this);
		suitDress20=(ImageView)findViewById(R.id.suit_dress_20);
		suitDress20.setOnClickListener(this);
		suitDress21=(ImageView)findViewById(R.id.suit_dress_21);
		suitDress21.setOnClickListener(this);
		suitDress22=(ImageView)findViewById(R.id.suit_dress_22);
		suitDress22.setOnClickListener(this);
		
		hat1=(ImageView)findViewById(R.id.hats_1);
		hat1.setOnClickListener(this);
		hat2=(ImageView)findViewById(R.id.hats_2);
		hat2.setOnClickListener(this);
		hat3=(ImageView)findViewById(R.id.hats_3);
		hat3.setOnClickListener(this);
		hat4=(ImageView)findViewById(R.id.hats_4);
		hat4.setOnClickListener(this);
		hat5=(ImageView)findViewById(R.id.hats_5);
		hat5.setOnClickListener(this);
		hat6=(ImageView)findViewById(R.id.hats_6);
		hat6.setOnClickListener(this);
		hat7=(ImageView)findViewById(R.id.hats_7);
		hat7.setOnClickListener(this);
		hat8=(ImageView)findViewById(R.id.hats_8);
		hat8.setOnClickListener(this);
		hat9=(ImageView)findViewById(R.id.hats_9);
		hat9.setOnClickListener(this);
		hat10=(ImageView)findViewById(R.id.hats_10);
		hat10.setOnClickListener(this);

		glass1=(ImageView)findViewById(R.id.glass_1);
		glass1.setOnClickListener(this);
		glass2=(ImageView)findViewById(R.id.glass_2);
		glass2.setOnClickListener(this);
		glass3=(ImageView)findViewById(R.id.glass_3);
		glass3.setOnClickListener(this);
		glass4=(ImageView)findViewById(R.id.glass_4);
		glass4.setOnClickListener(this);
		glass5=(ImageView)findViewById(R.id.glass_5);
		glass5.setOnClickListener(this);
		glass6=(ImageView)findViewById(R.id.glass_6);
		glass6.setOnClickListener(this);
		glass7=(ImageView)findViewById(R.id.glass_7);
		glass7.setOnClickListener(this);
		glass8=(ImageView)findViewById(R.id.glass_8);
		glass8.setOnClickListener(this);
		glass9=(ImageView)findViewById(R.id.glass_9);
		glass9.setOnClickListener(this);
		glass10=(ImageView)findViewById(R.id.glass_10);
		glass10.setOnClickListener(this);
		// overlayImage gets its own touch listener, separate from the click routing above, so the
		// pending item responds to touch before done merges it.
		overlayImage.setOnTouchListener(new MultiTouchListener());
		
		
		
		
	}
    /**
     * Finds the scroll rows and canvasLayout. canvasLayout is the view that done, save and the tab
     * cases capture or configure, so this must run in onCreate before any tap.
     */
    private void layoutInitial (){

    	suitDressScroll=(HorizontalScrollView)findViewById(R.id.layout_suit_dress_1);
    	dressesScroll=(HorizontalScrollView)findViewById(R.id.layout_dresses_2);
    	hatsScroll=(HorizontalScrollView)findViewById(R.id.layout_hats);
    	glassScroll=(HorizontalScrollView)findViewById(R.id.layout_glass);
    	canvasLayout=(RelativeLayout)findViewById(R.id.ral1);

    }
	@Override
	public void onBackPressed() {
		// Asks for confirmation before leaving; only Yes calls finish, and No just dismisses the
		// dialog.
		new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle("Closing Editor")
				.setMessage("Are you sure you want to close Selfie With Seth Rollins?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();

					}

				})
				.setNegativeButton("No", null)
				.show();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {


		case R.id.done:
			// The drawing cache is enabled and built before the capture, and the bitmap is made
			// from it before caching is switched off again.
			canvasLayout.setDrawingCacheEnabled(true);
			canvasLayout.buildDrawingCache(true);
            Bitmap b = Bitmap.createBitmap(canvasLayout.getDrawingCache());
			selectedImage.setImageBitmap(b);
			canvasLayout.setDrawingCacheEnabled(false);
			// The snapshot now contains the merged picture, so the button animation stops and the
			// separate overlay is hidden.
			done.clearAnimation();
			overlayImage.setVisibility(View.INVISIBLE);
            // The new snapshot goes at the end of the history, and undoStepsBack is set so the
            // next change_back undoes this snapshot instead of only hiding an overlay.
            bitmapHistory.add(b);
			undoStepsBack=true;
			break;

		// Capture and write happen only after "Yes"; a written file counts as a save.
		case R.id.save:
			new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle("Save").setMessage("Are you sure you want to save it?\n"+"SDCard/Selfie With Seth Rollins")
					.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
                            // The write happens before the ad, so the file is saved and the toast
                            // is queued even if an ad then covers the screen.
                            saveBitmap(takeScreenshot());
                            showIntAdd();
                        }

					})
					.setNegativeButton("No", null)
					.show();
		break;
		case R.id.share:
			// saveCount and savedFile are updated together in saveBitmap, so a count of at least 1
			// means savedFile is non-null for createShareIntent.
			if (saveCount>=1) {

				final Intent shareIntent = createShareIntent();
				startActivity(shareIntent);

			} else {
				Toast.makeText(Men_Suit_Activity.this, "First save picture then click to share !", Toast.LENGTH_SHORT).show();
			}

			break;
			
		case R.id.change_back:
			// With a pending overlay (flag false), change_back only hides the overlay. Otherwise
			// it undoes one step: for history [A, B] it removes B and shows A; for [A] or an empty
			// list it restores the starting image and clears the history.
			if(undoStepsBack){
                if(bitmapHistory.size()>1) {
                    bitmapHistory.remove(bitmapHistory.size() - 1);
                    currentBitmap = bitmapHistory.get(bitmapHistory.size() - 1);
                    selectedImage.setImageBitmap(currentBitmap);
                }
                else
                {
                    // With one snapshot left, undoing goes back to the image the activity started
                    // with, and clearing makes later undos keep landing here.
                    currentBitmap=Man_Suit_Image.image;
                    selectedImage.setImageBitmap(currentBitmap);
                    bitmapHistory.clear();
                }

			}
            else {
				overlayImage.setVisibility(View.GONE);
			}
			// This is set in both branches, so a second change_back after hiding an overlay steps
			// back through the history.
			undoStepsBack=true;
			break;

		//========================================TabLayout=====================
	   case R.id.image_1:
		    // Each tab case shows exactly one of the four item panels and hides the rest. It also
		    // enables the canvas drawing cache, which done and takeScreenshot depend on.
		    framesLayout.setVisibility(View.VISIBLE);
		    dressesLayout.setVisibility(View.INVISIBLE);
		    glassFramesLayout.setVisibility(View.INVISIBLE);
		    hatsFramesLayout.setVisibility(View.INVISIBLE);
		    canvasLayout.setDrawingCacheEnabled(true);

	   break;
	   case R.id.image_2:
	   // Shows the second item panel only.
	   framesLayout.setVisibility(View.INVISIBLE);
	    dressesLayout.setVisibility(View.VISIBLE);
	    glassFramesLayout.setVisibility(View.INVISIBLE);
	    hatsFramesLayout.setVisibility(View.INVISIBLE);
	    canvasLayout.setDrawingCacheEnabled(true);
	   break;
	   case R.id.image_3:

	   // Shows the third item panel only.
	   framesLayout.setVisibility(View.INVISIBLE);
	    dressesLayout.setVisibility(View.INVISIBLE);
	    glassFramesLayout.setVisibility(View.VISIBLE);
	    hatsFramesLayout.setVisibility(View.INVISIBLE);
	    canvasLayout.setDrawingCacheEnabled(true);
	   break;

	   case R.id.image_4:

		   // Shows the fourth item panel only.
		   framesLayout.setVisibility(View.INVISIBLE);
		    dressesLayout.setVisibility(View.INVISIBLE);
		    glassFramesLayout.setVisibility(View.INVISIBLE);
		    hatsFramesLayout.setVisibility(View.VISIBLE);
		    canvasLayout.setDrawingCacheEnabled(true);
		   break;

		   //============================dresses==================================

	   case R.id.suit_dress_1:
           // Every item case follows the same four steps: show overlayImage with its drawable,
           // animate done, show suitDressScroll, and mark the overlay as pending. Only some cases
           // call showIntAdd first, and it shows an ad only if one is loaded.
           showIntAdd();
		   overlayImage.setVisibility(View.VISIBLE);
		   overlayImage.setImageResource(R.drawable.a1);
		   done.startAnimation(dropAnimation);
		   suitDressScroll.setVisibility(View.VISIBLE);
		   undoStepsBack=false;
		   break;
	   case R.id.suit_dress_2:

		   overlayImage.setVisibility(View.VISIBLE);
		   overlayImage.setImageResource(R.drawable.a2);
		   done.startAnimation(dropAnimation);
		   suitDressScroll.setVisibility(View.VISIBLE);
		   undoStepsBack=false;
		   break;

	   case R.id.suit_dress_3:
           showIntAdd();
		   overlayImage.setVisibility(View.VISIBLE);
		   overlayImage.setImageResource(R.drawable.a3);
		   done.startAnimation(dropAnimation);
		   suitDressScroll.setVisibility(View.VISIBLE);
		   undoStepsBack=false;
		   break;
	   case R.id.suit_dress_4:

		   overlayImage.setVisibility(View.VISIBLE);
		   overlayImage.setImageResource(R.drawable.a4);
		   done.startAnimation(dropAnimation);
		   suitDressScroll.setVisibility(View.VISIBLE);
		   undoStepsBack=false;
		   break;

	   case R.id.suit_dress_5:

		   overlayImage.setVisibility(View.VISIBLE);
		   overlayImage.setImageResource(R.drawable.a5);
		   done.startAnimation(dropAnimation);
		   suitDressScroll.setVisibility(View.VISIBLE);
		   undoStepsBack=false;
		   break;
		   case R.id.suit_dress_6:
               showIntAdd();
			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a6);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;
		   
		   case R.id.suit_dress_7:

			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a7);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;
		   
		   case R.id.suit_dress_8:
               showIntAdd();

			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a8);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;
		   
		   case R.id.suit_dress_9:

               showIntAdd();
			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a9);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;
		   
		   case R.id.suit_dress_10:

			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a10);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;
		   
		   // From here the dress ids and drawable numbers differ by two: suit_dress_13 to
		   // suit_dress_22 map to a11 to a20.
		   case R.id.suit_dress_13:
               showIntAdd();
			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a11);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;
		   
		   case R.id.suit_dress_14:

			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a12);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;
		   
		   case R.id.suit_dress_15:

               showIntAdd();
			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a13);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;

		   case R.id.suit_dress_16:

               showIntAdd();
			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a14);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;

		   case R.id.suit_dress_17:

			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a15);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;

		   case R.id.suit_dress_18:

               showIntAdd();
			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a16);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;

		   case R.id.suit_dress_19:

			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a17);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;

		   case R.id.suit_dress_20:

               showIntAdd();
			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a18);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;

		   case R.id.suit_dress_21:

			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a19);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;

		   case R.id.suit_dress_22:
               showIntAdd();

			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a20);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;			   		   		   		   
		   // The hat ids map to drawables a31 to a40, and they also show suitDressScroll rather
		   // than hatsScroll.
		   case R.id.hats_1:
               showIntAdd();

			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a31);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;

		   case R.id.hats_2:

			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a32);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;

		   case R.id.hats_3:

               showIntAdd();
			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a33);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;
		   case R.id.hats_4:

			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a34);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;

		   case R.id.hats_5:
               showIntAdd();

			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a35);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;
		   
		   case R.id.hats_6:
			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a36);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;

		   case R.id.hats_7:
               showIntAdd();

			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a37);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;

		   case R.id.hats_8:

			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a38);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;

		   case R.id.hats_9:
               showIntAdd();

			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a39);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;

		   case R.id.hats_10:

			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a40);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;
		   
		   // The glasses ids map to drawables a21 to a30, and like the hats they show
		   // suitDressScroll.
		   case R.id.glass_1:
               showIntAdd();

			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a21);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;
		   
		   case R.id.glass_2:

			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a22);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;
		   
		   case R.id.glass_3:

               showIntAdd();
			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a23);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;
		   
		   case R.id.glass_4:

			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a24);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;
		   
		   case R.id.glass_5:

               showIntAdd();
			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a25);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;
		   
		   case R.id.glass_6:

			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a26);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;
		   
		   case R.id.glass_7:

               showIntAdd();
			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a27);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;
		   
		   case R.id.glass_8:

			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a28);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;
		   
		   case R.id.glass_9:

               showIntAdd();
			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a29);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;
		   
		   case R.id.glass_10:

			   overlayImage.setVisibility(View.VISIBLE);
			   overlayImage.setImageResource(R.drawable.a30);
			   done.startAnimation(dropAnimation);
			   suitDressScroll.setVisibility(View.VISIBLE);
			   undoStepsBack=false;
			   break;

		   // Any other view id falls through here and does nothing.
		   default:
			   
			
	   }

	}
    /**
     * Returns the canvas drawing cache bitmap itself rather than a copy, and leaves caching
     * enabled. The caller uses it at once in saveBitmap; if the cache is null, compress throws
     * inside that try block and the failure toast is shown.
     */
    public Bitmap takeScreenshot() {

		canvasLayout.setDrawingCacheEnabled(true);
		return canvasLayout.getDrawingCache();

	}
    /**
     * Writes the bitmap under a fixed folder in the external storage root, creating the folder
     * first if needed. If the folder or file cannot be created, FileOutputStream throws, and the
     * catch reports the failure without touching savedFile or saveCount.
     */
    public void saveBitmap(Bitmap bitmap) {
        File imagePath = new File(Environment.getExternalStorageDirectory().toString() + "/Selfie With Seth Rollins/");
        if (!imagePath.exists()){
            imagePath.mkdirs();
        }
        // The millisecond timestamp gives each save its own name, as IMG_<millis>.png, so earlier
        // saves are not overwritten. savedFile and saveCount change only once the file is written.
        File file=new File(imagePath, "IMG_"+System.currentTimeMillis() + ".png");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // For PNG the quality argument has no effect, because the format is lossless. The
            // result is checked only after the stream has been flushed and closed.
            boolean written=bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            // A false result from compress goes through the same failure path as an exception, so
            // a partial file never counts as a save.
            if (!written) {
                throw new IOException("compress failed");
            }
            savedFile=file;
            saveCount++;
            Toast.makeText(Men_Suit_Activity.this, "saved successfully", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(Men_Suit_Activity.this, "save failed", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Builds a send intent that carries the last saved image together with a recommendation text.
     * The authority is the package name plus ".provider", and it must match a FileProvider
     * declared for the app, or getUriForFile throws.
     */
    private Intent createShareIntent() {
        Uri uri = FileProvider.getUriForFile(Men_Suit_Activity.this, getApplicationContext().getPackageName() + ".provider", savedFile);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.setType("image/*");
        final String appName = "Selfie With Seth Rollins ";
        // The recommendation text names the app and links to its store page, which is built from
        // the package name.
        final String shareBody = appName+ "\nLet me recommend you this application\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Selfie With Seth Rollins");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // The image travels as a content Uri from FileProvider rather than as a raw file path.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        return shareIntent;
    }
	
}
