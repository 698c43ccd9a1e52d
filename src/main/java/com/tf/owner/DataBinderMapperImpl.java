/*
 * Maps this module's data-binding layout resources to their binding classes for the androidx data
 * binding runtime. A static table turns each R.layout id into a private case number from 1 to 73.
 * getDataBinder switches on that number, checks the root view's tag against the exact
 * "layout/<name>_0" string for that layout, and builds the matching binding. getLayoutId goes the
 * other way, from that tag string back to the R.layout id, through a map that a nested holder
 * class fills on first use. convertBrIdToString resolves binding-variable ids through a one-entry
 * table, and collectDependencies returns four more mappers from other packages that the runtime
 * can consult for layouts this class does not list.
 */
package com.tf.owner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tf.owner.databinding.ActivityAfterSaleApplyBindingImpl;
import com.tf.owner.databinding.ActivityAfterSaleApplyTypeBindingImpl;
import com.tf.owner.databinding.ActivityAfterSaleDetailBindingImpl;
import com.tf.owner.databinding.ActivityAfterSaleListBindingImpl;
import com.tf.owner.databinding.ActivityBuyMemberBindingImpl;
import com.tf.owner.databinding.ActivityCityPickerBindingImpl;
import com.tf.owner.databinding.ActivityCommentListBindingImpl;
import com.tf.owner.databinding.ActivityConversationBindingImpl;
import com.tf.owner.databinding.ActivityConversationListBindingImpl;
import com.tf.owner.databinding.ActivityFillProfileBindingImpl;
import com.tf.owner.databinding.ActivityGoodsListBindingImpl;
import com.tf.owner.databinding.ActivityHomePageBindingImpl;
import com.tf.owner.databinding.ActivityHomePageNewBindingImpl;
import com.tf.owner.databinding.ActivityHybridBindingImpl;
import com.tf.owner.databinding.ActivityLoginBindingImpl;
import com.tf.owner.databinding.ActivityMainBindingImpl;
import com.tf.owner.databinding.ActivityMemberRegisterBindingImpl;
import com.tf.owner.databinding.ActivityPrivacyLayoutBindingImpl;
import com.tf.owner.databinding.ActivityProductDetailBindingImpl;
import com.tf.owner.databinding.ActivityRegisterLayoutBindingImpl;
import com.tf.owner.databinding.ActivitySearchBindingImpl;
import com.tf.owner.databinding.ActivitySettingBindingImpl;
import com.tf.owner.databinding.ActivityShopHomeBindingImpl;
import com.tf.owner.databinding.ActivitySubConversationListBindingImpl;
import com.tf.owner.databinding.ActivityWelcomeBindingImpl;
import com.tf.owner.databinding.DialogBottomAttrBindingImpl;
import com.tf.owner.databinding.DialogBottomBindingImpl;
import com.tf.owner.databinding.DialogBottomDiscountBindingImpl;
import com.tf.owner.databinding.DialogBottomExpBindingImpl;
import com.tf.owner.databinding.DialogBottomLiveBindingImpl;
import com.tf.owner.databinding.DialogBottomReasonBindingImpl;
import com.tf.owner.databinding.DialogBottomUserBindingImpl;
import com.tf.owner.databinding.DialogGoodsListBindingImpl;
import com.tf.owner.databinding.FragmentClassifyBindingImpl;
import com.tf.owner.databinding.FragmentHomeBindingImpl;
import com.tf.owner.databinding.FragmentHomeClassifyBindingImpl;
import com.tf.owner.databinding.FragmentLiveBindingImpl;
import com.tf.owner.databinding.FragmentMeBindingImpl;
import com.tf.owner.databinding.FragmentMsgBindingImpl;
import com.tf.owner.databinding.FragmentMyBindingImpl;
import com.tf.owner.databinding.FragmentShoppingCarBindingImpl;
import com.tf.owner.databinding.ItemAfterSaleGoodsBindingImpl;
import com.tf.owner.databinding.ItemAfterSaleListBindingImpl;
import com.tf.owner.databinding.ItemAttrBindingImpl;
import com.tf.owner.databinding.ItemClassifyBindingImpl;
import com.tf.owner.databinding.ItemExpStatusBindingImpl;
import com.tf.owner.databinding.ItemExpressCompanyBindingImpl;
import com.tf.owner.databinding.ItemGmenuImgTextBindingImpl;
import com.tf.owner.databinding.ItemGoodsListBindingImpl;
import com.tf.owner.databinding.ItemGoodsListTagBindingImpl;
import com.tf.owner.databinding.ItemHomeProductBindingImpl;
import com.tf.owner.databinding.ItemHomeProductNewBindingImpl;
import com.tf.owner.databinding.ItemImageBindingImpl;
import com.tf.owner.databinding.ItemImgTextViewBindingImpl;
import com.tf.owner.databinding.ItemLiveMsgBindingImpl;
import com.tf.owner.databinding.ItemReaseonBindingImpl;
import com.tf.owner.databinding.ItemRecycleViewTitleBindingImpl;
import com.tf.owner.databinding.ItemRoomUserBindingImpl;
import com.tf.owner.databinding.ItemSearchProductListBindingImpl;
import com.tf.owner.databinding.ItemSearchProductListNewBindingImpl;
import com.tf.owner.databinding.ItemSearchShopBindingImpl;
import com.tf.owner.databinding.ItemShopCarBindingImpl;
import com.tf.owner.databinding.ItemShopInfoBindingImpl;
import com.tf.owner.databinding.ItemShopProductBindingImpl;
import com.tf.owner.databinding.ItemShoppingCarProductBindingImpl;
import com.tf.owner.databinding.ItemShoppingCardBindingImpl;
import com.tf.owner.databinding.ItemStarBindingImpl;
import com.tf.owner.databinding.ItemTitleLeftRightViewBindingImpl;
import com.tf.owner.databinding.ItemTopModuleRvBindingImpl;
import com.tf.owner.databinding.ItemVipMenuBindingImpl;
import com.tf.owner.databinding.LayoutBannerBindingImpl;
import com.tf.owner.databinding.LayoutCommentBindingImpl;
import com.tf.owner.databinding.LayoutGmenuBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, so all instances share the same
 * lookups. Layouts missing from INTERNAL_LAYOUT_ID_LOOKUP come back as null or 0 rather than an
 * exception, which leaves the caller free to try the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Turns an R.layout resource id into the dense case numbers 1..73 declared below. The capacity
   * of 73 equals the number of put calls in the static block, so the array fills without growing.
   * A key that was never put reads back as 0, and since every constant is at least 1, 0 serves as
   * the not-found marker tested in both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  /**
   * Case numbers start at 1 because 0 is what SparseIntArray.get returns for an unknown layout id.
   * They rise in alphabetical order of layout file name, from activity_after_sale_apply to
   * layout_gmenu_banner. Each value must stay unique and positive, or the switch in getDataBinder
   * would pick the wrong binding or none.
   */
  private static final int LAYOUT_ACTIVITYAFTERSALEAPPLY = 1;

  private static final int LAYOUT_ACTIVITYAFTERSALEAPPLYTYPE = 2;

  private static final int LAYOUT_ACTIVITYAFTERSALEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYAFTERSALELIST = 4;

  private static final int LAYOUT_ACTIVITYBUYMEMBER = 5;

  private static final int LAYOUT_ACTIVITYCITYPICKER = 6;

  private static final int LAYOUT_ACTIVITYCOMMENTLIST = 7;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 8;

  private static final int LAYOUT_ACTIVITYCONVERSATIONLIST = 9;

  private static final int LAYOUT_ACTIVITYFILLPROFILE = 10;

  private static final int LAYOUT_ACTIVITYGOODSLIST = 11;

  private static final int LAYOUT_ACTIVITYHOMEPAGE = 12;

  private static final int LAYOUT_ACTIVITYHOMEPAGENEW = 13;

  private static final int LAYOUT_ACTIVITYHYBRID = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMEMBERREGISTER = 17;

  private static final int LAYOUT_ACTIVITYPRIVACYLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 19;

  private static final int LAYOUT_ACTIVITYREGISTERLAYOUT = 20;

  private static final int LAYOUT_ACTIVITYSEARCH = 21;

  private static final int LAYOUT_ACTIVITYSETTING = 22;

  private static final int LAYOUT_ACTIVITYSHOPHOME = 23;

  private static final int LAYOUT_ACTIVITYSUBCONVERSATIONLIST = 24;

  private static final int LAYOUT_ACTIVITYWELCOME = 25;

  /**
   * dialog_bottom sorts before dialog_bottom_attr by layout name, so it takes 26 and the attr
   * variant takes 27, even though the imports, sorted by class name, list
   * DialogBottomAttrBindingImpl first. Keep each number in step with the put and the case that use
   * it, not with the import order.
   */
  private static final int LAYOUT_DIALOGBOTTOM = 26;

  private static final int LAYOUT_DIALOGBOTTOMATTR = 27;

  private static final int LAYOUT_DIALOGBOTTOMDISCOUNT = 28;

  private static final int LAYOUT_DIALOGBOTTOMEXP = 29;

  private static final int LAYOUT_DIALOGBOTTOMLIVE = 30;

  private static final int LAYOUT_DIALOGBOTTOMREASON = 31;

  private static final int LAYOUT_DIALOGBOTTOMUSER = 32;

  private static final int LAYOUT_DIALOGGOODSLIST = 33;

  /**
   * Fragment layouts take 34 through 41. The numbers mean nothing beyond tying each put call to
   * the switch case that names the same constant.
   */
  private static final int LAYOUT_FRAGMENTCLASSIFY = 34;

  private static final int LAYOUT_FRAGMENTHOME = 35;

  private static final int LAYOUT_FRAGMENTHOMECLASSIFY = 36;

  private static final int LAYOUT_FRAGMENTLIVE = 37;

  private static final int LAYOUT_FRAGMENTME = 38;

  private static final int LAYOUT_FRAGMENTMSG = 39;

  private static final int LAYOUT_FRAGMENTMY = 40;

  private static final int LAYOUT_FRAGMENTSHOPPINGCAR = 41;

  /**
   * Item layouts take 42 through 70, the largest block. These constants are private, so only this
   * class reads them, and renumbering is harmless as long as every constant, put and case changes
   * together.
   */
  private static final int LAYOUT_ITEMAFTERSALEGOODS = 42;

  private static final int LAYOUT_ITEMAFTERSALELIST = 43;

  private static final int LAYOUT_ITEMATTR = 44;

  private static final int LAYOUT_ITEMCLASSIFY = 45;

  private static final int LAYOUT_ITEMEXPSTATUS = 46;

  private static final int LAYOUT_ITEMEXPRESSCOMPANY = 47;

  private static final int LAYOUT_ITEMGMENUIMGTEXT = 48;

  private static final int LAYOUT_ITEMGOODSLIST = 49;

  private static final int LAYOUT_ITEMGOODSLISTTAG = 50;

  private static final int LAYOUT_ITEMHOMEPRODUCT = 51;

  private static final int LAYOUT_ITEMHOMEPRODUCTNEW = 52;

  private static final int LAYOUT_ITEMIMAGE = 53;

  private static final int LAYOUT_ITEMIMGTEXTVIEW = 54;

  private static final int LAYOUT_ITEMLIVEMSG = 55;

  private static final int LAYOUT_ITEMREASEON = 56;

  private static final int LAYOUT_ITEMRECYCLEVIEWTITLE = 57;

  private static final int LAYOUT_ITEMROOMUSER = 58;

  private static final int LAYOUT_ITEMSEARCHPRODUCTLIST = 59;

  private static final int LAYOUT_ITEMSEARCHPRODUCTLISTNEW = 60;

  private static final int LAYOUT_ITEMSEARCHSHOP = 61;

  /**
   * item_shop_car (62) comes before item_shopping_car_product (65) because the underscore after
   * "shop" sorts before the second "p". The same rule puts item_shopping_car_product (65) ahead of
   * item_shopping_card (66).
   */
  private static final int LAYOUT_ITEMSHOPCAR = 62;

  private static final int LAYOUT_ITEMSHOPINFO = 63;

  private static final int LAYOUT_ITEMSHOPPRODUCT = 64;

  private static final int LAYOUT_ITEMSHOPPINGCARPRODUCT = 65;

  private static final int LAYOUT_ITEMSHOPPINGCARD = 66;

  private static final int LAYOUT_ITEMSTAR = 67;

  private static final int LAYOUT_ITEMTITLELEFTRIGHTVIEW = 68;

  private static final int LAYOUT_ITEMTOPMODULERV = 69;

  private static final int LAYOUT_ITEMVIPMENU = 70;

  private static final int LAYOUT_LAYOUTBANNER = 71;

  private static final int LAYOUT_LAYOUTCOMMENT = 72;

  /**
   * The highest case number, 73, also equals the initial capacity given to both lookup tables. A
   * layout added past it would exceed those capacities and make each table grow once at fill time.
   */
  private static final int LAYOUT_LAYOUTGMENUBANNER = 73;

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each line ties one resource id to its case number. For example, R.layout.item_star is stored
    // with value 67, so a later getDataBinder call with that id lands in the LAYOUT_ITEMSTAR case.
    // A layout left out here is never bound by this mapper, even if it has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_after_sale_apply, LAYOUT_ACTIVITYAFTERSALEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_after_sale_apply_type, LAYOUT_ACTIVITYAFTERSALEAPPLYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_after_sale_detail, LAYOUT_ACTIVITYAFTERSALEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_after_sale_list, LAYOUT_ACTIVITYAFTERSALELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_buy_member, LAYOUT_ACTIVITYBUYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_city_picker, LAYOUT_ACTIVITYCITYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_comment_list, LAYOUT_ACTIVITYCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_conversation_list, LAYOUT_ACTIVITYCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_fill_profile, LAYOUT_ACTIVITYFILLPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_goods_list, LAYOUT_ACTIVITYGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_home_page, LAYOUT_ACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_home_page_new, LAYOUT_ACTIVITYHOMEPAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_hybrid, LAYOUT_ACTIVITYHYBRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_member_register, LAYOUT_ACTIVITYMEMBERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_privacy_layout, LAYOUT_ACTIVITYPRIVACYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_register_layout, LAYOUT_ACTIVITYREGISTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_shop_home, LAYOUT_ACTIVITYSHOPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_sub_conversation_list, LAYOUT_ACTIVITYSUBCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    // dialog_bottom and dialog_bottom_attr are separate resources with separate ids, so their
    // shared prefix causes no clash in the array; each keeps its own entry and case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.dialog_bottom, LAYOUT_DIALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.dialog_bottom_attr, LAYOUT_DIALOGBOTTOMATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.dialog_bottom_discount, LAYOUT_DIALOGBOTTOMDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.dialog_bottom_exp, LAYOUT_DIALOGBOTTOMEXP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.dialog_bottom_live, LAYOUT_DIALOGBOTTOMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.dialog_bottom_reason, LAYOUT_DIALOGBOTTOMREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.dialog_bottom_user, LAYOUT_DIALOGBOTTOMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.dialog_goods_list, LAYOUT_DIALOGGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.fragment_classify, LAYOUT_FRAGMENTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.fragment_home_classify, LAYOUT_FRAGMENTHOMECLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.fragment_shopping_car, LAYOUT_FRAGMENTSHOPPINGCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_after_sale_goods, LAYOUT_ITEMAFTERSALEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_after_sale_list, LAYOUT_ITEMAFTERSALELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_attr, LAYOUT_ITEMATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_classify, LAYOUT_ITEMCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_exp_status, LAYOUT_ITEMEXPSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_express_company, LAYOUT_ITEMEXPRESSCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_gmenu_img_text, LAYOUT_ITEMGMENUIMGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_goods_list, LAYOUT_ITEMGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_goods_list_tag, LAYOUT_ITEMGOODSLISTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_home_product, LAYOUT_ITEMHOMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_home_product_new, LAYOUT_ITEMHOMEPRODUCTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_img_text_view, LAYOUT_ITEMIMGTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_live_msg, LAYOUT_ITEMLIVEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_reaseon, LAYOUT_ITEMREASEON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_recycle_view_title, LAYOUT_ITEMRECYCLEVIEWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_room_user, LAYOUT_ITEMROOMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_search_product_list, LAYOUT_ITEMSEARCHPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_search_product_list_new, LAYOUT_ITEMSEARCHPRODUCTLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_search_shop, LAYOUT_ITEMSEARCHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_shop_car, LAYOUT_ITEMSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_shop_info, LAYOUT_ITEMSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_shop_product, LAYOUT_ITEMSHOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_shopping_car_product, LAYOUT_ITEMSHOPPINGCARPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_shopping_card, LAYOUT_ITEMSHOPPINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_star, LAYOUT_ITEMSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_title_left_right_view, LAYOUT_ITEMTITLELEFTRIGHTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_top_module_rv, LAYOUT_ITEMTOPMODULERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.item_vip_menu, LAYOUT_ITEMVIPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.layout_banner, LAYOUT_LAYOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.layout_comment, LAYOUT_LAYOUTCOMMENT);
    // Last of the 73 entries. If two put calls used the same resource id, the later one would
    // silently replace the earlier, and one binding would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tf.owner.R.layout.layout_gmenu_banner, LAYOUT_LAYOUTGMENUBANNER);
  }

  /**
   * Builds the binding for a single root view. The layout id is first narrowed to a case number,
   * and ids this class does not know skip straight to the final return null. For a known id, the
   * root view's tag must be present and must equal the exact "layout/<name>_0" string for that
   * layout. Otherwise an exception is thrown rather than a binding built against the wrong view
   * tree.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module, or 0, reads back as 0 here, fails the test below and ends in
    // null. Example: R.layout.fragment_me reads back as 38, which passes the test and selects the
    // LAYOUT_FRAGMENTME case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped, so a view without a tag passed
      // with a foreign layout id still yields null instead of an exception.
      final Object tag = view.getTag();
      // A missing tag counts as a caller error for every mapped layout and is checked before any
      // layout-specific test, so this message does not name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls String.equals on the literal, so a tag of any non-String type, or a String
      // with another suffix such as _1, fails the comparison and reaches that case's
      // IllegalArgumentException. No case falls through, because every block ends in a return or a
      // throw.
      switch(localizedLayoutId) {
        // Example trace: R.layout.activity_after_sale_apply maps to 1. A view tagged
        // "layout/activity_after_sale_apply_0" gets a new ActivityAfterSaleApplyBindingImpl built
        // from the component and that view. A view tagged
        // "layout/activity_after_sale_apply_type_0" is rejected here even though its text starts
        // the same way, because the comparison is exact.
        case  LAYOUT_ACTIVITYAFTERSALEAPPLY: {
          if ("layout/activity_after_sale_apply_0".equals(tag)) {
            return new ActivityAfterSaleApplyBindingImpl(component, view);
          }
          // The message names the layout and repeats the tag it received, which shows at once
          // whether the view was inflated from some other layout.
          throw new IllegalArgumentException("The tag for activity_after_sale_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERSALEAPPLYTYPE: {
          if ("layout/activity_after_sale_apply_type_0".equals(tag)) {
            return new ActivityAfterSaleApplyTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sale_apply_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERSALEDETAIL: {
          if ("layout/activity_after_sale_detail_0".equals(tag)) {
            return new ActivityAfterSaleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sale_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERSALELIST: {
          if ("layout/activity_after_sale_list_0".equals(tag)) {
            return new ActivityAfterSaleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sale_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYMEMBER: {
          if ("layout/activity_buy_member_0".equals(tag)) {
            return new ActivityBuyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYPICKER: {
          if ("layout/activity_city_picker_0".equals(tag)) {
            return new ActivityCityPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTLIST: {
          if ("layout/activity_comment_list_0".equals(tag)) {
            return new ActivityCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATIONLIST: {
          if ("layout/activity_conversation_list_0".equals(tag)) {
            return new ActivityConversationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILLPROFILE: {
          if ("layout/activity_fill_profile_0".equals(tag)) {
            return new ActivityFillProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fill_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSLIST: {
          if ("layout/activity_goods_list_0".equals(tag)) {
            return new ActivityGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEPAGE: {
          if ("layout/activity_home_page_0".equals(tag)) {
            return new ActivityHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEPAGENEW: {
          if ("layout/activity_home_page_new_0".equals(tag)) {
            return new ActivityHomePageNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_page_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHYBRID: {
          if ("layout/activity_hybrid_0".equals(tag)) {
            return new ActivityHybridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hybrid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERREGISTER: {
          if ("layout/activity_member_register_0".equals(tag)) {
            return new ActivityMemberRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYLAYOUT: {
          if ("layout/activity_privacy_layout_0".equals(tag)) {
            return new ActivityPrivacyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERLAYOUT: {
          if ("layout/activity_register_layout_0".equals(tag)) {
            return new ActivityRegisterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPHOME: {
          if ("layout/activity_shop_home_0".equals(tag)) {
            return new ActivityShopHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBCONVERSATIONLIST: {
          if ("layout/activity_sub_conversation_list_0".equals(tag)) {
            return new ActivitySubConversationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_conversation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // The cases follow the case numbers, not the imports. DialogBottomBindingImpl is built
        // only for the plain dialog_bottom tag; the attr variant has its own tag and case next.
        case  LAYOUT_DIALOGBOTTOM: {
          if ("layout/dialog_bottom_0".equals(tag)) {
            return new DialogBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMATTR: {
          if ("layout/dialog_bottom_attr_0".equals(tag)) {
            return new DialogBottomAttrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_attr is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMDISCOUNT: {
          if ("layout/dialog_bottom_discount_0".equals(tag)) {
            return new DialogBottomDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMEXP: {
          if ("layout/dialog_bottom_exp_0".equals(tag)) {
            return new DialogBottomExpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_exp is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMLIVE: {
          if ("layout/dialog_bottom_live_0".equals(tag)) {
            return new DialogBottomLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_live is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMREASON: {
          if ("layout/dialog_bottom_reason_0".equals(tag)) {
            return new DialogBottomReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMUSER: {
          if ("layout/dialog_bottom_user_0".equals(tag)) {
            return new DialogBottomUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSLIST: {
          if ("layout/dialog_goods_list_0".equals(tag)) {
            return new DialogGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFY: {
          if ("layout/fragment_classify_0".equals(tag)) {
            return new FragmentClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
        }
        // fragment_home and fragment_home_classify map to 35 and 36. Because the tag check is
        // exact, a view inflated from one is never bound with the other's class.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECLASSIFY: {
          if ("layout/fragment_home_classify_0".equals(tag)) {
            return new FragmentHomeClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVE: {
          if ("layout/fragment_live_0".equals(tag)) {
            return new FragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSG: {
          if ("layout/fragment_msg_0".equals(tag)) {
            return new FragmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGCAR: {
          if ("layout/fragment_shopping_car_0".equals(tag)) {
            return new FragmentShoppingCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_car is invalid. Received: " + tag);
        }
        // Each constructor receives the component and the view exactly as passed into
        // getDataBinder; this method adds nothing else to the binding it returns.
        case  LAYOUT_ITEMAFTERSALEGOODS: {
          if ("layout/item_after_sale_goods_0".equals(tag)) {
            return new ItemAfterSaleGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_after_sale_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAFTERSALELIST: {
          if ("layout/item_after_sale_list_0".equals(tag)) {
            return new ItemAfterSaleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_after_sale_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTR: {
          if ("layout/item_attr_0".equals(tag)) {
            return new ItemAttrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFY: {
          if ("layout/item_classify_0".equals(tag)) {
            return new ItemClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPSTATUS: {
          if ("layout/item_exp_status_0".equals(tag)) {
            return new ItemExpStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exp_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPRESSCOMPANY: {
          if ("layout/item_express_company_0".equals(tag)) {
            return new ItemExpressCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_express_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGMENUIMGTEXT: {
          if ("layout/item_gmenu_img_text_0".equals(tag)) {
            return new ItemGmenuImgTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gmenu_img_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSLIST: {
          if ("layout/item_goods_list_0".equals(tag)) {
            return new ItemGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSLISTTAG: {
          if ("layout/item_goods_list_tag_0".equals(tag)) {
            return new ItemGoodsListTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_list_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPRODUCT: {
          if ("layout/item_home_product_0".equals(tag)) {
            return new ItemHomeProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPRODUCTNEW: {
          if ("layout/item_home_product_new_0".equals(tag)) {
            return new ItemHomeProductNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_product_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMGTEXTVIEW: {
          if ("layout/item_img_text_view_0".equals(tag)) {
            return new ItemImgTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEMSG: {
          if ("layout/item_live_msg_0".equals(tag)) {
            return new ItemLiveMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_msg is invalid. Received: " + tag);
        }
        // The resource name, the tag literal and the class name all spell item_reaseon the same
        // way. Changing the tag literal or the key in InnerLayoutIdLookup alone would break the
        // match between the resource id, the tag and this case.
        case  LAYOUT_ITEMREASEON: {
          if ("layout/item_reaseon_0".equals(tag)) {
            return new ItemReaseonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reaseon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEVIEWTITLE: {
          if ("layout/item_recycle_view_title_0".equals(tag)) {
            return new ItemRecycleViewTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_view_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMUSER: {
          if ("layout/item_room_user_0".equals(tag)) {
            return new ItemRoomUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHPRODUCTLIST: {
          if ("layout/item_search_product_list_0".equals(tag)) {
            return new ItemSearchProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHPRODUCTLISTNEW: {
          if ("layout/item_search_product_list_new_0".equals(tag)) {
            return new ItemSearchProductListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_product_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSHOP: {
          if ("layout/item_search_shop_0".equals(tag)) {
            return new ItemSearchShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPCAR: {
          if ("layout/item_shop_car_0".equals(tag)) {
            return new ItemShopCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPINFO: {
          if ("layout/item_shop_info_0".equals(tag)) {
            return new ItemShopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPRODUCT: {
          if ("layout/item_shop_product_0".equals(tag)) {
            return new ItemShopProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGCARPRODUCT: {
          if ("layout/item_shopping_car_product_0".equals(tag)) {
            return new ItemShoppingCarProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_car_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGCARD: {
          if ("layout/item_shopping_card_0".equals(tag)) {
            return new ItemShoppingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_card is invalid. Received: " + tag);
        }
        // Continuing the item_star example: value 67 lands here, and only the tag
        // "layout/item_star_0" produces an ItemStarBindingImpl. Any other tag on that view throws.
        case  LAYOUT_ITEMSTAR: {
          if ("layout/item_star_0".equals(tag)) {
            return new ItemStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_star is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLELEFTRIGHTVIEW: {
          if ("layout/item_title_left_right_view_0".equals(tag)) {
            return new ItemTitleLeftRightViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_left_right_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPMODULERV: {
          if ("layout/item_top_module_rv_0".equals(tag)) {
            return new ItemTopModuleRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_module_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPMENU: {
          if ("layout/item_vip_menu_0".equals(tag)) {
            return new ItemVipMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNER: {
          if ("layout/layout_banner_0".equals(tag)) {
            return new LayoutBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMENT: {
          if ("layout/layout_comment_0".equals(tag)) {
            return new LayoutCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comment is invalid. Received: " + tag);
        }
        // The last case. A case number outside 1..73 would match no case and reach return null,
        // but the lookup table only ever yields values in that range or 0, and 0 never reaches the
        // switch.
        case  LAYOUT_LAYOUTGMENUBANNER: {
          if ("layout/layout_gmenu_banner_0".equals(tag)) {
            return new LayoutGmenuBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gmenu_banner is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Returning null rather
    // than throwing lets the caller look elsewhere for a binding.
    return null;
  }

  /**
   * Variant for bindings whose layout has several root views. A null or empty array returns null
   * before any lookup, and only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Uses the same table and the same 0 test as the single-view method, so an unknown id returns
    // null without reading any view.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A null tag on views[0] throws for any mapped id; the other elements of the array are never
      // read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a mapped id with a non-null tag, control continues to
      // return null. None of the 73 layouts is built through this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The inverse of the binding lookup: maps a root-view tag string back to its R.layout id. The
   * first call that reaches the map touches InnerLayoutIdLookup, which runs that class's static
   * block and fills the map; later calls reuse the filled map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here skips the map entirely, so a null tag never triggers initialisation of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Keys are exact strings. "layout/fragment_me_0" returns R.layout.fragment_me, while
    // "layout/fragment_me_1" or "fragment_me_0" find nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing, so a missing key gives 0 rather than a
    // NullPointerException. That 0 is the same not-found value INTERNAL_LAYOUT_ID_LOOKUP yields.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Only id 0 is present, mapped
   * to "_all". Any other id returns null, because SparseArray.get yields null for a missing key,
   * and no exception is thrown.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, so a caller may change it without affecting later calls. It
   * holds four mappers from other packages, each newly constructed, and this class keeps no
   * reference to them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 matches the four add calls below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Entries appear in the order they are added; nothing here sorts them or removes duplicates.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.normeno.api.DataBinderMapperImpl());
    result.add(new com.normeno.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs on first access from convertBrIdToString, not when the
   * outer class loads. Its initial capacity of 1 fits its single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only name this mapper registers, and convertBrIdToString returns its value
      // unchanged.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map. Like InnerBrLookup, it is initialised only when getLayoutId
   * first reads it, so a process that never calls that method never builds the map. Its 73 keys
   * must mirror the 73 puts in INTERNAL_LAYOUT_ID_LOOKUP and the 73 tag literals in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 73 rounds up to a 128-bucket table with a resize threshold of 96 at
     * the default 0.75 load factor, so all 73 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Each key is the same literal the matching case in getDataBinder compares against, and each
      // value is the resource id stored as a key in INTERNAL_LAYOUT_ID_LOOKUP. A layout added to
      // that table but not here would still bind, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/activity_after_sale_apply_0", com.tf.owner.R.layout.activity_after_sale_apply);
      sKeys.put("layout/activity_after_sale_apply_type_0", com.tf.owner.R.layout.activity_after_sale_apply_type);
      sKeys.put("layout/activity_after_sale_detail_0", com.tf.owner.R.layout.activity_after_sale_detail);
      sKeys.put("layout/activity_after_sale_list_0", com.tf.owner.R.layout.activity_after_sale_list);
      sKeys.put("layout/activity_buy_member_0", com.tf.owner.R.layout.activity_buy_member);
      sKeys.put("layout/activity_city_picker_0", com.tf.owner.R.layout.activity_city_picker);
      sKeys.put("layout/activity_comment_list_0", com.tf.owner.R.layout.activity_comment_list);
      sKeys.put("layout/activity_conversation_0", com.tf.owner.R.layout.activity_conversation);
      sKeys.put("layout/activity_conversation_list_0", com.tf.owner.R.layout.activity_conversation_list);
      sKeys.put("layout/activity_fill_profile_0", com.tf.owner.R.layout.activity_fill_profile);
      sKeys.put("layout/activity_goods_list_0", com.tf.owner.R.layout.activity_goods_list);
      sKeys.put("layout/activity_home_page_0", com.tf.owner.R.layout.activity_home_page);
      sKeys.put("layout/activity_home_page_new_0", com.tf.owner.R.layout.activity_home_page_new);
      sKeys.put("layout/activity_hybrid_0", com.tf.owner.R.layout.activity_hybrid);
      sKeys.put("layout/activity_login_0", com.tf.owner.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.tf.owner.R.layout.activity_main);
      sKeys.put("layout/activity_member_register_0", com.tf.owner.R.layout.activity_member_register);
      sKeys.put("layout/activity_privacy_layout_0", com.tf.owner.R.layout.activity_privacy_layout);
      sKeys.put("layout/activity_product_detail_0", com.tf.owner.R.layout.activity_product_detail);
      sKeys.put("layout/activity_register_layout_0", com.tf.owner.R.layout.activity_register_layout);
      sKeys.put("layout/activity_search_0", com.tf.owner.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.tf.owner.R.layout.activity_setting);
      sKeys.put("layout/activity_shop_home_0", com.tf.owner.R.layout.activity_shop_home);
      sKeys.put("layout/activity_sub_conversation_list_0", com.tf.owner.R.layout.activity_sub_conversation_list);
      sKeys.put("layout/activity_welcome_0", com.tf.owner.R.layout.activity_welcome);
      // Like every other key, the dialog_bottom entry is an exact string, so it does not match
      // dialog_bottom_attr or any other name that merely begins the same way.
      sKeys.put("layout/dialog_bottom_0", com.tf.owner.R.layout.dialog_bottom);
      sKeys.put("layout/dialog_bottom_attr_0", com.tf.owner.R.layout.dialog_bottom_attr);
      sKeys.put("layout/dialog_bottom_discount_0", com.tf.owner.R.layout.dialog_bottom_discount);
      sKeys.put("layout/dialog_bottom_exp_0", com.tf.owner.R.layout.dialog_bottom_exp);
      sKeys.put("layout/dialog_bottom_live_0", com.tf.owner.R.layout.dialog_bottom_live);
      sKeys.put("layout/dialog_bottom_reason_0", com.tf.owner.R.layout.dialog_bottom_reason);
      sKeys.put("layout/dialog_bottom_user_0", com.tf.owner.R.layout.dialog_bottom_user);
      sKeys.put("layout/dialog_goods_list_0", com.tf.owner.R.layout.dialog_goods_list);
      sKeys.put("layout/fragment_classify_0", com.tf.owner.R.layout.fragment_classify);
      sKeys.put("layout/fragment_home_0", com.tf.owner.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_classify_0", com.tf.owner.R.layout.fragment_home_classify);
      sKeys.put("layout/fragment_live_0", com.tf.owner.R.layout.fragment_live);
      sKeys.put("layout/fragment_me_0", com.tf.owner.R.layout.fragment_me);
      sKeys.put("layout/fragment_msg_0", com.tf.owner.R.layout.fragment_msg);
      sKeys.put("layout/fragment_my_0", com.tf.owner.R.layout.fragment_my);
      sKeys.put("layout/fragment_shopping_car_0", com.tf.owner.R.layout.fragment_shopping_car);
      sKeys.put("layout/item_after_sale_goods_0", com.tf.owner.R.layout.item_after_sale_goods);
      sKeys.put("layout/item_after_sale_list_0", com.tf.owner.R.layout.item_after_sale_list);
      sKeys.put("layout/item_attr_0", com.tf.owner.R.layout.item_attr);
      sKeys.put("layout/item_classify_0", com.tf.owner.R.layout.item_classify);
      sKeys.put("layout/item_exp_status_0", com.tf.owner.R.layout.item_exp_status);
      sKeys.put("layout/item_express_company_0", com.tf.owner.R.layout.item_express_company);
      sKeys.put("layout/item_gmenu_img_text_0", com.tf.owner.R.layout.item_gmenu_img_text);
      sKeys.put("layout/item_goods_list_0", com.tf.owner.R.layout.item_goods_list);
      sKeys.put("layout/item_goods_list_tag_0", com.tf.owner.R.layout.item_goods_list_tag);
      sKeys.put("layout/item_home_product_0", com.tf.owner.R.layout.item_home_product);
      sKeys.put("layout/item_home_product_new_0", com.tf.owner.R.layout.item_home_product_new);
      sKeys.put("layout/item_image_0", com.tf.owner.R.layout.item_image);
      sKeys.put("layout/item_img_text_view_0", com.tf.owner.R.layout.item_img_text_view);
      sKeys.put("layout/item_live_msg_0", com.tf.owner.R.layout.item_live_msg);
      sKeys.put("layout/item_reaseon_0", com.tf.owner.R.layout.item_reaseon);
      sKeys.put("layout/item_recycle_view_title_0", com.tf.owner.R.layout.item_recycle_view_title);
      sKeys.put("layout/item_room_user_0", com.tf.owner.R.layout.item_room_user);
      sKeys.put("layout/item_search_product_list_0", com.tf.owner.R.layout.item_search_product_list);
      sKeys.put("layout/item_search_product_list_new_0", com.tf.owner.R.layout.item_search_product_list_new);
      sKeys.put("layout/item_search_shop_0", com.tf.owner.R.layout.item_search_shop);
      sKeys.put("layout/item_shop_car_0", com.tf.owner.R.layout.item_shop_car);
      sKeys.put("layout/item_shop_info_0", com.tf.owner.R.layout.item_shop_info);
      sKeys.put("layout/item_shop_product_0", com.tf.owner.R.layout.item_shop_product);
      sKeys.put("layout/item_shopping_car_product_0", com.tf.owner.R.layout.item_shopping_car_product);
      sKeys.put("layout/item_shopping_card_0", com.tf.owner.R.layout.item_shopping_card);
      sKeys.put("layout/item_star_0", com.tf.owner.R.layout.item_star);
      sKeys.put("layout/item_title_left_right_view_0", com.tf.owner.R.layout.item_title_left_right_view);
      sKeys.put("layout/item_top_module_rv_0", com.tf.owner.R.layout.item_top_module_rv);
      sKeys.put("layout/item_vip_menu_0", com.tf.owner.R.layout.item_vip_menu);
      sKeys.put("layout/layout_banner_0", com.tf.owner.R.layout.layout_banner);
      sKeys.put("layout/layout_comment_0", com.tf.owner.R.layout.layout_comment);
      // Final entry. A duplicate key anywhere in this block would replace the earlier value
      // without an error.
      sKeys.put("layout/layout_gmenu_banner_0", com.tf.owner.R.layout.layout_gmenu_banner);
    }
  }
}
