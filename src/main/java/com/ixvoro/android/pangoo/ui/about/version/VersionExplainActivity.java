/*
 * Shows a scrolling list of release notes read from the bundled XML resource updateinfo_release.
 * BaseActivity.onCreate calls afterViews once the binding exists, and afterViews sets up the
 * RecyclerView and fills the adapter from parseVersionList in one synchronous pass. The screen has
 * no presenter, so nothing is torn down on destroy.
 */
package com.ixvoro.android.pangoo.ui.about.version;

import android.annotation.SuppressLint;
import android.content.res.XmlResourceParser;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.ActivityUpdateExplainBinding;
import com.ixvoro.android.pangoo.databinding.ItemUpdateInfoBinding;
import com.ixvoro.android.pangoo.ui.base.BaseActivity;
import com.ixvoro.android.pangoo.ui.base.SimplePresenter;
import com.ixvoro.android.pangoo.widget.recyler.BindingAdapter;
import com.ixvoro.android.pangoo.widget.recyler.ListDividerDecoration;
import com.ixvoro.android.route.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * @Description: 版本功能说明列表界面
 */
@Route(path = "/ui/about/version/VersionExplainActivity")
public class VersionExplainActivity extends BaseActivity<ActivityUpdateExplainBinding, SimplePresenter> {
    /**
     * Binds one VersionInfo per row. The version code gets a leading dash, so versionCode "12" is
     * shown as "-12".
     */
    private BindingAdapter<ItemUpdateInfoBinding, VersionInfo> adapter = new BindingAdapter<ItemUpdateInfoBinding, VersionInfo>(R.layout.item_update_info) {
        @SuppressLint("SetTextI18n")
        @Override
        public void bindItem(ItemUpdateInfoBinding binding, int position) {
            VersionInfo versionInfo = getItem(position);
            if (versionInfo == null) {
                return;
            }
            binding.tvVersionCode.setText("-" + versionInfo.getVersionCode());
            binding.tvVersionName.setText(versionInfo.getVersionName());
            binding.tvUpdateDate.setText(versionInfo.getDate());
            binding.tvUpdateInfo.setText(versionInfo.getDetailDesc());
        }
    };

    @Override
    public String getActivityTitle() {
        return "功能介绍";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_expalin;
    }

    @Override
    public SimplePresenter initPresenter() {
        // No presenter is used; BaseActivity.onDestroy skips the presenter call when it is null.
        return null;
    }

    @Override
    public void afterViews(ActivityUpdateExplainBinding binding) {
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.recyclerView.setAdapter(adapter);
        this.binding.recyclerView.addItemDecoration(new ListDividerDecoration(SizeUtils.dp2px(9.0F)));
        // Parsing happens here, and its result is handed to the adapter in a single setData call.
        adapter.setData(false, parseVersionList());
    }

    /**
     * Walks the pull-parser events once. An item start tag creates a new VersionInfo, the four
     * child tags fill its fields through nextText(), and the item end tag appends it. For example,
     * an item holding only versionName 1.2 and versionCode 12 yields one entry with date and
     * detailDesc left null. Child tags must appear inside an item, and tags are matched by name
     * only, so nesting depth is ignored.
     */
    private List<VersionInfo> parseVersionList() {
        VersionInfo versionInfo = null;
        List<VersionInfo> versionInfos = new ArrayList<>();
        try (XmlResourceParser xmlPullParser = getResources().getXml(R.xml.updateinfo_release)) {
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        String startTagName = xmlPullParser.getName();
                        if (startTagName != null && startTagName.equals("item")) {
                            versionInfo = new VersionInfo();
                        }
                        if (startTagName != null && startTagName.equals("versionName")) {
                            // nextText() consumes the element's text and its end tag, so the
                            // END_TAG branch only ever meets item end tags.
                            versionInfo.setVersionName(xmlPullParser.nextText());
                        }
                        if (startTagName != null && startTagName.equals("versionCode")) {
                            versionInfo.setVersionCode(xmlPullParser.nextText());
                        }
                        if (startTagName != null && startTagName.equals("date")) {
                            versionInfo.setDate(xmlPullParser.nextText());
                        }
                        if (startTagName != null && startTagName.equals("detailDesc")) {
                            versionInfo.setDetailDesc(xmlPullParser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String endTagName = xmlPullParser.getName();
                        if (endTagName != null && endTagName.equals("item")) {
                            versionInfos.add(versionInfo);
                        }
                        break;
                }
                // next() moves to the following event; the loop stops at END_DOCUMENT.
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            // After a parse or read error the items finished so far are still returned, so a
            // malformed file gives a shorter list.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return versionInfos;
    }
}
