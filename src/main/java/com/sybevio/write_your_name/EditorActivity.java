/*
 * Shows one or two names as rows of letter images in a chosen style, then lets the user save or
 * share a snapshot of them, with banner and interstitial ads around the screen. onCreate reads the
 * names and a style number from the launching intent. It works out one letter width from the
 * screen width and the longer name, and adds one ImageView per letter to the first or second row.
 * Save and share both set count_save_or_share and pass through isStoragePermissionGranted, and
 * sometimes onRequestPermissionsResult, before SaveImages or ShareImages captures OutputImg as a
 * bitmap. A connectivity receiver, registered in onCreate and removed in onDestroy, shows or hides
 * the ad views as the network changes.
 */
package com.sybevio.write_your_name;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

/**
 * The NewApi lint check is silenced for the whole class. The one API 23 call, checkSelfPermission,
 * is reached only behind the SDK_INT check in isStoragePermissionGranted, so older devices never
 * run it.
 */
@SuppressLint("NewApi")
public class EditorActivity extends AppCompatActivity {
    /**
     * Holds the ConnectivityReceiver created in onCreate, so onDestroy can unregister the same
     * instance that was registered. Each activity instance has exactly one registration.
     */
    private BroadcastReceiver mConnReceiver;
    /**
     * Full-screen ad created and first loaded in onCreate and shown by prepareAd.
     * InterstitialAdListener loads a new ad each time one is closed, so later prepareAd calls have
     * something to show.
     */
    private InterstitialAd interstitial;
    /**
     * Rows that receive the letter images. CreateImg appends to linImgs for the first name and
     * CreateImg2 appends to linImgs2 for the second; linImgs2 is set GONE when the second name is
     * empty.
     */
    LinearLayout linImgs,linImgs2;
    /**
     * CreateImg and CreateImg2 overwrite img on every call, so it only ever refers to the latest
     * letter view. showAds is the animated button that opens an interstitial, and the connectivity
     * receiver hides it while offline.
     */
    ImageView img,showAds;
    /**
     * Character arrays of Name and Name2, indexed by the loops in onCreate with the same bounds as
     * the names' lengths.
     */
    char [] chars,chars2;
    /**
     * width is the pixel width given to every letter image, computed once in onCreate before any
     * image is created. Style selects the drawable set and defaults to 1 when the intent has no
     * "count" extra.
     */
    int width,Style;
    /**
     * The two names passed in the intent extras "name" and "name2". An empty Name2 means a single
     * row.
     */
    String Name,Name2;
    /**
     * OutputImg is the container that screenShot captures for both saving and sharing, so only
     * what is drawn inside it appears in the image. adLayout holds the banner area that the
     * connectivity receiver toggles.
     */
    LinearLayout OutputImg
            ,adLayout
    ;
    /**
     * Background animation of the showAds button. It is started once in onCreate and runs for the
     * life of the view.
     */
    AnimationDrawable anim;
    /**
     * Pending action for the storage permission flow: 0 means none, 1 means save, 2 means share.
     * The click handlers set it before calling isStoragePermissionGranted.
     * onRequestPermissionsResult reads it again later, so it must still hold the right value when
     * the permission answer arrives.
     */
    int count_save_or_share = 0;
    
    /**
     * Sets up the window, reads the intent, computes the letter width, starts both ads and wires
     * the buttons. It then builds both rows of letter images for the chosen style; each step uses
     * fields assigned by the steps before it.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint({ "SimpleDateFormat", "CutPasteId" })
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before any window or view call below, as AppCompatActivity requires.
        super.onCreate(savedInstanceState);
        
        // Registered before the layout is inflated. onReceive runs on the main thread only after
        // onCreate returns, and by then adLayout and showAds have been assigned below.
        // CONNECTIVITY_ACTION is a sticky broadcast, so the current network state arrives right
        // after registration.
        mConnReceiver = new ConnectivityReceiver();
        registerReceiver(mConnReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        
        // Full-screen flag plus no title bar. requestWindowFeature must come before
        // setContentView, because a window feature can't be requested once content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_editor);
        
        // "count" carries the style number from the launching screen; missing means style 1.
        Intent in = getIntent();
        Style =  in.getIntExtra("count", 1);

        // The first name is required: toCharArray on a missing extra would throw before any view
        // is built.
        Name = in.getStringExtra("name");
        chars= Name.toCharArray();
        
        
        // Any exception here is swallowed and leaves chars2 null. The code below calls
        // Name2.length() unguarded, so the second extra is expected to be supplied, as an empty
        // string when there is only one name.
        try{
            Name2 = in.getStringExtra("name2");
            chars2= Name2.toCharArray();    
        }catch(Exception e){}
        
        
        // Banner area, hidden or shown by ConnectivityReceiver together with showAds.
        adLayout = findViewById(R.id.endLayout1Id);
        
        // This container is what screenShot later turns into the saved or shared JPEG.
        OutputImg = findViewById(R.id.outputImgId);
        
        linImgs = findViewById(R.id.linImgId );
        linImgs2 = findViewById(R.id.lin2ImgId );
        
        // Reads the physical display width in pixels. Twenty pixels are taken off as a margin
        // before the width is split among the letters.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int wid = metrics.widthPixels - 20;
                
        
        
        // With no second name, the second row is removed from layout entirely (GONE, not
        // INVISIBLE), so it takes no space in the captured image.
        if(Name2.length() == 0){
            linImgs2.setVisibility(LinearLayout.GONE);
        }
        
        // The longer name decides the per-letter width, so both rows fit the same screen width and
        // letters in both rows are the same size. Example: a 1080 px screen gives wid 1060; "Anna"
        // (4) and "Bob" (3) give width 1060 / 4 = 265 px. The longer name must have at least one
        // character for this division.
        if(Name.length() >= Name2.length()){
            width = wid/Name.length();  
        }else{
            width = wid/Name2.length();
        }
        
        
        // Banner ad loads as soon as the screen opens, whatever the network state; the receiver
        // only controls whether its layout is visible.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        // Interstitial starts loading now so it is likely ready by the time the user saves, shares
        // or taps showAds. The listener only reacts to close events, so setting it after loadAd
        // loses nothing.
        interstitial = new InterstitialAd(EditorActivity.this);
        interstitial.setAdUnitId(getString(R.string.ad_interstitial));
        interstitial.loadAd(new AdRequest.Builder().build());
        interstitial.setAdListener(new InterstitialAdListener());
        
        // The save button sets count_save_or_share to 1; sharing goes through shareImage instead.
        LinearLayout butSave = findViewById(R.id.butSaveId);
        butSave.setOnClickListener(new SaveClickListener());  
        
        // The animation drawable is taken from the background just set, so the cast to
        // AnimationDrawable holds only while animation_bg is an animation-list resource.
        showAds = findViewById(R.id.showAdsId);
        showAds.setBackgroundResource(R.drawable.animation_bg);
        anim=(AnimationDrawable) showAds.getBackground();
        anim.start();
        showAds.setOnClickListener(new PrepareAdClickListener());
        
        
        // Style picks the drawable suffix: 1 uses suffix 0, 2 uses 1, 3 uses 5, 4 uses 6, 5 uses 3
        // and 6 uses 4. Any other Style value matches no branch, so both rows stay empty while the
        // ads and buttons still work.
        if(Style==1){
            // One pass over the first name, appending one image per recognised letter to linImgs,
            // in reading order from left to right.
            for(int i=0;i < Name.length();i++){
                
                // Letters are matched case-insensitively against a to z. Digits, spaces,
                // punctuation and accented letters match no branch and add no view, yet they still
                // counted in the length that set width. For "Jo Ann", the six characters divide
                // the width but only five images are added.
                if(chars[i] =='a' || chars[i] =='A'){
                    CreateImg(R.drawable.a0);
                    
                }else if(chars[i] =='b' || chars[i] =='B'){
                    CreateImg(R.drawable.b0);
                    
                }else if(chars[i] =='c' || chars[i] =='C'){
                    CreateImg(R.drawable.c0);
                    
                }else if(chars[i] =='d' || chars[i] =='D'){
                    CreateImg(R.drawable.d0);
                    
                }else if(chars[i] =='e' || chars[i] =='E'){
                    CreateImg(R.drawable.e0);
                    
                }else if(chars[i] =='f' || chars[i] =='F'){
                    CreateImg(R.drawable.f0);
                    
                }else if(chars[i] =='g' || chars[i] =='G'){
                    CreateImg(R.drawable.g0);
                    
                }else if(chars[i] =='h' || chars[i] =='H'){
                    CreateImg(R.drawable.h0);
                    
                }else if(chars[i] =='i' || chars[i] =='I'){
                    CreateImg(R.drawable.i0);   
                    
                }else if(chars[i] =='j' || chars[i] =='J'){
                    CreateImg(R.drawable.j0);   
                    
                }else if(chars[i] =='k' || chars[i] =='K'){
                    CreateImg(R.drawable.k0);   
                    
                }else if(chars[i] =='l' || chars[i] =='L'){
                    CreateImg(R.drawable.l0);   
                    
                }else if(chars[i] =='m' || chars[i] =='M'){
                    CreateImg(R.drawable.m0);   
                    
                }else if(chars[i] =='n' || chars[i] =='N'){
                    CreateImg(R.drawable.n0);   
                    
                }else if(chars[i] =='o' || chars[i] =='O'){
                    CreateImg(R.drawable.o0);   
                    
                }else if(chars[i] =='p' || chars[i] =='P'){
                    CreateImg(R.drawable.p0);   
                    
                }else if(chars[i] =='q' || chars[i] =='Q'){
                    CreateImg(R.drawable.q0);   
                    
                }else if(chars[i] =='r' || chars[i] =='R'){
                    CreateImg(R.drawable.r0);   
                    
                }else if(chars[i] =='s' || chars[i] =='S'){
                    CreateImg(R.drawable.s0);   
                    
                }else if(chars[i] =='t' || chars[i] =='T'){
                    CreateImg(R.drawable.t0);   
                    
                }else if(chars[i] =='u' || chars[i] =='U'){
                    CreateImg(R.drawable.u0);   
                    
                }else if(chars[i] =='v' || chars[i] =='V'){
                    CreateImg(R.drawable.v0);   
                    
                }else if(chars[i] =='w' || chars[i] =='W'){
                    CreateImg(R.drawable.w0);   
                    
                }else if(chars[i] =='x' || chars[i] =='X'){
                    CreateImg(R.drawable.x0);   
                    
                }else if(chars[i] =='y' || chars[i] =='Y'){
                    CreateImg(R.drawable.y0);   
                    
                }else if(chars[i] =='z' || chars[i] =='Z'){
                    // Last letter case; a character that reaches past this branch is silently
                    // skipped.
                    CreateImg(R.drawable.z0);   
                    
                }
                
            }   
            
            
         
            // The second row is filled only when a second name was given, with the same drawable
            // set so both rows share one style.
            if(Name2.length()>0){
                for(int i=0;i < Name2.length();i++){
                    
                    // Same case-insensitive lookup as the first row, but each image goes through
                    // CreateImg2 into linImgs2.
                    if(chars2[i] =='a' || chars2[i] =='A'){
                        CreateImg2(R.drawable.a0);
                        
                    }else if(chars2[i] =='b' || chars2[i] =='B'){
                        CreateImg2(R.drawable.b0);
                        
                    }else if(chars2[i] =='c' || chars2[i] =='C'){
                        CreateImg2(R.drawable.c0);
                        
                    }else if(chars2[i] =='d' || chars2[i] =='D'){
                        CreateImg2(R.drawable.d0);
                        
                    }else if(chars2[i] =='e' || chars2[i] =='E'){
                        CreateImg2(R.drawable.e0);
                        
                    }else if(chars2[i] =='f' || chars2[i] =='F'){
                        CreateImg2(R.drawable.f0);
                        
                    }else if(chars2[i] =='g' || chars2[i] =='G'){
                        CreateImg2(R.drawable.g0);
                        
                    }else if(chars2[i] =='h' || chars2[i] =='H'){
                        CreateImg2(R.drawable.h0);
                        
                    }else if(chars2[i] =='i' || chars2[i] =='I'){
                        CreateImg2(R.drawable.i0);   
                        
                    }else if(chars2[i] =='j' || chars2[i] =='J'){
                        CreateImg2(R.drawable.j0);   
                        
                    }else if(chars2[i] =='k' || chars2[i] =='K'){
                        CreateImg2(R.drawable.k0);   
                        
                    }else if(chars2[i] =='l' || chars2[i] =='L'){
                        CreateImg2(R.drawable.l0);   
                        
                    }else if(chars2[i] =='m' || chars2[i] =='M'){
                        CreateImg2(R.drawable.m0);   
                        
                    }else if(chars2[i] =='n' || chars2[i] =='N'){
                        CreateImg2(R.drawable.n0);   
                        
                    }else if(chars2[i] =='o' || chars2[i] =='O'){
                        CreateImg2(R.drawable.o0);   
                        
                    }else if(chars2[i] =='p' || chars2[i] =='P'){
                        CreateImg2(R.drawable.p0);   
                        
                    }else if(chars2[i] =='q' || chars2[i] =='Q'){
                        CreateImg2(R.drawable.q0);   
                        
                    }else if(chars2[i] =='r' || chars2[i] =='R'){
                        CreateImg2(R.drawable.r0);   
                        
                    }else if(chars2[i] =='s' || chars2[i] =='S'){
                        CreateImg2(R.drawable.s0);   
                        
                    }else if(chars2[i] =='t' || chars2[i] =='T'){
                        CreateImg2(R.drawable.t0);   
                        
                    }else if(chars2[i] =='u' || chars2[i] =='U'){
                        CreateImg2(R.drawable.u0);   
                        
                    }else if(chars2[i] =='v' || chars2[i] =='V'){
                        CreateImg2(R.drawable.v0);   
                        
                    }else if(chars2[i] =='w' || chars2[i] =='W'){
                        CreateImg2(R.drawable.w0);   
                        
                    }else if(chars2[i] =='x' || chars2[i] =='X'){
                        CreateImg2(R.drawable.x0);   
                        
                    }else if(chars2[i] =='y' || chars2[i] =='Y'){
                        CreateImg2(R.drawable.y0);   
                        
                    }else if(chars2[i] =='z' || chars2[i] =='Z'){
                        // Last letter case for the second row; other characters add nothing.
                        CreateImg2(R.drawable.z0);   
                        
                    }
                    
                }
            }
        
        }else if(Style==2){
            
            // Style 2 repeats the first-row pass with the suffix-1 drawables.
            for(int i=0;i < Name.length();i++){
                
                // Same matching rules as style 1: upper and lower case share one image, and
                // non-letters are skipped.
                if(chars[i] =='a' || chars[i] =='A'){
                    CreateImg(R.drawable.a1);
                    
                }else if(chars[i] =='b' || chars[i] =='B'){
                    CreateImg(R.drawable.b1);
                    
                }else if(chars[i] =='c' || chars[i] =='C'){
                    CreateImg(R.drawable.c1);
                    
                }else if(chars[i] =='d' || chars[i] =='D'){
                    CreateImg(R.drawable.d1);
                    
                }else if(chars[i] =='e' || chars[i] =='E'){
                    CreateImg(R.drawable.e1);
                    
                }else if(chars[i] =='f' || chars[i] =='F'){
                    CreateImg(R.drawable.f1);
                    
                }else if(chars[i] =='g' || chars[i] =='G'){
                    CreateImg(R.drawable.g1);
                    
                }else if(chars[i] =='h' || chars[i] =='H'){
                    CreateImg(R.drawable.h1);
                    
                }else if(chars[i] =='i' || chars[i] =='I'){
                    CreateImg(R.drawable.i1);   
                    
                }else if(chars[i] =='j' || chars[i] =='J'){
                    CreateImg(R.drawable.j1);   
                    
                }else if(chars[i] =='k' || chars[i] =='K'){
                    CreateImg(R.drawable.k1);   
                    
                }else if(chars[i] =='l' || chars[i] =='L'){
                    CreateImg(R.drawable.l1);   
                    
                }else if(chars[i] =='m' || chars[i] =='M'){
                    CreateImg(R.drawable.m1);   
                    
                }else if(chars[i] =='n' || chars[i] =='N'){
                    CreateImg(R.drawable.n1);   
                    
                }else if(chars[i] =='o' || chars[i] =='O'){
                    CreateImg(R.drawable.o1);   
                    
                }else if(chars[i] =='p' || chars[i] =='P'){
                    CreateImg(R.drawable.p1);   
                    
                }else if(chars[i] =='q' || chars[i] =='Q'){
                    CreateImg(R.drawable.q1);   
                    
                }else if(chars[i] =='r' || chars[i] =='R'){
                    CreateImg(R.drawable.r1);   
                    
                }else if(chars[i] =='s' || chars[i] =='S'){
                    CreateImg(R.drawable.s1);   
                    
                }else if(chars[i] =='t' || chars[i] =='T'){
                    CreateImg(R.drawable.t1);   
                    
                }else if(chars[i] =='u' || chars[i] =='U'){
                    CreateImg(R.drawable.u1);   
                    
                }else if(chars[i] =='v' || chars[i] =='V'){
                    CreateImg(R.drawable.v1);   
                    
                }else if(chars[i] =='w' || chars[i] =='W'){
                    CreateImg(R.drawable.w1);   
                    
                }else if(chars[i] =='x' || chars[i] =='X'){
                    CreateImg(R.drawable.x1);   
                    
                }else if(chars[i] =='y' || chars[i] =='Y'){
                    CreateImg(R.drawable.y1);   
                    
                }else if(chars[i] =='z' || chars[i] =='Z'){
                    CreateImg(R.drawable.z1);   
                    
                }
                
            }
            
            
            // Style 2 second row, filled only for a non-empty second name.
            if(Name2.length()>0){
                for(int i=0;i < Name2.length();i++){
                    
                    // Each matched letter of the second name is appended to linImgs2 with the
                    // suffix-1 drawable.
                    if(chars2[i] =='a' || chars2[i] =='A'){
                        CreateImg2(R.drawable.a1);
                        
                    }else if(chars2[i] =='b' || chars2[i] =='B'){
                        CreateImg2(R.drawable.b1);
                        
                    }else if(chars2[i] =='c' || chars2[i] =='C'){
                        CreateImg2(R.drawable.c1);
                        
                    }else if(chars2[i] =='d' || chars2[i] =='D'){
                        CreateImg2(R.drawable.d1);
                        
                    }else if(chars2[i] =='e' || chars2[i] =='E'){
                        CreateImg2(R.drawable.e1);
                        
                    }else if(chars2[i] =='f' || chars2[i] =='F'){
                        CreateImg2(R.drawable.f1);
                        
                    }else if(chars2[i] =='g' || chars2[i] =='G'){
                        CreateImg2(R.drawable.g1);
                        
                    }else if(chars2[i] =='h' || chars2[i] =='H'){
                        CreateImg2(R.drawable.h1);
                        
                    }else if(chars2[i] =='i' || chars2[i] =='I'){
                        CreateImg2(R.drawable.i1);   
                        
                    }else if(chars2[i] =='j' || chars2[i] =='J'){
                        CreateImg2(R.drawable.j1);   
                        
                    }else if(chars2[i] =='k' || chars2[i] =='K'){
                        CreateImg2(R.drawable.k1);   
                        
                    }else if(chars2[i] =='l' || chars2[i] =='L'){
                        CreateImg2(R.drawable.l1);   
                        
                    }else if(chars2[i] =='m' || chars2[i] =='M'){
                        CreateImg2(R.drawable.m1);   
                        
                    }else if(chars2[i] =='n' || chars2[i] =='N'){
                        CreateImg2(R.drawable.n1);   
                        
                    }else if(chars2[i] =='o' || chars2[i] =='O'){
                        CreateImg2(R.drawable.o1);   
                        
                    }else if(chars2[i] =='p' || chars2[i] =='P'){
                        CreateImg2(R.drawable.p1);   
                        
                    }else if(chars2[i] =='q' || chars2[i] =='Q'){
                        CreateImg2(R.drawable.q1);   
                        
                    }else if(chars2[i] =='r' || chars2[i] =='R'){
                        CreateImg2(R.drawable.r1);   
                        
                    }else if(chars2[i] =='s' || chars2[i] =='S'){
                        CreateImg2(R.drawable.s1);   
                        
                    }else if(chars2[i] =='t' || chars2[i] =='T'){
                        CreateImg2(R.drawable.t1);   
                        
                    }else if(chars2[i] =='u' || chars2[i] =='U'){
                        CreateImg2(R.drawable.u1);   
                        
                    }else if(chars2[i] =='v' || chars2[i] =='V'){
                        CreateImg2(R.drawable.v1);   
                        
                    }else if(chars2[i] =='w' || chars2[i] =='W'){
                        CreateImg2(R.drawable.w1);   
                        
                    }else if(chars2[i] =='x' || chars2[i] =='X'){
                        CreateImg2(R.drawable.x1);   
                        
                    }else if(chars2[i] =='y' || chars2[i] =='Y'){
                        CreateImg2(R.drawable.y1);   
                        
                    }else if(chars2[i] =='z' || chars2[i] =='Z'){
                        CreateImg2(R.drawable.z1);   
                        
                    }
                    
                }
            }
            
        }else if(Style==3){
            
            // Style 3 uses drawables with suffix 5, so the suffix does not follow the style number.
            for(int i=0;i < Name.length();i++){
                
                // Matching for the first row in style 3; same rules, suffix-5 drawables.
                if(chars[i] =='a' || chars[i] =='A'){
                    CreateImg(R.drawable.a5);
                    
                }else if(chars[i] =='b' || chars[i] =='B'){
                    CreateImg(R.drawable.b5);
                    
                }else if(chars[i] =='c' || chars[i] =='C'){
                    CreateImg(R.drawable.c5);
                    
                }else if(chars[i] =='d' || chars[i] =='D'){
                    CreateImg(R.drawable.d5);
                    
                }else if(chars[i] =='e' || chars[i] =='E'){
                    CreateImg(R.drawable.e5);
                    
                }else if(chars[i] =='f' || chars[i] =='F'){
                    CreateImg(R.drawable.f5);
                    
                }else if(chars[i] =='g' || chars[i] =='G'){
                    CreateImg(R.drawable.g5);
                    
                }else if(chars[i] =='h' || chars[i] =='H'){
                    CreateImg(R.drawable.h5);
                    
                }else if(chars[i] =='i' || chars[i] =='I'){
                    CreateImg(R.drawable.i5);   
                    
                }else if(chars[i] =='j' || chars[i] =='J'){
                    CreateImg(R.drawable.j5);   
                    
                }else if(chars[i] =='k' || chars[i] =='K'){
                    CreateImg(R.drawable.k5);   
                    
                }else if(chars[i] =='l' || chars[i] =='L'){
                    CreateImg(R.drawable.l5);   
                    
                }else if(chars[i] =='m' || chars[i] =='M'){
                    CreateImg(R.drawable.m5);   
                    
                }else if(chars[i] =='n' || chars[i] =='N'){
                    CreateImg(R.drawable.n5);   
                    
                }else if(chars[i] =='o' || chars[i] =='O'){
                    CreateImg(R.drawable.o5);   
                    
                }else if(chars[i] =='p' || chars[i] =='P'){
                    CreateImg(R.drawable.p5);   
                    
                }else if(chars[i] =='q' || chars[i] =='Q'){
                    CreateImg(R.drawable.q5);   
                    
                }else if(chars[i] =='r' || chars[i] =='R'){
                    CreateImg(R.drawable.r5);   
                    
                }else if(chars[i] =='s' || chars[i] =='S'){
                    CreateImg(R.drawable.s5);   
                    
                }else if(chars[i] =='t' || chars[i] =='T'){
                    CreateImg(R.drawable.t5);   
                    
                }else if(chars[i] =='u' || chars[i] =='U'){
                    CreateImg(R.drawable.u5);   
                    
                }else if(chars[i] =='v' || chars[i] =='V'){
                    CreateImg(R.drawable.v5);   
                    
                }else if(chars[i] =='w' || chars[i] =='W'){
                    CreateImg(R.drawable.w5);   
                    
                }else if(chars[i] =='x' || chars[i] =='X'){
                    CreateImg(R.drawable.x5);   
                    
                }else if(chars[i] =='y' || chars[i] =='Y'){
                    CreateImg(R.drawable.y5);   
                    
                }else if(chars[i] =='z' || chars[i] =='Z'){
                    CreateImg(R.drawable.z5);   
                    
                }
                
            }   
            
            
            // Style 3 second row, filled only for a non-empty second name.
            if(Name2.length()>0){
                for(int i=0;i < Name2.length();i++){
                    
                    // Each matched letter is appended to linImgs2 with the suffix-5 drawable.
                    if(chars2[i] =='a' || chars2[i] =='A'){
                        CreateImg2(R.drawable.a5);
                        
                    }else if(chars2[i] =='b' || chars2[i] =='B'){
                        CreateImg2(R.drawable.b5);
                        
                    }else if(chars2[i] =='c' || chars2[i] =='C'){
                        CreateImg2(R.drawable.c5);
                        
                    }else if(chars2[i] =='d' || chars2[i] =='D'){
                        CreateImg2(R.drawable.d5);
                        
                    }else if(chars2[i] =='e' || chars2[i] =='E'){
                        CreateImg2(R.drawable.e5);
                        
                    }else if(chars2[i] =='f' || chars2[i] =='F'){
                        CreateImg2(R.drawable.f5);
                        
                    }else if(chars2[i] =='g' || chars2[i] =='G'){
                        CreateImg2(R.drawable.g5);
                        
                    }else if(chars2[i] =='h' || chars2[i] =='H'){
                        CreateImg2(R.drawable.h5);
                        
                    }else if(chars2[i] =='i' || chars2[i] =='I'){
                        CreateImg2(R.drawable.i5);   
                        
                    }else if(chars2[i] =='j' || chars2[i] =='J'){
                        CreateImg2(R.drawable.j5);   
                        
                    }else if(chars2[i] =='k' || chars2[i] =='K'){
                        CreateImg2(R.drawable.k5);   
                        
                    }else if(chars2[i] =='l' || chars2[i] =='L'){
                        CreateImg2(R.drawable.l5);   
                        
                    }else if(chars2[i] =='m' || chars2[i] =='M'){
                        CreateImg2(R.drawable.m5);   
                        
                    }else if(chars2[i] =='n' || chars2[i] =='N'){
                        CreateImg2(R.drawable.n5);   
                        
                    }else if(chars2[i] =='o' || chars2[i] =='O'){
                        CreateImg2(R.drawable.o5);   
                        
                    }else if(chars2[i] =='p' || chars2[i] =='P'){
                        CreateImg2(R.drawable.p5);   
                        
                    }else if(chars2[i] =='q' || chars2[i] =='Q'){
                        CreateImg2(R.drawable.q5);   
                        
                    }else if(chars2[i] =='r' || chars2[i] =='R'){
                        CreateImg2(R.drawable.r5);   
                        
                    }else if(chars2[i] =='s' || chars2[i] =='S'){
                        CreateImg2(R.drawable.s5);   
                        
                    }else if(chars2[i] =='t' || chars2[i] =='T'){
                        CreateImg2(R.drawable.t5);   
                        
                    }else if(chars2[i] =='u' || chars2[i] =='U'){
                        CreateImg2(R.drawable.u5);   
                        
                    }else if(chars2[i] =='v' || chars2[i] =='V'){
                        CreateImg2(R.drawable.v5);   
                        
                    }else if(chars2[i] =='w' || chars2[i] =='W'){
                        CreateImg2(R.drawable.w5);   
                        
                    }else if(chars2[i] =='x' || chars2[i] =='X'){
                        CreateImg2(R.drawable.x5);   
                        
                    }else if(chars2[i] =='y' || chars2[i] =='Y'){
                        CreateImg2(R.drawable.y5);   
                        
                    }else if(chars2[i] =='z' || chars2[i] =='Z'){
                        CreateImg2(R.drawable.z5);   
                        
                    }
                    
                }
            }
        
        }else if(Style==4){
            
            // Style 4 fills the first row with the suffix-6 drawables.
            for(int i=0;i < Name.length();i++){
                
                // Case-insensitive lookup as in the other styles; characters outside a to z add
                // nothing.
                if(chars[i] =='a' || chars[i] =='A'){
                    CreateImg(R.drawable.a6);
                    
                }else if(chars[i] =='b' || chars[i] =='B'){
                    CreateImg(R.drawable.b6);
                    
                }else if(chars[i] =='c' || chars[i] =='C'){
                    CreateImg(R.drawable.c6);
                    
                }else if(chars[i] =='d' || chars[i] =='D'){
                    CreateImg(R.drawable.d6);
                    
                }else if(chars[i] =='e' || chars[i] =='E'){
                    CreateImg(R.drawable.e6);
                    
                }else if(chars[i] =='f' || chars[i] =='F'){
                    CreateImg(R.drawable.f6);
                    
                }else if(chars[i] =='g' || chars[i] =='G'){
                    CreateImg(R.drawable.g6);
                    
                }else if(chars[i] =='h' || chars[i] =='H'){
                    CreateImg(R.drawable.h6);
                    
                }else if(chars[i] =='i' || chars[i] =='I'){
                    CreateImg(R.drawable.i6);   
                    
                }else if(chars[i] =='j' || chars[i] =='J'){
                    CreateImg(R.drawable.j6);   
                    
                }else if(chars[i] =='k' || chars[i] =='K'){
                    CreateImg(R.drawable.k6);   
                    
                }else if(chars[i] =='l' || chars[i] =='L'){
                    CreateImg(R.drawable.l6);   
                    
                }else if(chars[i] =='m' || chars[i] =='M'){
                    CreateImg(R.drawable.m6);   
                    
                }else if(chars[i] =='n' || chars[i] =='N'){
                    CreateImg(R.drawable.n6);   
                    
                }else if(chars[i] =='o' || chars[i] =='O'){
                    CreateImg(R.drawable.o6);   
                    
                }else if(chars[i] =='p' || chars[i] =='P'){
                    CreateImg(R.drawable.p6);   
                    
                }else if(chars[i] =='q' || chars[i] =='Q'){
                    CreateImg(R.drawable.q6);   
                    
                }else if(chars[i] =='r' || chars[i] =='R'){
                    CreateImg(R.drawable.r6);   
                    
                }else if(chars[i] =='s' || chars[i] =='S'){
                    CreateImg(R.drawable.s6);   
                    
                }else if(chars[i] =='t' || chars[i] =='T'){
                    CreateImg(R.drawable.t6);   
                    
                }else if(chars[i] =='u' || chars[i] =='U'){
                    CreateImg(R.drawable.u6);   
                    
                }else if(chars[i] =='v' || chars[i] =='V'){
                    CreateImg(R.drawable.v6);   
                    
                }else if(chars[i] =='w' || chars[i] =='W'){
                    CreateImg(R.drawable.w6);   
                    
                }else if(chars[i] =='x' || chars[i] =='X'){
                    CreateImg(R.drawable.x6);   
                    
                }else if(chars[i] =='y' || chars[i] =='Y'){
                    CreateImg(R.drawable.y6);   
                    
                }else if(chars[i] =='z' || chars[i] =='Z'){
                    CreateImg(R.drawable.z6);   
                    
                }
                
            }   
            
            
            // Style 4 second row, filled only for a non-empty second name.
            if(Name2.length()>0){
                for(int i=0;i < Name2.length();i++){
                    
                    // Each matched letter is appended to linImgs2 with the suffix-6 drawable.
                    if(chars2[i] =='a' || chars2[i] =='A'){
                        CreateImg2(R.drawable.a6);
                        
                    }else if(chars2[i] =='b' || chars2[i] =='B'){
                        CreateImg2(R.drawable.b6);
                        
                    }else if(chars2[i] =='c' || chars2[i] =='C'){
                        CreateImg2(R.drawable.c6);
                        
                    }else if(chars2[i] =='d' || chars2[i] =='D'){
                        CreateImg2(R.drawable.d6);
                        
                    }else if(chars2[i] =='e' || chars2[i] =='E'){
                        CreateImg2(R.drawable.e6);
                        
                    }else if(chars2[i] =='f' || chars2[i] =='F'){
                        CreateImg2(R.drawable.f6);
                        
                    }else if(chars2[i] =='g' || chars2[i] =='G'){
                        CreateImg2(R.drawable.g6);
                        
                    }else if(chars2[i] =='h' || chars2[i] =='H'){
                        CreateImg2(R.drawable.h6);
                        
                    }else if(chars2[i] =='i' || chars2[i] =='I'){
                        CreateImg2(R.drawable.i6);   
                        
                    }else if(chars2[i] =='j' || chars2[i] =='J'){
                        CreateImg2(R.drawable.j6);   
                        
                    }else if(chars2[i] =='k' || chars2[i] =='K'){
                        CreateImg2(R.drawable.k6);   
                        
                    }else if(chars2[i] =='l' || chars2[i] =='L'){
                        CreateImg2(R.drawable.l6);   
                        
                    }else if(chars2[i] =='m' || chars2[i] =='M'){
                        CreateImg2(R.drawable.m6);   
                        
                    }else if(chars2[i] =='n' || chars2[i] =='N'){
                        CreateImg2(R.drawable.n6);   
                        
                    }else if(chars2[i] =='o' || chars2[i] =='O'){
                        CreateImg2(R.drawable.o6);   
                        
                    }else if(chars2[i] =='p' || chars2[i] =='P'){
                        CreateImg2(R.drawable.p6);   
                        
                    }else if(chars2[i] =='q' || chars2[i] =='Q'){
                        CreateImg2(R.drawable.q6);   
                        
                    }else if(chars2[i] =='r' || chars2[i] =='R'){
                        CreateImg2(R.drawable.r6);   
                        
                    }else if(chars2[i] =='s' || chars2[i] =='S'){
                        CreateImg2(R.drawable.s6);   
                        
                    }else if(chars2[i] =='t' || chars2[i] =='T'){
                        CreateImg2(R.drawable.t6);   
                        
                    }else if(chars2[i] =='u' || chars2[i] =='U'){
                        CreateImg2(R.drawable.u6);   
                        
                    }else if(chars2[i] =='v' || chars2[i] =='V'){
                        CreateImg2(R.drawable.v6);   
                        
                    }else if(chars2[i] =='w' || chars2[i] =='W'){
                        CreateImg2(R.drawable.w6);   
                        
                    }else if(chars2[i] =='x' || chars2[i] =='X'){
                        CreateImg2(R.drawable.x6);   
                        
                    }else if(chars2[i] =='y' || chars2[i] =='Y'){
                        CreateImg2(R.drawable.y6);   
                        
                    }else if(chars2[i] =='z' || chars2[i] =='Z'){
                        CreateImg2(R.drawable.z6);   
                        
                    }
                    
                }
            }
        
        }else if(Style==5){
            
            // Style 5 fills the first row with the suffix-3 drawables.
            for(int i=0;i < Name.length();i++){
                
                // Same case-insensitive matching; the drawable suffix 3 belongs to style 5, not
                // style 3.
                if(chars[i] =='a' || chars[i] =='A'){
                    CreateImg(R.drawable.a3);
                    
                }else if(chars[i] =='b' || chars[i] =='B'){
                    CreateImg(R.drawable.b3);
                    
                }else if(chars[i] =='c' || chars[i] =='C'){
                    CreateImg(R.drawable.c3);
                    
                }else if(chars[i] =='d' || chars[i] =='D'){
                    CreateImg(R.drawable.d3);
                    
                }else if(chars[i] =='e' || chars[i] =='E'){
                    CreateImg(R.drawable.e3);
                    
                }else if(chars[i] =='f' || chars[i] =='F'){
                    CreateImg(R.drawable.f3);
                    
                }else if(chars[i] =='g' || chars[i] =='G'){
                    CreateImg(R.drawable.g3);
                    
                }else if(chars[i] =='h' || chars[i] =='H'){
                    CreateImg(R.drawable.h3);
                    
                }else if(chars[i] =='i' || chars[i] =='I'){
                    CreateImg(R.drawable.i3);   
                    
                }else if(chars[i] =='j' || chars[i] =='J'){
                    CreateImg(R.drawable.j3);   
                    
                }else if(chars[i] =='k' || chars[i] =='K'){
                    CreateImg(R.drawable.k3);   
                    
                }else if(chars[i] =='l' || chars[i] =='L'){
                    CreateImg(R.drawable.l3);   
                    
                }else if(chars[i] =='m' || chars[i] =='M'){
                    CreateImg(R.drawable.m3);   
                    
                }else if(chars[i] =='n' || chars[i] =='N'){
                    CreateImg(R.drawable.n3);   
                    
                }else if(chars[i] =='o' || chars[i] =='O'){
                    CreateImg(R.drawable.o3);   
                    
                }else if(chars[i] =='p' || chars[i] =='P'){
                    CreateImg(R.drawable.p3);   
                    
                }else if(chars[i] =='q' || chars[i] =='Q'){
                    CreateImg(R.drawable.q3);   
                    
                }else if(chars[i] =='r' || chars[i] =='R'){
                    CreateImg(R.drawable.r3);   
                    
                }else if(chars[i] =='s' || chars[i] =='S'){
                    CreateImg(R.drawable.s3);   
                    
                }else if(chars[i] =='t' || chars[i] =='T'){
                    CreateImg(R.drawable.t3);   
                    
                }else if(chars[i] =='u' || chars[i] =='U'){
                    CreateImg(R.drawable.u3);   
                    
                }else if(chars[i] =='v' || chars[i] =='V'){
                    CreateImg(R.drawable.v3);   
                    
                }else if(chars[i] =='w' || chars[i] =='W'){
                    CreateImg(R.drawable.w3);   
                    
                }else if(chars[i] =='x' || chars[i] =='X'){
                    CreateImg(R.drawable.x3);   
                    
                }else if(chars[i] =='y' || chars[i] =='Y'){
                    CreateImg(R.drawable.y3);   
                    
                }else if(chars[i] =='z' || chars[i] =='Z'){
                    CreateImg(R.drawable.z3);   
                    
                }
                
            }   
            
            
            // Style 5 second row, filled only for a non-empty second name.
            if(Name2.length()>0){
                for(int i=0;i < Name2.length();i++){
                    
                    // Each matched letter is appended to linImgs2 with the suffix-3 drawable.
                    if(chars2[i] =='a' || chars2[i] =='A'){
                        CreateImg2(R.drawable.a3);
                        
                    }else if(chars2[i] =='b' || chars2[i] =='B'){
                        CreateImg2(R.drawable.b3);
                        
                    }else if(chars2[i] =='c' || chars2[i] =='C'){
                        CreateImg2(R.drawable.c3);
                        
                    }else if(chars2[i] =='d' || chars2[i] =='D'){
                        CreateImg2(R.drawable.d3);
                        
                    }else if(chars2[i] =='e' || chars2[i] =='E'){
                        CreateImg2(R.drawable.e3);
                        
                    }else if(chars2[i] =='f' || chars2[i] =='F'){
                        CreateImg2(R.drawable.f3);
                        
                    }else if(chars2[i] =='g' || chars2[i] =='G'){
                        CreateImg2(R.drawable.g3);
                        
                    }else if(chars2[i] =='h' || chars2[i] =='H'){
                        CreateImg2(R.drawable.h3);
                        
                    }else if(chars2[i] =='i' || chars2[i] =='I'){
                        CreateImg2(R.drawable.i3);   
                        
                    }else if(chars2[i] =='j' || chars2[i] =='J'){
                        CreateImg2(R.drawable.j3);   
                        
                    }else if(chars2[i] =='k' || chars2[i] =='K'){
                        CreateImg2(R.drawable.k3);   
                        
                    }else if(chars2[i] =='l' || chars2[i] =='L'){
                        CreateImg2(R.drawable.l3);   
                        
                    }else if(chars2[i] =='m' || chars2[i] =='M'){
                        CreateImg2(R.drawable.m3);   
                        
                    }else if(chars2[i] =='n' || chars2[i] =='N'){
                        CreateImg2(R.drawable.n3);   
                        
                    }else if(chars2[i] =='o' || chars2[i] =='O'){
                        CreateImg2(R.drawable.o3);   
                        
                    }else if(chars2[i] =='p' || chars2[i] =='P'){
                        CreateImg2(R.drawable.p3);   
                        
                    }else if(chars2[i] =='q' || chars2[i] =='Q'){
                        CreateImg2(R.drawable.q3);   
                        
                    }else if(chars2[i] =='r' || chars2[i] =='R'){
                        CreateImg2(R.drawable.r3);   
                        
                    }else if(chars2[i] =='s' || chars2[i] =='S'){
                        CreateImg2(R.drawable.s3);   
                        
                    }else if(chars2[i] =='t' || chars2[i] =='T'){
                        CreateImg2(R.drawable.t3);   
                        
                    }else if(chars2[i] =='u' || chars2[i] =='U'){
                        CreateImg2(R.drawable.u3);   
                        
                    }else if(chars2[i] =='v' || chars2[i] =='V'){
                        CreateImg2(R.drawable.v3);   
                        
                    }else if(chars2[i] =='w' || chars2[i] =='W'){
                        CreateImg2(R.drawable.w3);   
                        
                    }else if(chars2[i] =='x' || chars2[i] =='X'){
                        CreateImg2(R.drawable.x3);   
                        
                    }else if(chars2[i] =='y' || chars2[i] =='Y'){
                        CreateImg2(R.drawable.y3);   
                        
                    }else if(chars2[i] =='z' || chars2[i] =='Z'){
                        CreateImg2(R.drawable.z3);   
                        
                    }
                    
                }
            }
        
        }else if(Style==6){
            
            // Style 6 fills the first row with the suffix-4 drawables.
            for(int i=0;i < Name.length();i++){
                
                // Same matching rules; the suffix-4 set belongs to style 6.
                if(chars[i] =='a' || chars[i] =='A'){
                    CreateImg(R.drawable.a4);
                    
                }else if(chars[i] =='b' || chars[i] =='B'){
                    CreateImg(R.drawable.b4);
                    
                }else if(chars[i] =='c' || chars[i] =='C'){
                    CreateImg(R.drawable.c4);
                    
                }else if(chars[i] =='d' || chars[i] =='D'){
                    CreateImg(R.drawable.d4);
                    
                }else if(chars[i] =='e' || chars[i] =='E'){
                    CreateImg(R.drawable.e4);
                    
                }else if(chars[i] =='f' || chars[i] =='F'){
                    CreateImg(R.drawable.f4);
                    
                }else if(chars[i] =='g' || chars[i] =='G'){
                    CreateImg(R.drawable.g4);
                    
                }else if(chars[i] =='h' || chars[i] =='H'){
                    CreateImg(R.drawable.h4);
                    
                }else if(chars[i] =='i' || chars[i] =='I'){
                    CreateImg(R.drawable.i4);   
                    
                }else if(chars[i] =='j' || chars[i] =='J'){
                    CreateImg(R.drawable.j4);   
                    
                }else if(chars[i] =='k' || chars[i] =='K'){
                    CreateImg(R.drawable.k4);   
                    
                }else if(chars[i] =='l' || chars[i] =='L'){
                    CreateImg(R.drawable.l4);   
                    
                }else if(chars[i] =='m' || chars[i] =='M'){
                    CreateImg(R.drawable.m4);   
                    
                }else if(chars[i] =='n' || chars[i] =='N'){
                    CreateImg(R.drawable.n4);   
                    
                }else if(chars[i] =='o' || chars[i] =='O'){
                    CreateImg(R.drawable.o4);   
                    
                }else if(chars[i] =='p' || chars[i] =='P'){
                    CreateImg(R.drawable.p4);   
                    
                }else if(chars[i] =='q' || chars[i] =='Q'){
                    CreateImg(R.drawable.q4);   
                    
                }else if(chars[i] =='r' || chars[i] =='R'){
                    CreateImg(R.drawable.r4);   
                    
                }else if(chars[i] =='s' || chars[i] =='S'){
                    CreateImg(R.drawable.s4);   
                    
                }else if(chars[i] =='t' || chars[i] =='T'){
                    CreateImg(R.drawable.t4);   
                    
                }else if(chars[i] =='u' || chars[i] =='U'){
                    CreateImg(R.drawable.u4);   
                    
                }else if(chars[i] =='v' || chars[i] =='V'){
                    CreateImg(R.drawable.v4);   
                    
                }else if(chars[i] =='w' || chars[i] =='W'){
                    CreateImg(R.drawable.w4);   
                    
                }else if(chars[i] =='x' || chars[i] =='X'){
                    CreateImg(R.drawable.x4);   
                    
                }else if(chars[i] =='y' || chars[i] =='Y'){
                    CreateImg(R.drawable.y4);   
                    
                }else if(chars[i] =='z' || chars[i] =='Z'){
                    CreateImg(R.drawable.z4);   
                    
                }
                
            }   
            
            
            // Style 6 second row, filled only for a non-empty second name.
            if(Name2.length()>0){
                for(int i=0;i < Name2.length();i++){
                    
                    // Each matched letter is appended to linImgs2 with the suffix-4 drawable.
                    if(chars2[i] =='a' || chars2[i] =='A'){
                        CreateImg2(R.drawable.a4);
                        
                    }else if(chars2[i] =='b' || chars2[i] =='B'){
                        CreateImg2(R.drawable.b4);
                        
                    }else if(chars2[i] =='c' || chars2[i] =='C'){
                        CreateImg2(R.drawable.c4);
                        
                    }else if(chars2[i] =='d' || chars2[i] =='D'){
                        CreateImg2(R.drawable.d4);
                        
                    }else if(chars2[i] =='e' || chars2[i] =='E'){
                        CreateImg2(R.drawable.e4);
                        
                    }else if(chars2[i] =='f' || chars2[i] =='F'){
                        CreateImg2(R.drawable.f4);
                        
                    }else if(chars2[i] =='g' || chars2[i] =='G'){
                        CreateImg2(R.drawable.g4);
                        
                    }else if(chars2[i] =='h' || chars2[i] =='H'){
                        CreateImg2(R.drawable.h4);
                        
                    }else if(chars2[i] =='i' || chars2[i] =='I'){
                        CreateImg2(R.drawable.i4);   
                        
                    }else if(chars2[i] =='j' || chars2[i] =='J'){
                        CreateImg2(R.drawable.j4);   
                        
                    }else if(chars2[i] =='k' || chars2[i] =='K'){
                        CreateImg2(R.drawable.k4);   
                        
                    }else if(chars2[i] =='l' || chars2[i] =='L'){
                        CreateImg2(R.drawable.l4);   
                        
                    }else if(chars2[i] =='m' || chars2[i] =='M'){
                        CreateImg2(R.drawable.m4);   
                        
                    }else if(chars2[i] =='n' || chars2[i] =='N'){
                        CreateImg2(R.drawable.n4);   
                        
                    }else if(chars2[i] =='o' || chars2[i] =='O'){
                        CreateImg2(R.drawable.o4);   
                        
                    }else if(chars2[i] =='p' || chars2[i] =='P'){
                        CreateImg2(R.drawable.p4);   
                        
                    }else if(chars2[i] =='q' || chars2[i] =='Q'){
                        CreateImg2(R.drawable.q4);   
                        
                    }else if(chars2[i] =='r' || chars2[i] =='R'){
                        CreateImg2(R.drawable.r4);   
                        
                    }else if(chars2[i] =='s' || chars2[i] =='S'){
                        CreateImg2(R.drawable.s4);   
                        
                    }else if(chars2[i] =='t' || chars2[i] =='T'){
                        CreateImg2(R.drawable.t4);   
                        
                    }else if(chars2[i] =='u' || chars2[i] =='U'){
                        CreateImg2(R.drawable.u4);   
                        
                    }else if(chars2[i] =='v' || chars2[i] =='V'){
                        CreateImg2(R.drawable.v4);   
                        
                    }else if(chars2[i] =='w' || chars2[i] =='W'){
                        CreateImg2(R.drawable.w4);   
                        
                    }else if(chars2[i] =='x' || chars2[i] =='X'){
                        CreateImg2(R.drawable.x4);   
                        
                    }else if(chars2[i] =='y' || chars2[i] =='Y'){
                        CreateImg2(R.drawable.y4);   
                        
                    }else if(chars2[i] =='z' || chars2[i] =='Z'){
                        CreateImg2(R.drawable.z4);   
                        
                    }
                    
                }
            }
        
        }
        
    }
    
    /**
     * Appends one letter image to the end of the first row. It depends on width having been set in
     * onCreate before the first call, since each view copies the value at creation time.
     */
    public void CreateImg(int drawable){
        img = new ImageView(this);
        // With adjustViewBounds on, the ImageView resizes itself to keep the drawable's aspect
        // ratio, and setMaxWidth takes effect only in that mode. Maximum and minimum both set to
        // width hold each letter near that width, with the height following the image's
        // proportions.
        img.setAdjustViewBounds(true);
        img.setMaxWidth(width);
        img.setMinimumWidth(width);
        img.setImageResource(drawable);
        linImgs.addView(img);
    }
    
    /**
     * Same as CreateImg but appends to the second row. Each row keeps its own order of letters,
     * while the width value is shared.
     */
    public void CreateImg2(int drawable){
        img = new ImageView(this);
        img.setAdjustViewBounds(true);
        img.setMaxWidth(width);
        img.setMinimumWidth(width);
        img.setImageResource(drawable);
        linImgs2.addView(img);
    }

    /**
     * Starts the share flow: marks share as the pending action and lets the permission check run
     * ShareImages now or after the permission dialog. No ad is shown here; ShareImages calls
     * prepareAd itself once it has run.
     */
    public void shareImage(View v) {
        count_save_or_share = 2;
        isStoragePermissionGranted();
    }
    
    // random 10-digit id used in saved file names
    public String myId(){
        // Builds the id one digit at a time. Each digit is 0 + (int)(nextDouble() * 9). nextDouble
        // is in [0, 1), so the product is in [0, 9) and truncation gives 0 through 8; for example
        // 0.999 gives 8.991 and then 8. The result always has ten characters and may start with 0.
        Random rand = new Random();
        StringBuilder sb = new StringBuilder();

        int range = 0;
        int to = 9;
        int length = 10;
        
        for(int i=0;i<length;i++){
            int n = range + (int)(rand.nextDouble() * (to - range));
            sb.append(n);
        }
        return sb.toString();
        
    }
    
    
    // method for bitmap the screenshot 
   public Bitmap screenShot(View view) {
       // Renders the view at its current laid-out size into a new ARGB_8888 bitmap, which takes 4
       // bytes per pixel. The view must already have a non-zero width and height;
       // Bitmap.createBitmap throws IllegalArgumentException for zero dimensions.
       Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),view.getHeight(), Bitmap.Config.ARGB_8888);
       Canvas canvas = new Canvas(bitmap);
       // draw paints the view and its children onto the canvas as they look now, including rows
       // set visible or gone in onCreate.
       view.draw(canvas);
       return bitmap;
   }
   
   /**
    * Runs the pending action in count_save_or_share when write access to external storage is
    * already available. Otherwise it asks for it and leaves the action to
    * onRequestPermissionsResult. Returns whether access was available at the time of the call; the
    * callers in this class ignore the value and rely on the side effect.
    */
   public boolean isStoragePermissionGranted() {
       // From API 23 (M) the permission is granted at run time, so it has to be checked each time.
       if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            
               if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                       == PackageManager.PERMISSION_GRANTED) {
                 
                   // Dispatch on the pending action: 1 saves, 2 shares, and 0 or any other value
                   // does nothing while still returning true.
                   if(count_save_or_share==1){
                       SaveImages();
                   }else if(count_save_or_share==2){
                       ShareImages();
                   }
                   return true;
               } else {
                   // Shows the system permission dialog with request code 1. The answer comes back
                   // asynchronously in onRequestPermissionsResult, which is why
                   // count_save_or_share must not change in between.
                   ActivityCompat.requestPermissions(this,
                           new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                   return false;
               }
       }else { //permission is automatically granted on sdk<23 upon installation
        
           // Same dispatch as above for devices below API 23.
           if(count_save_or_share==1){
               SaveImages();
           }else if(count_save_or_share==2){
               ShareImages();
           }
           return true;
       }
    }
           
   /**
    * Completes a save or share that was waiting on the permission dialog. Only the first grant
    * result is read, and requestCode is not compared; the action to run comes from
    * count_save_or_share. On denial, or an empty result array when the dialog is cancelled,
    * nothing runs and the flag keeps its value.
    */
   @Override
   public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults) {
       super.onRequestPermissionsResult(requestCode, permissions, grantResults);
       if (grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
           // Any exception from the save or share is swallowed here, so the user sees no message
           // for a failure on this path.
           try{
               if(count_save_or_share==1){
                   SaveImages();
               }else if(count_save_or_share==2){
                   ShareImages();
               }
           }catch(Exception e){}
       }
   }
   
   /**
    * Captures OutputImg, writes it as a JPEG into a Candle folder at the root of external storage,
    * registers the file with MediaStore and shows a toast. Every step is inside one try, so the
    * toast appears only if the file was written and the insert returned without an exception.
    */
   public void SaveImages(){
       try{
           String fname;
           
           // Captured before any file work, so the image matches what is on screen at the moment
           // of the save.
           Bitmap bitmap = screenShot(OutputImg);
           
           String id = myId();
           // File name is "Img_" plus the ten-digit id from myId, e.g. "Img_0412873365.jpg".
           fname = "Img_"+ id;

           File rootPath = new File(Environment.getExternalStorageDirectory().toString() + "/Candle");
           // mkdirs result is not checked. If the folder can't be created, the FileOutputStream
           // below throws and the catch prints the trace, so no toast is shown.
           if(!rootPath.exists()) {
               rootPath.mkdirs();
           }
           File file = new File (rootPath.getAbsolutePath(), fname + ".jpg");
         
           FileOutputStream out = new FileOutputStream(file);
           // Quality 100 is the highest JPEG quality setting; the bitmap's alpha channel is
           // dropped because JPEG has none.
           bitmap.compress(Bitmap.CompressFormat.JPEG,100, out);
           out.flush();
           out.close();

           // Metadata for the gallery entry that points at the file just written.
           ContentValues values = new ContentValues();

           values.put(MediaStore.Images.Media.TITLE, "Candle");
           values.put(MediaStore.Images.Media.DISPLAY_NAME,fname);
           values.put(MediaStore.Images.Media.DESCRIPTION,"App Image");
           values.put(MediaStore.Images.Media.DATE_ADDED,System.currentTimeMillis());
           values.put(MediaStore.Images.Media.MIME_TYPE,"image/jpg");
           values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
           File parent = file.getParentFile();

           // Bucket id and name come from the lowercased parent folder, e.g. a parent path ending
           // in "/Candle" gives the bucket name "candle". The id is that path string's hashCode.
           String path = parent.toString().toLowerCase();
           String name = parent.getName().toLowerCase();

           values.put(MediaStore.Images.ImageColumns.BUCKET_ID,path.hashCode());
           values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,name);
           // Read after the stream is closed, so it is the final size of the file on disk.
           values.put(MediaStore.Images.Media.SIZE, file.length());
           // The raw "_data" column stores the file's absolute path, which links this MediaStore
           // row to the file written above.
           values.put("_data", file.getAbsolutePath());

           this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

           // Reached only when no exception was thrown above, so the toast confirms that the file
           // and its MediaStore row were both written.
           show_saved_Toast();
           
       }catch(Exception e){
         e.printStackTrace();
       }
   }
   
   /**
    * Captures OutputImg as a JPEG into a fixed file named Candle.jpg at the root of external
    * storage, then opens the system chooser with a content URI for that file. prepareAd runs
    * afterwards in every case, even when the share step failed.
    */
   public void ShareImages(){
       try{
       
       // ACTION_SEND with an image/jpeg type lets the chooser list apps that accept a single JPEG
       // image.
       final Intent share = new Intent(Intent.ACTION_SEND);
               share.setType("image/jpeg");
               // The image is compressed into memory first, then written to disk in one write
               // call.
               ByteArrayOutputStream bytes = new ByteArrayOutputStream();
               Bitmap bm = screenShot(OutputImg);
               bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
               
           // Same path on every share, so each share replaces the previous file instead of adding
           // a new one.
           File f = new File(Environment.getExternalStorageDirectory() + File.separator + "Candle.jpg");
               try {
                    // createNewFile returns false when the file already exists, and the
                    // FileOutputStream then truncates it anyway. An IOException here is only
                    // printed, so the intent below still points at the file.
                    f.createNewFile();
                    FileOutputStream fo = new FileOutputStream(f);
                    fo.write(bytes.toByteArray());
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                
              
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", f));
                // Lets the receiving app read the content URI for as long as it handles the
                // intent.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(share, "Candli Name Photo"));
       }catch(Exception e){}
       
       // Outside the try, so an interstitial is offered after every share attempt, successful or
       // not.
       prepareAd();
   }   
   
   /**
    * Shows the "saved" message with a custom layout, centred on screen for the long toast
    * duration. It is called only from SaveImages after a successful insert.
    */
   public void show_saved_Toast(){
       LayoutInflater inflater = getLayoutInflater();

       // Inflated with no parent because the toast, not a view hierarchy, owns this view.
       View view = inflater.inflate(R.layout.toast,null);

       TextView txt = view.findViewById(R.id.toastId);
       txt.setText(R.string.SavedImage);
       
       Toast toast = new Toast(EditorActivity.this);
       
       toast.setView(view);
       
       toast.setDuration(Toast.LENGTH_LONG);
       toast.setGravity(Gravity.CENTER,0,0);
       toast.show();
   }
   
  /**
   * Save button handler: marks save as the pending action and starts the permission-gated save.
   */
  class SaveClickListener implements View.OnClickListener{

    @Override
    public void onClick(View v) {
        count_save_or_share = 1;
        
        // May save right away, or only ask for permission and return before anything is saved.
        isStoragePermissionGranted();
        // Runs straight after the permission check, so the interstitial can show whether or not
        // the save has happened yet, including while the permission dialog is up.
        prepareAd();
    }

  }
  
  /**
   * Shows the interstitial only if it has finished loading; otherwise it just logs under the tag
   * "TAG", and the caller's action is not affected.
   */
  public void prepareAd() {
        if (interstitial.isLoaded()) 
            interstitial.show(); 
        else 
            Log.d("TAG", "The interstitial wasn't loaded yet.");
    }
  
  /**
   * After each interstitial is closed, a new one is requested, so the same interstitial object has
   * a fresh ad ready for the next prepareAd call.
   */
  class InterstitialAdListener extends AdListener {
        @Override
        public void onAdClosed() {
            final AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
        }
    }

  
    /**
     * Removes the receiver registered in onCreate. Android reports a leaked registration if the
     * activity goes away while it is still registered.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver(mConnReceiver);
        super.onDestroy();
    }

  /**
   * Reacts to connectivity broadcasts by showing the banner area and the ad button when the
   * network is connected, and hiding both otherwise. The ads still load; only their views'
   * visibility changes.
   */
  class ConnectivityReceiver extends BroadcastReceiver
  {
      @Override
      public void onReceive(Context context, Intent intent)
      {
          // Reads the NetworkInfo that CONNECTIVITY_ACTION broadcasts carry in EXTRA_NETWORK_INFO,
          // and uses its connected state as the only input.
          NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
          boolean isConnected = networkInfo.isConnected();

          if (isConnected) {           
              // Online: both ad views become visible together.
              adLayout.setVisibility(View.VISIBLE);
              showAds.setVisibility(View.VISIBLE);
              
          } else {
              // Offline: GONE rather than INVISIBLE, so the hidden ad views also give up their
              // layout space.
              adLayout.setVisibility(View.GONE);
              showAds.setVisibility(View.GONE);
          }
      }
      

  }

  /**
   * Tap handler for the animated showAds button; it only tries to show the interstitial and never
   * changes count_save_or_share.
   */
  class PrepareAdClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        prepareAd();
    }
  }
  
}
