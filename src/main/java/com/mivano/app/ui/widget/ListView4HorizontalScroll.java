/*
 * A ListView that leaves mostly horizontal drags to its child views and sends all other touch
 * input through normal ListView interception. Each move is compared with the previous event's
 * position. The first move whose horizontal step is larger than its vertical step stops
 * interception until the next non-move event.
 */
package com.mivano.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class ListView4HorizontalScroll extends ListView {

	/**
	 * Position of the previous DOWN or MOVE event, so dx and dy measure only the latest step, not
	 * the distance from the start of the touch.
	 */
	float lastX = 0;
	float lastY = 0;

	/**
	 * mIntercept false together with lastEvent MOVE marks a gesture already handed to the child.
	 * Every non-move event sets mIntercept back to true and records its action.
	 */
	boolean mIntercept;
	int lastEvent;

	public ListView4HorizontalScroll(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public ListView4HorizontalScroll(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListView4HorizontalScroll(Context context) {
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastX = ev.getX();
				lastY = ev.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				float x = ev.getX();
				float y = ev.getY();
				float dx = Math.abs(x - lastX);
				float dy = Math.abs(y - lastY);
				lastX = x;
				lastY = y;
				// Once a horizontal move was detected, keep letting the child handle the gesture
				if (!mIntercept && lastEvent == MotionEvent.ACTION_MOVE) {
					return false;
				} else {
					if (dx > dy) {
						mIntercept = false;
						lastEvent = MotionEvent.ACTION_MOVE;
						return false;
					}
				}
				break;
			default:
				break;
		}
		// DOWN, UP and other actions reach this line, as do moves that are not mostly horizontal.
		// For example, a step of dx 3, dy 10 lands here and lets ListView decide on vertical
		// scrolling.
		mIntercept = true;
		lastEvent = ev.getAction();
		return super.onInterceptTouchEvent(ev);
	}
}
