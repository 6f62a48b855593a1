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

/**
 * Landscape credit menu drawn on a fixed 800x480 camera. Its three buttons start a rewarded video
 * or interstitial that adds credits, go back to Principal, or open MenuCredito2.
 */
public class MenuCredito extends BaseGameActivity
{
	public static final String dir="01/";
	public Camera camera;
	public Scene scene;
	public static final int cameraWidth=800,cameraHeight=480;
	public BitmapTextureAtlas backgroundAtlas, buttonAtlas;
	public TextureRegion backgroundRegion, buttonRegion;
	public Sprite background,button[];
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

		// RatioResolutionPolicy keeps the 800:480 aspect ratio on any screen, so the sprite
		// coordinates below stay in camera units.
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE,new RatioResolutionPolicy(cameraWidth,cameraHeight),camera));
	}

		    
	@Override
	public void onLoadResources()
	{
		// Runs before onLoadScene, so the sprites built here exist by the time they are attached.
		InitBackground();
		InitButtons();
		}

		    @Override
		    public Scene onLoadScene()
		    {
		        // The scene is created only here, so DrawBackground and DrawButtons must run after
		        // this line.
		        scene = new Scene();
		        DrawBackground();
		        DrawButtons();
		        
		        return scene;
		    }

	public void InitBackground()
	{

		// The atlas must be at least as large as menunovo.png, which is placed at its top-left
		// corner (0,0).
		backgroundAtlas=new BitmapTextureAtlas(1024, 512,TextureOptions.DEFAULT);

		//comando de zerar se coloca 0 em x e y
		// topleft padrao.
		backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, dir+"admin/menunovo.png", 0, 0);

		// carrega a textura no mEngine.
		mEngine.getTextureManager().loadTexture(backgroundAtlas);

		//sempre botar topleft 0 0
		background=new Sprite(0,0,backgroundRegion);
	}
	public void DrawBackground()
	{
		// para desenhares pegas a cena e attach.
		scene.attachChild(background);
	}

	/**
	 * Also starts loading the ads, so a video or interstitial may be ready by the first tap.
	 */
	public void InitButtons()  // Carrega os anuncios e os botoes da tela.
	{

		//Ler Video Reward

		/**
		 * Video-Reward Property *
		 */
		MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
		// Preloads the rewarded video. The first button can show it only once isLoaded() is true.
		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());

		/**
		 * Interstitial *
		 */
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		mInterstitialAd.loadAd(new AdRequest.Builder().build());

		// All three buttons share one region of buttoes3.png, so they look the same and differ
		// only in position.
		buttonAtlas=new BitmapTextureAtlas(512, 128,TextureOptions.DEFAULT);

		//comando de zerar se coloca 0 em x e y
		// topleft padrao.
		buttonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas, this, dir+"admin/buttoes3.png", 0, 0);

		// carrega a textura no mEngine.
		mEngine.getTextureManager().loadTexture(buttonAtlas);

		button=new Sprite[3];
		// Grants credits. The rewarded video comes first, and the interstitial is used only when
		// no video is loaded.
		button[0]=new Sprite(239,313,buttonRegion)
				{
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
					{
		        	// Botao Clicar
		        	if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
		        	{
						/**
						 * Video-Reward Property *
						 */
						if (mRewardedVideoAd.isLoaded()) {
							mRewardedVideoAd.show();
							// The listener is set after show(), so the callbacks only take effect
							// from this point on.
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
									// Loads the next video as soon as this one closes, so the
									// button can be used again.
									mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
								}

								@Override
								public void onRewarded(RewardItem reward) {
									// Reward the user.
									dbase.SetLeitura(0,50*100);
									// Adds 50*100 = 5000 to the stored credit, and SetLeitura(0,
									// ...) is given the same 5000.
									dbase.SetCredito(dbase.GetCredito()+50*100);
									Toast.makeText(MenuCredito.this, "Parabéns, Já está disponível seus Créditos, basta clicar fechar o Anúncio e Clicar Entrar no Jogo!!!", Toast.LENGTH_SHORT).show();

								}

								@Override
								public void onRewardedVideoAdLeftApplication() {
								}

								@Override
								public void onRewardedVideoAdFailedToLoad(int errorCode) {
								}

								@Override
								public void onRewardedVideoCompleted() {

								}
							});
							// Shown right after show() and before any reward arrives.
							Toast.makeText(MenuCredito.this, "Espere até o final do video para receber seu crédito!!!", Toast.LENGTH_SHORT).show();

						}


							// Only when no video was loaded, so a tap never shows both ads.
							else if (mInterstitialAd.isLoaded()) {
								mInterstitialAd.show();

								// Credits are added in onAdOpened, once the user sees this
								// interstitial.
								mInterstitialAd.setAdListener(new AdListener() {
									@Override
									public void onAdLoaded() {
										// Código para be executado quando um anúncio de interstitial é carregado.


									}

									@Override
									public void onAdFailedToLoad(int errorCode) {
										// Código para be executado quando um anúncio não for carregado do AdMob.

									}

									@Override
									public void onAdOpened() {
										// Código para be executado quando um anúncio de interstitial for aberto.
										dbase.SetLeitura(0,50*100);
										// Adds the same 5000 credit as the rewarded video path.
										dbase.SetCredito(dbase.GetCredito()+50*100);
										Toast.makeText(MenuCredito.this, "Parabéns, Já está disponível seus Créditos, basta clicar fechar o Anúncio e Clicar Entrar no Jogo!!!", Toast.LENGTH_SHORT).show();
									}

									@Override
									public void onAdLeftApplication() {
										// Código para be executado quando o aplicativo atual for deixado pra trás por causa do AdMob.
									}

									@Override
									public void onAdClosed() {
										// Código para be executado quando um anúncio de interstitial é fechado.
										//ao fechar carrega um novo ADS
										mInterstitialAd.loadAd(new AdRequest.Builder().build());
									}
								});
							}

		        	}return false;
		        	//SE RETORNAR TRUE VAI INTERROMPER TODOS OS TOQUES
		        }
		    };
		
		// Back button at the bottom-left. It opens Principal and finishes this activity, so Back
		// does not return here.
		button[1]=new Sprite(17,400,buttonRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
		    	{
		        	// Botao Clicar
		        	if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
		        	{
			        Intent i=new Intent(MenuCredito.this, Principal.class);
			        startActivity(i);
			        finish();

		        	}return false;
		        }
		};

		// direita

		button[2]=new Sprite(239,186,buttonRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
		    	{
		        	// Botao Clicar
		        	if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
		        	{

			        // Finishing here means MenuCredito2 recreates this activity when it returns.
			        Intent i=new Intent(MenuCredito.this, MenuCredito2.class);
			        startActivity(i);
			        finish();

		        	}return false;
		        }
		};



	}
	
	public void DrawButtons()
		    	{
	    		// The bound 3 must match the length of the button array set in InitButtons.
	    		for(int x=0;x<3;x++)
	    		{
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

		MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams =
				new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.FILL_PARENT,
						FrameLayout.LayoutParams.FILL_PARENT);

		final AdView adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID"); //MENU CREDITO

		adView.refreshDrawableState();
		adView.setVisibility(View.VISIBLE);
		// A value of 0 dp gives 0 px, so topMargin is also 0 and the banner sits flush at the top.
		int marginPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());
		// Places the banner at the top centre.
		final FrameLayout.LayoutParams adViewLayoutParams =
				new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP | Gravity.CENTER_HORIZONTAL);

		adViewLayoutParams.topMargin = marginPixels / 2;

		adView.loadAd(new AdRequest.Builder().build());

		// Overrides the base activity's view so the GL surface and the banner can share one
		// FrameLayout.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(this.mEngine);
		final FrameLayout.LayoutParams surfaceViewLayoutParams =
				new FrameLayout.LayoutParams(super.createSurfaceViewLayoutParams());

		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		// Added after the surface view, so the banner is drawn on top of the game.
		frameLayout.addView(adView, adViewLayoutParams);

		setContentView(frameLayout,
				frameLayoutLayoutParams);


	}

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
