/*
 * Shows the main menu: a background with three buttons cut from one shared image, plus an ad
 * banner laid over the top of the game view. The first button may show a preloaded interstitial ad
 * before it opens MainActivity. The second opens CreditosDiarios, the third opens MenuCredito, and
 * each button finishes this screen. onSetContentView replaces AndEngine's default layout with a
 * FrameLayout that holds the render surface and the banner, and the usual callbacks then load the
 * textures and build the scene. The interstitial is requested in InitButtons and read by the first
 * button's handler, so that field carries state from load time to touch time.
 */
package com.pribevex.dog;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bradalin.gladiador.MenuCredito;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class Principal extends BaseGameActivity {
    public Sprite[] button;
    public BitmapTextureAtlas buttonAtlas;
    private AdView mAdView;

    /**
     * Same asset folder prefix and 800 by 480 camera world as the other menu screen.
     */
    public static final String dir = "01/";
    public static final int cameraWidth = 800;
    public static final int cameraHeight = 480;
    public Scene scene;
    public Camera camera;
    public BitmapTextureAtlas backgroundAtlas;
    public TextureRegion backgroundRegion;
    public Sprite background;
    public TextureRegion buttonRegion;
    public Database dbase = new Database(this);
    public void DrawBackground()
    {
        scene.attachChild(background);
    }

    /**
     * The bound of 3 matches the array built in InitButtons, which must run first or button is
     * still null.
     */
    public void DrawButtons()
    {
        for(int i=0;i<3;++i)
        {
            scene.attachChild(button[i]);
            scene.registerTouchArea(button[i]);
        }
    }

    public void InitBackground(){
        backgroundAtlas = new BitmapTextureAtlas(1024,512, TextureOptions.DEFAULT);
        backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, dir + "admin/menunovo2.png",0,0);
        mEngine.getTextureManager().loadTexture(backgroundAtlas);
        background=new Sprite(0,0,backgroundRegion);
    }

    public void InitButtons(){
        // All three buttons draw this one region, so they look alike and differ only by position.
        buttonAtlas = new BitmapTextureAtlas(512,128, TextureOptions.DEFAULT);
        buttonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas, this, dir + "admin/buttoes3.png",0,0);
        mEngine.getTextureManager().loadTexture(buttonAtlas);

        // Loaded with the screen, so that it may be ready when the first button is pressed.
        mInterstitialAd = new InterstitialAd(Principal.this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // The request runs asynchronously, and isLoaded stays false until it completes, so a tap
        // that comes too early skips the ad.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        button=new Sprite[3];

        // The buttons share x 239 and sit at y 113, 211 and 313.
        button[0] = new Sprite(239,113,buttonRegion)
        {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float X, final float Y) {
                // Events other than the first press return at once, so the ad and the screen
                // change run once per press and not again on release.
                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    MobileAds.initialize(Principal.this, "YOUR_ADMOB_APP_ID");
                } else {
                    return false;
                }
                // If the ad has not finished loading, this block is skipped and the tap goes
                // straight on to MainActivity with no ad.
                if (mInterstitialAd.isLoaded()) {
                    // Show the ad.
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // When the ad is dismissed, a new request starts so that the same
                            // InterstitialAd object can be shown again later.
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }

                        @Override
                        public void onAdLeftApplication() {
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdLoaded() {
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                        }
                    });
                }
                // The screen change runs whether or not an ad was shown, right after show returns.
                Intent switchActivityIntent = new Intent(Principal.this, MainActivity.class);
                startActivity(switchActivityIntent);
                Principal.this.finish();
                return false;
            }
        };
        button[1] = new Sprite(239,211,buttonRegion){
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float X, float Y){
                if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
                {
                    // Same pattern as the first button but without any ad: a press opens this
                    // screen and closes the menu.
                    Intent switchActivityIntent = new Intent(Principal.this, CreditosDiarios.class);
                    startActivity(switchActivityIntent);
                    Principal.this.finish();
                }
                return false;
            }
        };
        button[2] = new Sprite(239,313,buttonRegion){
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float X, float Y){
                if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
                {
                    Intent switchActivityIntent = new Intent(Principal.this, MenuCredito.class);
                    startActivity(switchActivityIntent);
                    Principal.this.finish();
                }
                return false;
            }
        };
    }

    @Override
    public Engine onLoadEngine() {
        camera=new Camera(0,0,cameraWidth,cameraHeight);
        // Full-screen landscape engine whose ratio policy keeps the 800:480 shape.
        return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(cameraWidth,cameraHeight), camera));
    }

    @Override
    public void onLoadResources() {
        InitBackground();
        InitButtons();
    }

    @Override
    public Scene onLoadScene() {
        scene=new Scene();
        DrawBackground();
        DrawButtons();

        return scene;
    }

    private InterstitialAd mInterstitialAd;
    private RenderSurfaceView mRenderSurfaceView2;
    private RewardedVideoAd mRewardedVideoAd;

    /**
     * Takes over AndEngine's own content setup so that the game surface and a banner share one
     * FrameLayout; it runs after onLoadEngine, so mEngine is ready for setRenderer below.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onSetContentView() {
        // The SDK is initialised before the banner makes its first request further down.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        // We now create a FrameLayout and using its LayoutParam, we add the surfaceView and adView.
        FrameLayout frameLayout = new FrameLayout(this);
        final FrameLayout.LayoutParams frameLayoutLayoutParams
                = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT);

        AdView mBannerAdView = new AdView(this);
        // BANNER is the fixed standard ad size; the unit id is set before loadAd, which needs it.
        mBannerAdView.setAdSize(AdSize.BANNER);

        mBannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        mBannerAdView.refreshDrawableState();
        mBannerAdView.setVisibility(View.VISIBLE);

        // Banner sits at the top, horizontally centred.
        final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        // Converting 0 dp gives 0 pixels, and half of that is 0, so the banner touches the top
        // edge. With a value of 10 on a density-3 screen the margin would be 30 pixels halved,
        // that is 15, because the cast to int happens before the division.
        adViewLayoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()) / 2;


        mBannerAdView.loadAd(new AdRequest.Builder().build());


        // We now use the FrameLayout LayoutParams to set a surfaceView and add it to frameLayout.
        this.mRenderSurfaceView = new RenderSurfaceView(this);
        mRenderSurfaceView.setRenderer(this.mEngine);
        // Copies the size and gravity AndEngine would use for its surface, so the ratio policy's
        // letterboxing is kept.
        final FrameLayout.LayoutParams surfaceViewLayoutParams =  new FrameLayout.LayoutParams(super.createSurfaceViewLayoutParams());


        // Then add the RenderSurfaceView and the banner view.
        frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
        // Added after the surface so that FrameLayout draws the banner on top of the game.
        frameLayout.addView(mBannerAdView, adViewLayoutParams);
        this.setContentView(frameLayout, frameLayoutLayoutParams);
    }

    private void setAdMobVisibility()
    {
        // View changes must run on the UI thread, while AndEngine's touch and update callbacks run
        // on its own thread; runOnUiThread posts the change there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });
    }private void setAdMobInvisibility()
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdView.setVisibility(View.INVISIBLE);
            }
        });


    }

    @Override
    public void onLoadComplete() {

    }
}
