/*
 * Shows the sites passed in the launching Intent and lets the user pick one. Confirming asks
 * SiteListPresenter to choose that site, and the returned ticket goes to the host's
 * ticketResponseListener. onCreate reads the Intent extras and registers the WeChat API, then
 * either wires up SiteAdapter, an optional apply-authorization footer and the confirm button, or
 * shows the empty layout. The presenter answers through onChooseSuccess or onFail, and both hide
 * the waiting view that confirm shows. SiteAdapter keeps at most one SiteItem checked, and confirm
 * reads that flag.
 */
package com.test.sdklibrary.ui.siteList;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.test.sdklibrary.R;
import com.test.sdklibrary.config.SdkCallbacks;
import com.test.sdklibrary.config.UcConstants;
import com.test.sdklibrary.databinding.ActivityUcSiteListBinding;
import com.test.sdklibrary.databinding.ItemHeaderApplyAuthBinding;
import com.test.sdklibrary.net.model.request.ChooseSiteReqModel;
import com.test.sdklibrary.net.model.response.SiteItem;
import com.test.sdklibrary.ui.widget.WaitingView;

import java.util.List;

public class UcSiteListActivity extends AppCompatActivity implements TicketContract.View {
    private ActivityUcSiteListBinding binding;
    private SiteListPresenter presenter;
    private IWXAPI wxApi;
    private WaitingView waitingView;

    /**
     * Opens a WeChat mini program only when the WeChat app is installed; otherwise it shows a
     * toast.
     */
    private void sendMiniProgramRequest() {
        if (wxApi.isWXAppInstalled()) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";        // 填小程序原始id
            req.path = "/pages/systems/index";        //拉起的小程序的路径
            //2 为体验版，0 为正式版
            req.miniprogramType = UcConstants.isDebug ? WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW : WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            wxApi.sendReq(req);
        } else {
            Toast.makeText(this, "您未安装微信，无法跳转", Toast.LENGTH_SHORT).show();
        }

    }

    private void hideWaiting() {
        waitingView.hide();
    }

    private void showWaiting() {
        waitingView.display();
    }

    @Override
    public void onChooseSuccess(String ticket) {
        hideWaiting();
        if (SdkCallbacks.getInstance().ticketResponseListener != null) {
            if (!TextUtils.isEmpty(ticket)) {
                // Set before the host may finish this screen, so the login screen closes too.
                setResult(RESULT_OK);
                SdkCallbacks.getInstance().ticketResponseListener.requestTicket(ticket, this);
            } else {
                Toast.makeText(this, "ticket为空", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "请设置setOnTicketResponseListener", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_uc_site_list);
        presenter = new SiteListPresenter(this);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        Intent intent = getIntent();
        String authToken = intent.getStringExtra("authToken");
        List<SiteItem> list = intent.getParcelableArrayListExtra("site_list");
        String userName = intent.getStringExtra("user_name");
        binding.tvUserName.setText(TextUtils.isEmpty(userName) ? "" : userName);
        // IWXAPI 是第三方app和微信通信的openApi接口
        wxApi = WXAPIFactory.createWXAPI(this, UcConstants.wxAppId);
        // 将该app注册到微信
        wxApi.registerApp(UcConstants.wxAppId);

        waitingView = new WaitingView(this);
        // && binds tighter than ||, so the list is shown when it has sites, or when showApplyAuth
        // is on even with no sites; in that case list may be null and SiteAdapter reports zero
        // rows.
        if (list != null && !list.isEmpty() || UcConstants.showApplyAuth) {
            SiteAdapter adapter = new SiteAdapter(list);
            binding.listView.setAdapter(adapter);
            //处理新用户授权入口
            if (UcConstants.showApplyAuth) {
                ItemHeaderApplyAuthBinding headerApplyAuthBinding = ItemHeaderApplyAuthBinding.inflate(LayoutInflater.from(this), null, false);
                // Added as a footer, despite its binding name, so it sits below the site rows.
                binding.listView.addFooterView(headerApplyAuthBinding.getRoot());
                if (TextUtils.isEmpty(UcConstants.appDisplayName)) {
                    headerApplyAuthBinding.tvTitle.setText("【未知应用】" + "申请业务系统新用户授权");
                } else {
                    headerApplyAuthBinding.tvTitle.setText("【" + UcConstants.appDisplayName + "】" + "申请业务系统新用户授权");
                }
                headerApplyAuthBinding.btnApply.setOnClickListener(v -> {
                    if (SdkCallbacks.getInstance().ticketResponseListener != null) {
                        // grant_code is read from the same Intent at click time and passed to
                        // requestTicket in place of a ticket.
                        String grantCode = intent.getStringExtra("grant_code");
                        if (TextUtils.isEmpty(grantCode)) {
                            Toast.makeText(this, "grant code is empty～", Toast.LENGTH_SHORT).show();
                        } else {
                            setResult(RESULT_OK);
                            SdkCallbacks.getInstance().ticketResponseListener.requestTicket(grantCode, this);
                        }

                    } else {
                        Toast.makeText(this, "请设置setOnTicketResponseListener", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            binding.btnConfirm.setOnClickListener(v -> {
                ChooseSiteReqModel chooseSiteReqModel = new ChooseSiteReqModel();
                // The adapter allows only one checked item, but if several were checked the last
                // one wins. primaryKey is preferred, with the numeric id as text as the fallback;
                // e.g. an empty primaryKey with id 12 gives "12".
                if (list != null) {
                    for (SiteItem siteItem : list) {
                        if (siteItem.isChecked) {
                            if (!TextUtils.isEmpty(siteItem.primaryKey)) {
                                chooseSiteReqModel.chosenAuth = siteItem.primaryKey;
                            } else {
                                chooseSiteReqModel.chosenAuth = String.valueOf(siteItem.id);
                            }
                        }
                    }
                }
                // An empty chosenAuth means nothing was selected, so no request is sent and the
                // waiting view is not shown.
                if (TextUtils.isEmpty(chooseSiteReqModel.chosenAuth)) {
                    Toast.makeText(this, "请先选择系统～", Toast.LENGTH_SHORT).show();
                    return;
                }
                chooseSiteReqModel.authToken = authToken;
                chooseSiteReqModel.appName = UcConstants.appName;
                // The waiting view stays up until the presenter calls onChooseSuccess or onFail.
                showWaiting();
                presenter.requestChooseSite(chooseSiteReqModel);
            });
        } else {
            binding.layoutContent.setVisibility(View.GONE);
            binding.layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFail(String code, String error) {
        hideWaiting();
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        // Code "40003" closes the screen after showing the error; any other code leaves it open
        // for another try.
        if (TextUtils.equals(code, String.valueOf(40003))) {
            finish();
        }
    }


    @Override
    public Context getViewContext() {
        return this;
    }

    static class SiteAdapter extends BaseAdapter {
        List<SiteItem> items;

        public SiteAdapter(List<SiteItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public SiteItem getItem(int position) {
            // Returns null rather than throwing when the list is null or empty or the position is
            // out of range.
            if (items != null && !items.isEmpty() && position >= 0 && position < items.size()) {
                return items.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // items is non-null here, because getCount returns 0 when it is null and no rows are
            // then requested.
            SiteItem item = items.get(position);
            if (item == null) return null;
            SiteViewHolder holder;
            // A new row is inflated and its holder stored as the tag; a recycled row reuses the
            // holder it already carries.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_uc_site, parent, false);
                holder = new SiteViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (SiteViewHolder) convertView.getTag();
            }
            // Rows without a primaryKey show ownerSiteName and employeeCode; rows with one show
            // only nickName and hide the code view, matching confirm's choice between primaryKey
            // and id.
            if (TextUtils.isEmpty(item.primaryKey)) {
                holder.nameView.setText(TextUtils.isEmpty(item.ownerSiteName) ? "" : item.ownerSiteName);
                holder.codeView.setText(TextUtils.isEmpty(item.employeeCode) ? "" : item.employeeCode);
                holder.codeView.setVisibility(View.VISIBLE);
            } else {
                holder.nameView.setText(TextUtils.isEmpty(item.nickName) ? "" : item.nickName);
                holder.codeView.setVisibility(View.GONE);
            }
            // The listener is set again on every bind, so a recycled checkbox acts on the current
            // item. A click clears every flag and then toggles this one: tapping the checked row
            // leaves nothing selected, and tapping another row moves the selection there.
            // notifyDataSetChanged then redraws all the checkboxes.
            holder.checkBox.setOnClickListener(v -> {
                boolean currentSelected = item.isChecked;
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).isChecked = false;
                }
                item.isChecked = !currentSelected;
                notifyDataSetChanged();
            });
            // The checked state comes from the model, so a recycled view never shows its previous
            // row's tick.
            holder.checkBox.setChecked(item.isChecked);
            return convertView;
        }

        class SiteViewHolder extends RecyclerView.ViewHolder {

            TextView nameView;
            TextView codeView;
            CheckBox checkBox;

            public SiteViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.tv_name);
                codeView = itemView.findViewById(R.id.tv_code);
                checkBox = itemView.findViewById(R.id.cb_select);
            }
        }
    }

}
