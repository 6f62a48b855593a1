/*
 * Shows a landscape menu screen with a full-screen background and five picture buttons stacked in
 * a column; pressing any button opens MainActivity and closes this screen. AndEngine drives it
 * through BaseGameActivity's callbacks in a fixed order. onLoadEngine builds the camera and
 * engine, onLoadResources loads both texture atlases and builds the sprites, and onLoadScene
 * attaches them to a new scene. The Init methods fill the fields that the Draw methods then read,
 * so the Init methods must run first.
 */
package com.pribevex.dog;

import android.content.Intent;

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
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class Pirata extends BaseGameActivity{

    /**
     * Folder prefix put before every asset path, so images are read from "01/admin/..." and
     * "01/btn/...".
     */
    public static final String dir = "01/";
    /**
     * Size of the camera's world in scene units; all sprite coordinates below are in this 800 by
     * 480 space, whatever the device's pixel size.
     */
    public static final int cameraWidth = 800;
    public static final int cameraHeight = 480;
    Scene scene;
    Camera camera;

    public BitmapTextureAtlas btnAtlas1;
    public TextureRegion btnJog1Region;
    public TextureRegion btnJog2Region;
    public TextureRegion btnJog3Region;
    public TextureRegion btnJog4Region;
    public Sprite btnJogo1;
    public Sprite btnJogo2;
    public Sprite btnJogo3;
    public Sprite btnJogo4;
    public TextureRegion btnJog5Region;
    public Sprite btnJogo5;
    public BitmapTextureAtlas backgroundAtlas;
    public TextureRegion backgroundRegion;
    public Sprite background;


    /**
     * Called before DrawButtons because AndEngine draws children in attach order, so a background
     * attached later would cover the buttons.
     */
    public void DrawBackground()
    {
        scene.attachChild(background);
    }

    /**
     * Registering each sprite as a touch area is what lets its onAreaTouched run; attaching it
     * only draws it.
     */
    public void DrawButtons()
    {
        scene.attachChild(btnJogo1);
        scene.attachChild(btnJogo2);
        scene.attachChild(btnJogo3);
        scene.attachChild(btnJogo4);
        scene.attachChild(btnJogo5);
        scene.registerTouchArea(btnJogo1);
        scene.registerTouchArea(btnJogo2);
        scene.registerTouchArea(btnJogo3);
        scene.registerTouchArea(btnJogo4);
        scene.registerTouchArea(btnJogo5);
    }

    public void InitBackground(){
        // AndEngine atlases need power-of-two sides that are large enough for the image; 1024 by
        // 512 is the smallest such size that covers the 800 by 480 camera.
        backgroundAtlas = new BitmapTextureAtlas(1024,512, TextureOptions.DEFAULT);
        backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, dir + "admin/menu.png",0,0);
        // The atlas must be handed to the texture manager before it can be drawn; mEngine exists
        // here because onLoadEngine has already run.
        mEngine.getTextureManager().loadTexture(backgroundAtlas);
        background=new Sprite(0,0,backgroundRegion);
    }

    public void InitButtons(){
        btnAtlas1 = new BitmapTextureAtlas(512,128, TextureOptions.NEAREST_PREMULTIPLYALPHA);
        // The five button images sit side by side in one row at x offsets 0, 87, 174, 261 and 348.
        // Each image must therefore be at most 87 pixels wide so it does not overlap the next; the
        // last one then ends by 435, inside the 512-wide atlas.
        btnJog1Region =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnAtlas1,this , dir +  "btn/jogo1.png",0,0);
        btnJog2Region =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnAtlas1,this , dir +  "btn/jogo2.png",87,0);
        btnJog3Region =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnAtlas1,this , dir +  "btn/jogo3.png",174,0);
        btnJog4Region =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnAtlas1,this , dir +  "btn/jogo4.png",261,0);
        // The loadTexture call at the end of this line runs only after all five regions are
        // placed, so the atlas is uploaded once with every button image in it.
        btnJog5Region =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnAtlas1,this , dir +  "btn/jogo5.png",348,0);        mEngine.getTextureManager().loadTexture(btnAtlas1);

        // All five buttons share x 241 and step down the screen at y 86, 168, 250, 330 and 412.
        btnJogo1 = new Sprite(241,86,btnJog1Region){
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float X, float Y){
                // Only the first press acts; the move and up events of the same touch fall
                // through, so one tap starts MainActivity only once.
                if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
                {
                    Intent switchActivityIntent = new Intent(Pirata.this, MainActivity.class);
                    startActivity(switchActivityIntent);
                    // Finishing removes this menu from the back stack, so pressing Back in
                    // MainActivity does not return here.
                    Pirata.this.finish();
                }
                // Returning false reports the touch as not handled, so the scene may still pass it
                // on to other touch areas.
                return false;
            }
        };
        // Behaves the same as the first button; only the image and the y position differ, and this
        // also holds for the remaining buttons.
        btnJogo2 = new Sprite(241,168,btnJog2Region){
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float X, float Y){
                if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
                {
                    Intent switchActivityIntent = new Intent(Pirata.this, MainActivity.class);
                    startActivity(switchActivityIntent);
                    Pirata.this.finish();
                }
                return false;
            }
        };
        btnJogo3 = new Sprite(241,250,btnJog3Region){
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float X, float Y){
                if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
                {
                    Intent switchActivityIntent = new Intent(Pirata.this, MainActivity.class);
                    startActivity(switchActivityIntent);
                    Pirata.this.finish();
                }
                return false;
            }
        };
        btnJogo4 = new Sprite(241,330,btnJog4Region){
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float X, float Y){
                if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
                {
                    Intent switchActivityIntent = new Intent(Pirata.this, MainActivity.class);
                    startActivity(switchActivityIntent);
                    Pirata.this.finish();
                }
                return false;
            }
        };
        btnJogo5 = new Sprite(241,412,btnJog5Region){
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float X, float Y){
                if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
                {
                    Intent switchActivityIntent = new Intent(Pirata.this, MainActivity.class);
                    startActivity(switchActivityIntent);
                    Pirata.this.finish();
                }
                return false;
            }
        };
    }

    @Override
    public Engine onLoadEngine() {
        camera=new Camera(0,0,cameraWidth,cameraHeight);
        // The true flag asks for full screen, and RatioResolutionPolicy scales the view to keep
        // the 800:480 aspect ratio, which leaves bars on screens of another shape.
        return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(cameraWidth,cameraHeight), camera));
    }

    @Override
    public void onLoadResources() {
        // Both loaders use mEngine, which is set by onLoadEngine; AndEngine calls onLoadEngine
        // before this method.
        InitBackground();
        InitButtons();
    }

    @Override
    public Scene onLoadScene() {
        // A fresh scene is built on each call; attaching the background before the buttons keeps
        // the buttons drawn on top.
        scene=new Scene();
        DrawBackground();
        DrawButtons();
        return scene;
    }

    @Override
    public void onLoadComplete() {

    }
}
