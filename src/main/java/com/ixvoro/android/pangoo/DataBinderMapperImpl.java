/*
 * Builds Android data binding objects for the app's layouts: given a layout resource id and the
 * root view inflated from it, it picks and constructs the matching binding class. getDataBinder
 * turns the resource id into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP and reads the
 * root view's tag. It then routes to one of two creation helpers, chosen by block of 50 ids. In
 * that helper the tag must equal the exact string expected for that layout, or an
 * IllegalArgumentException is thrown. getLayoutId goes the other way, turning such a tag string
 * back into a resource id through a separate HashMap, so the constants, the resource-id lookup and
 * the tag table must all list the same layouts. All lookup state is static, filled once in static
 * initializers and only read afterwards.
 */
package com.ixvoro.android.pangoo;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ixvoro.android.pangoo.databinding.ActivityAboutBindingImpl;
import com.ixvoro.android.pangoo.databinding.ActivitySelectSiteBindingImpl;
import com.ixvoro.android.pangoo.databinding.ErrorBindingImpl;
import com.ixvoro.android.pangoo.databinding.ItemAbnormalAlertBindingImpl;
import com.ixvoro.android.pangoo.databinding.BackTitleToolbarBindingImpl;
import com.ixvoro.android.pangoo.databinding.SettingActivityBindingImpl;
import com.ixvoro.android.pangoo.databinding.ErrorViewBindingImpl;
import com.ixvoro.android.pangoo.databinding.ChoiceItemBindingImpl;
import com.ixvoro.android.pangoo.databinding.VersionExplainDialogBindingImpl;
import com.ixvoro.android.pangoo.databinding.SignOntimeActivityBindingImpl;
import com.ixvoro.android.pangoo.databinding.FooterViewBindingImpl;
import com.ixvoro.android.pangoo.databinding.ItemDeliveryPressureBindingImpl;
import com.ixvoro.android.pangoo.databinding.ActivityAlertAbnormalBindingImpl;
import com.ixvoro.android.pangoo.databinding.ActivityDeliveryPressureBindingImpl;
import com.ixvoro.android.pangoo.databinding.ActivitySiteDeliveryDetailBindingImpl;
import com.ixvoro.android.pangoo.databinding.FragmentHomeBindingImpl;
import com.ixvoro.android.pangoo.databinding.ItemKgSegmentBindingImpl;
import com.ixvoro.android.pangoo.databinding.ActivitySiteUnlockBindingImpl;
import com.ixvoro.android.pangoo.databinding.FragmentKgSegmentBindingImpl;
import com.ixvoro.android.pangoo.databinding.ItemSearchHistoryBindingImpl;
import com.ixvoro.android.pangoo.databinding.ActivityFeedbackBindingImpl;
import com.ixvoro.android.pangoo.databinding.ActivitySplashBindingImpl;
import com.ixvoro.android.pangoo.databinding.FragmentMyBindingImpl;
import com.ixvoro.android.pangoo.databinding.ItemSuggestionBindingImpl;
import com.ixvoro.android.pangoo.databinding.ActivityFeedbackSuccessBindingImpl;
import com.ixvoro.android.pangoo.databinding.ActivityUpdateExplainBindingImpl;
import com.ixvoro.android.pangoo.databinding.FragmentPolicyArrivalBindingImpl;
import com.ixvoro.android.pangoo.databinding.ItemUpdateInfoBindingImpl;
import com.ixvoro.android.pangoo.databinding.ActivityIpSettingBindingImpl;
import com.ixvoro.android.pangoo.databinding.ChoiceDeliveryBindingImpl;
import com.ixvoro.android.pangoo.databinding.FragmentSearchHistoryBindingImpl;
import com.ixvoro.android.pangoo.databinding.LoadingBindingImpl;
import com.ixvoro.android.pangoo.databinding.ActivityLoginBindingImpl;
import com.ixvoro.android.pangoo.databinding.ChoiceDialogBindingImpl;
import com.ixvoro.android.pangoo.databinding.FragmentSearchSuggestionBindingImpl;
import com.ixvoro.android.pangoo.databinding.NewsItemLayoutBindingImpl;
import com.ixvoro.android.pangoo.databinding.ActivityMainBindingImpl;
import com.ixvoro.android.pangoo.databinding.DialogCalendarBindingImpl;
import com.ixvoro.android.pangoo.databinding.HeaderDeliveryPressureBindingImpl;
import com.ixvoro.android.pangoo.databinding.PtrHeaderViewBindingImpl;
import com.ixvoro.android.pangoo.databinding.MyNewsBindingImpl;
import com.ixvoro.android.pangoo.databinding.EmptyAlertBindingImpl;
import com.ixvoro.android.pangoo.databinding.HeaderKgSegmentBindingImpl;
import com.ixvoro.android.pangoo.databinding.RestrictInputBindingImpl;
import com.ixvoro.android.pangoo.databinding.OutCostBindingImpl;
import com.ixvoro.android.pangoo.databinding.EmptyImageViewBindingImpl;
import com.ixvoro.android.pangoo.databinding.HeaderLayoutBindingImpl;
import com.ixvoro.android.pangoo.databinding.SignRateDetailItemBindingImpl;
import com.ixvoro.android.pangoo.databinding.ActivityPolicyBindingImpl;
import com.ixvoro.android.pangoo.databinding.EmptyViewBindingImpl;
import com.ixvoro.android.pangoo.databinding.HomeMenuItemBindingImpl;
import com.ixvoro.android.pangoo.databinding.SignRateItemBindingImpl;
import com.ixvoro.android.pangoo.databinding.AdActivityBindingImpl;
import com.ixvoro.android.pangoo.databinding.ActivityDetailBindingImpl;
import com.ixvoro.android.pangoo.databinding.ActivityH5BindingImpl;
import com.ixvoro.android.pangoo.databinding.ActivityHomeBindingImpl;
import com.ixvoro.android.pangoo.databinding.ActivityMessageBindingImpl;
import com.ixvoro.android.pangoo.databinding.ActivitySiteUnlockIntroBindingImpl;
import com.ixvoro.android.pangoo.databinding.BigCustomerSendBillsLayoutBindingImpl;
import com.ixvoro.android.pangoo.databinding.DialogConfirmBindingImpl;
import com.ixvoro.android.pangoo.databinding.HomeBannerLayoutBindingImpl;
import com.ixvoro.android.pangoo.databinding.HomeBottomLayoutBindingImpl;
import com.ixvoro.android.pangoo.databinding.HomeHeaderBarLayoutBindingImpl;
import com.ixvoro.android.pangoo.databinding.OnTimeSignRateLayoutBindingImpl;
import com.ixvoro.android.pangoo.databinding.StayRateLayoutBindingImpl;
import com.ixvoro.android.pangoo.databinding.TargetAchievementLayoutBindingImpl;
import com.ixvoro.android.pangoo.databinding.WindowAreaSelectionLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper that the data binding runtime asks for a binding or a
 * layout id. For an id it does not know, each getDataBinder overload returns null rather than
 * throwing, and that null is what marks a layout as not handled here. It has no instance fields,
 * so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids are dense and run from 1 to 67. They must stay above 0, because 0 is the "not
   * found" value of the lookup. Their order also decides which creation helper handles each
   * layout.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Values must be distinct. Two equal values inside one helper's switch fail to compile as
   * duplicate case labels. If the two are split across the helpers, both layouts dispatch to the
   * helper whose block covers the value, and the layout whose case sits in the other helper then
   * fails the first layout's tag check there with an IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYAD = 2;

  private static final int LAYOUT_ACTIVITYALERTABNORMAL = 3;

  private static final int LAYOUT_ACTIVITYDELIVERYPRESSURE = 4;

  private static final int LAYOUT_ACTIVITYDETAIL = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACKSUCCESS = 7;

  private static final int LAYOUT_ACTIVITYIPSETTING = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMYNEWS = 11;

  private static final int LAYOUT_ACTIVITYOUTCOST = 12;

  private static final int LAYOUT_ACTIVITYPOLICY = 13;

  private static final int LAYOUT_ACTIVITYSELECTSITE = 14;

  private static final int LAYOUT_ACTIVITYSETTING = 15;

  private static final int LAYOUT_ACTIVITYSIGNONTIME = 16;

  private static final int LAYOUT_ACTIVITYSITEDELIVERYDETAIL = 17;

  private static final int LAYOUT_ACTIVITYSITEUNLOCK = 18;

  private static final int LAYOUT_ACTIVITYSPLASH = 19;

  private static final int LAYOUT_ACTIVITYUPDATEEXPALIN = 20;

  private static final int LAYOUT_CHOICEDELIVERY = 21;

  private static final int LAYOUT_CHOICEDIALOG = 22;

  private static final int LAYOUT_DIALOGCALENDAR = 23;

  private static final int LAYOUT_EMPTYABNORMALALERTVIEW = 24;

  private static final int LAYOUT_EMPTYIMAGEVIEW = 25;

  private static final int LAYOUT_EMPTYVIEW = 26;

  private static final int LAYOUT_ERROR = 27;

  private static final int LAYOUT_ERRORVIEW = 28;

  private static final int LAYOUT_FOOTERVIEW = 29;

  private static final int LAYOUT_FRAGMENTHOME = 30;

  private static final int LAYOUT_FRAGMENTKGSEGMENT = 31;

  private static final int LAYOUT_FRAGMENTMY = 32;

  private static final int LAYOUT_FRAGMENTPOLICYARRIVAL = 33;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 34;

  private static final int LAYOUT_FRAGMENTSEARCHSUGGESTION = 35;

  private static final int LAYOUT_HEADERDELIVERYPRESSURE = 36;

  private static final int LAYOUT_HEADERKGSEGMENT = 37;

  private static final int LAYOUT_HEADERLAYOUT = 38;

  private static final int LAYOUT_HOMEMENUITEM = 39;

  private static final int LAYOUT_ITEMABNORMALALERT = 40;

  private static final int LAYOUT_ITEMCHOICE = 41;

  private static final int LAYOUT_ITEMDELIVERYPRESSURE = 42;

  private static final int LAYOUT_ITEMKGSEGMENT = 43;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 44;

  private static final int LAYOUT_ITEMSUGGESTION = 45;

  private static final int LAYOUT_ITEMUPDATEINFO = 46;

  private static final int LAYOUT_LOADING = 47;

  private static final int LAYOUT_NEWSITEMLAYOUT = 48;

  private static final int LAYOUT_PTRHEADERVIEW = 49;

  private static final int LAYOUT_RESTRICINPUTVIEW = 50;

  private static final int LAYOUT_SIGNRATEDETAILITEM = 51;

  private static final int LAYOUT_SIGNRATEITEM = 52;

  private static final int LAYOUT_TOOLBAR = 53;

  private static final int LAYOUT_VERSIONEXPLAINDIALOG = 54;

  /**
   * Ids 1 to 54 and 55 to 67 are each in alphabetical order of layout name, as two separate runs.
   * Dispatch does not depend on alphabetical position, only on each value being unique, positive
   * and inside the block its helper covers.
   */
  private static final int LAYOUT_ACTIVITYH5 = 55;

  private static final int LAYOUT_ACTIVITYHOME = 56;

  private static final int LAYOUT_ACTIVITYMESSAGE = 57;

  private static final int LAYOUT_ACTIVITYSITEUNLOCKINTRO = 58;

  private static final int LAYOUT_BIGCUSTOMERSENDBILLSLAYOUT = 59;

  private static final int LAYOUT_DIALOGCONFIRM = 60;

  private static final int LAYOUT_HOMEBANNERLAYOUT = 61;

  private static final int LAYOUT_HOMEBOTTOMLAYOUT = 62;

  private static final int LAYOUT_HOMEHEADERBARLAYOUT = 63;

  private static final int LAYOUT_ONTIMESIGNRATELAYOUT = 64;

  private static final int LAYOUT_STAYRATELAYOUT = 65;

  private static final int LAYOUT_TARGETACHIEVEMENTLAYOUT = 66;

  /**
   * Highest id in use. The second helper's block covers 51 to 100, so up to 33 more layouts fit
   * before the dispatch switch needs a third case and a third helper.
   */
  private static final int LAYOUT_WINDOWAREASELECTIONLAYOUT = 67;

  /**
   * Initial capacity 67 equals the number of layouts registered below. Each layout resource id is
   * put exactly once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Keys are R.layout resource ids and values are the internal ids above. SparseIntArray.get
    // returns 0 for a key never put, which is why no internal id may be 0. If a layout is added to
    // only one of this block, the constants or the tag table, getLayoutId and getDataBinder
    // disagree. For example, a tag that resolves to a resource id missing here yields internal id
    // 0 and a null binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad, LAYOUT_ACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_abnormal, LAYOUT_ACTIVITYALERTABNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_pressure, LAYOUT_ACTIVITYDELIVERYPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_success, LAYOUT_ACTIVITYFEEDBACKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ip_setting, LAYOUT_ACTIVITYIPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_news, LAYOUT_ACTIVITYMYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_out_cost, LAYOUT_ACTIVITYOUTCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_site, LAYOUT_ACTIVITYSELECTSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_ontime, LAYOUT_ACTIVITYSIGNONTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_delivery_detail, LAYOUT_ACTIVITYSITEDELIVERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_unlock, LAYOUT_ACTIVITYSITEUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_expalin, LAYOUT_ACTIVITYUPDATEEXPALIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choice_delivery, LAYOUT_CHOICEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choice_dialog, LAYOUT_CHOICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar, LAYOUT_DIALOGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_abnormal_alert_view, LAYOUT_EMPTYABNORMALALERTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_image_view, LAYOUT_EMPTYIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error, LAYOUT_ERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_view, LAYOUT_ERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_view, LAYOUT_FOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kg_segment, LAYOUT_FRAGMENTKGSEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy_arrival, LAYOUT_FRAGMENTPOLICYARRIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_history, LAYOUT_FRAGMENTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_suggestion, LAYOUT_FRAGMENTSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_delivery_pressure, LAYOUT_HEADERDELIVERYPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_kg_segment, LAYOUT_HEADERKGSEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_layout, LAYOUT_HEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_menu_item, LAYOUT_HOMEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_abnormal_alert, LAYOUT_ITEMABNORMALALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choice, LAYOUT_ITEMCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_pressure, LAYOUT_ITEMDELIVERYPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kg_segment, LAYOUT_ITEMKGSEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion, LAYOUT_ITEMSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_update_info, LAYOUT_ITEMUPDATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading, LAYOUT_LOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_layout, LAYOUT_NEWSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ptr_header_view, LAYOUT_PTRHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restric_input_view, LAYOUT_RESTRICINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_rate_detail_item, LAYOUT_SIGNRATEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_rate_item, LAYOUT_SIGNRATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.version_explain_dialog, LAYOUT_VERSIONEXPLAINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_unlock_intro, LAYOUT_ACTIVITYSITEUNLOCKINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_customer_send_bills_layout, LAYOUT_BIGCUSTOMERSENDBILLSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner_layout, LAYOUT_HOMEBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_layout, LAYOUT_HOMEBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_header_bar_layout, LAYOUT_HOMEHEADERBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.on_time_sign_rate_layout, LAYOUT_ONTIMESIGNRATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stay_rate_layout, LAYOUT_STAYRATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.target_achievement_layout, LAYOUT_TARGETACHIEVEMENTLAYOUT);
    // Capacity is only an initial size. A 68th put would still work, because the array grows as
    // needed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_area_selection_layout, LAYOUT_WINDOWAREASELECTIONLAYOUT);
  }

  /**
   * Builds the binding for the first block of internal ids. Each case accepts the view only when
   * its tag equals the exact tag string for that layout. Otherwise it throws
   * IllegalArgumentException naming the layout and the tag received, so a view inflated from a
   * different layout fails loudly instead of getting a mismatched binding. The comparison calls
   * equals on the string literal, so a tag that is not a String never matches.
   */
  private final ViewDataBinding createLayoutBindingFirst(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Cases are keyed by the internal constants, not by resource ids, so the caller must already
    // have translated the id through INTERNAL_LAYOUT_ID_LOOKUP.
    switch(internalId) {
      case LAYOUT_ACTIVITYABOUT: {
        // Worked case: internal id 1 with a view tagged "layout/activity_about_0" returns a new
        // ActivityAboutBindingImpl. The same id with the tag "layout/activity_ad_0" skips the
        // return and throws on the next statement.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(bindingComponent, view);
        }
        // String concatenation prints the tag through its toString. This is reached only for a
        // non-null tag that differs from the expected string, because getDataBinder rejects a null
        // tag before calling here.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAD: {
        if ("layout/activity_ad_0".equals(tag)) {
          // The binding class name need not match the layout name. activity_ad builds
          // AdActivityBindingImpl, and activity_my_news, activity_out_cost, activity_setting,
          // empty_abnormal_alert_view, item_choice and toolbar are paired the same way with
          // differently named classes. When changing a layout's binding, search by its layout
          // constant rather than by class name.
          return new AdActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYALERTABNORMAL: {
        if ("layout/activity_alert_abnormal_0".equals(tag)) {
          return new ActivityAlertAbnormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert_abnormal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDELIVERYPRESSURE: {
        if ("layout/activity_delivery_pressure_0".equals(tag)) {
          return new ActivityDeliveryPressureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_pressure is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDETAIL: {
        if ("layout/activity_detail_0".equals(tag)) {
          return new ActivityDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFEEDBACKSUCCESS: {
        if ("layout/activity_feedback_success_0".equals(tag)) {
          return new ActivityFeedbackSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_success is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYIPSETTING: {
        if ("layout/activity_ip_setting_0".equals(tag)) {
          return new ActivityIpSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ip_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYNEWS: {
        if ("layout/activity_my_news_0".equals(tag)) {
          return new MyNewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_news is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOUTCOST: {
        if ("layout/activity_out_cost_0".equals(tag)) {
          return new OutCostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_cost is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPOLICY: {
        if ("layout/activity_policy_0".equals(tag)) {
          return new ActivityPolicyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTSITE: {
        if ("layout/activity_select_site_0".equals(tag)) {
          return new ActivitySelectSiteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_site is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSIGNONTIME: {
        if ("layout/activity_sign_ontime_0".equals(tag)) {
          return new SignOntimeActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_ontime is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSITEDELIVERYDETAIL: {
        if ("layout/activity_site_delivery_detail_0".equals(tag)) {
          return new ActivitySiteDeliveryDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_site_delivery_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSITEUNLOCK: {
        if ("layout/activity_site_unlock_0".equals(tag)) {
          return new ActivitySiteUnlockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_site_unlock is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUPDATEEXPALIN: {
        if ("layout/activity_update_expalin_0".equals(tag)) {
          return new ActivityUpdateExplainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_expalin is invalid. Received: " + tag);
      }
      case LAYOUT_CHOICEDELIVERY: {
        if ("layout/choice_delivery_0".equals(tag)) {
          return new ChoiceDeliveryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for choice_delivery is invalid. Received: " + tag);
      }
      case LAYOUT_CHOICEDIALOG: {
        if ("layout/choice_dialog_0".equals(tag)) {
          return new ChoiceDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for choice_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCALENDAR: {
        if ("layout/dialog_calendar_0".equals(tag)) {
          return new DialogCalendarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
      }
      case LAYOUT_EMPTYABNORMALALERTVIEW: {
        if ("layout/empty_abnormal_alert_view_0".equals(tag)) {
          return new EmptyAlertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_abnormal_alert_view is invalid. Received: " + tag);
      }
      case LAYOUT_EMPTYIMAGEVIEW: {
        if ("layout/empty_image_view_0".equals(tag)) {
          return new EmptyImageViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_image_view is invalid. Received: " + tag);
      }
      case LAYOUT_EMPTYVIEW: {
        if ("layout/empty_view_0".equals(tag)) {
          return new EmptyViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
      }
      // The tag "layout/error_0" belongs to layout error, and error_view's case has its own
      // string. equals compares whole strings, so one tag never matches another as a prefix.
      case LAYOUT_ERROR: {
        if ("layout/error_0".equals(tag)) {
          return new ErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for error is invalid. Received: " + tag);
      }
      case LAYOUT_ERRORVIEW: {
        if ("layout/error_view_0".equals(tag)) {
          return new ErrorViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for error_view is invalid. Received: " + tag);
      }
      case LAYOUT_FOOTERVIEW: {
        if ("layout/footer_view_0".equals(tag)) {
          return new FooterViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for footer_view is invalid. Received: " + tag);
      }
      // Fragment layouts take the same path as activity layouts. Only the layout id and the root
      // view's tag decide the case; nothing here checks what inflated the view.
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTKGSEGMENT: {
        if ("layout/fragment_kg_segment_0".equals(tag)) {
          return new FragmentKgSegmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kg_segment is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPOLICYARRIVAL: {
        if ("layout/fragment_policy_arrival_0".equals(tag)) {
          return new FragmentPolicyArrivalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policy_arrival is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCHHISTORY: {
        if ("layout/fragment_search_history_0".equals(tag)) {
          return new FragmentSearchHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCHSUGGESTION: {
        if ("layout/fragment_search_suggestion_0".equals(tag)) {
          return new FragmentSearchSuggestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_suggestion is invalid. Received: " + tag);
      }
      case LAYOUT_HEADERDELIVERYPRESSURE: {
        if ("layout/header_delivery_pressure_0".equals(tag)) {
          return new HeaderDeliveryPressureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_delivery_pressure is invalid. Received: " + tag);
      }
      case LAYOUT_HEADERKGSEGMENT: {
        if ("layout/header_kg_segment_0".equals(tag)) {
          return new HeaderKgSegmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_kg_segment is invalid. Received: " + tag);
      }
      case LAYOUT_HEADERLAYOUT: {
        if ("layout/header_layout_0".equals(tag)) {
          return new HeaderLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEMENUITEM: {
        if ("layout/home_menu_item_0".equals(tag)) {
          return new HomeMenuItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_menu_item is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMABNORMALALERT: {
        if ("layout/item_abnormal_alert_0".equals(tag)) {
          return new ItemAbnormalAlertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_abnormal_alert is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCHOICE: {
        if ("layout/item_choice_0".equals(tag)) {
          return new ChoiceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choice is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDELIVERYPRESSURE: {
        if ("layout/item_delivery_pressure_0".equals(tag)) {
          return new ItemDeliveryPressureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_pressure is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMKGSEGMENT: {
        if ("layout/item_kg_segment_0".equals(tag)) {
          return new ItemKgSegmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_kg_segment is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSUGGESTION: {
        if ("layout/item_suggestion_0".equals(tag)) {
          return new ItemSuggestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUPDATEINFO: {
        if ("layout/item_update_info_0".equals(tag)) {
          return new ItemUpdateInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_update_info is invalid. Received: " + tag);
      }
      case LAYOUT_LOADING: {
        if ("layout/loading_0".equals(tag)) {
          return new LoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for loading is invalid. Received: " + tag);
      }
      case LAYOUT_NEWSITEMLAYOUT: {
        if ("layout/news_item_layout_0".equals(tag)) {
          return new NewsItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for news_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_PTRHEADERVIEW: {
        if ("layout/ptr_header_view_0".equals(tag)) {
          return new PtrHeaderViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ptr_header_view is invalid. Received: " + tag);
      }
      case LAYOUT_RESTRICINPUTVIEW: {
        if ("layout/restric_input_view_0".equals(tag)) {
          return new RestrictInputBindingImpl(bindingComponent, view);
        }
        // Last case of the first block, id 50. Its upper end is fixed by the divisor of 50 in
        // getDataBinder's dispatch.
        throw new IllegalArgumentException("The tag for restric_input_view is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases here, such as 0 or an id above 50.
    // getDataBinder never routes such ids here, and every id from 1 to 50 has a case above, so
    // calls from there always return a binding or throw.
    return null;
  }

  /**
   * Uses the same tag check and exception as the first helper, for the second block. Once a new
   * layout's constant and lookup entries exist, adding a case here is enough for any id from 68 to
   * 100. An id of 101 or more needs a third helper and a third dispatch case.
   */
  private final ViewDataBinding createLayoutBindingSecond(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_SIGNRATEDETAILITEM: {
        if ("layout/sign_rate_detail_item_0".equals(tag)) {
          return new SignRateDetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sign_rate_detail_item is invalid. Received: " + tag);
      }
      case LAYOUT_SIGNRATEITEM: {
        if ("layout/sign_rate_item_0".equals(tag)) {
          return new SignRateItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sign_rate_item is invalid. Received: " + tag);
      }
      // Layout toolbar builds BackTitleToolbarBindingImpl. Round trip:
      // getLayoutId("layout/toolbar_0") gives R.layout.toolbar, INTERNAL_LAYOUT_ID_LOOKUP turns
      // that into 53, and (53 - 1) / 50 = 1 picks this helper. This case then checks the same tag
      // and returns the binding.
      case LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new BackTitleToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case LAYOUT_VERSIONEXPLAINDIALOG: {
        if ("layout/version_explain_dialog_0".equals(tag)) {
          return new VersionExplainDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for version_explain_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYH5: {
        if ("layout/activity_h5_0".equals(tag)) {
          return new ActivityH5BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSITEUNLOCKINTRO: {
        if ("layout/activity_site_unlock_intro_0".equals(tag)) {
          return new ActivitySiteUnlockIntroBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_site_unlock_intro is invalid. Received: " + tag);
      }
      case LAYOUT_BIGCUSTOMERSENDBILLSLAYOUT: {
        if ("layout/big_customer_send_bills_layout_0".equals(tag)) {
          return new BigCustomerSendBillsLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for big_customer_send_bills_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEBANNERLAYOUT: {
        if ("layout/home_banner_layout_0".equals(tag)) {
          return new HomeBannerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_banner_layout is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEBOTTOMLAYOUT: {
        if ("layout/home_bottom_layout_0".equals(tag)) {
          return new HomeBottomLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_bottom_layout is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEHEADERBARLAYOUT: {
        if ("layout/home_header_bar_layout_0".equals(tag)) {
          return new HomeHeaderBarLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_header_bar_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ONTIMESIGNRATELAYOUT: {
        if ("layout/on_time_sign_rate_layout_0".equals(tag)) {
          return new OnTimeSignRateLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for on_time_sign_rate_layout is invalid. Received: " + tag);
      }
      case LAYOUT_STAYRATELAYOUT: {
        if ("layout/stay_rate_layout_0".equals(tag)) {
          return new StayRateLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stay_rate_layout is invalid. Received: " + tag);
      }
      case LAYOUT_TARGETACHIEVEMENTLAYOUT: {
        if ("layout/target_achievement_layout_0".equals(tag)) {
          return new TargetAchievementLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for target_achievement_layout is invalid. Received: " + tag);
      }
      // Highest id, 67, still falls in this block, since (67 - 1) / 50 = 1.
      case LAYOUT_WINDOWAREASELECTIONLAYOUT: {
        if ("layout/window_area_selection_layout_0".equals(tag)) {
          return new WindowAreaSelectionLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for window_area_selection_layout is invalid. Received: " + tag);
      }
    }
    // Returned for an id with no case here. Called from getDataBinder this cannot happen with the
    // current 67 ids, because every id from 51 to 67 has a case above.
    return null;
  }

  /**
   * Maps a layout resource id and its root view to a new binding. It returns null when the layout
   * is not registered here and throws RuntimeException when the view has no tag. A helper throws
   * IllegalArgumentException when the tag names another layout. Each successful call constructs a
   * fresh binding object; nothing is cached or reused between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int internalId = 0;
    // Translates the resource id. Any id not put in the static block, including layouts this
    // mapper does not register, comes back as 0.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Tests for a registered layout before touching the view, so an unknown layout returns null
    // without reading the tag, even when the view has none.
    if(internalId > 0) {
      // getTag() with no argument reads the view's single untyped tag, not a keyed tag. The
      // helpers compare this value against the layout's tag string.
      Object tag = view.getTag();
      if(tag == null) {
        // Without a tag the view cannot be matched to any layout string, so the call stops here
        // before any binding is built. Callers see RuntimeException for this case and
        // IllegalArgumentException for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Splits dispatch into blocks of 50 internal ids. Ids 1 to 50 go to createLayoutBindingFirst
      // and 51 to 67 go to createLayoutBindingSecond. For example, id 51 gives (51 - 1) / 50 = 1.
      // A new constant must land in the helper whose block covers it, or it falls through to null.
      switch((internalId - 1) / 50) {
        // The helper's result is returned unchanged, so a null from a helper would reach the
        // caller the same way as an unregistered layout.
        case 0: {
          return createLayoutBindingFirst(bindingComponent, view, internalId, tag);
        }
        case 1: {
          return createLayoutBindingSecond(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Reached for an unregistered layout id. It would also be reached if internalId exceeded 100,
    // since the block number would then be 2 or more and match no case. With ids capped at 67,
    // that second route is not taken.
    return null;
  }

  /**
   * Overload for several root views. It only validates and never builds a binding. A null or empty
   * array gives null, and a registered layout whose first view has no tag throws RuntimeException.
   * Every other path, registered or not, returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked before indexing views[0], which would otherwise throw for a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = 0;
    // No layout here binds a list of views; only the first view's tag is checked.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a registered layout triggers the tag check; an unregistered id goes straight to null.
    if(internalId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a tagged registered layout and any unregistered layout end here, so this overload
    // always returns null when it does not throw.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root view tag string into its R.layout id, or 0 when
   * unknown. For example, "layout/loading_0" gives R.layout.loading. "layout/loading_1" or
   * "loading" give 0, because the map matches whole strings only.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answers 0 without touching the tag table, so a null tag gets the same result as an unknown
    // one and does not cause LayoutIdLookup to be loaded.
    if(tag == null) {
      return 0;
    }
    // The first read of LayoutIdLookup.tagToLayoutId runs that class's static initializer. The
    // 67-entry map is therefore built on the first call with a non-null tag and shared after that.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // The null test comes before unboxing the Integer, which would throw NullPointerException for
    // a tag not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through BrNameLookup. Only id 0, named "_all", is
   * registered, and SparseArray.get yields null for an absent key, so every other id returns null.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = BrNameLookup.brIdNames.get(id);
    // Returned as is, null included; no fallback name is built for unknown ids.
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call holding a new instance of the base adapters mapper.
   * This class keeps no reference to the list or to that instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // This mapper is consulted for layouts this module does not register. Capacity 1 matches the
    // number of entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full name because it has the same simple name as this class, so importing
    // it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id name table. As a nested class it is initialized only when
   * convertBrIdToString first reads the field, not when the outer class loads.
   */
  private static class BrNameLookup {
    static final SparseArray<String> brIdNames;

    static {
      // Capacity 1, for the single entry put below.
      brIdNames = new SparseArray<>(1);
      
      brIdNames.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Its keys are the same tag strings the
   * creation helpers compare against. Each key is paired with the resource id that
   * INTERNAL_LAYOUT_ID_LOOKUP sends to the helper case expecting that tag, so all three tables
   * must be edited together.
   */
  private static class LayoutIdLookup {
    /**
     * A HashMap because the keys are Strings. It is filled once in the static block and only read
     * afterwards.
     */
    static final HashMap<String, Integer> tagToLayoutId;

    static {
      // Capacity 67 matches the number of tags put below.
      tagToLayoutId = new HashMap<>(67);
      
      // Every key has the form "layout/" + layout name + "_0". A duplicate key would silently
      // replace the earlier put and leave that layout unreachable by tag.
      tagToLayoutId.put("layout/activity_about_0", R.layout.activity_about);
      tagToLayoutId.put("layout/activity_ad_0", R.layout.activity_ad);
      tagToLayoutId.put("layout/activity_alert_abnormal_0", R.layout.activity_alert_abnormal);
      tagToLayoutId.put("layout/activity_delivery_pressure_0", R.layout.activity_delivery_pressure);
      tagToLayoutId.put("layout/activity_detail_0", R.layout.activity_detail);
      tagToLayoutId.put("layout/activity_feedback_0", R.layout.activity_feedback);
      tagToLayoutId.put("layout/activity_feedback_success_0", R.layout.activity_feedback_success);
      tagToLayoutId.put("layout/activity_ip_setting_0", R.layout.activity_ip_setting);
      tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_my_news_0", R.layout.activity_my_news);
      tagToLayoutId.put("layout/activity_out_cost_0", R.layout.activity_out_cost);
      tagToLayoutId.put("layout/activity_policy_0", R.layout.activity_policy);
      tagToLayoutId.put("layout/activity_select_site_0", R.layout.activity_select_site);
      tagToLayoutId.put("layout/activity_setting_0", R.layout.activity_setting);
      tagToLayoutId.put("layout/activity_sign_ontime_0", R.layout.activity_sign_ontime);
      tagToLayoutId.put("layout/activity_site_delivery_detail_0", R.layout.activity_site_delivery_detail);
      tagToLayoutId.put("layout/activity_site_unlock_0", R.layout.activity_site_unlock);
      tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
      tagToLayoutId.put("layout/activity_update_expalin_0", R.layout.activity_update_expalin);
      tagToLayoutId.put("layout/choice_delivery_0", R.layout.choice_delivery);
      tagToLayoutId.put("layout/choice_dialog_0", R.layout.choice_dialog);
      tagToLayoutId.put("layout/dialog_calendar_0", R.layout.dialog_calendar);
      tagToLayoutId.put("layout/empty_abnormal_alert_view_0", R.layout.empty_abnormal_alert_view);
      tagToLayoutId.put("layout/empty_image_view_0", R.layout.empty_image_view);
      tagToLayoutId.put("layout/empty_view_0", R.layout.empty_view);
      tagToLayoutId.put("layout/error_0", R.layout.error);
      tagToLayoutId.put("layout/error_view_0", R.layout.error_view);
      tagToLayoutId.put("layout/footer_view_0", R.layout.footer_view);
      tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_kg_segment_0", R.layout.fragment_kg_segment);
      tagToLayoutId.put("layout/fragment_my_0", R.layout.fragment_my);
      tagToLayoutId.put("layout/fragment_policy_arrival_0", R.layout.fragment_policy_arrival);
      tagToLayoutId.put("layout/fragment_search_history_0", R.layout.fragment_search_history);
      tagToLayoutId.put("layout/fragment_search_suggestion_0", R.layout.fragment_search_suggestion);
      tagToLayoutId.put("layout/header_delivery_pressure_0", R.layout.header_delivery_pressure);
      tagToLayoutId.put("layout/header_kg_segment_0", R.layout.header_kg_segment);
      tagToLayoutId.put("layout/header_layout_0", R.layout.header_layout);
      tagToLayoutId.put("layout/home_menu_item_0", R.layout.home_menu_item);
      tagToLayoutId.put("layout/item_abnormal_alert_0", R.layout.item_abnormal_alert);
      tagToLayoutId.put("layout/item_choice_0", R.layout.item_choice);
      tagToLayoutId.put("layout/item_delivery_pressure_0", R.layout.item_delivery_pressure);
      tagToLayoutId.put("layout/item_kg_segment_0", R.layout.item_kg_segment);
      tagToLayoutId.put("layout/item_search_history_0", R.layout.item_search_history);
      tagToLayoutId.put("layout/item_suggestion_0", R.layout.item_suggestion);
      tagToLayoutId.put("layout/item_update_info_0", R.layout.item_update_info);
      tagToLayoutId.put("layout/loading_0", R.layout.loading);
      tagToLayoutId.put("layout/news_item_layout_0", R.layout.news_item_layout);
      tagToLayoutId.put("layout/ptr_header_view_0", R.layout.ptr_header_view);
      tagToLayoutId.put("layout/restric_input_view_0", R.layout.restric_input_view);
      tagToLayoutId.put("layout/sign_rate_detail_item_0", R.layout.sign_rate_detail_item);
      tagToLayoutId.put("layout/sign_rate_item_0", R.layout.sign_rate_item);
      tagToLayoutId.put("layout/toolbar_0", R.layout.toolbar);
      tagToLayoutId.put("layout/version_explain_dialog_0", R.layout.version_explain_dialog);
      tagToLayoutId.put("layout/activity_h5_0", R.layout.activity_h5);
      tagToLayoutId.put("layout/activity_home_0", R.layout.activity_home);
      tagToLayoutId.put("layout/activity_message_0", R.layout.activity_message);
      tagToLayoutId.put("layout/activity_site_unlock_intro_0", R.layout.activity_site_unlock_intro);
      tagToLayoutId.put("layout/big_customer_send_bills_layout_0", R.layout.big_customer_send_bills_layout);
      tagToLayoutId.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      tagToLayoutId.put("layout/home_banner_layout_0", R.layout.home_banner_layout);
      tagToLayoutId.put("layout/home_bottom_layout_0", R.layout.home_bottom_layout);
      tagToLayoutId.put("layout/home_header_bar_layout_0", R.layout.home_header_bar_layout);
      tagToLayoutId.put("layout/on_time_sign_rate_layout_0", R.layout.on_time_sign_rate_layout);
      tagToLayoutId.put("layout/stay_rate_layout_0", R.layout.stay_rate_layout);
      tagToLayoutId.put("layout/target_achievement_layout_0", R.layout.target_achievement_layout);
      // Last of the 67 entries, matching the 67 constants and the 67 puts into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      tagToLayoutId.put("layout/window_area_selection_layout_0", R.layout.window_area_selection_layout);
    }
  }
}
