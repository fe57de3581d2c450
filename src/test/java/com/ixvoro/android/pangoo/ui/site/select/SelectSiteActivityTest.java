package com.ixvoro.android.pangoo.ui.site.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.android.base.net.model.response.SiteInfoModel;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.Screens;
import com.ixvoro.android.pangoo.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The site picker: searches the stand-in server's sites, returns the one tapped, keeps each search as
 * a history tag that searches again, and clears the history.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectSiteActivityTest {

    @Rule
    public final StandInServer server = StandInServer.loggedInAs("zhangwei");

    /** Types {@code query} into the search box and submits it. */
    static void search(Activity picker, String query) {
        ((SearchView) picker.findViewById(R.id.searchView)).setQuery(query, true);
    }

    @Test
    public void searchAndPickReturnsTheSite() {
        SelectSiteActivity picker = Screens.launch(SelectSiteActivity.class);
        search(picker, "杭州");
        Screens.waitFor(picker, "杭州滨江站");
        // Only the sites whose name holds the keyword are offered.
        assertFalse(Screens.texts(picker).contains("宁波北仑站"));
        assertEquals("杭州", server.get().received().get(server.get().received().size() - 1).query.get("keyword"));

        Screens.tap(picker, "杭州滨江站");
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        SiteInfoModel site = (SiteInfoModel) shadowOf(picker).getResultIntent().getSerializableExtra("site");
        assertEquals("571002", site.siteCode);
        assertEquals("杭州滨江站", site.siteName);
    }

    @Test
    public void searchesAreKeptAsTagsThatSearchAgainUntilCleared() {
        SelectSiteActivity picker = Screens.launch(SelectSiteActivity.class);
        search(picker, "西湖");
        Screens.waitFor(picker, "杭州西湖站");
        search(picker, "南京");
        Screens.waitFor(picker, "南京鼓楼站");

        // Reopened, the picker shows the searches newest first; a tag searches again.
        picker = Screens.launch(SelectSiteActivity.class);
        String texts = String.join(",", Screens.texts(picker));
        assertTrue(texts, texts.contains("南京,西湖"));
        Screens.tap(picker, "西湖");
        Screens.waitFor(picker, "杭州西湖站");

        // Clear empties the history for good.
        picker = Screens.launch(SelectSiteActivity.class);
        picker.findViewById(R.id.tvClear).performClick();
        for (int i = 0; i < 100 && Screens.texts(picker).contains("西湖"); i++) {
            Screens.idle(50);
        }
        assertFalse(Screens.texts(picker).contains("西湖"));
        picker = Screens.launch(SelectSiteActivity.class);
        assertFalse(Screens.texts(picker).contains("西湖"));
    }
}
