// Stand-in for Google Mobile Ads' AdView (play-services-ads before version 20): no network. A view
// of its AdSize in dp that, once its load completes on the main looper, shows a plain placeholder;
// a tap on it opens the ad, which the user then closes.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class AdView extends View {
    private final AdEvents mEvents = new AdEvents();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AdSize mAdSize;
    private String mAdUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        mEvents.mAdListener = adListener;
    }

    /**
     * In this stub a load always succeeds on the next main-looper turn and never calls
     * onAdFailedToLoad, unlike the real AdView, which fetches an ad over the network and can fail.
     */
    public void loadAd(AdRequest adRequest) {
        if (mAdSize == null || mAdUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        mEvents.load(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(mAdSize.getWidth() * density), Math.round(mAdSize.getHeight() * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mEvents.mLoaded) {
            return;
        }
        canvas.drawColor(Color.WHITE);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(Math.min(getHeight() / 2f, getWidth() / 5f));
        canvas.drawText("Anúncio", getWidth() / 2f, (getHeight() - mPaint.ascent() - mPaint.descent()) / 2f, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEvents.mLoaded) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            mEvents.openThenClose();
        }
        return true;
    }
}
