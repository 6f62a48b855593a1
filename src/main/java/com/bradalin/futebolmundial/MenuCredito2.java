/*
 * Shows a fixed 800x480 landscape credit screen built with AndEngine: a full-screen background,
 * one touchable button and a medium-rectangle AdMob ad laid over the game surface. The engine
 * calls onLoadEngine, then onLoadResources to load textures and build sprites, then onLoadScene to
 * attach them. onSetContentView stacks the ad view on top of the render surface in one
 * FrameLayout. Opening that ad adds credits through Database, and the button returns to
 * MenuCredito.
 */
package com.bradalin.futebolmundial;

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

public class MenuCredito2 extends BaseGameActivity
{
	public static final String dir="01/";
	public Camera camera;
	public Scene scene;
	public static final int cameraWidth=800,cameraHeight=480;
	public BitmapTextureAtlas backgroundAtlas, buttonAtlas;
	public TextureRegion backgroundRegion, buttonRegion;
	public Sprite background,button[];
    /**
     * Built with this activity during field initialisation; the ad listener reads and writes
     * credits through it.
     */
    public Database dbase = new Database(this);
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private RewardedVideoAd mRewardedVideoAd;
	@Override
	public Engine onLoadEngine()
	{

		// QURE FAZER O QUE UMA CAMERA FAZ TODA EXIBICAO PRECISA DIMNSOE FIXA DO DISPLAY
		// DONDE UMA CAMERA CONTROLA(camera controla o que vai aparecer ou nao)

		camera=new Camera(0,0,cameraWidth,cameraHeight);

		// The first argument requests full screen; the ratio policy scales the 800x480 camera to
		// fit the display while keeping its 5:3 shape.
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE,new RatioResolutionPolicy(cameraWidth,cameraHeight),camera));
	}

		    
	@Override
	public void onLoadResources()
	{
		// Both methods load textures through mEngine, the engine returned by onLoadEngine, so they
		// run here, after it exists.
		InitBackground();
		InitButtons();
		}

		    @Override
		    public Scene onLoadScene()
		    {
		        // The scene must exist before DrawBackground and DrawButtons attach to it.
		        scene = new Scene();
		        DrawBackground();
		        DrawButtons();
		        return scene;
		    }

	public void InitBackground()
	{

		// The image is placed at 0,0 in this atlas, so it must fit within 1024x512; both sides are
		// powers of two.
		backgroundAtlas=new BitmapTextureAtlas(1024, 512,TextureOptions.DEFAULT);

		//comando de zerar se coloca 0 em x e y
		// topleft padrao.
		backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, dir+"admin/menunovo3.png", 0, 0);

		// carrega a textura no mEngine.
		mEngine.getTextureManager().loadTexture(backgroundAtlas);

		//sempre botar topleft 0 0
		background=new Sprite(0,0,backgroundRegion);


	}
	/**
	 * Attached before the button, so the button, added later, is drawn on top of the background.
	 */
	public void DrawBackground()
	{
		// para desenhares pegas a cena e attach.
		scene.attachChild(background);
	}

	public void InitButtons()  // Botao para voltar ao MenuCredito.
	{
		buttonAtlas=new BitmapTextureAtlas(512, 128,TextureOptions.DEFAULT);

		//comando de zerar se coloca 0 em x e y
		// topleft padrao.
		buttonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas, this, dir+"admin/buttoes3.png", 0, 0);

		// carrega a textura no mEngine.
		mEngine.getTextureManager().loadTexture(buttonAtlas);

		// One slot; DrawButtons loops up to the same count, so both must change together.
		button=new Sprite[1];

		// Positioned at 17,400 in camera coordinates, near the bottom-left of the 800x480 view.
		button[0]=new Sprite(17,400,buttonRegion)
		{
			// Acts only on ACTION_DOWN, so a single tap starts MenuCredito once rather than again
			// on move or up; returning false leaves the touch unconsumed.
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
		    	{
		        	// Botao Clicar
		        	if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
		        	{

			        Intent i=new Intent(MenuCredito2.this, MenuCredito.class);
			        startActivity(i);
			        // Closes this screen, so Back from MenuCredito does not return here.
			        finish();

		        	}return false;
		        }
		};



	}
	
	public void DrawButtons()
		    	{
	    		for(int x=0;x<1;x++)
	    		{
		    	// registerTouchArea is what makes the scene deliver touches to onAreaTouched;
		    	// attaching alone only draws the sprite.
		    	scene.attachChild(button[x]);
		    	// faz esse area button e recolhido na area do scene
		        scene.registerTouchArea(button[x]);
	    		} // for
		    	}

	@Override
	public void onLoadComplete()
	{
		
	}

	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	@Override
	protected void onSetContentView()
	{

		// Initialises the Mobile Ads SDK before the ad below makes its first request.
		MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams =
				new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.FILL_PARENT,
						FrameLayout.LayoutParams.FILL_PARENT);

		final AdView adView = new AdView(this);
		adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
		adView.setAdUnitId("YOUR_MEDIUM_RECTANGLE_AD_UNIT_ID");

		adView.refreshDrawableState();
		adView.setVisibility(View.VISIBLE);
		// Converts 0 dp to pixels, which is 0 on every screen, so topMargin below becomes 0/2 = 0
		// and the ad sits against the top edge.
		int marginPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());
		// Pins the rectangle to the top-left corner.
		final FrameLayout.LayoutParams adViewLayoutParams =
				new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP | Gravity.LEFT);

		adViewLayoutParams.topMargin = marginPixels / 2;

		adView.loadAd(new AdRequest.Builder().build());

		// ao abrir o anuncio o usuario recebe os creditos
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {

			}

			@Override
			public void onAdFailedToLoad(int errorCode) {

			}

			@Override
			public void onAdOpened() {
				// Each opening of the ad adds 10*100 = 1000 to the stored credit, e.g. 2500
				// becomes 3500; SetLeitura receives 0 and the same 1000. Opening it again adds
				// another 1000.
				dbase.SetLeitura(0,10*100);
				dbase.SetCredito(dbase.GetCredito()+10*100);
				Toast.makeText(MenuCredito2.this, "Parabéns, Já está disponível seus Créditos, basta clicar fechar o Anúncio e Clicar Entrar no Jogo!!!", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onAdLeftApplication() {
			}

			@Override
			public void onAdClosed() {
			}
		});

		// This override replaces the default content view, so the engine's render surface is
		// created and bound to mEngine here.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(this.mEngine);
		final FrameLayout.LayoutParams surfaceViewLayoutParams =
				new FrameLayout.LayoutParams(super.createSurfaceViewLayoutParams());

		// Added before the ad view, so the ad is drawn above the game surface.
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		frameLayout.addView(adView, adViewLayoutParams);

		setContentView(frameLayout,
				frameLayoutLayoutParams);


	}

	/**
	 * Posts to the UI thread because Android views may only change visibility there, letting
	 * engine-thread code call this.
	 */
	private void setAdMobInvisibility()
	{
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAdView.setVisibility(View.INVISIBLE);
			}
		});
	}

	private void setAdMobVisibility()
	{
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAdView.setVisibility(View.VISIBLE);
			}
		});
	}
	    
}
