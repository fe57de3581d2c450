/*
 * Site picker screen that hosts a history fragment and a suggestion fragment under one SearchView
 * and switches between them by the query text. afterViews restyles the search box, looks up both
 * fragments from the layout and hides suggestions at first. It then routes each text change and
 * each submit to both fragments. An empty query shows history and any other text shows
 * suggestions. Tapping a history tag comes back through historyTagClick, which resubmits that text
 * through the same SearchView path.
 */
package com.ixvoro.android.pangoo.ui.site.select;

import androidx.appcompat.widget.SearchView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvoro.android.base.database.entity.SearchHistoryRecord;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.ActivitySelectSiteBinding;
import com.ixvoro.android.pangoo.databinding.ItemSearchHistoryBinding;
import com.ixvoro.android.pangoo.ui.base.BaseActivity;
import com.ixvoro.android.pangoo.ui.base.SimplePresenter;
import com.ixvoro.android.pangoo.ui.site.select.history.SearchHistoryFragment;
import com.ixvoro.android.pangoo.ui.site.select.suggestion.SearchSuggestionFragment;
import com.ixvoro.android.pangoo.widget.recyler.BindingAdapter;
import com.ixvoro.android.route.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * desc   : 选择站点页面
 */
@Route(path = "/ui/site/SelectSiteActivity")
public class SelectSiteActivity extends BaseActivity<ActivitySelectSiteBinding, SimplePresenter>
        implements SiteSelectListener {

    private SearchSuggestionFragment suggestionFragment;
    private SearchHistoryFragment historyFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_site;
    }

    @Override
    public SimplePresenter initPresenter() {
        return null;
    }

    @Override
    public void afterViews(ActivitySelectSiteBinding dataBinding) {
        // The SearchView's inner text field and magnifier icon are reached by their framework ids.
        // The text field gets the text_size_15sp dimension and the icon gets a narrower width with
        // small side margins.
        SearchView.SearchAutoComplete searchAutoComplete =
                binding.searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_15sp));
        ImageView searchIcon = binding.searchView.findViewById(R.id.search_mag_icon);
        // The cast requires the icon's parent inside the SearchView to be a LinearLayout. The
        // params are changed in place and then set back so the new size takes effect.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchIcon.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(15.5f);
        layoutParams.leftMargin = SizeUtils.dp2px(1f); // 图标左侧空隙
        layoutParams.rightMargin = SizeUtils.dp2px(2f); // 图标右侧空隙
        searchIcon.setLayoutParams(layoutParams);

        // Both fragments must be declared in the layout under these ids, because the listeners
        // below call them with no null check.
        historyFragment = (SearchHistoryFragment) getSupportFragmentManager()
                .findFragmentById(R.id.history);
        suggestionFragment = (SearchSuggestionFragment) getSupportFragmentManager()
                .findFragmentById(R.id.suggestion);
        // Clearing the text fires onQueryTextChange with an empty string, which switches the
        // screen back to the history list.
        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView searchTextView = binding.searchView.findViewById(R.id.search_src_text);
                searchTextView.setText(null);
            }
        });

        // Suggestions start hidden, so the history list is what shows before any typing.
        // commitAllowingStateLoss avoids an exception if the state was already saved, at the cost
        // that the change may be lost.
        getSupportFragmentManager()
                .beginTransaction()
                .hide(suggestionFragment)
                .commitAllowingStateLoss();

        dataBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submit goes to both fragments: the suggestion side starts a site search and
                // the history side stores the query. Returning false leaves SearchView to carry on
                // with its default handling.
                suggestionFragment.onQuerySubmit(query);
                historyFragment.onQuerySubmit(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // For example, typing "a" shows suggestions and hides history, and deleting back
                // to "" reverses it. Both fragments still receive the new text after the switch.
                if (StringUtils.isEmpty(newText)) {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .show(historyFragment)
                            .hide(suggestionFragment)
                            .commitAllowingStateLoss();
                } else {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .show(suggestionFragment)
                            .hide(historyFragment)
                            .commitAllowingStateLoss();
                }
                suggestionFragment.onQueryChange(newText);
                historyFragment.onQueryChange(newText);
                return false;
            }
        });
    }


    @Override
    public String getActivityTitle() {
        return "请选择站点";
    }

    private BindingAdapter<ItemSearchHistoryBinding, SearchHistoryRecord> historyAdapter;

    /**
     * Builds the adapter on the first call and reuses it afterwards; a position whose item is null
     * is left unbound.
     */
    private BindingAdapter<ItemSearchHistoryBinding, SearchHistoryRecord> getHistoryAdapter() {
        if (historyAdapter == null) {
            historyAdapter = new BindingAdapter<ItemSearchHistoryBinding, SearchHistoryRecord>(R.layout.item_search_history) {
                @Override
                public void bindItem(ItemSearchHistoryBinding binding, int position) {
                    SearchHistoryRecord item = getItem(position);
                    if (item == null) {
                        return;
                    }
                    binding.tvHistory.setText(item.getSearchTxt());
                }
            };
        }
        return historyAdapter;
    }

    @Override
    public void historyTagClick(String txt) {
        // Passing true both sets and submits the text, so a tapped tag runs onQueryTextChange and
        // then onQueryTextSubmit, just as if it had been typed and submitted.
        binding.searchView.setQuery(txt, true);
    }
}
