/*
 * Shows past search texts as tags in a flow layout and keeps them in a SearchHistoryStore. Each
 * submitted query is saved and the list reloaded. Tapping a tag hands its text to the host
 * activity through SiteSelectListener, and the clear view wipes the store. historyList is the one
 * list the tag adapter reads, so every reload refills it in place and then notifies the adapter.
 */
package com.ixvoro.android.pangoo.ui.site.select.history;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixvoro.android.base.dao.SearchHistoryStore;
import com.ixvoro.android.base.database.entity.SearchHistoryRecord;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.FragmentSearchHistoryBinding;
import com.ixvoro.android.pangoo.ui.base.BaseFragment;
import com.ixvoro.android.pangoo.ui.base.SimplePresenter;
import com.ixvoro.android.pangoo.ui.site.select.SearchQueryListener;
import com.ixvoro.android.pangoo.ui.site.select.SiteSelectListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchHistoryFragment extends BaseFragment<FragmentSearchHistoryBinding, SimplePresenter>
        implements SearchQueryListener {

    /**
     * Backing list shared with tagAdapter. It is cleared and refilled in place and never replaced,
     * so the adapter always reads current data.
     */
    private List<SearchHistoryRecord> historyList;
    private TagAdapter<SearchHistoryRecord> tagAdapter;
    /**
     * Holds the clear-click subscription so that onDestroyView can dispose it.
     */
    private CompositeDisposable disposable;
    private SearchHistoryStore historyStore;

    public SearchHistoryFragment() {
        historyList = new ArrayList<>();
        disposable = new CompositeDisposable();
        historyStore = new SearchHistoryStore();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_history;
    }

    @Override
    protected SimplePresenter createPresenter() {
        return null;
    }

    /**
     * Creates the adapter over historyList on the first call. Only the tag at position 0 shows its
     * tvLine view; every other tag hides it.
     */
    private TagAdapter<SearchHistoryRecord> getTagAdapter() {
        if (tagAdapter == null) {
            tagAdapter = new TagAdapter<SearchHistoryRecord>(historyList) {
                @Override
                public View getView(FlowLayout parent, int position, SearchHistoryRecord searchRecord) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false);
                    TextView tagView = view.findViewById(R.id.tvSearchTxt);
                    tagView.setText(searchRecord.getSearchTxt());
                    if (position == 0) {
                        view.findViewById(R.id.tvLine).setVisibility(View.VISIBLE);
                    } else {
                        view.findViewById(R.id.tvLine).setVisibility(View.GONE);
                    }
                    return view;
                }
            };
        }
        return tagAdapter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tagFlowLayout.setAdapter(getTagAdapter());
        binding.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Object data = getTagAdapter().getItem(position);
                if (data instanceof SearchHistoryRecord) {
                    if (getActivity() != null) {
                        ((SiteSelectListener) getActivity()).historyTagClick(((SearchHistoryRecord) data).searchTxt);
                    }
                }
                return false;
            }
        });
        // This call must come after the adapter is set just above, because refreshHistory notifies
        // the tagAdapter field directly.
        refreshHistory();
        // debounce holds each tap for 100 ms and drops it if another tap follows, so a quick burst
        // clears the history only once. Its timer emits off the main thread, so observeOn is
        // needed before views are touched. doOnSubscribe stores the subscription for later
        // disposal.
        Observable<Object> clearClicks = RxView.clicks(binding.tvClear)
                .debounce(100, TimeUnit.MILLISECONDS)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        SearchHistoryFragment.this.disposable.add(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
        clearClicks.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                historyStore.clearHistory();
                refreshHistory();
            }
        });
    }

    private List<SearchHistoryRecord> loadHistory() {
        return historyStore.getHistory();
    }

    /**
     * Reloads from the store on each call. A null or empty result hides the whole history block
     * and leaves the list empty. Otherwise the order is reversed: stored [a, b, c] shows as c, b,
     * a. The adapter is notified in both cases, so stale tags are removed.
     */
    private void refreshHistory() {
        historyList.clear();
        List<SearchHistoryRecord> historyTemp = loadHistory();
        if (historyTemp == null || historyTemp.isEmpty()) {
            binding.llHistory.setVisibility(View.GONE);
        } else {
            binding.llHistory.setVisibility(View.VISIBLE);
            historyList.addAll(historyTemp);
            Collections.reverse(historyList);
        }
        tagAdapter.notifyDataChanged();
    }

    @Override
    public void onQuerySubmit(String query) {
        // The query is saved first and then the list is reloaded, so the new entry appears in the
        // reloaded list.
        saveHistory(query);
        refreshHistory();
    }

    private void saveHistory(String query) {
        SearchHistoryRecord searchHistoryRecord = new SearchHistoryRecord();
        searchHistoryRecord.setSearchTxt(query);
        historyStore.saveRecord(searchHistoryRecord);
    }

    @Override
    public void onQueryChange(String query) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
