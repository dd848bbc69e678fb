package com.ralmerex.app.market;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmerex.app.R;
import com.ralmerex.app.ServerTest;
import com.ralmerex.app.ui.root.RootActivity;

import org.robolectric.shadows.ShadowDialog;

/** The market jobs' way in: an account made through the app, its root screen, and the market. */
public abstract class MarketServerTest extends ServerTest {
    protected RootActivity root;

    /** Signs up, starts the app again from the splash and waits for the root screen's login. */
    protected RootActivity openRoot(String name) {
        root = signedIn(name);
        return root;
    }

    /** Opens the root screen, then the market from the home tab. */
    protected Fragment openMarket(String name) {
        openRoot(name);
        root.getSupportFragmentManager().findFragmentByTag("home").getView().findViewById(R.id.marketContainerLl).performClick();
        return shown("market");
    }

    /** Runs the main looper until the root screen shows the inner screen under the tag. */
    protected Fragment shown(String tag) {
        waitUntil("the " + tag + " screen", () -> {
            Fragment f = root.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.isResumed() && f.getView() != null;
        });
        return root.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Taps the market card at the index as a finger would: down, then up. */
    protected static void tapCard(Fragment market, int index) {
        LinearLayout cards = (LinearLayout) market.getView().findViewById(R.id.marketContainerLl);
        View card = cards.getChildAt(index).findViewById(R.id.parentContainer);
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The rows a purchase screen filled into its R.id.containerLl. */
    protected static ViewGroup rows(Fragment screen) {
        return (ViewGroup) screen.getView().findViewById(R.id.containerLl);
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** All the text of the dialog shown last, or null when none is showing. */
    protected static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing())
            return null;
        StringBuilder b = new StringBuilder();
        collect(d.getWindow().getDecorView(), b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v instanceof TextView)
            b.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), b);
    }

    protected static String string(int res) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(res);
    }
}
