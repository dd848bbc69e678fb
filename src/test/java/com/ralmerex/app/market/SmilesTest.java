package com.ralmerex.app.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.ralmerex.app.R;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexSmile;
import com.ralmerex.app.db.model.RalmerexSmileCategory;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 27: the smile packs: download a free one, a paid one only when subscribed, delete one. */
public class SmilesTest extends MarketServerTest {

    @Test
    public void aFreePackDownloadsUnzippedAndDeletesAndAPaidOneAsksForASubscription() {
        Fragment market = openMarket("smiley");
        tapCard(market, 2);
        Fragment smiles = shown("smiles");
        waitUntil("the packs", () -> packs(smiles).getChildCount() == 3);
        View faces = packs(smiles).getChildAt(0);
        View cats = packs(smiles).getChildAt(1);
        assertEquals(View.VISIBLE, faces.findViewById(R.id.freeTv).getVisibility());
        assertEquals(View.GONE, cats.findViewById(R.id.freeTv).getVisibility());

        faces.findViewById(R.id.downloadBtn).performClick();
        waitUntil("the download", () -> category("faces").isDownloaded()
                && text(faces, R.id.downloadTv).equals(string(R.string.uninstall)));
        File pack = new File(RalmerexApp.globalContext.getFilesDir(), "smiles/faces");
        assertTrue(new File(pack, "wink.png").isFile());
        RalmerexSmile wink = smile(category("faces"), "faces_wink");
        assertEquals(new File(pack, "wink.png").getAbsolutePath(), wink.getLocalPath());

        cats.findViewById(R.id.downloadBtn).performClick();
        assertEquals(string(R.string.subscribe_first), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(RalmerexApp.globalContext.getFilesDir(), "smiles/cats").exists());

        faces.findViewById(R.id.downloadBtn).performClick();
        assertFalse(pack.exists());
        assertFalse(new File(RalmerexApp.globalContext.getFilesDir(), "smiles/faces.zip").exists());
        assertFalse(category("faces").isDownloaded());
        assertEquals(string(R.string.download), text(faces, R.id.downloadTv));
    }

    static ViewGroup packs(Fragment smiles) {
        return (ViewGroup) smiles.getView().findViewById(R.id.smilesCategoriesParent);
    }

    static RalmerexSmileCategory category(String uid) {
        for (RalmerexSmileCategory c : RealmHelper.getSmileCategories())
            if (c.getUid().equals(uid))
                return c;
        throw new AssertionError("no category " + uid);
    }

    static RalmerexSmile smile(RalmerexSmileCategory category, String uid) {
        for (RalmerexSmile s : category.getRalmerexSmiles())
            if (s.getUid().equals(uid))
                return s;
        throw new AssertionError("no smile " + uid);
    }
}
