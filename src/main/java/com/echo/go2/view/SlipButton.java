/*
 * Two-state switch drawn from three bitmaps: each finger lift flips the state, redraws and reports
 * the new state to the listener if one is set. The view is sized to the on background, and the
 * knob sits at the left edge when off and the right edge when on, centred vertically.
 */
package com.echo.go2.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.echo.go2.OnChangedListener;
import com.echo.go2.R;

/**
 * On/off switch of the setting pages. Each touch flips it; it draws slip_bg_on or slip_bg_off
 * with the slip_btn knob on the matching side, and tells its OnChangedListener of each change.
 * It starts off.
 */
public class SlipButton extends View {
	private boolean mChoose;
	private OnChangedListener mListener;
	private final Bitmap mBgOn;
	private final Bitmap mBgOff;
	private final Bitmap mBtn;

	public SlipButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		mBgOn = BitmapFactory.decodeResource(getResources(), R.drawable.slip_bg_on);
		mBgOff = BitmapFactory.decodeResource(getResources(), R.drawable.slip_bg_off);
		mBtn = BitmapFactory.decodeResource(getResources(), R.drawable.slip_btn);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measure specs are ignored, so the view is always the on background's exact size.
		setMeasuredDimension(mBgOn.getWidth(), mBgOn.getHeight());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(mChoose ? mBgOn : mBgOff, 0, 0, null);
		// E.g. a background 100 wide with a knob 40 wide puts the knob at x 60 when on and at 0
		// when off.
		float left = mChoose ? mBgOn.getWidth() - mBtn.getWidth() : 0;
		canvas.drawBitmap(mBtn, left, (mBgOn.getHeight() - mBtn.getHeight()) / 2f, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only the lift toggles. Returning true for the down as well keeps the gesture, and so its
		// up, coming to this view.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			mChoose = !mChoose;
			invalidate();
			if (mListener != null)
				mListener.OnChanged(mChoose);
			performClick();
		}
		return true;
	}

	public boolean getChoose() {
		return mChoose;
	}

	public void setOnChangedListener(OnChangedListener listener) {
		mListener = listener;
	}
}
