/*
 * Screen for searching sites, showing one site's lock status and balances, and unlocking a locked
 * site. Typed text goes through a debounced search to the presenter, and the results fill a
 * drop-down under the search box. Picking an entry asks the presenter for that site's status. The
 * status reply wires the unlock button to a further presenter call, and that call's outcome
 * updates the shown state. Besides the pending search timer, the screen keeps the popup and its
 * adapter, both built on first use.
 */
package com.ixvoro.android.pangoo.ui.site.unlock;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;

import com.ixvoro.android.base.net.model.request.GetSiteStatusReqModel;
import com.ixvoro.android.base.net.model.request.SearchSiteReqModel;
import com.ixvoro.android.base.net.model.request.UnlockSiteReqModel;
import com.ixvoro.android.base.net.model.response.GetSiteStatusResModel;
import com.ixvoro.android.base.net.model.response.SiteInfoModel;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.ActivitySiteUnlockBinding;
import com.ixvoro.android.pangoo.ui.base.BaseActivity;
import com.ixvoro.android.route.annotation.Route;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 站点解锁页面
 */
@Deprecated
@Route(path = "/ui/site/unlock/SiteUnlockActivity")
public class SiteUnlockActivity extends BaseActivity<ActivitySiteUnlockBinding, SiteUnlockPresenterImpl>
        implements SiteUnlockContract.SiteUnlockView {

    /**
     * Timer for the latest debounced search; it is replaced on every text change and disposed when
     * the page closes.
     */
    private Disposable searchDisposable;
    /**
     * Created on the first suggestion result and reused afterwards, together with its adapter.
     */
    private ListPopupWindow suggestionPopup;
    private ArrayAdapter<SiteInfoModel> suggestionAdapter;

    @SuppressLint("SetTextI18n")
    @Override
    public void onGetSiteStatus(GetSiteStatusResModel resModel) {
        // The detail panel is shown even for a null result, and in that case the fields keep
        // whatever they showed before.
        binding.llDetail.setVisibility(View.VISIBLE);
        if (resModel != null) {
            binding.btnUnlock.setVisibility(resModel.lockedStatus ? View.VISIBLE : View.GONE);
            binding.tvStatus.setText(resModel.lockedStatus ? "欠费锁定" : "未锁定");
            binding.tvBalance.setText(resModel.accountBalance + "");
            binding.tvAlertBalance.setText(resModel.alertThreshold + "");
            // The click handler captures this result. The presenter copied the requested siteCode
            // into it, so the button unlocks the site whose status is on screen.
            if (resModel.lockedStatus) {
                binding.btnUnlock.setOnClickListener(v -> {
                    UnlockSiteReqModel unlockSiteReqModel = new UnlockSiteReqModel();
                    unlockSiteReqModel.siteCode = resModel.siteCode;
                    presenter.unlockSite(unlockSiteReqModel);
                });
            }
        }
    }

    @Override
    public void onGetSuggestionError() {
        // A failed search empties the suggestion list but leaves the popup itself as it is.
        if (suggestionAdapter != null) {
            suggestionAdapter.clear();
            suggestionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetSuggestionSite(List<SiteInfoModel> result) {
        // The popup must exist before the adapter block below, which attaches the adapter to it.
        if (suggestionPopup == null) {
            suggestionPopup = new ListPopupWindow(this);
            suggestionPopup.setAnchorView(binding.searchView);
            suggestionPopup.setDropDownGravity(Gravity.BOTTOM);
            suggestionPopup.setOnItemClickListener((parent, view, position, id) -> {
                if (suggestionPopup.isShowing()) {
                    suggestionPopup.dismiss();
                }
                // The clicked entry is read from the shared adapter, which the latest result
                // refilled.
                SiteInfoModel siteInfoModel = suggestionAdapter.getItem(position);
                if (siteInfoModel != null) {
                    binding.tvSiteName.setText(siteInfoModel.siteName);
                    GetSiteStatusReqModel getSiteStatusReqModel = new GetSiteStatusReqModel();
                    getSiteStatusReqModel.siteCode = siteInfoModel.siteCode;
                    presenter.requestSiteStatus(getSiteStatusReqModel);
                }
            });
        }
        if (suggestionAdapter == null) {
            // With simple_list_item_1, ArrayAdapter shows each entry's toString() text.
            suggestionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
            suggestionPopup.setAdapter(suggestionAdapter);
        }
        // The list is cleared before the empty check, so a null or empty result leaves no stale
        // entries and closes the popup.
        suggestionAdapter.clear();
        if (result == null || result.size() == 0) {
            if (suggestionPopup.isShowing()) {
                suggestionPopup.dismiss();
            }
            return;
        }

        suggestionAdapter.addAll(result);
        if (!suggestionPopup.isShowing()){
            suggestionPopup.show();
        }
    }

    @Override
    public void onUnlockStatus(Boolean result) {
        // A null result changes nothing. True means the unlock succeeded, so the status reads
        // unlocked and the button hides.
        if (result != null) {
            binding.tvStatus.setText(result ? "未锁定" : "欠费锁定");
            binding.btnUnlock.setVisibility(result ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void afterViews(ActivitySiteUnlockBinding viewBinding) {
        binding.searchView.setSubmitButtonEnabled(true);
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                SearchSiteReqModel searchSiteReqModel = new SearchSiteReqModel();
                searchSiteReqModel.keyword = s;
                presenter.searchSite(searchSiteReqModel);
                // Submit searches at once, and returning false lets SearchView run its default
                // submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String s) {
                // Cancelling the previous timer means only text left unchanged for 300 ms triggers
                // a search. For example, three letters typed 100 ms apart send one search, for the
                // full text, 300 ms after the last key.
                if (searchDisposable != null) {
                    searchDisposable.dispose();
                    searchDisposable = null;
                }
                // Clearing the box hides the details and the suggestions without searching.
                if (TextUtils.isEmpty(s)) {
                    binding.llDetail.setVisibility(View.GONE);
                    if (suggestionPopup != null && suggestionPopup.isShowing()){
                        suggestionPopup.dismiss();
                    }
                } else {
                    // observeOn delivers the tick on the main thread, where the presenter and the
                    // views are used. The empty error handler keeps RxJava from passing errors to
                    // its global handler.
                    searchDisposable = Observable.timer(300, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                if (TextUtils.isEmpty(s)) {
                                    return;
                                }
                                SearchSiteReqModel searchSiteReqModel = new SearchSiteReqModel();
                                searchSiteReqModel.keyword = s;
                                presenter.searchSite(searchSiteReqModel);
                            }, throwable -> {
                            });
                }
                return false;
            }
        });
    }

    @Override
    public SiteUnlockPresenterImpl initPresenter() {
        return new SiteUnlockPresenterImpl(this);
    }

    @Override
    public String getActivityTitle() {
        return "站点解锁";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_site_unlock;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // A search still pending when the page closes is never sent.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }
}
