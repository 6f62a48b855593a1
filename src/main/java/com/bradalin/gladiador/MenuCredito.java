/*
 * Shows an AndEngine menu screen where one button grants credits through ads and two buttons
 * switch to other activities, over an 800x480 landscape scene with a banner ad along the top. The
 * engine calls onLoadEngine first, then onLoadResources, which loads the textures, starts the
 * rewarded and interstitial ad loads and builds the button sprites. After that, onLoadScene
 * attaches the sprites already built, so the Init methods must run before the Draw methods.
 * onSetContentView places the game surface and the banner in one FrameLayout. Credits go into
 * Database either when a rewarded video pays out or when an interstitial opens, adding 5000
 * (50*100) each time.
 */
package com.bradalin.gladiador;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import com.pribevex.dog.Database;
import com.pribevex.dog.Principal;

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

public class MenuCredito extends BaseGameActivity {
    //Tamanho da câmera
    public static final int cameraWidth = 800;
    public static final int cameraHeight = 480;
    /**
     * Prefix for each asset path in this class, so dir+"admin/menunovo.png" becomes
     * 01/admin/menunovo.png inside the assets folder.
     */
    public static final String dir = "01/";

    private AdView mAdView;

    /**
     * Loaded in InitButtons and loaded again whenever its listener sees it close; button[0] falls
     * back to it when no rewarded video is ready.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    /**
     * Single shared rewarded-video instance, loaded in InitButtons and reloaded after each close
     * so the next press of button[0] can show it.
     */
    private RewardedVideoAd mRewardedVideoAd;
    //Atributos
    public Camera camera;
    public Scene scene;
    public Sprite background;
    public BitmapTextureAtlas backgroundAtlas;
    public TextureRegion backgroundRegion;
    /**
     * Filled with three sprites in InitButtons, all drawn from the same buttonRegion; DrawButtons
     * reads exactly three entries.
     */
    public Sprite[] button;
    public BitmapTextureAtlas buttonAtlas;
    public TextureRegion buttonRegion;
    /**
     * Built during field initialisation with this activity as context; only the ad listeners
     * inside button[0] use it, to read and raise the credit.
     */
    public Database dbase = new Database(MenuCredito.this);


    /**
     * The camera spans 800x480 world units, and RatioResolutionPolicy keeps that 5:3 ratio on any
     * screen, fullscreen in landscape.
     */
    public Engine onLoadEngine() {
        camera = new Camera(0, 0, cameraWidth, cameraHeight);
        return new Engine(new EngineOptions(true,
                EngineOptions.ScreenOrientation.LANDSCAPE,
                new RatioResolutionPolicy(cameraWidth, cameraHeight),
                camera));
    }

    public void DrawBackground() {
        scene.attachChild(background);
    }

    /**
     * Relies on InitButtons having filled button; registering each sprite as a touch area is what
     * makes its onAreaTouched receive touches.
     */
    public void DrawButtons() {
        for (int i = 0; i < 3; i++) {
            scene.attachChild(button[i]);
            scene.registerTouchArea(button[i]);
        }
    }

    public void InitBackground() {
        // Atlas sides are powers of two, as AndEngine's GLES1 textures expect, and the image is
        // placed at the atlas's top-left corner.
        backgroundAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
        backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, dir+"admin/menunovo.png", 0, 0);
        // The atlas has to be handed to the texture manager before a sprite built on its region
        // can be drawn.
        mEngine.getTextureManager().loadTexture(backgroundAtlas);
        background = new Sprite(0,0, backgroundRegion);
    }
    public void InitButtons() {

        // Initialises the Mobile Ads SDK before the rewarded video is requested; onSetContentView
        // makes the same call.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The load is asynchronous, so isLoaded stays false until it completes, and presses made
        // before then go to the interstitial branch.
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());

        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        buttonAtlas = new BitmapTextureAtlas(512,128, TextureOptions.DEFAULT);

        buttonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas, this, dir+"admin/buttoes3.png", 0, 0);

        mEngine.getTextureManager().loadTexture(buttonAtlas);

        button = new Sprite[3];
        // Positions are top-left corners in camera units: (239,313) for this one, (17,400) for
        // button[1] and (239,186) for button[2].
        button[0] = new Sprite(239, 313, buttonRegion) {
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Touch down starts here
                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

                    // Handling only ACTION_DOWN means one press opens at most one ad. The rewarded
                    // video takes priority whenever it has finished loading.
                    if (mRewardedVideoAd.isLoaded()) {


                        mRewardedVideoAd.show();
                        // Each press that shows a video installs a new listener, which replaces
                        // any earlier one on the shared instance.
                        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                            @Override
                            public void onRewardedVideoAdLoaded() {

                            }

                            @Override
                            public void onRewardedVideoAdOpened() {

                            }

                            @Override
                            public void onRewardedVideoStarted() {


                            }

                            @Override
                            public void onRewardedVideoAdClosed() {

                                // Requests the next video once this one closes; until that load
                                // finishes, presses fall through to the interstitial.
                                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());

                            }

                            @Override
                            public void onRewarded(RewardItem rewardItem) {
                                // Payout: 50*100 = 5000 is passed to SetLeitura at index 0 and
                                // added to the stored credit, so for example 1200 becomes 6200.
                                dbase.SetLeitura(0, 50*100);
                                dbase.SetCredito(dbase.GetCredito()+50*100);

                                Toast.makeText(MenuCredito.this, "Parabéns, Já está disponível seus Créditos, basta clicar fechar o Anúncio e Clicar Entrar no Jogo!!!", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onRewardedVideoAdLeftApplication() {

                            }

                            @Override
                            public void onRewardedVideoAdFailedToLoad(int i) {

                            }

                            @Override
                            public void onRewardedVideoCompleted() {

                            }
                        });

                        // Shown as soon as the video is launched, telling the player to watch to
                        // the end, because the credit arrives only through onRewarded.
                        Toast.makeText(MenuCredito.this, "Espere até o final do video para receber seu crédito!!!", Toast.LENGTH_SHORT).show();
                    }

                    // Only when no video was loaded, so a tap never shows both ads.
                    else {
                        // If neither ad has loaded yet, the press does nothing.
                        if (mInterstitialAd.isLoaded()) {
                            //showing a ad to the user
                            mInterstitialAd.show();
                            //using listener to check if the ad is closed or not
                            mInterstitialAd.setAdListener(new AdListener(){
                                //this function will be called, when the ad is loaded


                                @Override
                                public void onAdLoaded() {

                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {

                                }

                                @Override
                                public void onAdOpened() {

                                    // Here the same 5000 is granted as soon as the interstitial
                                    // opens, without the player having to watch anything through.
                                    dbase.SetLeitura(0, 50*100);
                                    dbase.SetCredito(dbase.GetCredito()+50*100);

                                    Toast.makeText(MenuCredito.this, "Parabéns, Já está disponível seus Créditos, basta clicar fechar o Anúncio e Clicar Entrar no Jogo!!!", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onAdLeftApplication() {

                                }

                                @Override
                                public void onAdClosed() {
                                    //it will load a new ad if the user clicks close
                                    mInterstitialAd.loadAd(new AdRequest.Builder().build());

                                }
                            });
                        }
                    }

                }
                // Returning false leaves the touch unhandled, so AndEngine goes on offering it to
                // other touch areas under the point and to the scene.
                return false;
            };

        };
        button[1] = new Sprite(17,400, buttonRegion) {
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Touch down starts here
                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

                    // Returns to Principal and finishes this activity so it is not kept on the
                    // back stack.
                    Intent intent = new Intent(MenuCredito.this, Principal.class);
                    startActivity(intent);
                    finish();
                }
                return false;
            };

        };
        button[2] = new Sprite(239,186, buttonRegion) {
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Touch down starts here
                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

                    // Opens MenuCredito2 and finishes this activity; MenuCredito2's only button
                    // starts a new MenuCredito, so the two screens replace each other rather than
                    // stack.
                    Intent intent = new Intent(MenuCredito.this, MenuCredito2.class);
                    startActivity(intent);
                    finish();
                }
                return false;
            };

        };
    }

    /**
     * Runs after onLoadEngine, so mEngine is available for loading textures, and it fills button
     * before onLoadScene reads it.
     */
    public void onLoadResources() {
        InitBackground();
        InitButtons();
    }
    @Override
    public Scene onLoadScene() {
        // Creates a new scene on each load; the background is attached first so the buttons draw
        // over it.
        scene = new Scene();
        DrawBackground();
        DrawButtons();

        return scene;
    }
    public void onLoadComplete() {

    }

    /**
     * Replaces the default content view with a FrameLayout that holds the game surface and then
     * the banner, so the banner draws on top. It uses mEngine as the renderer, which means
     * onLoadEngine must already have run.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onSetContentView() {


        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");


        FrameLayout.LayoutParams adParams;
        final FrameLayout frameLayout = new FrameLayout(this);
        final FrameLayout.LayoutParams frameLayoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);


        final AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.refreshDrawableState();
        adView.setVisibility(View.VISIBLE);
        adParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER_HORIZONTAL | Gravity.TOP);

        // Converting 0 dip gives 0 pixels at any density, so topMargin is 0/2 = 0 and the centred
        // banner sits flush with the top edge.
        final int marginPixels =
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        0,
                        getResources().getDisplayMetrics());
        adParams.topMargin = marginPixels / 2;

        adView.loadAd(new AdRequest.Builder().build());

        this.mRenderSurfaceView = new RenderSurfaceView(this);
        this.mRenderSurfaceView.setRenderer(this.mEngine);

        // Copies the base class's surface layout params so the game surface keeps its
        // ratio-preserving size inside the FrameLayout.
        final FrameLayout.LayoutParams surfaceViewLayoutParams =
                new FrameLayout.LayoutParams(super.createSurfaceViewLayoutParams());

        frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
        frameLayout.addView(adView, adParams);
        this.setContentView(frameLayout, frameLayoutParams);

    }

    /**
     * runOnUiThread lets a caller on another thread, such as the engine thread, change the view's
     * visibility, which Android allows only on the UI thread.
     */
    private void setAdMobInvisibility() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdView.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Counterpart of setAdMobInvisibility, going through the UI thread for the same reason.
     */
    private void setAdMobVisibility() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });
    }
}
