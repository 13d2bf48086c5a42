// Stand-in for EasyWindow (com.hjq.window), which Maven Central does not serve: shows a layout over the activity
// and removes it again.
package com.hjq.window;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A window over the activity's content; unless outside touches are allowed, it keeps them from the activity. */
@SuppressWarnings("unchecked")
public class EasyWindow<X extends EasyWindow<?>> {
    private final Activity activity;
    private final FrameLayout container;

    public EasyWindow(Activity activity) {
        this.activity = activity;
        container = new FrameLayout(activity);
        container.setClickable(true);
    }

    public X setContentView(int id) {
        container.removeAllViews();
        View view = LayoutInflater.from(activity).inflate(id, container, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getLayoutParams());
        params.gravity = Gravity.CENTER;
        container.addView(view, params);
        return (X) this;
    }

    public X setOutsideTouchable(boolean touchable) {
        container.setClickable(!touchable);
        return (X) this;
    }

    public void show() {
        if (container.getParent() != null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void cancel() {
        if (container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }
}
