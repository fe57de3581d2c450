/*
 * Lists the sites that match a submitted query and returns the one the user taps to whatever
 * started the host activity. A submit clears the list and asks SuggestionPresenter to search. The
 * presenter calls back onGetSuggestionSite with the results, which go to the adapter. Tapping a
 * row puts its SiteInfoModel in the result Intent under "site", sets RESULT_OK and finishes the
 * activity. Text edits are ignored.
 */
package com.ixvoro.android.pangoo.ui.site.select.suggestion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.ixvoro.android.base.net.model.request.SearchSiteReqModel;
import com.ixvoro.android.base.net.model.response.SiteInfoModel;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.FragmentSearchSuggestionBinding;
import com.ixvoro.android.pangoo.databinding.ItemSuggestionBinding;
import com.ixvoro.android.pangoo.ui.base.BaseFragment;
import com.ixvoro.android.pangoo.ui.site.select.SearchQueryListener;
import com.ixvoro.android.pangoo.widget.recyler.BindingAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * desc   : 查询联想提示
 */
public class SearchSuggestionFragment extends BaseFragment<FragmentSearchSuggestionBinding, SuggestionPresenter>
        implements SearchQueryListener, SuggestionContract.SuggestionView {

    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Built once with the fragment and attached to the RecyclerView in onViewCreated. The
     * empty-view listener sets the empty layout's vEmpty text to "空空如也".
     */
    private BindingAdapter<ItemSuggestionBinding, SiteInfoModel> suggestionAdapter =
            new BindingAdapter<ItemSuggestionBinding, SiteInfoModel>(R.layout.item_suggestion) {
                @Override
                public void bindItem(ItemSuggestionBinding binding, int position) {
                    SiteInfoModel item = getItem(position);
                    if (item == null) {
                        return;
                    }
                    // The opposite of the history tags: the divider is hidden only on the first
                    // row and shown on every later one.
                    if (position == 0) {
                        binding.lineView.setVisibility(View.GONE);
                    } else {
                        binding.lineView.setVisibility(View.VISIBLE);
                    }
                    binding.suggestTxt.setText(item.siteName);
                    binding.suggestCodeTxt.setText(item.siteCode);
                }

                @Override
                public void onItemClick(ItemSuggestionBinding binding, int position) {
                    super.onItemClick(binding, position);
                    SiteInfoModel item = getItem(position);
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Whatever started the host activity must read the result back under the key
                    // "site" as a Serializable SiteInfoModel.
                    bundle.putSerializable("site", item);
                    intent.putExtras(bundle);
                    // A null activity means the fragment is detached, and the tap is then ignored.
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                }
            }.setEmptyView(R.layout.empty_view, new BindingAdapter.EmptyViewListener() {
        @Override
        public void onBind(ViewDataBinding emptyViewBinding) {
            ((TextView) emptyViewBinding.getRoot().findViewById(R.id.vEmpty)).setText("空空如也");
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_suggestion;
    }

    @Override
    protected SuggestionPresenter createPresenter() {
        return new SuggestionPresenter(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(suggestionAdapter);
    }

    @Override
    public void onQuerySubmit(String query) {
        // Because the list is cleared first, a failed search leaves it empty instead of showing
        // the previous query's sites.
        suggestionAdapter.clear();
        requestSearch(query);
    }

    @Override
    public void onQueryChange(String query) {
        // do nothing
    }

    private void requestSearch(String query) {
        SearchSiteReqModel request = new SearchSiteReqModel();
        request.keyword = query;
        presenter.searchSite(request);
    }

    @Override
    public void onGetSuggestionSite(List<SiteInfoModel> siteInfoModels) {
        suggestionAdapter.setData(false, siteInfoModels);
    }

    @Override
    public Context getViewContext() {
        // The presenter uses this as the context for its loading dialog.
        return getContext();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
