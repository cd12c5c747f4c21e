/*
 * Turns raw touches on a RecyclerView into row clicks. The intercept hook sees each event before
 * the rows do. It finds the row under the finger and lets a GestureDetector decide whether the
 * event ends a single tap. Only then does it pass the row and its adapter position to the callback
 * given at construction.
 */
package com.torririo.electionresult.ClickListener;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports a single tap on a RecyclerView row with the row's view and its adapter position. A tap
 * where there is no row reports nothing.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener listener;
    private GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent report true on the up event
                // that ends a tap, and that is the only case the intercept hook acts on.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
        View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Because of the short-circuit, events that land outside every row are never fed to the
        // detector.
        if (childView != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(childView, recyclerView.getChildAdapterPosition(childView));
            // Returning true claims the up event, so the row's own views do not also handle it.
            return true;
        }
        return false;
    }

    /**
     * Nothing is needed here: interception happens only on the final up of a tap, so there is no
     * rest of a gesture to consume.
     */
    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
