/*
 * Lists the user's notices page by page. Pull-to-refresh, the delayed auto-refresh and the
 * adapter's retry call loadPage(1), and load-more calls loadPage(pageNumber + 1). loadPage stores
 * the page and asks the presenter. The answer arrives in onGetNotices or onGetNoticesError, which
 * use the shared pageNumber to replace, append or step back. Tapping an unread row changes the
 * notice object held by the adapter, through the presenter, before the detail screen opens.
 */
package com.ixvoro.android.pangoo.ui.news;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvoro.android.base.net.model.request.MessageVoReqModel;
import com.ixvoro.android.base.net.model.response.MessageVoResModel;
import com.ixvoro.android.base.net.model.response.MsgVo;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.MyNewsBinding;
import com.ixvoro.android.pangoo.databinding.NewsItemLayoutBinding;
import com.ixvoro.android.pangoo.ui.base.BaseActivity;
import com.ixvoro.android.pangoo.widget.recyler.BindingAdapter;
import com.ixvoro.android.route.BestRoute;
import com.ixvoro.android.route.annotation.Route;

import org.joda.time.DateTime;

import java.util.Collections;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * "我的消息": the user's notices, pulled to refresh and paged on scrolling. An unread notice shows a
 * dot; a tap marks it read on the server and opens MyNewsDetailActivity.
 */
@Route(path = "/ui/news/MyNewsActivity")
public class MyNewsActivity extends BaseActivity<MyNewsBinding, MyNewsPresenter> implements MyNewsContract.View {

    /**
     * Page asked for last; 1 after a refresh, one more for each load-more.
     */
    private int pageNumber = 1;

    private final BindingAdapter<NewsItemLayoutBinding, MsgVo> adapter = new BindingAdapter<NewsItemLayoutBinding, MsgVo>(R.layout.news_item_layout) {
        @Override
        public void bindItem(NewsItemLayoutBinding itemBinding, int position) {
            // Positions with no item are left unbound.
            MsgVo msgVo = getItem(position);
            if (msgVo == null) {
                return;
            }
            itemBinding.title.setText(msgVo.title);
            itemBinding.alertContent.setText(msgVo.content);
            // createdTime is read as epoch milliseconds and shown in the device's default time
            // zone.
            itemBinding.tvTime.setText(new DateTime(msgVo.createdTime).toString("yyyy-MM-dd HH:mm"));
            // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows stay
            // aligned.
            itemBinding.ivUnreadStatus.setVisibility(msgVo.readFlag ? View.INVISIBLE : View.VISIBLE);
        }

        @Override
        public void onItemClick(NewsItemLayoutBinding itemBinding, int position) {
            MsgVo msgVo = getItem(position);
            if (msgVo == null) {
                return;
            }
            // Only unread notices are sent. updateNotice sets readFlag on this same object before
            // its request, so the rebind right after hides the dot without waiting for the server.
            if (!msgVo.readFlag) {
                presenter.updateNotice(msgVo);
                notifyDataSetChanged();
            }
            // The extras use the keys title, content and time that MyNewsDetailActivity reads.
            BestRoute.build("/ui/news/MyNewsDetailActivity")
                    .withString("title", msgVo.title)
                    .withString("content", msgVo.content)
                    .withLong("time", msgVo.createdTime)
                    .open();
        }

        @Override
        public void onRetry() {
            binding.ptrFrame.autoRefresh();
        }
    }.setShowFooter(true);

    @Override
    public String getActivityTitle() {
        return "我的消息";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_news;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public MyNewsPresenter initPresenter() {
        return new MyNewsPresenter(this);
    }

    @Override
    public void afterViews(MyNewsBinding myNewsBinding) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The next page is one past the last page asked for.
        binding.recyclerView.setOnLoadMoreLister(() -> loadPage(pageNumber + 1));
        binding.ptrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadPage(1);
            }
        });
        // Delayed so the refresh layout has been laid out before it animates.
        binding.ptrFrame.postDelayed(() -> binding.ptrFrame.autoRefresh(), 100);
    }

    private void loadPage(int page) {
        // Set before the request, since the result handlers read it to tell a refresh from a
        // load-more.
        pageNumber = page;
        MessageVoReqModel reqModel = new MessageVoReqModel();
        reqModel.pageNumber = page;
        reqModel.objectsPerPage = binding.recyclerView.getPageSize();
        presenter.getNoticeList(reqModel);
    }

    @Override
    public void onGetNotices(MessageVoResModel page) {
        binding.ptrFrame.refreshComplete();
        // A null page or null records count as an empty page, and a null page also ends paging.
        List<MsgVo> records = page == null || page.records == null ? Collections.<MsgVo>emptyList() : page.records;
        // Example: page 1 with 10 records and totalRecords 25 gives loaded 10 and hasMore true;
        // page 3 with 5 records after 20 rows gives 25, so paging stops.
        int loaded = (pageNumber == 1 ? 0 : adapter.getItems().size()) + records.size();
        boolean hasMore = page != null && loaded < page.totalRecords;
        if (pageNumber == 1) {
            adapter.setData(hasMore, records);
        } else {
            adapter.addData(hasMore, records);
        }
    }

    @Override
    public void onGetNoticesError() {
        binding.ptrFrame.refreshComplete();
        // A failed load-more stays on the page already shown and may be tried again.
        if (pageNumber > 1) {
            pageNumber--;
            adapter.addData(true, null);
        }
    }
}
