/*
 * Shows a second AndEngine credit screen with a fixed background, one back button and a
 * medium-rectangle ad in the top-left corner, over an 800x480 landscape scene. The engine calls
 * onLoadEngine, then onLoadResources to load textures and build the button, then onLoadScene to
 * attach what the Init methods built. Credits come only from the ad view's listener: each time the
 * ad opens, 1000 (10*100) is added through Database. The back button starts MenuCredito and
 * finishes this activity.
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
import com.google.android.gms.ads.reward.RewardedVideoAd;

import com.pribevex.dog.Database;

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

public class MenuCredito2 extends BaseGameActivity {
    //Tamanho da câmera
    public static final int cameraWidth = 800;
    public static final int cameraHeight = 480;
    public static final String dir = "01/";

    private AdView mAdView;

    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private RewardedVideoAd mRewardedVideoAd;
    //Atributos
    public Camera camera;
    public Scene scene;
    public Sprite background;
    public BitmapTextureAtlas backgroundAtlas;
    public TextureRegion backgroundRegion;
    public Sprite[] button;
    public BitmapTextureAtlas buttonAtlas;
    public TextureRegion buttonRegion;
    /**
     * Uses this activity as context; only the ad listener set in onSetContentView uses it.
     */
    public Database dbase = new Database(MenuCredito2.this);


    /**
     * Same 800x480 camera and fullscreen landscape setup as MenuCredito, with the 5:3 ratio kept
     * on any screen.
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
     * The loop bound of 1 must match the one-element button array created in InitButtons.
     */
    public void DrawButtons() {
        for (int i = 0; i < 1; i++) {
            scene.attachChild(button[i]);
            scene.registerTouchArea(button[i]);
        }
    }

    public void InitBackground() {
        backgroundAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
        // Same atlas layout as MenuCredito but with a different background image, menunovo3.png.
        backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, dir+"admin/menunovo3.png", 0, 0);
        mEngine.getTextureManager().loadTexture(backgroundAtlas);
        background = new Sprite(0,0, backgroundRegion);
    }
    public void InitButtons() {

        buttonAtlas = new BitmapTextureAtlas(512,128, TextureOptions.DEFAULT);

        buttonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas, this, dir+"admin/buttoes3.png", 0, 0);

        mEngine.getTextureManager().loadTexture(buttonAtlas);

        // Holds only a back button, drawn from the same buttoes3.png region as MenuCredito's
        // buttons and placed at (17,400), near the bottom of the 480-high camera.
        button = new Sprite[1];

        button[0] = new Sprite(17,400, buttonRegion) {
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Touch down starts here
                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

                    // Starts a new MenuCredito and finishes this activity, so moving back and
                    // forth between the two screens does not grow the back stack.
                    Intent intent = new Intent(MenuCredito2.this, MenuCredito.class);
                    startActivity(intent);
                    finish();
                }
                // Leaves the touch unhandled, so it is still offered to other touch areas and to
                // the scene.
                return false;
            };

        };

    }

    public void onLoadResources() {
        InitBackground();
        InitButtons();
    }
    @Override
    public Scene onLoadScene() {
        scene = new Scene();
        DrawBackground();
        DrawButtons();

        return scene;
    }
    public void onLoadComplete() {

    }

    /**
     * Uses the same FrameLayout stacking as MenuCredito, but the ad is a MEDIUM_RECTANGLE anchored
     * top-left, and its listener is what grants credit on this screen.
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
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId("YOUR_RECTANGLE_AD_UNIT_ID");
        adView.refreshDrawableState();
        adView.setVisibility(View.VISIBLE);
        adParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.TOP | Gravity.LEFT);

        // 0 dip converts to 0 pixels, so topMargin is 0 and the rectangle touches the top edge.
        final int marginPixels =
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        0,
                        getResources().getDisplayMetrics());
        adParams.topMargin = marginPixels / 2;

        adView.loadAd(new AdRequest.Builder().build());




        // Only onAdOpened does anything; the other ad events are left empty.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {
                // Opening the ad grants the credits
                dbase.SetLeitura(0, 10*100);
                // 10*100 = 1000 is added each time the ad opens, so opening it twice adds 2000;
                // SetLeitura receives the same 1000 at index 0.
                dbase.SetCredito(dbase.GetCredito()+10*100);

                Toast.makeText(MenuCredito2.this, "Parabéns, Já está disponível seus Créditos, basta clicar fechar o Anúncio e Clicar Entrar no Jogo!!!", Toast.LENGTH_SHORT).show();

            }

        });

        // The engine renders into this surface, and it is added to the frame before the ad so the
        // ad draws above the game.
        this.mRenderSurfaceView = new RenderSurfaceView(this);
        this.mRenderSurfaceView.setRenderer(this.mEngine);

        final FrameLayout.LayoutParams surfaceViewLayoutParams =
                new FrameLayout.LayoutParams(super.createSurfaceViewLayoutParams());

        frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
        frameLayout.addView(adView, adParams);
        this.setContentView(frameLayout, frameLayoutParams);

    }

    /**
     * Hops to the UI thread to change visibility, as in MenuCredito.
     */
    private void setAdMobInvisibility() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdView.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void setAdMobVisibility() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });
    }
}
