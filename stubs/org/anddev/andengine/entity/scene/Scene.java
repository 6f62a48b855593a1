// Stand-in for AndEngine GLES1's Scene: the sprites to draw, in order, and the ones that take touches.
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.sprite.Sprite;

public class Scene {
    private final List<Sprite> mChildren = new ArrayList<Sprite>();
    private final List<Sprite> mTouchAreas = new ArrayList<Sprite>();

    public void attachChild(final Sprite pSprite) {
        this.mChildren.add(pSprite);
    }

    public void registerTouchArea(final Sprite pSprite) {
        this.mTouchAreas.add(pSprite);
    }

    public List<Sprite> getChildren() {
        return this.mChildren;
    }

    public List<Sprite> getTouchAreas() {
        return this.mTouchAreas;
    }
}
