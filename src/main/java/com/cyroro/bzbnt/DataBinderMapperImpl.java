/*
 * Maps this module's Android layout resource ids and root-view tags to data binding objects. A
 * static table first turns a layout resource id into a local number from 1 to 57. getDataBinder
 * then checks the root view's tag, splits the local number into groups of fifty, and calls one of
 * two group methods. Each group method's switch builds the matching binding class, but only after
 * the tag string matches exactly. getLayoutId goes the other way, from a tag string to a resource
 * id, and convertBrIdToString turns the two local variable ids into names. All tables are static
 * and are filled once in static initializers when their class is first loaded.
 */
package com.cyroro.bzbnt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyroro.bzbnt.databinding.ActivityDramaBindingImpl;
import com.cyroro.bzbnt.databinding.ActivityMarketBindingImpl;
import com.cyroro.bzbnt.databinding.ActivitySplashBindingImpl;
import com.cyroro.bzbnt.databinding.AgreementBindingImpl;
import com.cyroro.bzbnt.databinding.FgMarketListBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentAboutBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentAggBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentDetailBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentDramaGroupBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentFakeInstallBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentFakeVideoBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentFakeWithdrawBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentFillcodeBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentFriends2BindingImpl;
import com.cyroro.bzbnt.databinding.FragmentFriendsBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentInviteMoney2BindingImpl;
import com.cyroro.bzbnt.databinding.FragmentInviteMoneyBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentLoginBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentMarketAboutBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentMarketAddOrderBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentMarketAddRoomBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentMarketAddStatisicsBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentMarketCollectBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentMarketDetailBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentMarketHomeBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentMarketMineBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentMarketRecommendBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentMarketRecyclerBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentMarketRoomManagerBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentMarketSeeOrderBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentMarketStatisicsChartBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentMarketUnregisteredBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentMarketVideoBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentMarketWebBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentMgrHomeBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentOnlyRecyclerBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentProfileBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentRoomRecyclerBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentUnregisteredBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentWithdraw2BindingImpl;
import com.cyroro.bzbnt.databinding.FragmentWithdrawBindingImpl;
import com.cyroro.bzbnt.databinding.FragmentWithdrawRecordBindingImpl;
import com.cyroro.bzbnt.databinding.MarketPrivacyAgreementBindingImpl;
import com.cyroro.bzbnt.databinding.OverlayWechatBindingImpl;
import com.cyroro.bzbnt.databinding.PopupLogoutBindingImpl;
import com.cyroro.bzbnt.databinding.PopupPrivacyAgreementBindingImpl;
import com.cyroro.bzbnt.databinding.PopupQrcodeBindingImpl;
import com.cyroro.bzbnt.databinding.PopupRulerBindingImpl;
import com.cyroro.bzbnt.databinding.PopupStepBindingImpl;
import com.cyroro.bzbnt.databinding.PrivacyBindingImpl;
import com.cyroro.bzbnt.databinding.RealNameFinishTipsBindingImpl;
import com.cyroro.bzbnt.databinding.RealNameMinorTipsBindingImpl;
import com.cyroro.bzbnt.databinding.RealNameTipsBindingImpl;
import com.cyroro.bzbnt.databinding.RealNameVerifiedBindingImpl;
import com.cyroro.bzbnt.databinding.UpgradeBindingImpl;
import com.cyroro.bzbnt.databinding.UpgradeMustBindingImpl;
import com.cyroro.bzbnt.databinding.WebLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for the layouts listed below. An id, tag or
 * variable number outside its tables gives null or 0 rather than an exception. The exceptions come
 * from a known layout whose root view has no tag, or whose tag does not match the expected string.
 * collectDependencies names two more mappers that hold their own layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 57 with no gaps and no repeats. 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not a layout of this
   * mapper". A new layout must take the next free number, here 58, and needs a lookup entry, a
   * switch case and a tag entry.
   */
  private static final int LAYOUT_AGREEMENT = 1;

  private static final int LAYOUT_MARKETPRIVACYAGREEMENT = 2;

  private static final int LAYOUT_POPUPLOGOUT = 3;

  private static final int LAYOUT_POPUPPRIVACYAGREEMENT = 4;

  private static final int LAYOUT_PRIVACY = 5;

  private static final int LAYOUT_REALNAMEFINISHTIPS = 6;

  private static final int LAYOUT_REALNAMEMINORTIPS = 7;

  private static final int LAYOUT_REALNAMETIPS = 8;

  private static final int LAYOUT_REALNAMEVERIFIED = 9;

  private static final int LAYOUT_UPGRADE = 10;

  private static final int LAYOUT_UPGRADEMUST = 11;

  /**
   * Number 12 is the last entry whose layout resource name starts with two underscores. The
   * numbering follows the order of the lookup puts below, and only the switch cases depend on the
   * numbers themselves.
   */
  private static final int LAYOUT_WEBLAYOUT = 12;

  /**
   * Numbers 13 to 15 are the activity layouts. Their bindings are built in getFirstGroupBinding
   * like every number up to 50.
   */
  private static final int LAYOUT_ACTIVITYDRAMA = 13;

  private static final int LAYOUT_ACTIVITYMARKET = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_FGMARKETLIST = 16;

  private static final int LAYOUT_FRAGMENTABOUT = 17;

  private static final int LAYOUT_FRAGMENTAGG = 18;

  private static final int LAYOUT_FRAGMENTDETAIL = 19;

  private static final int LAYOUT_FRAGMENTDRAMAGROUP = 20;

  private static final int LAYOUT_FRAGMENTFAKEINSTALL = 21;

  private static final int LAYOUT_FRAGMENTFAKEVIDEO = 22;

  private static final int LAYOUT_FRAGMENTFAKEWITHDRAW = 23;

  private static final int LAYOUT_FRAGMENTFILLCODE = 24;

  private static final int LAYOUT_FRAGMENTFRIENDS = 25;

  private static final int LAYOUT_FRAGMENTFRIENDS2 = 26;

  private static final int LAYOUT_FRAGMENTINVITEMONEY = 27;

  private static final int LAYOUT_FRAGMENTINVITEMONEY2 = 28;

  private static final int LAYOUT_FRAGMENTLOGIN = 29;

  private static final int LAYOUT_FRAGMENTMARKETABOUT = 30;

  private static final int LAYOUT_FRAGMENTMARKETADDORDER = 31;

  private static final int LAYOUT_FRAGMENTMARKETADDROOM = 32;

  private static final int LAYOUT_FRAGMENTMARKETADDSTATISICS = 33;

  private static final int LAYOUT_FRAGMENTMARKETCOLLECT = 34;

  private static final int LAYOUT_FRAGMENTMARKETDETAIL = 35;

  private static final int LAYOUT_FRAGMENTMARKETHOME = 36;

  private static final int LAYOUT_FRAGMENTMARKETMINE = 37;

  private static final int LAYOUT_FRAGMENTMARKETRECOMMEND = 38;

  private static final int LAYOUT_FRAGMENTMARKETRECYCLER = 39;

  private static final int LAYOUT_FRAGMENTMARKETROOMMANAGER = 40;

  private static final int LAYOUT_FRAGMENTMARKETSEEORDER = 41;

  private static final int LAYOUT_FRAGMENTMARKETSTATISICSCHART = 42;

  private static final int LAYOUT_FRAGMENTMARKETUNREGISTERED = 43;

  private static final int LAYOUT_FRAGMENTMARKETVIDEO = 44;

  private static final int LAYOUT_FRAGMENTMARKETWEB = 45;

  private static final int LAYOUT_FRAGMENTMGRHOME = 46;

  private static final int LAYOUT_FRAGMENTONLYRECYCLER = 47;

  private static final int LAYOUT_FRAGMENTPROFILE = 48;

  private static final int LAYOUT_FRAGMENTROOMRECYCLER = 49;

  /**
   * 50 is the highest number the first group handles, because (50 - 1) / 50 = 0 in integer
   * division.
   */
  private static final int LAYOUT_FRAGMENTUNREGISTERED = 50;

  /**
   * 51 is the lowest number of the second group, because (51 - 1) / 50 = 1, so getDataBinder sends
   * it to getSecondGroupBinding.
   */
  private static final int LAYOUT_FRAGMENTWITHDRAW = 51;

  private static final int LAYOUT_FRAGMENTWITHDRAW2 = 52;

  private static final int LAYOUT_FRAGMENTWITHDRAWRECORD = 53;

  private static final int LAYOUT_OVERLAYWECHAT = 54;

  private static final int LAYOUT_POPUPQRCODE = 55;

  private static final int LAYOUT_POPUPRULER = 56;

  /**
   * 57 is the highest number in use, and (57 - 1) / 50 = 1. Numbers 101 and above would give group
   * index 2, which getDataBinder does not branch on, so such a layout would come back as null.
   */
  private static final int LAYOUT_POPUPSTEP = 57;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The 57 passed in is
   * only the starting capacity, which matches the 57 put calls in the static block. get returns 0
   * for any id not put here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Each put links one layout resource id to its local number. The order of the puts does not
    // matter, since SparseIntArray keeps its keys sorted. Each value must still be used only once:
    // if two layouts shared a number, both would reach the same switch case, and the tag check
    // would throw for one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.__agreement, LAYOUT_AGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.__market_privacy_agreement, LAYOUT_MARKETPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.__popup_logout, LAYOUT_POPUPLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.__popup_privacy_agreement, LAYOUT_POPUPPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.__privacy, LAYOUT_PRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.__real_name_finish_tips, LAYOUT_REALNAMEFINISHTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.__real_name_minor_tips, LAYOUT_REALNAMEMINORTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.__real_name_tips, LAYOUT_REALNAMETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.__real_name_verified, LAYOUT_REALNAMEVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.__upgrade, LAYOUT_UPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.__upgrade_must, LAYOUT_UPGRADEMUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.__web_layout, LAYOUT_WEBLAYOUT);
    // From here on, the layout resource names have no leading underscores. The tag strings checked
    // in the switches still follow each resource name exactly, with "layout/" in front and "_0" at
    // the end.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.activity_drama, LAYOUT_ACTIVITYDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.activity_market, LAYOUT_ACTIVITYMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fg_market_list, LAYOUT_FGMARKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_agg, LAYOUT_FRAGMENTAGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_drama_group, LAYOUT_FRAGMENTDRAMAGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_fake_install, LAYOUT_FRAGMENTFAKEINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_fake_video, LAYOUT_FRAGMENTFAKEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_fake_withdraw, LAYOUT_FRAGMENTFAKEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_fillcode, LAYOUT_FRAGMENTFILLCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    // fragment_friends2 has no underscore before the 2, while fragment_invite_money_2 two lines
    // below has one. The tag literals and the InnerLayoutIdLookup keys copy each spelling exactly,
    // so a rename must change all three places together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_friends2, LAYOUT_FRAGMENTFRIENDS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_invite_money, LAYOUT_FRAGMENTINVITEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_invite_money_2, LAYOUT_FRAGMENTINVITEMONEY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_market_about, LAYOUT_FRAGMENTMARKETABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_market_add_order, LAYOUT_FRAGMENTMARKETADDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_market_add_room, LAYOUT_FRAGMENTMARKETADDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_market_add_statisics, LAYOUT_FRAGMENTMARKETADDSTATISICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_market_collect, LAYOUT_FRAGMENTMARKETCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_market_detail, LAYOUT_FRAGMENTMARKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_market_home, LAYOUT_FRAGMENTMARKETHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_market_mine, LAYOUT_FRAGMENTMARKETMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_market_recommend, LAYOUT_FRAGMENTMARKETRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_market_recycler, LAYOUT_FRAGMENTMARKETRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_market_room_manager, LAYOUT_FRAGMENTMARKETROOMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_market_see_order, LAYOUT_FRAGMENTMARKETSEEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_market_statisics_chart, LAYOUT_FRAGMENTMARKETSTATISICSCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_market_unregistered, LAYOUT_FRAGMENTMARKETUNREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_market_video, LAYOUT_FRAGMENTMARKETVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_market_web, LAYOUT_FRAGMENTMARKETWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_mgr_home, LAYOUT_FRAGMENTMGRHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_only_recycler, LAYOUT_FRAGMENTONLYRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_room_recycler, LAYOUT_FRAGMENTROOMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_unregistered, LAYOUT_FRAGMENTUNREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_withdraw_2, LAYOUT_FRAGMENTWITHDRAW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.fragment_withdraw_record, LAYOUT_FRAGMENTWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.overlay_wechat, LAYOUT_OVERLAYWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.popup_qrcode, LAYOUT_POPUPQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.popup_ruler, LAYOUT_POPUPRULER);
    // This is the 57th and last put. It keeps this table in step with InnerLayoutIdLookup, which
    // also has 57 entries. A layout in only one of the two tables would map in one direction and
    // return 0 or null in the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroro.bzbnt.R.layout.popup_step, LAYOUT_POPUPSTEP);
  }

  /**
   * Single-root binding lookup. The result is null when layoutId is not in the table, and a
   * binding instance when the id is known and the tag matches. It throws RuntimeException when the
   * root view has no tag, and IllegalArgumentException when the tag does not match that layout's
   * expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module or layout gives 0 here, which fails the check below and
    // ends in null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view of an unknown layout with a null
      // tag still gets null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per method
      int groupIndex = (localizedLayoutId - 1) / 50;
      if (groupIndex == 0) {
        return getFirstGroupBinding(component, view, localizedLayoutId, tag);
      }
      // Only indexes 0 and 1 are tested, which covers every number this table can hold today, 1 to
      // 57.
      if (groupIndex == 1) {
        return getSecondGroupBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown layout id and for any group index other than 0 or 1.
    return null;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Each case calls equals on the string literal, so a
   * tag that is not a String, or is null when this method is called directly, fails the match
   * instead of causing a NullPointerException. The case then throws IllegalArgumentException with
   * the received tag in the message. A match always yields a new binding object built from the
   * component and the root view.
   */
  public final ViewDataBinding getFirstGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_AGREEMENT: {
        // Example: local number 1 with tag "layout/__agreement_0" returns a new
        // AgreementBindingImpl. Any other tag value, including another layout's tag, throws below,
        // so a view cannot be bound with the wrong binding class.
        if ("layout/__agreement_0".equals(tag)) {
          return new AgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for __agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETPRIVACYAGREEMENT: {
        if ("layout/__market_privacy_agreement_0".equals(tag)) {
          return new MarketPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for __market_privacy_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLOGOUT: {
        if ("layout/__popup_logout_0".equals(tag)) {
          return new PopupLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for __popup_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPRIVACYAGREEMENT: {
        if ("layout/__popup_privacy_agreement_0".equals(tag)) {
          return new PopupPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for __popup_privacy_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACY: {
        if ("layout/__privacy_0".equals(tag)) {
          return new PrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for __privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_REALNAMEFINISHTIPS: {
        if ("layout/__real_name_finish_tips_0".equals(tag)) {
          return new RealNameFinishTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for __real_name_finish_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_REALNAMEMINORTIPS: {
        if ("layout/__real_name_minor_tips_0".equals(tag)) {
          return new RealNameMinorTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for __real_name_minor_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_REALNAMETIPS: {
        if ("layout/__real_name_tips_0".equals(tag)) {
          return new RealNameTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for __real_name_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_REALNAMEVERIFIED: {
        if ("layout/__real_name_verified_0".equals(tag)) {
          return new RealNameVerifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for __real_name_verified is invalid. Received: " + tag);
      }
      case  LAYOUT_UPGRADE: {
        if ("layout/__upgrade_0".equals(tag)) {
          return new UpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for __upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_UPGRADEMUST: {
        if ("layout/__upgrade_must_0".equals(tag)) {
          return new UpgradeMustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for __upgrade_must is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBLAYOUT: {
        if ("layout/__web_layout_0".equals(tag)) {
          return new WebLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for __web_layout is invalid. Received: " + tag);
      }
      // Local number 13. The tag is checked in the same way as for the underscore-prefixed layouts
      // above, using "layout/activity_drama_0".
      case  LAYOUT_ACTIVITYDRAMA: {
        if ("layout/activity_drama_0".equals(tag)) {
          return new ActivityDramaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drama is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKET: {
        if ("layout/activity_market_0".equals(tag)) {
          return new ActivityMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FGMARKETLIST: {
        if ("layout/fg_market_list_0".equals(tag)) {
          return new FgMarketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_market_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGG: {
        if ("layout/fragment_agg_0".equals(tag)) {
          return new FragmentAggBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAIL: {
        if ("layout/fragment_detail_0".equals(tag)) {
          return new FragmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAMAGROUP: {
        if ("layout/fragment_drama_group_0".equals(tag)) {
          return new FragmentDramaGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAKEINSTALL: {
        if ("layout/fragment_fake_install_0".equals(tag)) {
          return new FragmentFakeInstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fake_install is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAKEVIDEO: {
        if ("layout/fragment_fake_video_0".equals(tag)) {
          return new FragmentFakeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fake_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAKEWITHDRAW: {
        if ("layout/fragment_fake_withdraw_0".equals(tag)) {
          return new FragmentFakeWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fake_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILLCODE: {
        if ("layout/fragment_fillcode_0".equals(tag)) {
          return new FragmentFillcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fillcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDS: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new FragmentFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      // The literal here is "layout/fragment_friends2_0", without an underscore before the 2. A
      // tag written as fragment_friends_2 would throw.
      case  LAYOUT_FRAGMENTFRIENDS2: {
        if ("layout/fragment_friends2_0".equals(tag)) {
          return new FragmentFriends2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEMONEY: {
        if ("layout/fragment_invite_money_0".equals(tag)) {
          return new FragmentInviteMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEMONEY2: {
        // This literal keeps the underscore, "fragment_invite_money_2_0", matching the resource
        // name fragment_invite_money_2.
        if ("layout/fragment_invite_money_2_0".equals(tag)) {
          return new FragmentInviteMoney2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_money_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETABOUT: {
        if ("layout/fragment_market_about_0".equals(tag)) {
          return new FragmentMarketAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETADDORDER: {
        if ("layout/fragment_market_add_order_0".equals(tag)) {
          return new FragmentMarketAddOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_add_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETADDROOM: {
        if ("layout/fragment_market_add_room_0".equals(tag)) {
          return new FragmentMarketAddRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_add_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETADDSTATISICS: {
        if ("layout/fragment_market_add_statisics_0".equals(tag)) {
          return new FragmentMarketAddStatisicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_add_statisics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETCOLLECT: {
        if ("layout/fragment_market_collect_0".equals(tag)) {
          return new FragmentMarketCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETDETAIL: {
        if ("layout/fragment_market_detail_0".equals(tag)) {
          return new FragmentMarketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETHOME: {
        if ("layout/fragment_market_home_0".equals(tag)) {
          return new FragmentMarketHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETMINE: {
        if ("layout/fragment_market_mine_0".equals(tag)) {
          return new FragmentMarketMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETRECOMMEND: {
        if ("layout/fragment_market_recommend_0".equals(tag)) {
          return new FragmentMarketRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETRECYCLER: {
        if ("layout/fragment_market_recycler_0".equals(tag)) {
          return new FragmentMarketRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETROOMMANAGER: {
        if ("layout/fragment_market_room_manager_0".equals(tag)) {
          return new FragmentMarketRoomManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_room_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETSEEORDER: {
        if ("layout/fragment_market_see_order_0".equals(tag)) {
          return new FragmentMarketSeeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_see_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETSTATISICSCHART: {
        if ("layout/fragment_market_statisics_chart_0".equals(tag)) {
          return new FragmentMarketStatisicsChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_statisics_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETUNREGISTERED: {
        if ("layout/fragment_market_unregistered_0".equals(tag)) {
          return new FragmentMarketUnregisteredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_unregistered is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETVIDEO: {
        if ("layout/fragment_market_video_0".equals(tag)) {
          return new FragmentMarketVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETWEB: {
        if ("layout/fragment_market_web_0".equals(tag)) {
          return new FragmentMarketWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMGRHOME: {
        if ("layout/fragment_mgr_home_0".equals(tag)) {
          return new FragmentMgrHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mgr_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLYRECYCLER: {
        if ("layout/fragment_only_recycler_0".equals(tag)) {
          return new FragmentOnlyRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_only_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMRECYCLER: {
        if ("layout/fragment_room_recycler_0".equals(tag)) {
          return new FragmentRoomRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_recycler is invalid. Received: " + tag);
      }
      // Local number 50, the last case this method handles. Numbers from 51 up are routed to
      // getSecondGroupBinding by getDataBinder.
      case  LAYOUT_FRAGMENTUNREGISTERED: {
        if ("layout/fragment_unregistered_0".equals(tag)) {
          return new FragmentUnregisteredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unregistered is invalid. Received: " + tag);
      }
      // Any number this switch does not list, such as 0 or 51 passed in directly, returns null
      // without checking the tag.
      default:
        return null;
    }
  }

  /**
   * Builds bindings for local numbers 51 to 57, with the same exact-tag rule as the first group. A
   * non-matching tag throws IllegalArgumentException that names the layout and the tag received.
   */
  public final ViewDataBinding getSecondGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 51 is the first case here, since (51 - 1) / 50 = 1 in getDataBinder.
      case  LAYOUT_FRAGMENTWITHDRAW: {
        if ("layout/fragment_withdraw_0".equals(tag)) {
          return new FragmentWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAW2: {
        if ("layout/fragment_withdraw_2_0".equals(tag)) {
          return new FragmentWithdraw2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWRECORD: {
        if ("layout/fragment_withdraw_record_0".equals(tag)) {
          return new FragmentWithdrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_record is invalid. Received: " + tag);
      }
      case  LAYOUT_OVERLAYWECHAT: {
        if ("layout/overlay_wechat_0".equals(tag)) {
          return new OverlayWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overlay_wechat is invalid. Received: " + tag);
      }
      // Local number 55, matched only by the tag "layout/popup_qrcode_0".
      case  LAYOUT_POPUPQRCODE: {
        if ("layout/popup_qrcode_0".equals(tag)) {
          return new PopupQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPRULER: {
        if ("layout/popup_ruler_0".equals(tag)) {
          return new PopupRulerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_ruler is invalid. Received: " + tag);
      }
      // 57 is the highest local number and the last case of this switch.
      case  LAYOUT_POPUPSTEP: {
        if ("layout/popup_step_0".equals(tag)) {
          return new PopupStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_step is invalid. Received: " + tag);
      }
      // Numbers 1 to 50, or any number outside the table, give null here.
      default:
        return null;
    }
  }

  /**
   * Multi-root variant, taking an array of root views. A null or empty array returns null at once.
   * For a known layout, the first view's tag must be non-null or a RuntimeException is thrown. For
   * every other input the result is null, since no case here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is read, and the check above guarantees the array has at least one element.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to a layout resource id. A null tag returns 0
   * before the map is touched, and a tag with no entry also gives 0. Example:
   * "layout/popup_step_0" gives R.layout.popup_step. The first call loads InnerLayoutIdLookup,
   * which fills its map then.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The null check on the next line keeps the
    // unboxing to int from throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local binding-variable id into its name. 0 gives "_all" and 1 gives "vm". Any other id
   * gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two mappers: the androidx base adapters mapper and the com.dreamlin.base one. The list
   * is built with capacity 2 to match. Each call creates new mapper objects and a new list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dreamlin.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id names in a nested class, so the table is filled only when
   * convertBrIdToString first reads it. The initial capacity of 2 matches the two entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is paired with "_all" and id 1 with "vm". These are the only two variable ids this
      // mapper can name.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Maps each tag string to its layout resource id, which is the reverse of the tag checks in the
   * switches. Its keys must be the same literals the cases compare against, and its values the
   * same R.layout ids put into INTERNAL_LAYOUT_ID_LOOKUP. That keeps the chain tag → resource id →
   * local number → case consistent. The 57 passed in is only the initial capacity.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Example round trip: "layout/__agreement_0" gives R.layout.__agreement here.
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, and case LAYOUT_AGREEMENT accepts the same
      // tag string.
      sKeys.put("layout/__agreement_0", com.cyroro.bzbnt.R.layout.__agreement);
      sKeys.put("layout/__market_privacy_agreement_0", com.cyroro.bzbnt.R.layout.__market_privacy_agreement);
      sKeys.put("layout/__popup_logout_0", com.cyroro.bzbnt.R.layout.__popup_logout);
      sKeys.put("layout/__popup_privacy_agreement_0", com.cyroro.bzbnt.R.layout.__popup_privacy_agreement);
      sKeys.put("layout/__privacy_0", com.cyroro.bzbnt.R.layout.__privacy);
      sKeys.put("layout/__real_name_finish_tips_0", com.cyroro.bzbnt.R.layout.__real_name_finish_tips);
      sKeys.put("layout/__real_name_minor_tips_0", com.cyroro.bzbnt.R.layout.__real_name_minor_tips);
      sKeys.put("layout/__real_name_tips_0", com.cyroro.bzbnt.R.layout.__real_name_tips);
      sKeys.put("layout/__real_name_verified_0", com.cyroro.bzbnt.R.layout.__real_name_verified);
      sKeys.put("layout/__upgrade_0", com.cyroro.bzbnt.R.layout.__upgrade);
      sKeys.put("layout/__upgrade_must_0", com.cyroro.bzbnt.R.layout.__upgrade_must);
      sKeys.put("layout/__web_layout_0", com.cyroro.bzbnt.R.layout.__web_layout);
      sKeys.put("layout/activity_drama_0", com.cyroro.bzbnt.R.layout.activity_drama);
      sKeys.put("layout/activity_market_0", com.cyroro.bzbnt.R.layout.activity_market);
      sKeys.put("layout/activity_splash_0", com.cyroro.bzbnt.R.layout.activity_splash);
      sKeys.put("layout/fg_market_list_0", com.cyroro.bzbnt.R.layout.fg_market_list);
      sKeys.put("layout/fragment_about_0", com.cyroro.bzbnt.R.layout.fragment_about);
      sKeys.put("layout/fragment_agg_0", com.cyroro.bzbnt.R.layout.fragment_agg);
      sKeys.put("layout/fragment_detail_0", com.cyroro.bzbnt.R.layout.fragment_detail);
      sKeys.put("layout/fragment_drama_group_0", com.cyroro.bzbnt.R.layout.fragment_drama_group);
      sKeys.put("layout/fragment_fake_install_0", com.cyroro.bzbnt.R.layout.fragment_fake_install);
      sKeys.put("layout/fragment_fake_video_0", com.cyroro.bzbnt.R.layout.fragment_fake_video);
      sKeys.put("layout/fragment_fake_withdraw_0", com.cyroro.bzbnt.R.layout.fragment_fake_withdraw);
      sKeys.put("layout/fragment_fillcode_0", com.cyroro.bzbnt.R.layout.fragment_fillcode);
      sKeys.put("layout/fragment_friends_0", com.cyroro.bzbnt.R.layout.fragment_friends);
      // The key "layout/fragment_friends2_0" must stay identical to the literal in case
      // LAYOUT_FRAGMENTFRIENDS2. Otherwise getLayoutId would return 0 for a tag that getDataBinder
      // accepts.
      sKeys.put("layout/fragment_friends2_0", com.cyroro.bzbnt.R.layout.fragment_friends2);
      sKeys.put("layout/fragment_invite_money_0", com.cyroro.bzbnt.R.layout.fragment_invite_money);
      sKeys.put("layout/fragment_invite_money_2_0", com.cyroro.bzbnt.R.layout.fragment_invite_money_2);
      sKeys.put("layout/fragment_login_0", com.cyroro.bzbnt.R.layout.fragment_login);
      sKeys.put("layout/fragment_market_about_0", com.cyroro.bzbnt.R.layout.fragment_market_about);
      sKeys.put("layout/fragment_market_add_order_0", com.cyroro.bzbnt.R.layout.fragment_market_add_order);
      sKeys.put("layout/fragment_market_add_room_0", com.cyroro.bzbnt.R.layout.fragment_market_add_room);
      sKeys.put("layout/fragment_market_add_statisics_0", com.cyroro.bzbnt.R.layout.fragment_market_add_statisics);
      sKeys.put("layout/fragment_market_collect_0", com.cyroro.bzbnt.R.layout.fragment_market_collect);
      sKeys.put("layout/fragment_market_detail_0", com.cyroro.bzbnt.R.layout.fragment_market_detail);
      sKeys.put("layout/fragment_market_home_0", com.cyroro.bzbnt.R.layout.fragment_market_home);
      sKeys.put("layout/fragment_market_mine_0", com.cyroro.bzbnt.R.layout.fragment_market_mine);
      sKeys.put("layout/fragment_market_recommend_0", com.cyroro.bzbnt.R.layout.fragment_market_recommend);
      sKeys.put("layout/fragment_market_recycler_0", com.cyroro.bzbnt.R.layout.fragment_market_recycler);
      sKeys.put("layout/fragment_market_room_manager_0", com.cyroro.bzbnt.R.layout.fragment_market_room_manager);
      sKeys.put("layout/fragment_market_see_order_0", com.cyroro.bzbnt.R.layout.fragment_market_see_order);
      sKeys.put("layout/fragment_market_statisics_chart_0", com.cyroro.bzbnt.R.layout.fragment_market_statisics_chart);
      sKeys.put("layout/fragment_market_unregistered_0", com.cyroro.bzbnt.R.layout.fragment_market_unregistered);
      sKeys.put("layout/fragment_market_video_0", com.cyroro.bzbnt.R.layout.fragment_market_video);
      sKeys.put("layout/fragment_market_web_0", com.cyroro.bzbnt.R.layout.fragment_market_web);
      sKeys.put("layout/fragment_mgr_home_0", com.cyroro.bzbnt.R.layout.fragment_mgr_home);
      sKeys.put("layout/fragment_only_recycler_0", com.cyroro.bzbnt.R.layout.fragment_only_recycler);
      sKeys.put("layout/fragment_profile_0", com.cyroro.bzbnt.R.layout.fragment_profile);
      sKeys.put("layout/fragment_room_recycler_0", com.cyroro.bzbnt.R.layout.fragment_room_recycler);
      sKeys.put("layout/fragment_unregistered_0", com.cyroro.bzbnt.R.layout.fragment_unregistered);
      sKeys.put("layout/fragment_withdraw_0", com.cyroro.bzbnt.R.layout.fragment_withdraw);
      sKeys.put("layout/fragment_withdraw_2_0", com.cyroro.bzbnt.R.layout.fragment_withdraw_2);
      sKeys.put("layout/fragment_withdraw_record_0", com.cyroro.bzbnt.R.layout.fragment_withdraw_record);
      sKeys.put("layout/overlay_wechat_0", com.cyroro.bzbnt.R.layout.overlay_wechat);
      sKeys.put("layout/popup_qrcode_0", com.cyroro.bzbnt.R.layout.popup_qrcode);
      sKeys.put("layout/popup_ruler_0", com.cyroro.bzbnt.R.layout.popup_ruler);
      // This is the 57th and last entry, matching the 57 puts in the outer class's static block
      // and the 57 local numbers.
      sKeys.put("layout/popup_step_0", com.cyroro.bzbnt.R.layout.popup_step);
    }
  }
}
