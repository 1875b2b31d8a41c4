/*
 * Turns an inflated layout's root view into the binding object for that layout, and answers the
 * reverse lookups that the data binding library's DataBinderMapper contract asks for. A layout
 * resource id first passes through INTERNAL_LAYOUT_ID_LOOKUP, which gives each of the 61 known
 * layouts a small private number. That number selects a switch case, which checks the root view's
 * tag string and then constructs the matching binding; unknown layouts yield null. getLayoutId
 * goes the other way, from a tag string to a resource id, through the InnerLayoutIdLookup map, and
 * convertBrIdToString reads the one-entry InnerBrLookup table. The tag strings in the switch and
 * the keys of InnerLayoutIdLookup must stay identical, or the two directions stop agreeing.
 */
package com.d14718435664.xps;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.d14718435664.xps.databinding.ActivityAboutAppBindingImpl;
import com.d14718435664.xps.databinding.ActivityAddressEditBindingImpl;
import com.d14718435664.xps.databinding.ActivityAddressListBindingImpl;
import com.d14718435664.xps.databinding.ActivityAgentProductDetailsBindingImpl;
import com.d14718435664.xps.databinding.ActivityAgentProductListBindingImpl;
import com.d14718435664.xps.databinding.ActivityBankCardEditBindingImpl;
import com.d14718435664.xps.databinding.ActivityBankCardHomeBindingImpl;
import com.d14718435664.xps.databinding.ActivityCertificationBindingImpl;
import com.d14718435664.xps.databinding.ActivityChooseBankBindingImpl;
import com.d14718435664.xps.databinding.ActivityCollegeTabBindingImpl;
import com.d14718435664.xps.databinding.ActivityCourseDetailsBindingImpl;
import com.d14718435664.xps.databinding.ActivityEquipmentAllocateHomeBindingImpl;
import com.d14718435664.xps.databinding.ActivityEquipmentCodeListBindingImpl;
import com.d14718435664.xps.databinding.ActivityEquipmentHomeBindingImpl;
import com.d14718435664.xps.databinding.ActivityFinanceDetailsBindingImpl;
import com.d14718435664.xps.databinding.ActivityFinanceManageBindingImpl;
import com.d14718435664.xps.databinding.ActivityForgetPasswordBindingImpl;
import com.d14718435664.xps.databinding.ActivityGuideBindingImpl;
import com.d14718435664.xps.databinding.ActivityInviteBindingImpl;
import com.d14718435664.xps.databinding.ActivityLoginBindingImpl;
import com.d14718435664.xps.databinding.ActivityMainBindingImpl;
import com.d14718435664.xps.databinding.ActivityMallBindingImpl;
import com.d14718435664.xps.databinding.ActivityMallGoodsDetailsBindingImpl;
import com.d14718435664.xps.databinding.ActivityMerchantListBindingImpl;
import com.d14718435664.xps.databinding.ActivityMessageHomeBindingImpl;
import com.d14718435664.xps.databinding.ActivityMyLicenceBindingImpl;
import com.d14718435664.xps.databinding.ActivityMyReferrerBindingImpl;
import com.d14718435664.xps.databinding.ActivityNoticeDetailsBindingImpl;
import com.d14718435664.xps.databinding.ActivityOrderDetailsBindingImpl;
import com.d14718435664.xps.databinding.ActivityOrderHomeBindingImpl;
import com.d14718435664.xps.databinding.ActivityOrderLogisticsBindingImpl;
import com.d14718435664.xps.databinding.ActivityPaySuccessTipBindingImpl;
import com.d14718435664.xps.databinding.ActivityPolicyBindingImpl;
import com.d14718435664.xps.databinding.ActivityProfileBindingImpl;
import com.d14718435664.xps.databinding.ActivityProfitRecordBindingImpl;
import com.d14718435664.xps.databinding.ActivityQrCodeScanBindingImpl;
import com.d14718435664.xps.databinding.ActivityRankHomeBindingImpl;
import com.d14718435664.xps.databinding.ActivityRegisterFirstBindingImpl;
import com.d14718435664.xps.databinding.ActivityRegisterSecondBindingImpl;
import com.d14718435664.xps.databinding.ActivityRegisterThreeBindingImpl;
import com.d14718435664.xps.databinding.ActivityShareProfitBindingImpl;
import com.d14718435664.xps.databinding.ActivitySplashBindingImpl;
import com.d14718435664.xps.databinding.ActivitySureOrderBindingImpl;
import com.d14718435664.xps.databinding.ActivityTeamHomeBindingImpl;
import com.d14718435664.xps.databinding.ActivityUpdatePasswordBindingImpl;
import com.d14718435664.xps.databinding.ActivityWebBindingImpl;
import com.d14718435664.xps.databinding.ActivityWithDrawRecordBindingImpl;
import com.d14718435664.xps.databinding.ActivityWithdrawHomeBindingImpl;
import com.d14718435664.xps.databinding.FragmentEquipmentActiveBindingImpl;
import com.d14718435664.xps.databinding.FragmentEquipmentAllocateBindingImpl;
import com.d14718435664.xps.databinding.FragmentEquipmentAllocateRecordBindingImpl;
import com.d14718435664.xps.databinding.FragmentFinanceListBindingImpl;
import com.d14718435664.xps.databinding.FragmentHomeBindingImpl;
import com.d14718435664.xps.databinding.FragmentMineBindingImpl;
import com.d14718435664.xps.databinding.FragmentNoticeListBindingImpl;
import com.d14718435664.xps.databinding.FragmentOrderListBindingImpl;
import com.d14718435664.xps.databinding.FragmentProfitBindingImpl;
import com.d14718435664.xps.databinding.FragmentRankActiveBindingImpl;
import com.d14718435664.xps.databinding.FragmentRankTradeBindingImpl;
import com.d14718435664.xps.databinding.FragmentShareProfitBindingImpl;
import com.d14718435664.xps.databinding.FragmentTeamBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static, and no shown code writes to it after class initialization, so every
 * instance behaves the same. Only collectDependencies allocates anything beyond the binding
 * objects: a new list holding new instances of two other mappers on each call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private numbers run densely from 1 to 61, one per layout, with the activity layouts first
   * and the fragment layouts after them. The value 0 is never assigned, because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 2;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 3;

  private static final int LAYOUT_ACTIVITYAGENTPRODUCTDETAILS = 4;

  private static final int LAYOUT_ACTIVITYAGENTPRODUCTLIST = 5;

  private static final int LAYOUT_ACTIVITYBANKCARDEDIT = 6;

  private static final int LAYOUT_ACTIVITYBANKCARDHOME = 7;

  private static final int LAYOUT_ACTIVITYCERTIFICATION = 8;

  private static final int LAYOUT_ACTIVITYCHOOSEBANK = 9;

  private static final int LAYOUT_ACTIVITYCOLLEGETAB = 10;

  private static final int LAYOUT_ACTIVITYCOURSEDETAILS = 11;

  private static final int LAYOUT_ACTIVITYEQUIPMENTALLOCATEHOME = 12;

  private static final int LAYOUT_ACTIVITYEQUIPMENTCODELIST = 13;

  private static final int LAYOUT_ACTIVITYEQUIPMENTHOME = 14;

  private static final int LAYOUT_ACTIVITYFINANCEDETAILS = 15;

  private static final int LAYOUT_ACTIVITYFINANCEMANAGE = 16;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYGUIDE = 18;

  private static final int LAYOUT_ACTIVITYINVITE = 19;

  private static final int LAYOUT_ACTIVITYLOGIN = 20;

  private static final int LAYOUT_ACTIVITYMAIN = 21;

  private static final int LAYOUT_ACTIVITYMALL = 22;

  private static final int LAYOUT_ACTIVITYMALLGOODSDETAILS = 23;

  private static final int LAYOUT_ACTIVITYMERCHANTLIST = 24;

  private static final int LAYOUT_ACTIVITYMESSAGEHOME = 25;

  private static final int LAYOUT_ACTIVITYMYLICENCE = 26;

  private static final int LAYOUT_ACTIVITYMYREFERRER = 27;

  private static final int LAYOUT_ACTIVITYNOTICEDETAILS = 28;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 29;

  private static final int LAYOUT_ACTIVITYORDERHOME = 30;

  private static final int LAYOUT_ACTIVITYORDERLOGISTICS = 31;

  private static final int LAYOUT_ACTIVITYPAYSUCCESSTIP = 32;

  private static final int LAYOUT_ACTIVITYPOLICY = 33;

  private static final int LAYOUT_ACTIVITYPROFILE = 34;

  private static final int LAYOUT_ACTIVITYPROFITRECORD = 35;

  private static final int LAYOUT_ACTIVITYQRCODESCAN = 36;

  private static final int LAYOUT_ACTIVITYRANKHOME = 37;

  private static final int LAYOUT_ACTIVITYREGISTERFIRST = 38;

  private static final int LAYOUT_ACTIVITYREGISTERSECOND = 39;

  private static final int LAYOUT_ACTIVITYREGISTERTHREE = 40;

  private static final int LAYOUT_ACTIVITYSHAREPROFIT = 41;

  private static final int LAYOUT_ACTIVITYSPLASH = 42;

  private static final int LAYOUT_ACTIVITYSUREORDER = 43;

  private static final int LAYOUT_ACTIVITYTEAMHOME = 44;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 45;

  private static final int LAYOUT_ACTIVITYWEB = 46;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 47;

  private static final int LAYOUT_ACTIVITYWITHDRAWHOME = 48;

  /**
   * The fragment layouts continue the same sequence at 49, right after the last activity layout at
   * 48, so the numbering has no gap between the two groups.
   */
  private static final int LAYOUT_FRAGMENTEQUIPMENTACTIVE = 49;

  private static final int LAYOUT_FRAGMENTEQUIPMENTALLOCATE = 50;

  private static final int LAYOUT_FRAGMENTEQUIPMENTALLOCATERECORD = 51;

  private static final int LAYOUT_FRAGMENTFINANCELIST = 52;

  private static final int LAYOUT_FRAGMENTHOME = 53;

  private static final int LAYOUT_FRAGMENTMINE = 54;

  private static final int LAYOUT_FRAGMENTNOTICELIST = 55;

  private static final int LAYOUT_FRAGMENTORDERLIST = 56;

  private static final int LAYOUT_FRAGMENTPROFIT = 57;

  private static final int LAYOUT_FRAGMENTRANKACTIVE = 58;

  private static final int LAYOUT_FRAGMENTRANKTRADE = 59;

  private static final int LAYOUT_FRAGMENTSHAREPROFIT = 60;

  /**
   * 61 is both the highest private number and the number of layouts, and it is the starting
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_FRAGMENTTEAM = 61;

  /**
   * Maps an R.layout resource id to its private number. SparseIntArray keeps its int keys sorted
   * and finds them by binary search, without boxing them, and 61 is only the initial capacity. A
   * key that was never put reads back as 0, and that is the not-found signal the methods below
   * rely on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Each put pairs a layout resource with its private number. If a layout were left out here,
    // getDataBinder would return null for it even though its case exists. If one number were given
    // to two layouts, views from both would reach the same case, and the tag check there would
    // reject one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_product_details, LAYOUT_ACTIVITYAGENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_product_list, LAYOUT_ACTIVITYAGENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_edit, LAYOUT_ACTIVITYBANKCARDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_home, LAYOUT_ACTIVITYBANKCARDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification, LAYOUT_ACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_bank, LAYOUT_ACTIVITYCHOOSEBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_tab, LAYOUT_ACTIVITYCOLLEGETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_details, LAYOUT_ACTIVITYCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equipment_allocate_home, LAYOUT_ACTIVITYEQUIPMENTALLOCATEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equipment_code_list, LAYOUT_ACTIVITYEQUIPMENTCODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equipment_home, LAYOUT_ACTIVITYEQUIPMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finance_details, LAYOUT_ACTIVITYFINANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finance_manage, LAYOUT_ACTIVITYFINANCEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall, LAYOUT_ACTIVITYMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_goods_details, LAYOUT_ACTIVITYMALLGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_list, LAYOUT_ACTIVITYMERCHANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_home, LAYOUT_ACTIVITYMESSAGEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_licence, LAYOUT_ACTIVITYMYLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_referrer, LAYOUT_ACTIVITYMYREFERRER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_details, LAYOUT_ACTIVITYNOTICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_home, LAYOUT_ACTIVITYORDERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_logistics, LAYOUT_ACTIVITYORDERLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success_tip, LAYOUT_ACTIVITYPAYSUCCESSTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profit_record, LAYOUT_ACTIVITYPROFITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code_scan, LAYOUT_ACTIVITYQRCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank_home, LAYOUT_ACTIVITYRANKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_first, LAYOUT_ACTIVITYREGISTERFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_second, LAYOUT_ACTIVITYREGISTERSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_three, LAYOUT_ACTIVITYREGISTERTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_profit, LAYOUT_ACTIVITYSHAREPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sure_order, LAYOUT_ACTIVITYSUREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_home, LAYOUT_ACTIVITYTEAMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_draw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_home, LAYOUT_ACTIVITYWITHDRAWHOME);
    // The fragment layouts are registered in the same way as the activities. The switch does not
    // tell an activity layout from a fragment layout; only the private number and the tag string
    // matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equipment_active, LAYOUT_FRAGMENTEQUIPMENTACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equipment_allocate, LAYOUT_FRAGMENTEQUIPMENTALLOCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equipment_allocate_record, LAYOUT_FRAGMENTEQUIPMENTALLOCATERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_list, LAYOUT_FRAGMENTFINANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_list, LAYOUT_FRAGMENTNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profit, LAYOUT_FRAGMENTPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_active, LAYOUT_FRAGMENTRANKACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_trade, LAYOUT_FRAGMENTRANKTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_profit, LAYOUT_FRAGMENTSHAREPROFIT);
    // After this block the table holds 61 entries, one per constant, and getDataBinder only reads
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team, LAYOUT_FRAGMENTTEAM);
  }

  /**
   * Resolves a single root view. layoutId is turned into a private number, the number picks a
   * case, and the case accepts the view only if its tag equals the expected string. Example:
   * R.layout.activity_login maps to 20, so case LAYOUT_ACTIVITYLOGIN compares the tag with
   * "layout/activity_login_0" and, on a match, returns a new ActivityLoginBindingImpl built from
   * component and view. Each call constructs a new binding; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId reads back as 0, so the whole body is skipped and null is returned,
    // signalling that this mapper has no binding for that layout. The view's tag is never read on
    // that path, so an untagged view with an unknown layout does not throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here. A null tag is rejected with
      // a RuntimeException before any case runs, so every case can compare against a non-null tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag, then either construct the binding or
      // throw. No case falls through to the next, because each one ends in a return or a throw.
      // The string literal is the receiver of equals, so a tag that is not a String compares false
      // and reaches the throw instead of causing a ClassCastException.
      switch(localizedLayoutId) {
        // For activity_about_app only the tag ending in _0 is accepted. A root view whose tag
        // carries any other suffix, or names another layout, ends in the IllegalArgumentException
        // below.
        case  LAYOUT_ACTIVITYABOUTAPP: {
          if ("layout/activity_about_app_0".equals(tag)) {
            return new ActivityAboutAppBindingImpl(component, view);
          }
          // The message joins the tag with +, which calls the tag object's toString, so a
          // non-String tag still produces a readable message showing what was received.
          throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSEDIT: {
          if ("layout/activity_address_edit_0".equals(tag)) {
            return new ActivityAddressEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSLIST: {
          if ("layout/activity_address_list_0".equals(tag)) {
            return new ActivityAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTPRODUCTDETAILS: {
          if ("layout/activity_agent_product_details_0".equals(tag)) {
            return new ActivityAgentProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTPRODUCTLIST: {
          if ("layout/activity_agent_product_list_0".equals(tag)) {
            return new ActivityAgentProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_product_list is invalid. Received: " + tag);
        }
        // The two bank-card layouts have neighbouring numbers (6 and 7) but distinct tags, so a
        // view inflated from activity_bank_card_home cannot be bound under the id of
        // activity_bank_card_edit; the tag check throws instead.
        case  LAYOUT_ACTIVITYBANKCARDEDIT: {
          if ("layout/activity_bank_card_edit_0".equals(tag)) {
            return new ActivityBankCardEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCARDHOME: {
          if ("layout/activity_bank_card_home_0".equals(tag)) {
            return new ActivityBankCardHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATION: {
          if ("layout/activity_certification_0".equals(tag)) {
            return new ActivityCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEBANK: {
          if ("layout/activity_choose_bank_0".equals(tag)) {
            return new ActivityChooseBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLEGETAB: {
          if ("layout/activity_college_tab_0".equals(tag)) {
            return new ActivityCollegeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_college_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAILS: {
          if ("layout/activity_course_details_0".equals(tag)) {
            return new ActivityCourseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEQUIPMENTALLOCATEHOME: {
          if ("layout/activity_equipment_allocate_home_0".equals(tag)) {
            return new ActivityEquipmentAllocateHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_equipment_allocate_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEQUIPMENTCODELIST: {
          if ("layout/activity_equipment_code_list_0".equals(tag)) {
            return new ActivityEquipmentCodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_equipment_code_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEQUIPMENTHOME: {
          if ("layout/activity_equipment_home_0".equals(tag)) {
            return new ActivityEquipmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_equipment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINANCEDETAILS: {
          if ("layout/activity_finance_details_0".equals(tag)) {
            return new ActivityFinanceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finance_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINANCEMANAGE: {
          if ("layout/activity_finance_manage_0".equals(tag)) {
            return new ActivityFinanceManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finance_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        // This case shows the full path: id R.layout.activity_login, then 20, then the tag
        // "layout/activity_login_0", and finally ActivityLoginBindingImpl. The switch is driven by
        // layoutId, so a caller passing the wrong id for a correctly tagged view gets the
        // exception of the wrong case.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Worked mismatch: layoutId R.layout.activity_main with a view tagged
        // "layout/activity_login_0" reaches this case, because 21 comes from the id, and then
        // throws "The tag for activity_main is invalid. Received: layout/activity_login_0".
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALL: {
          if ("layout/activity_mall_0".equals(tag)) {
            return new ActivityMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALLGOODSDETAILS: {
          if ("layout/activity_mall_goods_details_0".equals(tag)) {
            return new ActivityMallGoodsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_goods_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTLIST: {
          if ("layout/activity_merchant_list_0".equals(tag)) {
            return new ActivityMerchantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEHOME: {
          if ("layout/activity_message_home_0".equals(tag)) {
            return new ActivityMessageHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLICENCE: {
          if ("layout/activity_my_licence_0".equals(tag)) {
            return new ActivityMyLicenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_licence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYREFERRER: {
          if ("layout/activity_my_referrer_0".equals(tag)) {
            return new ActivityMyReferrerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_referrer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEDETAILS: {
          if ("layout/activity_notice_details_0".equals(tag)) {
            return new ActivityNoticeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERHOME: {
          if ("layout/activity_order_home_0".equals(tag)) {
            return new ActivityOrderHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLOGISTICS: {
          if ("layout/activity_order_logistics_0".equals(tag)) {
            return new ActivityOrderLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSUCCESSTIP: {
          if ("layout/activity_pay_success_tip_0".equals(tag)) {
            return new ActivityPaySuccessTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICY: {
          if ("layout/activity_policy_0".equals(tag)) {
            return new ActivityPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFITRECORD: {
          if ("layout/activity_profit_record_0".equals(tag)) {
            return new ActivityProfitRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profit_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODESCAN: {
          if ("layout/activity_qr_code_scan_0".equals(tag)) {
            return new ActivityQrCodeScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKHOME: {
          if ("layout/activity_rank_home_0".equals(tag)) {
            return new ActivityRankHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank_home is invalid. Received: " + tag);
        }
        // The three register layouts (numbers 38, 39 and 40) each accept only their own tag, so a
        // root view from one step cannot be bound with the id of another.
        case  LAYOUT_ACTIVITYREGISTERFIRST: {
          if ("layout/activity_register_first_0".equals(tag)) {
            return new ActivityRegisterFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERSECOND: {
          if ("layout/activity_register_second_0".equals(tag)) {
            return new ActivityRegisterSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERTHREE: {
          if ("layout/activity_register_three_0".equals(tag)) {
            return new ActivityRegisterThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREPROFIT: {
          if ("layout/activity_share_profit_0".equals(tag)) {
            return new ActivityShareProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUREORDER: {
          if ("layout/activity_sure_order_0".equals(tag)) {
            return new ActivitySureOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sure_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMHOME: {
          if ("layout/activity_team_home_0".equals(tag)) {
            return new ActivityTeamHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if ("layout/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // The comparison is on the exact string, underscores included.
        // "layout/activity_with_draw_record_0" and "layout/activity_withdraw_home_0" are two
        // separate tags, each of which must match the layout name character for character.
        case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
          if ("layout/activity_with_draw_record_0".equals(tag)) {
            return new ActivityWithDrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_with_draw_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWHOME: {
          if ("layout/activity_withdraw_home_0".equals(tag)) {
            return new ActivityWithdrawHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_home is invalid. Received: " + tag);
        }
        // The first fragment case. It follows the rule of the activity cases, and its tag prefix
        // is "layout/fragment_".
        case  LAYOUT_FRAGMENTEQUIPMENTACTIVE: {
          if ("layout/fragment_equipment_active_0".equals(tag)) {
            return new FragmentEquipmentActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment_active is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUIPMENTALLOCATE: {
          if ("layout/fragment_equipment_allocate_0".equals(tag)) {
            return new FragmentEquipmentAllocateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment_allocate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUIPMENTALLOCATERECORD: {
          if ("layout/fragment_equipment_allocate_record_0".equals(tag)) {
            return new FragmentEquipmentAllocateRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment_allocate_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINANCELIST: {
          if ("layout/fragment_finance_list_0".equals(tag)) {
            return new FragmentFinanceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finance_list is invalid. Received: " + tag);
        }
        // Worked round trip: getLayoutId("layout/fragment_home_0") returns R.layout.fragment_home.
        // Passing that id back here with the same tagged view gives 53, and this case then returns
        // a new FragmentHomeBindingImpl.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICELIST: {
          if ("layout/fragment_notice_list_0".equals(tag)) {
            return new FragmentNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFIT: {
          if ("layout/fragment_profit_0".equals(tag)) {
            return new FragmentProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKACTIVE: {
          if ("layout/fragment_rank_active_0".equals(tag)) {
            return new FragmentRankActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_active is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKTRADE: {
          if ("layout/fragment_rank_trade_0".equals(tag)) {
            return new FragmentRankTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREPROFIT: {
          if ("layout/fragment_share_profit_0".equals(tag)) {
            return new FragmentShareProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_profit is invalid. Received: " + tag);
        }
        // The last case, for number 61. Adding a layout takes four matching edits: a new constant,
        // a put in the static block, a case here with its tag string, and the same tag as a key in
        // InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTTEAM: {
          if ("layout/fragment_team_0".equals(tag)) {
            return new FragmentTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is unknown. Every known layout either returns a binding or throws
    // inside its case.
    return null;
  }

  /**
   * Array form of getDataBinder. It rejects a null or empty array, translates the id, and checks
   * the tag of the first view. Its switch lists no layouts, so it returns null for every layoutId.
   * The only exception it raises is for a known layout whose first view has a null tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here for a null or empty array guarantees that views[0] below is in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown rule as the single-view overload, so an
    // unknown id returns null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels exist, so control always leaves the switch and reaches the return null
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check. A tag such as "layout/fragment_home_0" returns
   * R.layout.fragment_home, while a null tag or any string not among the 61 keys returns 0. The 0
   * matches the not-found value used by INTERNAL_LAYOUT_ID_LOOKUP, so callers can test both
   * lookups the same way.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before touching InnerLayoutIdLookup means a null tag neither searches the map nor
    // triggers that nested class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes the nested class and fills all 61
    // entries; later calls reuse the same map. The value is a boxed Integer, so a missing key
    // gives null, and the conditional turns that into 0 instead of unboxing null into a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id into its name. The table has a single entry, so convertBrIdToString(0)
   * returns "_all", and every other id returns null, since SparseArray.get yields null for absent
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the mappers that hold bindings for layouts outside this class: the library's
   * base-adapters mapper and a mapper from another package. Each call builds a new list with new
   * instances, and the capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belratro.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id names in a nested static class, so its SparseArray is built on the first call
   * to convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only id with a name. Any other id falls through to null in
      // convertBrIdToString.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout map, built on first use by getLayoutId. Its keys must equal the
   * strings the switch in getDataBinder compares, and its values must be the keys of
   * INTERNAL_LAYOUT_ID_LOOKUP. If a key drifted from its case's string, getLayoutId would return 0
   * for a tag that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys map to boxed Integer layout ids. The 61 is the initial capacity, and it equals
     * the number of puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Values name the R class by its fully qualified name, which refers to the same R.layout
      // fields that the outer static block reaches by simple name. So
      // "layout/activity_about_app_0" yields the same int that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // 1.
      sKeys.put("layout/activity_about_app_0", com.d14718435664.xps.R.layout.activity_about_app);
      sKeys.put("layout/activity_address_edit_0", com.d14718435664.xps.R.layout.activity_address_edit);
      sKeys.put("layout/activity_address_list_0", com.d14718435664.xps.R.layout.activity_address_list);
      sKeys.put("layout/activity_agent_product_details_0", com.d14718435664.xps.R.layout.activity_agent_product_details);
      sKeys.put("layout/activity_agent_product_list_0", com.d14718435664.xps.R.layout.activity_agent_product_list);
      sKeys.put("layout/activity_bank_card_edit_0", com.d14718435664.xps.R.layout.activity_bank_card_edit);
      sKeys.put("layout/activity_bank_card_home_0", com.d14718435664.xps.R.layout.activity_bank_card_home);
      sKeys.put("layout/activity_certification_0", com.d14718435664.xps.R.layout.activity_certification);
      sKeys.put("layout/activity_choose_bank_0", com.d14718435664.xps.R.layout.activity_choose_bank);
      sKeys.put("layout/activity_college_tab_0", com.d14718435664.xps.R.layout.activity_college_tab);
      sKeys.put("layout/activity_course_details_0", com.d14718435664.xps.R.layout.activity_course_details);
      sKeys.put("layout/activity_equipment_allocate_home_0", com.d14718435664.xps.R.layout.activity_equipment_allocate_home);
      sKeys.put("layout/activity_equipment_code_list_0", com.d14718435664.xps.R.layout.activity_equipment_code_list);
      sKeys.put("layout/activity_equipment_home_0", com.d14718435664.xps.R.layout.activity_equipment_home);
      sKeys.put("layout/activity_finance_details_0", com.d14718435664.xps.R.layout.activity_finance_details);
      sKeys.put("layout/activity_finance_manage_0", com.d14718435664.xps.R.layout.activity_finance_manage);
      sKeys.put("layout/activity_forget_password_0", com.d14718435664.xps.R.layout.activity_forget_password);
      sKeys.put("layout/activity_guide_0", com.d14718435664.xps.R.layout.activity_guide);
      sKeys.put("layout/activity_invite_0", com.d14718435664.xps.R.layout.activity_invite);
      sKeys.put("layout/activity_login_0", com.d14718435664.xps.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.d14718435664.xps.R.layout.activity_main);
      sKeys.put("layout/activity_mall_0", com.d14718435664.xps.R.layout.activity_mall);
      sKeys.put("layout/activity_mall_goods_details_0", com.d14718435664.xps.R.layout.activity_mall_goods_details);
      sKeys.put("layout/activity_merchant_list_0", com.d14718435664.xps.R.layout.activity_merchant_list);
      sKeys.put("layout/activity_message_home_0", com.d14718435664.xps.R.layout.activity_message_home);
      sKeys.put("layout/activity_my_licence_0", com.d14718435664.xps.R.layout.activity_my_licence);
      sKeys.put("layout/activity_my_referrer_0", com.d14718435664.xps.R.layout.activity_my_referrer);
      sKeys.put("layout/activity_notice_details_0", com.d14718435664.xps.R.layout.activity_notice_details);
      sKeys.put("layout/activity_order_details_0", com.d14718435664.xps.R.layout.activity_order_details);
      sKeys.put("layout/activity_order_home_0", com.d14718435664.xps.R.layout.activity_order_home);
      sKeys.put("layout/activity_order_logistics_0", com.d14718435664.xps.R.layout.activity_order_logistics);
      sKeys.put("layout/activity_pay_success_tip_0", com.d14718435664.xps.R.layout.activity_pay_success_tip);
      sKeys.put("layout/activity_policy_0", com.d14718435664.xps.R.layout.activity_policy);
      sKeys.put("layout/activity_profile_0", com.d14718435664.xps.R.layout.activity_profile);
      sKeys.put("layout/activity_profit_record_0", com.d14718435664.xps.R.layout.activity_profit_record);
      sKeys.put("layout/activity_qr_code_scan_0", com.d14718435664.xps.R.layout.activity_qr_code_scan);
      sKeys.put("layout/activity_rank_home_0", com.d14718435664.xps.R.layout.activity_rank_home);
      sKeys.put("layout/activity_register_first_0", com.d14718435664.xps.R.layout.activity_register_first);
      sKeys.put("layout/activity_register_second_0", com.d14718435664.xps.R.layout.activity_register_second);
      sKeys.put("layout/activity_register_three_0", com.d14718435664.xps.R.layout.activity_register_three);
      sKeys.put("layout/activity_share_profit_0", com.d14718435664.xps.R.layout.activity_share_profit);
      sKeys.put("layout/activity_splash_0", com.d14718435664.xps.R.layout.activity_splash);
      sKeys.put("layout/activity_sure_order_0", com.d14718435664.xps.R.layout.activity_sure_order);
      sKeys.put("layout/activity_team_home_0", com.d14718435664.xps.R.layout.activity_team_home);
      sKeys.put("layout/activity_update_password_0", com.d14718435664.xps.R.layout.activity_update_password);
      sKeys.put("layout/activity_web_0", com.d14718435664.xps.R.layout.activity_web);
      // This key keeps the layout name exactly as the switch compares it, with_draw included.
      // Normalising the spelling here alone would make getLayoutId return 0 for a tag that
      // getDataBinder accepts.
      sKeys.put("layout/activity_with_draw_record_0", com.d14718435664.xps.R.layout.activity_with_draw_record);
      sKeys.put("layout/activity_withdraw_home_0", com.d14718435664.xps.R.layout.activity_withdraw_home);
      // Fragment tags follow the pattern "layout/<name>_0" used for the activities. Example:
      // "layout/fragment_equipment_active_0" yields R.layout.fragment_equipment_active, which the
      // outer table maps to 49.
      sKeys.put("layout/fragment_equipment_active_0", com.d14718435664.xps.R.layout.fragment_equipment_active);
      sKeys.put("layout/fragment_equipment_allocate_0", com.d14718435664.xps.R.layout.fragment_equipment_allocate);
      sKeys.put("layout/fragment_equipment_allocate_record_0", com.d14718435664.xps.R.layout.fragment_equipment_allocate_record);
      sKeys.put("layout/fragment_finance_list_0", com.d14718435664.xps.R.layout.fragment_finance_list);
      sKeys.put("layout/fragment_home_0", com.d14718435664.xps.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.d14718435664.xps.R.layout.fragment_mine);
      sKeys.put("layout/fragment_notice_list_0", com.d14718435664.xps.R.layout.fragment_notice_list);
      sKeys.put("layout/fragment_order_list_0", com.d14718435664.xps.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_profit_0", com.d14718435664.xps.R.layout.fragment_profit);
      sKeys.put("layout/fragment_rank_active_0", com.d14718435664.xps.R.layout.fragment_rank_active);
      sKeys.put("layout/fragment_rank_trade_0", com.d14718435664.xps.R.layout.fragment_rank_trade);
      sKeys.put("layout/fragment_share_profit_0", com.d14718435664.xps.R.layout.fragment_share_profit);
      // The last of the 61 keys. After this block the map is complete, and no shown code adds to
      // or removes from it.
      sKeys.put("layout/fragment_team_0", com.d14718435664.xps.R.layout.fragment_team);
    }
  }
}
