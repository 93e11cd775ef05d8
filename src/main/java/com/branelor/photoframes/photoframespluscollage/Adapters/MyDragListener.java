/*
 * Colours a drop-target view by drag state: red when the drag leaves it, green when it enters, and
 * gray when the drag ends. On a drop it takes the dragged view out of its parent.
 */
package com.branelor.photoframes.photoframespluscollage.Adapters;

import android.graphics.Color;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;

public class MyDragListener implements View.OnDragListener {

    @Override
    public boolean onDrag(View v, DragEvent event){
        switch (event.getAction()){
            case DragEvent.ACTION_DRAG_STARTED:
                break;
            case DragEvent.ACTION_DRAG_EXITED :
                Log.d("propdebug","ACTION_DRAG_EXITED");
                v.setBackgroundColor(Color.RED);
                break;

            case DragEvent.ACTION_DRAG_ENTERED:
                Log.d("propdebug","ACTION_DRAG_ENTERED");
                v.setBackgroundColor(Color.GREEN);
                break;
            case DragEvent.ACTION_DROP:
                Log.d("propdebug","ACTION_DROP");
                // The local state must be the dragged View, and that view must have a ViewGroup
                // parent, or these casts fail.
                View view = (View) event.getLocalState();
                ViewGroup owner = (ViewGroup) view.getParent();
                // delete dragged image
                owner.removeView(view);
                // make the dragged image visible again
                view.setVisibility(View.VISIBLE);
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                v.setBackgroundColor(Color.GRAY);
            default:
                break; }
        // Returning true for every action, ACTION_DRAG_STARTED included, keeps this view receiving
        // the later drag events.
        return true; }

}
