/*
 * Maps this module's layout resource ids and root-view tags to concrete ViewDataBinding classes
 * for the androidx data binding framework. A getDataBinder call first turns an R.layout id into a
 * dense local number through INTERNAL_LAYOUT_ID_LOOKUP. It then picks a switch by that number: 1
 * to 50 are matched inline, 51 to 100 in internalGetViewDataBinding0, and 101 to 122 in
 * internalGetViewDataBinding1. Each case checks the root view's tag string before it constructs
 * the binding. getLayoutId goes the other way, from tag string to R.layout id, and
 * convertBrIdToString turns binding variable ids into names; both read tables in nested holder
 * classes that are built on first use. Layouts unknown here yield null or 0, and
 * collectDependencies returns two library mappers.
 */
package com.vallalio.vallalio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.databinding.ActivityAboutBindingImpl;
import com.vallalio.vallalio.databinding.ActivityAddBroadcastBindingImpl;
import com.vallalio.vallalio.databinding.ActivityAddMemberBindingImpl;
import com.vallalio.vallalio.databinding.ActivityAddProductBindingImpl;
import com.vallalio.vallalio.databinding.ActivityAllCommentBindingImpl;
import com.vallalio.vallalio.databinding.ActivityApplyRefundBindingImpl;
import com.vallalio.vallalio.databinding.ActivityBaseListBindingImpl;
import com.vallalio.vallalio.databinding.ActivityBaseRefreshListBindingImpl;
import com.vallalio.vallalio.databinding.ActivityBillBindingImpl;
import com.vallalio.vallalio.databinding.ActivityBroadcastRecordBindingImpl;
import com.vallalio.vallalio.databinding.ActivityBusinessInfoBindingImpl;
import com.vallalio.vallalio.databinding.ActivityChatBindingImpl;
import com.vallalio.vallalio.databinding.ActivityCommentOrderBindingImpl;
import com.vallalio.vallalio.databinding.ActivityCreateOrderBindingImpl;
import com.vallalio.vallalio.databinding.ActivityDeliverBindingImpl;
import com.vallalio.vallalio.databinding.ActivityFeedbackBindingImpl;
import com.vallalio.vallalio.databinding.ActivityForgetPwdBindingImpl;
import com.vallalio.vallalio.databinding.ActivityFreightManageBindingImpl;
import com.vallalio.vallalio.databinding.ActivityGroupMsgBindingImpl;
import com.vallalio.vallalio.databinding.ActivityHandleAddressBindingImpl;
import com.vallalio.vallalio.databinding.ActivityHandleMemberTypeBindingImpl;
import com.vallalio.vallalio.databinding.ActivityHelpCenterBindingImpl;
import com.vallalio.vallalio.databinding.ActivityHomeLocationBindingImpl;
import com.vallalio.vallalio.databinding.ActivityLocationBindingImpl;
import com.vallalio.vallalio.databinding.ActivityLoginBindingImpl;
import com.vallalio.vallalio.databinding.ActivityMainBindingImpl;
import com.vallalio.vallalio.databinding.ActivityMemberInfoBindingImpl;
import com.vallalio.vallalio.databinding.ActivityMemberInfoNewBindingImpl;
import com.vallalio.vallalio.databinding.ActivityMemberListBindingImpl;
import com.vallalio.vallalio.databinding.ActivityMemberManageListBindingImpl;
import com.vallalio.vallalio.databinding.ActivityMemberSearchListBindingImpl;
import com.vallalio.vallalio.databinding.ActivityMyMemberInfoNewBindingImpl;
import com.vallalio.vallalio.databinding.ActivityNavigationBindingImpl;
import com.vallalio.vallalio.databinding.ActivityOpenShopBindingImpl;
import com.vallalio.vallalio.databinding.ActivityOpenShopNextBindingImpl;
import com.vallalio.vallalio.databinding.ActivityOrderBindingImpl;
import com.vallalio.vallalio.databinding.ActivityOrderDetailBindingImpl;
import com.vallalio.vallalio.databinding.ActivityPayBindingImpl;
import com.vallalio.vallalio.databinding.ActivityPayPasswordBindingImpl;
import com.vallalio.vallalio.databinding.ActivityPayResultBindingImpl;
import com.vallalio.vallalio.databinding.ActivityPlayBindingImpl;
import com.vallalio.vallalio.databinding.ActivityProductDetailBindingImpl;
import com.vallalio.vallalio.databinding.ActivityProductManage2BindingImpl;
import com.vallalio.vallalio.databinding.ActivityProductManageBindingImpl;
import com.vallalio.vallalio.databinding.ActivityProductManageSearchListBindingImpl;
import com.vallalio.vallalio.databinding.ActivityRefundBindingImpl;
import com.vallalio.vallalio.databinding.ActivityRegistBindingImpl;
import com.vallalio.vallalio.databinding.ActivityReportChatBindingImpl;
import com.vallalio.vallalio.databinding.ActivityReportShopBindingImpl;
import com.vallalio.vallalio.databinding.ActivityRewardRiderBindingImpl;
import com.vallalio.vallalio.databinding.ActivityScanResultBindingImpl;
import com.vallalio.vallalio.databinding.ActivitySearchBindingImpl;
import com.vallalio.vallalio.databinding.ActivitySearchResult2BindingImpl;
import com.vallalio.vallalio.databinding.ActivitySearchResultBindingImpl;
import com.vallalio.vallalio.databinding.ActivitySearchResultNewlayoutBindingImpl;
import com.vallalio.vallalio.databinding.ActivitySecondSortShopListBindingImpl;
import com.vallalio.vallalio.databinding.ActivitySelectPositionBindingImpl;
import com.vallalio.vallalio.databinding.ActivitySetBindingImpl;
import com.vallalio.vallalio.databinding.ActivityShop2BindingImpl;
import com.vallalio.vallalio.databinding.ActivityShopBindingImpl;
import com.vallalio.vallalio.databinding.ActivityShopProductSearchListBindingImpl;
import com.vallalio.vallalio.databinding.ActivityShopSortBindingImpl;
import com.vallalio.vallalio.databinding.ActivitySplashBindingImpl;
import com.vallalio.vallalio.databinding.ActivitySuretyOrderBindingImpl;
import com.vallalio.vallalio.databinding.ActivityTicketBindingImpl;
import com.vallalio.vallalio.databinding.ActivityTicketRecordBindingImpl;
import com.vallalio.vallalio.databinding.ActivityUserInfoBindingImpl;
import com.vallalio.vallalio.databinding.ActivityWatchOrderCommentBindingImpl;
import com.vallalio.vallalio.databinding.ActivityWebviewBindingImpl;
import com.vallalio.vallalio.databinding.ActivityWxapiResultBindingImpl;
import com.vallalio.vallalio.databinding.DialogActive2BindingImpl;
import com.vallalio.vallalio.databinding.DialogActiveBindingImpl;
import com.vallalio.vallalio.databinding.DialogBannerBindingImpl;
import com.vallalio.vallalio.databinding.DialogBuyProductBindingImpl;
import com.vallalio.vallalio.databinding.DialogCreateOrderBindingImpl;
import com.vallalio.vallalio.databinding.DialogMemberAddBindingImpl;
import com.vallalio.vallalio.databinding.DialogMemberAddTimesCardBindingImpl;
import com.vallalio.vallalio.databinding.DialogMemberChangeDiscountBindingImpl;
import com.vallalio.vallalio.databinding.DialogMemberChargeConsumeBindingImpl;
import com.vallalio.vallalio.databinding.DialogMemberChargeOrConsumeBindingImpl;
import com.vallalio.vallalio.databinding.DialogMemberTimesCardListBindingImpl;
import com.vallalio.vallalio.databinding.DialogOrderTakeSetBindingImpl;
import com.vallalio.vallalio.databinding.DialogPayPwdBindingImpl;
import com.vallalio.vallalio.databinding.DialogPolicyBindingImpl;
import com.vallalio.vallalio.databinding.DialogSelectRedpacketBindingImpl;
import com.vallalio.vallalio.databinding.DialogSelectRefundReasonBindingImpl;
import com.vallalio.vallalio.databinding.DialogSelectRiderBindingImpl;
import com.vallalio.vallalio.databinding.DialogSelectShopDemoBindingImpl;
import com.vallalio.vallalio.databinding.DialogSelectShoptypeBindingImpl;
import com.vallalio.vallalio.databinding.DialogShopOrderDetailBindingImpl;
import com.vallalio.vallalio.databinding.DialogShowSelectShopProductBindingImpl;
import com.vallalio.vallalio.databinding.FragmentBaseListBindingImpl;
import com.vallalio.vallalio.databinding.FragmentBuyBindingImpl;
import com.vallalio.vallalio.databinding.FragmentFindBindingImpl;
import com.vallalio.vallalio.databinding.FragmentHomeBindingImpl;
import com.vallalio.vallalio.databinding.FragmentHomeCategoryBindingImpl;
import com.vallalio.vallalio.databinding.FragmentHomeCollapseBindingImpl;
import com.vallalio.vallalio.databinding.FragmentMineBindingImpl;
import com.vallalio.vallalio.databinding.FragmentMsgBindingImpl;
import com.vallalio.vallalio.databinding.FragmentNoticeBindingImpl;
import com.vallalio.vallalio.databinding.FragmentPackageBindingImpl;
import com.vallalio.vallalio.databinding.FragmentSaleBindingImpl;
import com.vallalio.vallalio.databinding.FragmentShopProdcutList2BindingImpl;
import com.vallalio.vallalio.databinding.HeaderViewHomeBindingImpl;
import com.vallalio.vallalio.databinding.ItemCreateOrderProductListBindingImpl;
import com.vallalio.vallalio.databinding.LayoutBaseProductJiesuanBindingImpl;
import com.vallalio.vallalio.databinding.LayoutBaseProductJiesuanCheckboxBindingImpl;
import com.vallalio.vallalio.databinding.LayoutBottomAddBindingImpl;
import com.vallalio.vallalio.databinding.LayoutHeaderMemberChargeBindingImpl;
import com.vallalio.vallalio.databinding.LayoutHeaderSelectDateBindingImpl;
import com.vallalio.vallalio.databinding.LayoutHelpCenterShopBindingImpl;
import com.vallalio.vallalio.databinding.LayoutHelpCenterUserBindingImpl;
import com.vallalio.vallalio.databinding.LayoutLocationTitleBindingImpl;
import com.vallalio.vallalio.databinding.LayoutProductDetailBottomBindingImpl;
import com.vallalio.vallalio.databinding.LayoutRiderInfoBindingImpl;
import com.vallalio.vallalio.databinding.LayoutSaleCheckBindingImpl;
import com.vallalio.vallalio.databinding.LayoutSalePersonBindingImpl;
import com.vallalio.vallalio.databinding.LayoutSaleShopBindingImpl;
import com.vallalio.vallalio.databinding.LayoutSearchTitleBindingImpl;
import com.vallalio.vallalio.databinding.LayoutShopHeadBindingImpl;
import com.vallalio.vallalio.databinding.LayoutShopMenuBindingImpl;
import com.vallalio.vallalio.databinding.LayoutShopcarBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table in this class is static and filled only by static initializers, so instances carry
 * no state of their own and the public methods can be called in any order. Adding a layout means
 * keeping four places in step: a new LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case
 * in the switch whose 50-wide block holds the new number, and a tag entry in InnerLayoutIdLookup.
 * If any one of the four is left out, that layout fails in only one direction.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder treats 0 as "not registered here". The numbers run without gaps from 1 to
   * 122 in the order declared. Each value must be distinct, since Java rejects two case labels
   * with the same constant value in one switch.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDBROADCAST = 2;

  private static final int LAYOUT_ACTIVITYADDMEMBER = 3;

  private static final int LAYOUT_ACTIVITYADDPRODUCT = 4;

  private static final int LAYOUT_ACTIVITYALLCOMMENT = 5;

  private static final int LAYOUT_ACTIVITYAPPLYREFUND = 6;

  private static final int LAYOUT_ACTIVITYBASELIST = 7;

  private static final int LAYOUT_ACTIVITYBASEREFRESHLIST = 8;

  private static final int LAYOUT_ACTIVITYBILL = 9;

  private static final int LAYOUT_ACTIVITYBROADCASTRECORD = 10;

  private static final int LAYOUT_ACTIVITYBUSINESSINFO = 11;

  private static final int LAYOUT_ACTIVITYCHAT = 12;

  private static final int LAYOUT_ACTIVITYCOMMENTORDER = 13;

  private static final int LAYOUT_ACTIVITYCREATEORDER = 14;

  private static final int LAYOUT_ACTIVITYDELIVER = 15;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 16;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 17;

  private static final int LAYOUT_ACTIVITYFREIGHTMANAGE = 18;

  private static final int LAYOUT_ACTIVITYGROUPMSG = 19;

  private static final int LAYOUT_ACTIVITYHANDLEADDRESS = 20;

  private static final int LAYOUT_ACTIVITYHANDLEMEMBERTYPE = 21;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 22;

  private static final int LAYOUT_ACTIVITYHOMELOCATION = 23;

  private static final int LAYOUT_ACTIVITYLOCATION = 24;

  private static final int LAYOUT_ACTIVITYLOGIN = 25;

  private static final int LAYOUT_ACTIVITYMAIN = 26;

  private static final int LAYOUT_ACTIVITYMEMBERINFO = 27;

  private static final int LAYOUT_ACTIVITYMEMBERINFONEW = 28;

  private static final int LAYOUT_ACTIVITYMEMBERLIST = 29;

  private static final int LAYOUT_ACTIVITYMEMBERMANAGELIST = 30;

  private static final int LAYOUT_ACTIVITYMEMBERSEARCHLIST = 31;

  private static final int LAYOUT_ACTIVITYMYMEMBERINFONEW = 32;

  private static final int LAYOUT_ACTIVITYNAVIGATION = 33;

  private static final int LAYOUT_ACTIVITYOPENSHOP = 34;

  private static final int LAYOUT_ACTIVITYOPENSHOPNEXT = 35;

  private static final int LAYOUT_ACTIVITYORDER = 36;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 37;

  private static final int LAYOUT_ACTIVITYPAY = 38;

  private static final int LAYOUT_ACTIVITYPAYPASSWORD = 39;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 40;

  private static final int LAYOUT_ACTIVITYPLAY = 41;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 42;

  private static final int LAYOUT_ACTIVITYPRODUCTMANAGE = 43;

  private static final int LAYOUT_ACTIVITYPRODUCTMANAGE2 = 44;

  private static final int LAYOUT_ACTIVITYPRODUCTMANAGESEARCHLIST = 45;

  private static final int LAYOUT_ACTIVITYREFUND = 46;

  private static final int LAYOUT_ACTIVITYREGIST = 47;

  private static final int LAYOUT_ACTIVITYREPORTCHAT = 48;

  private static final int LAYOUT_ACTIVITYREPORTSHOP = 49;

  /**
   * 50 is the last number handled by the inline switch in getDataBinder, so its case must stay
   * there. The block step after that switch computes (50 - 1) / 50 = 0 and has no case 0, so
   * moving this case into a helper would make the layout return null.
   */
  private static final int LAYOUT_ACTIVITYREWARDRIDER = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1. This layout and every number up to 100 must
   * therefore have its case in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYSCANRESULT = 51;

  private static final int LAYOUT_ACTIVITYSEARCH = 52;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 53;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT2 = 54;

  private static final int LAYOUT_ACTIVITYSEARCHRESULTNEWLAYOUT = 55;

  private static final int LAYOUT_ACTIVITYSECONDSORTSHOPLIST = 56;

  private static final int LAYOUT_ACTIVITYSELECTPOSITION = 57;

  private static final int LAYOUT_ACTIVITYSET = 58;

  private static final int LAYOUT_ACTIVITYSHOP = 59;

  private static final int LAYOUT_ACTIVITYSHOP2 = 60;

  private static final int LAYOUT_ACTIVITYSHOPPRODUCTSEARCHLIST = 61;

  private static final int LAYOUT_ACTIVITYSHOPSORT = 62;

  private static final int LAYOUT_ACTIVITYSPLASH = 63;

  private static final int LAYOUT_ACTIVITYSURETYORDER = 64;

  private static final int LAYOUT_ACTIVITYTICKET = 65;

  private static final int LAYOUT_ACTIVITYTICKETRECORD = 66;

  private static final int LAYOUT_ACTIVITYUSERINFO = 67;

  private static final int LAYOUT_ACTIVITYWATCHORDERCOMMENT = 68;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 69;

  private static final int LAYOUT_ACTIVITYWXAPIRESULT = 70;

  /**
   * Dialog layouts take 71 to 91. All of them fall in the second block, so their cases sit
   * together in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGACTIVE = 71;

  private static final int LAYOUT_DIALOGACTIVE2 = 72;

  private static final int LAYOUT_DIALOGBANNER = 73;

  private static final int LAYOUT_DIALOGBUYPRODUCT = 74;

  private static final int LAYOUT_DIALOGCREATEORDER = 75;

  private static final int LAYOUT_DIALOGMEMBERADD = 76;

  private static final int LAYOUT_DIALOGMEMBERADDTIMESCARD = 77;

  private static final int LAYOUT_DIALOGMEMBERCHANGEDISCOUNT = 78;

  private static final int LAYOUT_DIALOGMEMBERCHARGECONSUME = 79;

  private static final int LAYOUT_DIALOGMEMBERCHARGEORCONSUME = 80;

  private static final int LAYOUT_DIALOGMEMBERTIMESCARDLIST = 81;

  private static final int LAYOUT_DIALOGORDERTAKESET = 82;

  private static final int LAYOUT_DIALOGPAYPWD = 83;

  private static final int LAYOUT_DIALOGPOLICY = 84;

  private static final int LAYOUT_DIALOGSELECTREDPACKET = 85;

  private static final int LAYOUT_DIALOGSELECTREFUNDREASON = 86;

  private static final int LAYOUT_DIALOGSELECTRIDER = 87;

  private static final int LAYOUT_DIALOGSELECTSHOPDEMO = 88;

  private static final int LAYOUT_DIALOGSELECTSHOPTYPE = 89;

  private static final int LAYOUT_DIALOGSHOPORDERDETAIL = 90;

  private static final int LAYOUT_DIALOGSHOWSELECTSHOPPRODUCT = 91;

  /**
   * Fragment layouts take 92 to 103 and straddle a block boundary. 92 to 100 are handled in
   * internalGetViewDataBinding0, and 101 to 103 in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTBASELIST = 92;

  private static final int LAYOUT_FRAGMENTBUY = 93;

  private static final int LAYOUT_FRAGMENTFIND = 94;

  private static final int LAYOUT_FRAGMENTHOME = 95;

  private static final int LAYOUT_FRAGMENTHOMECATEGORY = 96;

  private static final int LAYOUT_FRAGMENTHOMECOLLAPSE = 97;

  private static final int LAYOUT_FRAGMENTMINE = 98;

  private static final int LAYOUT_FRAGMENTMSG = 99;

  /**
   * 100 is still in the second block, because (100 - 1) / 50 = 1. Its case belongs in
   * internalGetViewDataBinding0, not with 101 and later.
   */
  private static final int LAYOUT_FRAGMENTNOTICE = 100;

  /**
   * 101 starts the third block, since (101 - 1) / 50 = 2. This routes fragment_package and every
   * later number to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTPACKAGE = 101;

  private static final int LAYOUT_FRAGMENTSALE = 102;

  private static final int LAYOUT_FRAGMENTSHOPPRODCUTLIST2 = 103;

  private static final int LAYOUT_HEADERVIEWHOME = 104;

  private static final int LAYOUT_ITEMCREATEORDERPRODUCTLIST = 105;

  private static final int LAYOUT_LAYOUTBASEPRODUCTJIESUAN = 106;

  private static final int LAYOUT_LAYOUTBASEPRODUCTJIESUANCHECKBOX = 107;

  private static final int LAYOUT_LAYOUTBOTTOMADD = 108;

  private static final int LAYOUT_LAYOUTHEADERMEMBERCHARGE = 109;

  private static final int LAYOUT_LAYOUTHEADERSELECTDATE = 110;

  private static final int LAYOUT_LAYOUTHELPCENTERSHOP = 111;

  private static final int LAYOUT_LAYOUTHELPCENTERUSER = 112;

  private static final int LAYOUT_LAYOUTLOCATIONTITLE = 113;

  private static final int LAYOUT_LAYOUTPRODUCTDETAILBOTTOM = 114;

  private static final int LAYOUT_LAYOUTRIDERINFO = 115;

  private static final int LAYOUT_LAYOUTSALECHECK = 116;

  private static final int LAYOUT_LAYOUTSALEPERSON = 117;

  private static final int LAYOUT_LAYOUTSALESHOP = 118;

  private static final int LAYOUT_LAYOUTSEARCHTITLE = 119;

  private static final int LAYOUT_LAYOUTSHOPHEAD = 120;

  private static final int LAYOUT_LAYOUTSHOPMENU = 121;

  /**
   * 122 is the highest local number and also the count of layouts, which matches the capacity
   * hints given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. A 123rd layout would still
   * land in internalGetViewDataBinding1, as (123 - 1) / 50 = 2. From 151 on the block would be 3,
   * which the dispatch switch has no case for, so getDataBinder would return null for those
   * numbers.
   */
  private static final int LAYOUT_LAYOUTSHOPCARBOTTOM = 122;

  /**
   * Keys are R.layout resource ids and values are the dense local numbers declared above. The
   * capacity of 122 equals the number of puts in the static block below, so filling it needs no
   * regrowth. The array is written only while the class initializes and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);

  static {
    // There is one put per local number, pairing a layout resource with its constant. If a layout
    // is missing here, getDataBinder returns null for it even when a switch case exists, because
    // the lookup then yields 0 and the tag is never checked.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_broadcast, LAYOUT_ACTIVITYADDBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_member, LAYOUT_ACTIVITYADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_product, LAYOUT_ACTIVITYADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_comment, LAYOUT_ACTIVITYALLCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_refund, LAYOUT_ACTIVITYAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_list, LAYOUT_ACTIVITYBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_refresh_list, LAYOUT_ACTIVITYBASEREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill, LAYOUT_ACTIVITYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broadcast_record, LAYOUT_ACTIVITYBROADCASTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_info, LAYOUT_ACTIVITYBUSINESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_order, LAYOUT_ACTIVITYCOMMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_order, LAYOUT_ACTIVITYCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deliver, LAYOUT_ACTIVITYDELIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_freight_manage, LAYOUT_ACTIVITYFREIGHTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_msg, LAYOUT_ACTIVITYGROUPMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_handle_address, LAYOUT_ACTIVITYHANDLEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_handle_member_type, LAYOUT_ACTIVITYHANDLEMEMBERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_location, LAYOUT_ACTIVITYHOMELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_info, LAYOUT_ACTIVITYMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_info_new, LAYOUT_ACTIVITYMEMBERINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_list, LAYOUT_ACTIVITYMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_manage_list, LAYOUT_ACTIVITYMEMBERMANAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_search_list, LAYOUT_ACTIVITYMEMBERSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_member_info_new, LAYOUT_ACTIVITYMYMEMBERINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_shop, LAYOUT_ACTIVITYOPENSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_shop_next, LAYOUT_ACTIVITYOPENSHOPNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_password, LAYOUT_ACTIVITYPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_manage, LAYOUT_ACTIVITYPRODUCTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_manage2, LAYOUT_ACTIVITYPRODUCTMANAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_manage_search_list, LAYOUT_ACTIVITYPRODUCTMANAGESEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_chat, LAYOUT_ACTIVITYREPORTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_shop, LAYOUT_ACTIVITYREPORTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_rider, LAYOUT_ACTIVITYREWARDRIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    // activity_search_result_2 has an underscore before the 2, while activity_product_manage2,
    // activity_shop2 and dialog_active2 do not. Constant names drop the underscores, but tag
    // literals and resource names must match the layout name character for character.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result_2, LAYOUT_ACTIVITYSEARCHRESULT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result_newlayout, LAYOUT_ACTIVITYSEARCHRESULTNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_sort_shop_list, LAYOUT_ACTIVITYSECONDSORTSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_position, LAYOUT_ACTIVITYSELECTPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop2, LAYOUT_ACTIVITYSHOP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_product_search_list, LAYOUT_ACTIVITYSHOPPRODUCTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_sort, LAYOUT_ACTIVITYSHOPSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_surety_order, LAYOUT_ACTIVITYSURETYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket, LAYOUT_ACTIVITYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_record, LAYOUT_ACTIVITYTICKETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_order_comment, LAYOUT_ACTIVITYWATCHORDERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // This is 70, the last activity layout. The next put starts the dialog range at 71, which is
    // still inside the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxapi_result, LAYOUT_ACTIVITYWXAPIRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_active, LAYOUT_DIALOGACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_active2, LAYOUT_DIALOGACTIVE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_banner, LAYOUT_DIALOGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_product, LAYOUT_DIALOGBUYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_order, LAYOUT_DIALOGCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_add, LAYOUT_DIALOGMEMBERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_add_times_card, LAYOUT_DIALOGMEMBERADDTIMESCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_change_discount, LAYOUT_DIALOGMEMBERCHANGEDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_charge_consume, LAYOUT_DIALOGMEMBERCHARGECONSUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_charge_or_consume, LAYOUT_DIALOGMEMBERCHARGEORCONSUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_times_card_list, LAYOUT_DIALOGMEMBERTIMESCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_take_set, LAYOUT_DIALOGORDERTAKESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_pwd, LAYOUT_DIALOGPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy, LAYOUT_DIALOGPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_redpacket, LAYOUT_DIALOGSELECTREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_refund_reason, LAYOUT_DIALOGSELECTREFUNDREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_rider, LAYOUT_DIALOGSELECTRIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_shop_demo, LAYOUT_DIALOGSELECTSHOPDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_shoptype, LAYOUT_DIALOGSELECTSHOPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shop_order_detail, LAYOUT_DIALOGSHOPORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_select_shop_product, LAYOUT_DIALOGSHOWSELECTSHOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_list, LAYOUT_FRAGMENTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy, LAYOUT_FRAGMENTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_category, LAYOUT_FRAGMENTHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_collapse, LAYOUT_FRAGMENTHOMECOLLAPSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    // fragment_notice is 100, the last number that internalGetViewDataBinding0 handles. The next
    // entry, 101, is the first one routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package, LAYOUT_FRAGMENTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sale, LAYOUT_FRAGMENTSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_prodcut_list2, LAYOUT_FRAGMENTSHOPPRODCUTLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_view_home, LAYOUT_HEADERVIEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_order_product_list, LAYOUT_ITEMCREATEORDERPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_product_jiesuan, LAYOUT_LAYOUTBASEPRODUCTJIESUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_product_jiesuan_checkbox, LAYOUT_LAYOUTBASEPRODUCTJIESUANCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_add, LAYOUT_LAYOUTBOTTOMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_member_charge, LAYOUT_LAYOUTHEADERMEMBERCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_select_date, LAYOUT_LAYOUTHEADERSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_help_center_shop, LAYOUT_LAYOUTHELPCENTERSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_help_center_user, LAYOUT_LAYOUTHELPCENTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_title, LAYOUT_LAYOUTLOCATIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_detail_bottom, LAYOUT_LAYOUTPRODUCTDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rider_info, LAYOUT_LAYOUTRIDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sale_check, LAYOUT_LAYOUTSALECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sale_person, LAYOUT_LAYOUTSALEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sale_shop, LAYOUT_LAYOUTSALESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_title, LAYOUT_LAYOUTSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shop_head, LAYOUT_LAYOUTSHOPHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shop_menu, LAYOUT_LAYOUTSHOPMENU);
    // This is the 122nd and last put, matching the initial capacity. Any entry added below needs
    // the next free number, 123, and a case in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopcar_bottom, LAYOUT_LAYOUTSHOPCARBOTTOM);
  }

  /**
   * Builds the binding for a single-root layout. It resolves layoutId to a local number, requires
   * the root view to carry a tag, and dispatches numbers 1 to 50 through the switch below and
   * higher ones by block to a helper. For example, R.layout.fragment_home maps to 95, and the
   * first switch has no case 95. The block step then gives (95 - 1) / 50 = 1, and
   * internalGetViewDataBinding0 constructs FragmentHomeBindingImpl after its tag check. An id from
   * another module maps to 0 and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for ids that were never put, which is why no local constant
    // uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts go on to the tag checks. For an unregistered id the view is never
    // inspected, so an untagged view in that case still gets null back rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down to the helpers, so every case compares against
      // the same value.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag fails here with a RuntimeException before any
      // case runs. No case below, nor either helper, ever sees a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch covers local numbers 1 to 50 only. Every case either returns a new binding or
      // throws, so no case falls through. Numbers above 50 match no label and leave the switch for
      // the block dispatch below.
      switch(localizedLayoutId) {
        // Each case follows one pattern: the expected tag is "layout/" + resource name + "_0",
        // here "layout/activity_about_0". The literal sits on the left of equals, so a tag that is
        // not a String compares false and reaches the throw instead of causing a
        // ClassCastException.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // A registered layout with a wrong tag is treated as an error, not a miss. The exception
          // names the expected layout and echoes the received tag; for example, a view tagged
          // "layout/activity_bill_0" passed with the activity_about id produces "The tag for
          // activity_about is invalid. Received: layout/activity_bill_0".
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBROADCAST: {
          if ("layout/activity_add_broadcast_0".equals(tag)) {
            return new ActivityAddBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMEMBER: {
          if ("layout/activity_add_member_0".equals(tag)) {
            return new ActivityAddMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPRODUCT: {
          if ("layout/activity_add_product_0".equals(tag)) {
            return new ActivityAddProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLCOMMENT: {
          if ("layout/activity_all_comment_0".equals(tag)) {
            return new ActivityAllCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYREFUND: {
          if ("layout/activity_apply_refund_0".equals(tag)) {
            return new ActivityApplyRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASELIST: {
          if ("layout/activity_base_list_0".equals(tag)) {
            return new ActivityBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_list is invalid. Received: " + tag);
        }
        // activity_base_list (7) and activity_base_refresh_list (8) are separate layouts with
        // separate tags and binding classes. A tag from one is rejected under the other's id.
        case  LAYOUT_ACTIVITYBASEREFRESHLIST: {
          if ("layout/activity_base_refresh_list_0".equals(tag)) {
            return new ActivityBaseRefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_refresh_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILL: {
          if ("layout/activity_bill_0".equals(tag)) {
            return new ActivityBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROADCASTRECORD: {
          if ("layout/activity_broadcast_record_0".equals(tag)) {
            return new ActivityBroadcastRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_broadcast_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSINFO: {
          if ("layout/activity_business_info_0".equals(tag)) {
            return new ActivityBusinessInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTORDER: {
          if ("layout/activity_comment_order_0".equals(tag)) {
            return new ActivityCommentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEORDER: {
          if ("layout/activity_create_order_0".equals(tag)) {
            return new ActivityCreateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVER: {
          if ("layout/activity_deliver_0".equals(tag)) {
            return new ActivityDeliverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deliver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREIGHTMANAGE: {
          if ("layout/activity_freight_manage_0".equals(tag)) {
            return new ActivityFreightManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_freight_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMSG: {
          if ("layout/activity_group_msg_0".equals(tag)) {
            return new ActivityGroupMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHANDLEADDRESS: {
          if ("layout/activity_handle_address_0".equals(tag)) {
            return new ActivityHandleAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_handle_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHANDLEMEMBERTYPE: {
          if ("layout/activity_handle_member_type_0".equals(tag)) {
            return new ActivityHandleMemberTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_handle_member_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCENTER: {
          if ("layout/activity_help_center_0".equals(tag)) {
            return new ActivityHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMELOCATION: {
          if ("layout/activity_home_location_0".equals(tag)) {
            return new ActivityHomeLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATION: {
          if ("layout/activity_location_0".equals(tag)) {
            return new ActivityLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Local number 26. The case is matched the same way as every other: a resource id
        // resolving to 26 and the exact tag "layout/activity_main_0" are both required.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERINFO: {
          if ("layout/activity_member_info_0".equals(tag)) {
            return new ActivityMemberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_info is invalid. Received: " + tag);
        }
        // activity_member_info (27) and activity_member_info_new (28) are distinct layouts. The
        // "_new" part belongs to the resource name, so it appears in the tag before the "_0"
        // suffix.
        case  LAYOUT_ACTIVITYMEMBERINFONEW: {
          if ("layout/activity_member_info_new_0".equals(tag)) {
            return new ActivityMemberInfoNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_info_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERLIST: {
          if ("layout/activity_member_list_0".equals(tag)) {
            return new ActivityMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERMANAGELIST: {
          if ("layout/activity_member_manage_list_0".equals(tag)) {
            return new ActivityMemberManageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_manage_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERSEARCHLIST: {
          if ("layout/activity_member_search_list_0".equals(tag)) {
            return new ActivityMemberSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMEMBERINFONEW: {
          if ("layout/activity_my_member_info_new_0".equals(tag)) {
            return new ActivityMyMemberInfoNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_member_info_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAVIGATION: {
          if ("layout/activity_navigation_0".equals(tag)) {
            return new ActivityNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENSHOP: {
          if ("layout/activity_open_shop_0".equals(tag)) {
            return new ActivityOpenShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENSHOPNEXT: {
          if ("layout/activity_open_shop_next_0".equals(tag)) {
            return new ActivityOpenShopNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_shop_next is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYPASSWORD: {
          if ("layout/activity_pay_password_0".equals(tag)) {
            return new ActivityPayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYRESULT: {
          if ("layout/activity_pay_result_0".equals(tag)) {
            return new ActivityPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAY: {
          if ("layout/activity_play_0".equals(tag)) {
            return new ActivityPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        // activity_product_manage (43), activity_product_manage2 (44) and
        // activity_product_manage_search_list (45) share a prefix but need exact, distinct tags.
        // "layout/activity_product_manage_0" matches only the first.
        case  LAYOUT_ACTIVITYPRODUCTMANAGE: {
          if ("layout/activity_product_manage_0".equals(tag)) {
            return new ActivityProductManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_manage is invalid. Received: " + tag);
        }
        // The 2 is joined directly to the name here, giving "layout/activity_product_manage2_0".
        // Contrast activity_search_result_2, whose tag carries an extra underscore.
        case  LAYOUT_ACTIVITYPRODUCTMANAGE2: {
          if ("layout/activity_product_manage2_0".equals(tag)) {
            return new ActivityProductManage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_manage2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTMANAGESEARCHLIST: {
          if ("layout/activity_product_manage_search_list_0".equals(tag)) {
            return new ActivityProductManageSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_manage_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUND: {
          if ("layout/activity_refund_0".equals(tag)) {
            return new ActivityRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIST: {
          if ("layout/activity_regist_0".equals(tag)) {
            return new ActivityRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTCHAT: {
          if ("layout/activity_report_chat_0".equals(tag)) {
            return new ActivityReportChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTSHOP: {
          if ("layout/activity_report_shop_0".equals(tag)) {
            return new ActivityReportShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_shop is invalid. Received: " + tag);
        }
        // Number 50, the last case of the inline switch. Any case added after it for a number
        // above 50 would never be reached from here, because only numbers 1 to 50 are routed to
        // this switch.
        case  LAYOUT_ACTIVITYREWARDRIDER: {
          if ("layout/activity_reward_rider_0".equals(tag)) {
            return new ActivityRewardRiderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_rider is invalid. Received: " + tag);
        }
      }
      // layouts past the first 50 are handled in blocks of 50 by the helper methods
      int index = (localizedLayoutId - 1) / 50;
      // Integer division maps 51 to 100 to 1 and 101 to 150 to 2. Subtracting 1 first keeps each
      // multiple of 50 with the numbers below it; without it, 100 / 50 = 2 would send
      // fragment_notice to internalGetViewDataBinding1, which has no case for it. Numbers 1 to 50
      // would give 0 but never reach this point, since their cases above always return or throw.
      switch(index) {
        // Block 1 covers local numbers 51 to 100, all of which have cases in
        // internalGetViewDataBinding0.
        case 1:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Block 2 covers 101 to 150, of which only 101 to 122 are currently assigned.
        case 2:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, and for local numbers whose block
    // has no dispatch case or no matching helper case. Returning null tells the caller that this
    // mapper cannot build the binding.
    return null;
  }

  /**
   * Holds the cases for local numbers 51 to 100. getDataBinder calls it only with a non-null tag
   * and a number in block 1. Each case pairs a local number with its tag literal and binding
   * class, exactly as in the inline switch.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every label here lies between 51 and 100. A case for a number outside that range would never
    // run, because this method is only entered for block 1.
    switch(localizedLayoutId) {
      // Number 51, the first of this block. The tag check and exception follow the same rule as
      // the inline cases: exact tag string, otherwise IllegalArgumentException naming the layout
      // and the received tag.
      case  LAYOUT_ACTIVITYSCANRESULT: {
        if ("layout/activity_scan_result_0".equals(tag)) {
          return new ActivityScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      // Number 54. Its tag is "layout/activity_search_result_2_0": the resource name
      // activity_search_result_2 followed by "_0", so two underscore-separated digits end the
      // string.
      case  LAYOUT_ACTIVITYSEARCHRESULT2: {
        if ("layout/activity_search_result_2_0".equals(tag)) {
          return new ActivitySearchResult2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULTNEWLAYOUT: {
        if ("layout/activity_search_result_newlayout_0".equals(tag)) {
          return new ActivitySearchResultNewlayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result_newlayout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECONDSORTSHOPLIST: {
        if ("layout/activity_second_sort_shop_list_0".equals(tag)) {
          return new ActivitySecondSortShopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_sort_shop_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPOSITION: {
        if ("layout/activity_select_position_0".equals(tag)) {
          return new ActivitySelectPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_position is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOP: {
        if ("layout/activity_shop_0".equals(tag)) {
          return new ActivityShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
      }
      // activity_shop (59) and activity_shop2 (60) differ only by the trailing 2 in their tags,
      // "layout/activity_shop_0" against "layout/activity_shop2_0"; each id accepts only its own.
      case  LAYOUT_ACTIVITYSHOP2: {
        if ("layout/activity_shop2_0".equals(tag)) {
          return new ActivityShop2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPRODUCTSEARCHLIST: {
        if ("layout/activity_shop_product_search_list_0".equals(tag)) {
          return new ActivityShopProductSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_product_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPSORT: {
        if ("layout/activity_shop_sort_0".equals(tag)) {
          return new ActivityShopSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSURETYORDER: {
        if ("layout/activity_surety_order_0".equals(tag)) {
          return new ActivitySuretyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_surety_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKET: {
        if ("layout/activity_ticket_0".equals(tag)) {
          return new ActivityTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETRECORD: {
        if ("layout/activity_ticket_record_0".equals(tag)) {
          return new ActivityTicketRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHORDERCOMMENT: {
        if ("layout/activity_watch_order_comment_0".equals(tag)) {
          return new ActivityWatchOrderCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_order_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXAPIRESULT: {
        if ("layout/activity_wxapi_result_0".equals(tag)) {
          return new ActivityWxapiResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wxapi_result is invalid. Received: " + tag);
      }
      // Dialog cases start here at 71. dialog_active (71) and dialog_active2 (72) are separate
      // layouts whose tags differ in the 2 before "_0".
      case  LAYOUT_DIALOGACTIVE: {
        if ("layout/dialog_active_0".equals(tag)) {
          return new DialogActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_active is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVE2: {
        if ("layout/dialog_active2_0".equals(tag)) {
          return new DialogActive2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_active2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBANNER: {
        if ("layout/dialog_banner_0".equals(tag)) {
          return new DialogBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYPRODUCT: {
        if ("layout/dialog_buy_product_0".equals(tag)) {
          return new DialogBuyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_product is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATEORDER: {
        if ("layout/dialog_create_order_0".equals(tag)) {
          return new DialogCreateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEMBERADD: {
        if ("layout/dialog_member_add_0".equals(tag)) {
          return new DialogMemberAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_add is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEMBERADDTIMESCARD: {
        if ("layout/dialog_member_add_times_card_0".equals(tag)) {
          return new DialogMemberAddTimesCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_add_times_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEMBERCHANGEDISCOUNT: {
        if ("layout/dialog_member_change_discount_0".equals(tag)) {
          return new DialogMemberChangeDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_change_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEMBERCHARGECONSUME: {
        if ("layout/dialog_member_charge_consume_0".equals(tag)) {
          return new DialogMemberChargeConsumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_charge_consume is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEMBERCHARGEORCONSUME: {
        if ("layout/dialog_member_charge_or_consume_0".equals(tag)) {
          return new DialogMemberChargeOrConsumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_charge_or_consume is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEMBERTIMESCARDLIST: {
        if ("layout/dialog_member_times_card_list_0".equals(tag)) {
          return new DialogMemberTimesCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_times_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERTAKESET: {
        if ("layout/dialog_order_take_set_0".equals(tag)) {
          return new DialogOrderTakeSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_take_set is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYPWD: {
        if ("layout/dialog_pay_pwd_0".equals(tag)) {
          return new DialogPayPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOLICY: {
        if ("layout/dialog_policy_0".equals(tag)) {
          return new DialogPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTREDPACKET: {
        if ("layout/dialog_select_redpacket_0".equals(tag)) {
          return new DialogSelectRedpacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_redpacket is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTREFUNDREASON: {
        if ("layout/dialog_select_refund_reason_0".equals(tag)) {
          return new DialogSelectRefundReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_refund_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTRIDER: {
        if ("layout/dialog_select_rider_0".equals(tag)) {
          return new DialogSelectRiderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_rider is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTSHOPDEMO: {
        if ("layout/dialog_select_shop_demo_0".equals(tag)) {
          return new DialogSelectShopDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_shop_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTSHOPTYPE: {
        if ("layout/dialog_select_shoptype_0".equals(tag)) {
          return new DialogSelectShoptypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_shoptype is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOPORDERDETAIL: {
        if ("layout/dialog_shop_order_detail_0".equals(tag)) {
          return new DialogShopOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWSELECTSHOPPRODUCT: {
        if ("layout/dialog_show_select_shop_product_0".equals(tag)) {
          return new DialogShowSelectShopProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_select_shop_product is invalid. Received: " + tag);
      }
      // fragment_base_list is 92. Fragment numbers from here to 100 stay in this helper, while 101
      // to 103 continue in internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTBASELIST: {
        if ("layout/fragment_base_list_0".equals(tag)) {
          return new FragmentBaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUY: {
        if ("layout/fragment_buy_0".equals(tag)) {
          return new FragmentBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIND: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new FragmentFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECATEGORY: {
        if ("layout/fragment_home_category_0".equals(tag)) {
          return new FragmentHomeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECOLLAPSE: {
        if ("layout/fragment_home_collapse_0".equals(tag)) {
          return new FragmentHomeCollapseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_collapse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSG: {
        if ("layout/fragment_msg_0".equals(tag)) {
          return new FragmentMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      }
      // Number 100, the last case of this block. Along with the 49 cases before it, every number
      // from 51 to 100 is covered here.
      case  LAYOUT_FRAGMENTNOTICE: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return new FragmentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
    }
    // All 50 numbers of this block are present as cases, so this return is reached only if a
    // number in 51 to 100 is ever left without a case.
    return null;
  }

  /**
   * Holds the cases for local numbers 101 to 122, reached only for block 2 with a non-null tag.
   * The 22 cases mirror the others: the exact tag returns a new binding, and any other tag throws
   * IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Labels run from 101 to 122. A new layout numbered 123 to 150 would also have its case here,
    // because its block still evaluates to 2.
    switch(localizedLayoutId) {
      // Number 101, first of this block, which is the first number where (n - 1) / 50 reaches 2.
      case  LAYOUT_FRAGMENTPACKAGE: {
        if ("layout/fragment_package_0".equals(tag)) {
          return new FragmentPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSALE: {
        if ("layout/fragment_sale_0".equals(tag)) {
          return new FragmentSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPRODCUTLIST2: {
        if ("layout/fragment_shop_prodcut_list2_0".equals(tag)) {
          return new FragmentShopProdcutList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_prodcut_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERVIEWHOME: {
        if ("layout/header_view_home_0".equals(tag)) {
          return new HeaderViewHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_view_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEORDERPRODUCTLIST: {
        if ("layout/item_create_order_product_list_0".equals(tag)) {
          return new ItemCreateOrderProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_order_product_list is invalid. Received: " + tag);
      }
      // layout_base_product_jiesuan (106) and its "_checkbox" sibling (107) share a prefix but
      // have distinct tags and binding classes; each tag is matched whole.
      case  LAYOUT_LAYOUTBASEPRODUCTJIESUAN: {
        if ("layout/layout_base_product_jiesuan_0".equals(tag)) {
          return new LayoutBaseProductJiesuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_product_jiesuan is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBASEPRODUCTJIESUANCHECKBOX: {
        if ("layout/layout_base_product_jiesuan_checkbox_0".equals(tag)) {
          return new LayoutBaseProductJiesuanCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_product_jiesuan_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMADD: {
        if ("layout/layout_bottom_add_0".equals(tag)) {
          return new LayoutBottomAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_add is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERMEMBERCHARGE: {
        if ("layout/layout_header_member_charge_0".equals(tag)) {
          return new LayoutHeaderMemberChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_member_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERSELECTDATE: {
        if ("layout/layout_header_select_date_0".equals(tag)) {
          return new LayoutHeaderSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_select_date is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHELPCENTERSHOP: {
        if ("layout/layout_help_center_shop_0".equals(tag)) {
          return new LayoutHelpCenterShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_help_center_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHELPCENTERUSER: {
        if ("layout/layout_help_center_user_0".equals(tag)) {
          return new LayoutHelpCenterUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_help_center_user is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCATIONTITLE: {
        if ("layout/layout_location_title_0".equals(tag)) {
          return new LayoutLocationTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTDETAILBOTTOM: {
        if ("layout/layout_product_detail_bottom_0".equals(tag)) {
          return new LayoutProductDetailBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_detail_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRIDERINFO: {
        if ("layout/layout_rider_info_0".equals(tag)) {
          return new LayoutRiderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rider_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSALECHECK: {
        if ("layout/layout_sale_check_0".equals(tag)) {
          return new LayoutSaleCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sale_check is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSALEPERSON: {
        if ("layout/layout_sale_person_0".equals(tag)) {
          return new LayoutSalePersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sale_person is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSALESHOP: {
        if ("layout/layout_sale_shop_0".equals(tag)) {
          return new LayoutSaleShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sale_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHTITLE: {
        if ("layout/layout_search_title_0".equals(tag)) {
          return new LayoutSearchTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOPHEAD: {
        if ("layout/layout_shop_head_0".equals(tag)) {
          return new LayoutShopHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOPMENU: {
        if ("layout/layout_shop_menu_0".equals(tag)) {
          return new LayoutShopMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_menu is invalid. Received: " + tag);
      }
      // Number 122, the highest local number and the last case in the mapper.
      case  LAYOUT_LAYOUTSHOPCARBOTTOM: {
        if ("layout/layout_shopcar_bottom_0".equals(tag)) {
          return new LayoutShopcarBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shopcar_bottom is invalid. Received: " + tag);
      }
    }
    // With cases for all of 101 to 122 present, this is reached only for a block-2 number between
    // 123 and 150 that has no case.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views, where the first view's tag identifies
   * the layout. A null or empty array returns null before any lookup, so reading views[0] below
   * never goes out of range.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local lookup as the single-view overload. An unregistered id gives 0, which
    // skips the tag read and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0]'s tag is read; the other entries are not inspected. A registered layout
      // whose first view is untagged still throws, as in the single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so any registered layout with a tagged first view falls through
      // to null. All 122 layouts are constructed only through the single-view getDataBinder.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The inverse of the tag checks: given a root tag such as "layout/fragment_home_0", it returns
   * R.layout.fragment_home from InnerLayoutIdLookup. A null tag returns 0 without touching that
   * table. Any tag not in the table also returns 0, because HashMap.get yields null for a missing
   * key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup, so its map is built on the first
    // getLayoutId call with a non-null tag. JVM class initialization runs that static block only
    // once, even when several threads arrive together.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing tag is turned into
    // 0 explicitly before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable id in InnerBrLookup; for example, 7 gives
   * "data" and 0 gives "_all". SparseArray.get returns null for any id outside 0 to 12, and that
   * null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers the static initializer of InnerBrLookup. The name table is not
    // built when DataBinderMapperImpl itself loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding fresh instances of two library mappers. Callers get a
   * list they own rather than a shared one, and its initial capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper from the androidx data binding library is listed first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the com.chad.library package is listed second. The order of the list is the
    // order of these two adds.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding variable names. Because it is a static nested class, its table is built on
   * the first convertBrIdToString call rather than during the outer class's initialization.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 13 matches the keys 0 to 12 put below, so the array is filled without
     * regrowth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is "_all". Ids 1 to 12 follow the names' character order, which places the
      // capitalized names ahead of the lowercase ones, so "UserInfo" is 5 while "address" is 6.
      sKeys.put(0, "_all");
      sKeys.put(1, "BroadcastBean");
      sKeys.put(2, "FreeBean");
      sKeys.put(3, "PayParamBean");
      sKeys.put(4, "ShopBean");
      sKeys.put(5, "UserInfo");
      sKeys.put(6, "address");
      sKeys.put(7, "data");
      sKeys.put(8, "detail");
      sKeys.put(9, "ifsetpwd");
      sKeys.put(10, "orderbean");
      sKeys.put(11, "paypwd");
      sKeys.put(12, "shopaddress");
    }
  }

  /**
   * Holder for the tag-to-layout table that only getLayoutId reads. Like InnerBrLookup, its
   * HashMap is built on first use and afterwards is only read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 122 is the number of layouts, though HashMap sizes its buckets from this hint
     * together with its load factor. Keys are unique tag strings, so a duplicate put would
     * silently replace the earlier resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(122);

    static {
      // Keys are exactly the tag literals used in the switch cases, and values are the same
      // resource ids that INTERNAL_LAYOUT_ID_LOOKUP maps. For example, "layout/activity_about_0"
      // gives R.layout.activity_about, which maps to local 1, whose case accepts this same string.
      // A typo here breaks getLayoutId alone, while the binding path keeps working.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_broadcast_0", R.layout.activity_add_broadcast);
      sKeys.put("layout/activity_add_member_0", R.layout.activity_add_member);
      sKeys.put("layout/activity_add_product_0", R.layout.activity_add_product);
      sKeys.put("layout/activity_all_comment_0", R.layout.activity_all_comment);
      sKeys.put("layout/activity_apply_refund_0", R.layout.activity_apply_refund);
      sKeys.put("layout/activity_base_list_0", R.layout.activity_base_list);
      sKeys.put("layout/activity_base_refresh_list_0", R.layout.activity_base_refresh_list);
      sKeys.put("layout/activity_bill_0", R.layout.activity_bill);
      sKeys.put("layout/activity_broadcast_record_0", R.layout.activity_broadcast_record);
      sKeys.put("layout/activity_business_info_0", R.layout.activity_business_info);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_comment_order_0", R.layout.activity_comment_order);
      sKeys.put("layout/activity_create_order_0", R.layout.activity_create_order);
      sKeys.put("layout/activity_deliver_0", R.layout.activity_deliver);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_freight_manage_0", R.layout.activity_freight_manage);
      sKeys.put("layout/activity_group_msg_0", R.layout.activity_group_msg);
      sKeys.put("layout/activity_handle_address_0", R.layout.activity_handle_address);
      sKeys.put("layout/activity_handle_member_type_0", R.layout.activity_handle_member_type);
      sKeys.put("layout/activity_help_center_0", R.layout.activity_help_center);
      sKeys.put("layout/activity_home_location_0", R.layout.activity_home_location);
      sKeys.put("layout/activity_location_0", R.layout.activity_location);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_info_0", R.layout.activity_member_info);
      sKeys.put("layout/activity_member_info_new_0", R.layout.activity_member_info_new);
      sKeys.put("layout/activity_member_list_0", R.layout.activity_member_list);
      sKeys.put("layout/activity_member_manage_list_0", R.layout.activity_member_manage_list);
      sKeys.put("layout/activity_member_search_list_0", R.layout.activity_member_search_list);
      sKeys.put("layout/activity_my_member_info_new_0", R.layout.activity_my_member_info_new);
      sKeys.put("layout/activity_navigation_0", R.layout.activity_navigation);
      sKeys.put("layout/activity_open_shop_0", R.layout.activity_open_shop);
      sKeys.put("layout/activity_open_shop_next_0", R.layout.activity_open_shop_next);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_pay_password_0", R.layout.activity_pay_password);
      sKeys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      sKeys.put("layout/activity_play_0", R.layout.activity_play);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_manage_0", R.layout.activity_product_manage);
      sKeys.put("layout/activity_product_manage2_0", R.layout.activity_product_manage2);
      sKeys.put("layout/activity_product_manage_search_list_0", R.layout.activity_product_manage_search_list);
      sKeys.put("layout/activity_refund_0", R.layout.activity_refund);
      sKeys.put("layout/activity_regist_0", R.layout.activity_regist);
      sKeys.put("layout/activity_report_chat_0", R.layout.activity_report_chat);
      sKeys.put("layout/activity_report_shop_0", R.layout.activity_report_shop);
      sKeys.put("layout/activity_reward_rider_0", R.layout.activity_reward_rider);
      sKeys.put("layout/activity_scan_result_0", R.layout.activity_scan_result);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      // The key keeps the underscore before the 2, the same as the case literal for
      // activity_search_result_2. The two strings must stay identical for the round trip from tag
      // to layout and back to succeed.
      sKeys.put("layout/activity_search_result_2_0", R.layout.activity_search_result_2);
      sKeys.put("layout/activity_search_result_newlayout_0", R.layout.activity_search_result_newlayout);
      sKeys.put("layout/activity_second_sort_shop_list_0", R.layout.activity_second_sort_shop_list);
      sKeys.put("layout/activity_select_position_0", R.layout.activity_select_position);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_shop_0", R.layout.activity_shop);
      sKeys.put("layout/activity_shop2_0", R.layout.activity_shop2);
      sKeys.put("layout/activity_shop_product_search_list_0", R.layout.activity_shop_product_search_list);
      sKeys.put("layout/activity_shop_sort_0", R.layout.activity_shop_sort);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_surety_order_0", R.layout.activity_surety_order);
      sKeys.put("layout/activity_ticket_0", R.layout.activity_ticket);
      sKeys.put("layout/activity_ticket_record_0", R.layout.activity_ticket_record);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_watch_order_comment_0", R.layout.activity_watch_order_comment);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_wxapi_result_0", R.layout.activity_wxapi_result);
      sKeys.put("layout/dialog_active_0", R.layout.dialog_active);
      sKeys.put("layout/dialog_active2_0", R.layout.dialog_active2);
      sKeys.put("layout/dialog_banner_0", R.layout.dialog_banner);
      sKeys.put("layout/dialog_buy_product_0", R.layout.dialog_buy_product);
      sKeys.put("layout/dialog_create_order_0", R.layout.dialog_create_order);
      sKeys.put("layout/dialog_member_add_0", R.layout.dialog_member_add);
      sKeys.put("layout/dialog_member_add_times_card_0", R.layout.dialog_member_add_times_card);
      sKeys.put("layout/dialog_member_change_discount_0", R.layout.dialog_member_change_discount);
      sKeys.put("layout/dialog_member_charge_consume_0", R.layout.dialog_member_charge_consume);
      sKeys.put("layout/dialog_member_charge_or_consume_0", R.layout.dialog_member_charge_or_consume);
      sKeys.put("layout/dialog_member_times_card_list_0", R.layout.dialog_member_times_card_list);
      sKeys.put("layout/dialog_order_take_set_0", R.layout.dialog_order_take_set);
      sKeys.put("layout/dialog_pay_pwd_0", R.layout.dialog_pay_pwd);
      sKeys.put("layout/dialog_policy_0", R.layout.dialog_policy);
      sKeys.put("layout/dialog_select_redpacket_0", R.layout.dialog_select_redpacket);
      sKeys.put("layout/dialog_select_refund_reason_0", R.layout.dialog_select_refund_reason);
      sKeys.put("layout/dialog_select_rider_0", R.layout.dialog_select_rider);
      sKeys.put("layout/dialog_select_shop_demo_0", R.layout.dialog_select_shop_demo);
      sKeys.put("layout/dialog_select_shoptype_0", R.layout.dialog_select_shoptype);
      sKeys.put("layout/dialog_shop_order_detail_0", R.layout.dialog_shop_order_detail);
      sKeys.put("layout/dialog_show_select_shop_product_0", R.layout.dialog_show_select_shop_product);
      sKeys.put("layout/fragment_base_list_0", R.layout.fragment_base_list);
      sKeys.put("layout/fragment_buy_0", R.layout.fragment_buy);
      sKeys.put("layout/fragment_find_0", R.layout.fragment_find);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_category_0", R.layout.fragment_home_category);
      sKeys.put("layout/fragment_home_collapse_0", R.layout.fragment_home_collapse);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_msg_0", R.layout.fragment_msg);
      sKeys.put("layout/fragment_notice_0", R.layout.fragment_notice);
      sKeys.put("layout/fragment_package_0", R.layout.fragment_package);
      sKeys.put("layout/fragment_sale_0", R.layout.fragment_sale);
      sKeys.put("layout/fragment_shop_prodcut_list2_0", R.layout.fragment_shop_prodcut_list2);
      sKeys.put("layout/header_view_home_0", R.layout.header_view_home);
      sKeys.put("layout/item_create_order_product_list_0", R.layout.item_create_order_product_list);
      sKeys.put("layout/layout_base_product_jiesuan_0", R.layout.layout_base_product_jiesuan);
      sKeys.put("layout/layout_base_product_jiesuan_checkbox_0", R.layout.layout_base_product_jiesuan_checkbox);
      sKeys.put("layout/layout_bottom_add_0", R.layout.layout_bottom_add);
      sKeys.put("layout/layout_header_member_charge_0", R.layout.layout_header_member_charge);
      sKeys.put("layout/layout_header_select_date_0", R.layout.layout_header_select_date);
      sKeys.put("layout/layout_help_center_shop_0", R.layout.layout_help_center_shop);
      sKeys.put("layout/layout_help_center_user_0", R.layout.layout_help_center_user);
      sKeys.put("layout/layout_location_title_0", R.layout.layout_location_title);
      sKeys.put("layout/layout_product_detail_bottom_0", R.layout.layout_product_detail_bottom);
      sKeys.put("layout/layout_rider_info_0", R.layout.layout_rider_info);
      sKeys.put("layout/layout_sale_check_0", R.layout.layout_sale_check);
      sKeys.put("layout/layout_sale_person_0", R.layout.layout_sale_person);
      sKeys.put("layout/layout_sale_shop_0", R.layout.layout_sale_shop);
      sKeys.put("layout/layout_search_title_0", R.layout.layout_search_title);
      sKeys.put("layout/layout_shop_head_0", R.layout.layout_shop_head);
      sKeys.put("layout/layout_shop_menu_0", R.layout.layout_shop_menu);
      // This is the last of the 122 entries, paired with local number 122. A new layout needs its
      // tag added here as well as in the switch, or getLayoutId returns 0 for it.
      sKeys.put("layout/layout_shopcar_bottom_0", R.layout.layout_shopcar_bottom);
    }
  }
}
