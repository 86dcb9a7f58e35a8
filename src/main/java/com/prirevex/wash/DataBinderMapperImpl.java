/*
 * Maps the app's layout resources to their generated binding classes for the data binding runtime.
 * A static block fills two tables through add: one from layout resource id to a small local
 * number, one from a root tag string to the layout resource id. getDataBinder uses the first to
 * pick a binding class and the second to check that the inflated view's tag belongs to the
 * requested layout. Both tables are filled once when the class loads and are only read afterwards.
 */
package com.prirevex.wash;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevex.wash.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers 1 to 35 serve only as switch labels inside this class; they start at 1 because a
   * lookup that misses returns 0, which getDataBinder treats as unknown.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;
  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;
  private static final int LAYOUT_ACTIVITYBAOZHANG = 3;
  private static final int LAYOUT_ACTIVITYCOUPON = 4;
  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;
  private static final int LAYOUT_ACTIVITYGUIDE = 6;
  private static final int LAYOUT_ACTIVITYINFO = 7;
  private static final int LAYOUT_ACTIVITYLOGIN = 8;
  private static final int LAYOUT_ACTIVITYMANAGEMENTADDRESS = 9;
  private static final int LAYOUT_ACTIVITYMESSAGE = 10;
  private static final int LAYOUT_ACTIVITYMORE = 11;
  private static final int LAYOUT_ACTIVITYORDER = 12;
  private static final int LAYOUT_ACTIVITYORDERDETAILS = 13;
  private static final int LAYOUT_ACTIVITYPAY = 14;
  private static final int LAYOUT_ACTIVITYRECHARGE = 15;
  private static final int LAYOUT_ACTIVITYSPLASH = 16;
  private static final int LAYOUT_ACTIVITYTOUPIAO = 17;
  private static final int LAYOUT_ACTIVITYWASH = 18;
  private static final int LAYOUT_FRAGMENTHOME = 19;
  private static final int LAYOUT_FRAGMENTMINE = 20;
  private static final int LAYOUT_FRAGMENTORDER = 21;
  private static final int LAYOUT_ITEMADDCART = 22;
  private static final int LAYOUT_ITEMADDRESS = 23;
  private static final int LAYOUT_ITEMCOUPON = 24;
  private static final int LAYOUT_ITEMCOUPONOUT = 25;
  private static final int LAYOUT_ITEMDAY = 26;
  private static final int LAYOUT_ITEMHOME = 27;
  private static final int LAYOUT_ITEMINFO = 28;
  private static final int LAYOUT_ITEMMESSAGE = 29;
  private static final int LAYOUT_ITEMMESSAGEITEM = 30;
  private static final int LAYOUT_ITEMORDER = 31;
  private static final int LAYOUT_ITEMORDERITEM = 32;
  private static final int LAYOUT_ITEMTIME = 33;
  private static final int LAYOUT_ITEMTOUPIAO = 34;
  private static final int LAYOUT_ITEMWASH = 35;

  /**
   * Layout resource id to local number, sized for the 35 entries; SparseIntArray.get yields 0 for
   * an id it has no entry for.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  /**
   * Root tag string, such as layout/activity_login_0, to the layout resource id it belongs to;
   * getLayoutId reads it.
   */
  private static final HashMap<String, Integer> TAG_LOOKUP = new HashMap<>(35);

  static {
    // Each call registers one layout in both tables; the local number passed must match a case in
    // getDataBinder's switch, or getDataBinder returns null for that layout.
    add(R.layout.activity_about_us, "activity_about_us", LAYOUT_ACTIVITYABOUTUS);
    add(R.layout.activity_add_address, "activity_add_address", LAYOUT_ACTIVITYADDADDRESS);
    add(R.layout.activity_baozhang, "activity_baozhang", LAYOUT_ACTIVITYBAOZHANG);
    add(R.layout.activity_coupon, "activity_coupon", LAYOUT_ACTIVITYCOUPON);
    add(R.layout.activity_feedback, "activity_feedback", LAYOUT_ACTIVITYFEEDBACK);
    add(R.layout.activity_guide, "activity_guide", LAYOUT_ACTIVITYGUIDE);
    add(R.layout.activity_info, "activity_info", LAYOUT_ACTIVITYINFO);
    add(R.layout.activity_login, "activity_login", LAYOUT_ACTIVITYLOGIN);
    add(R.layout.activity_management_address, "activity_management_address", LAYOUT_ACTIVITYMANAGEMENTADDRESS);
    add(R.layout.activity_message, "activity_message", LAYOUT_ACTIVITYMESSAGE);
    add(R.layout.activity_more, "activity_more", LAYOUT_ACTIVITYMORE);
    add(R.layout.activity_order, "activity_order", LAYOUT_ACTIVITYORDER);
    add(R.layout.activity_order_details, "activity_order_details", LAYOUT_ACTIVITYORDERDETAILS);
    add(R.layout.activity_pay, "activity_pay", LAYOUT_ACTIVITYPAY);
    add(R.layout.activity_recharge, "activity_recharge", LAYOUT_ACTIVITYRECHARGE);
    add(R.layout.activity_splash, "activity_splash", LAYOUT_ACTIVITYSPLASH);
    add(R.layout.activity_toupiao, "activity_toupiao", LAYOUT_ACTIVITYTOUPIAO);
    add(R.layout.activity_wash, "activity_wash", LAYOUT_ACTIVITYWASH);
    add(R.layout.fragment_home, "fragment_home", LAYOUT_FRAGMENTHOME);
    add(R.layout.fragment_mine, "fragment_mine", LAYOUT_FRAGMENTMINE);
    add(R.layout.fragment_order, "fragment_order", LAYOUT_FRAGMENTORDER);
    add(R.layout.item_addcart, "item_addcart", LAYOUT_ITEMADDCART);
    add(R.layout.item_address, "item_address", LAYOUT_ITEMADDRESS);
    add(R.layout.item_coupon, "item_coupon", LAYOUT_ITEMCOUPON);
    add(R.layout.item_coupon_out, "item_coupon_out", LAYOUT_ITEMCOUPONOUT);
    add(R.layout.item_day, "item_day", LAYOUT_ITEMDAY);
    add(R.layout.item_home, "item_home", LAYOUT_ITEMHOME);
    add(R.layout.item_info, "item_info", LAYOUT_ITEMINFO);
    add(R.layout.item_message, "item_message", LAYOUT_ITEMMESSAGE);
    add(R.layout.item_message_item, "item_message_item", LAYOUT_ITEMMESSAGEITEM);
    add(R.layout.item_order, "item_order", LAYOUT_ITEMORDER);
    add(R.layout.item_order_item, "item_order_item", LAYOUT_ITEMORDERITEM);
    add(R.layout.item_time, "item_time", LAYOUT_ITEMTIME);
    add(R.layout.item_toupiao, "item_toupiao", LAYOUT_ITEMTOUPIAO);
    add(R.layout.item_wash, "item_wash", LAYOUT_ITEMWASH);
  }

  /**
   * Fills both lookups for one layout. For activity_login with local number 8, the id table gets
   * R.layout.activity_login to 8 and the tag table gets "layout/activity_login_0" to
   * R.layout.activity_login. A repeated layout id or name overwrites the earlier entry.
   */
  private static void add(int layoutId, String name, int localId) {
    INTERNAL_LAYOUT_ID_LOOKUP.put(layoutId, localId);
    TAG_LOOKUP.put("layout/" + name + "_0", layoutId);
  }

  /**
   * Builds the binding for a single-root layout. An unregistered layout id gives 0 from the lookup
   * and falls through to null. A registered id also needs the view tagged with that layout's tag
   * string, which is checked by mapping the tag back through getLayoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered by add give a positive number here.
    if (localizedLayoutId > 0) {
      // A view with no tag cannot be matched to any layout, so binding stops with an exception.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must map back to this same layout id. A view tagged layout/activity_coupon_0 but
      // passed with R.layout.activity_login's id maps back to a different id and is rejected.
      if (getLayoutId(tag.toString()) != layoutId) {
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
      }
      // Each local number selects the one Impl class generated for that layout.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYABOUTUS: return new ActivityAboutUsBindingImpl(component, view);
        case LAYOUT_ACTIVITYADDADDRESS: return new ActivityAddAddressBindingImpl(component, view);
        case LAYOUT_ACTIVITYBAOZHANG: return new ActivityBaozhangBindingImpl(component, view);
        case LAYOUT_ACTIVITYCOUPON: return new ActivityCouponBindingImpl(component, view);
        case LAYOUT_ACTIVITYFEEDBACK: return new ActivityFeedbackBindingImpl(component, view);
        case LAYOUT_ACTIVITYGUIDE: return new ActivityGuideBindingImpl(component, view);
        case LAYOUT_ACTIVITYINFO: return new ActivityInfoBindingImpl(component, view);
        case LAYOUT_ACTIVITYLOGIN: return new ActivityLoginBindingImpl(component, view);
        case LAYOUT_ACTIVITYMANAGEMENTADDRESS: return new ActivityManagementAddressBindingImpl(component, view);
        case LAYOUT_ACTIVITYMESSAGE: return new ActivityMessageBindingImpl(component, view);
        case LAYOUT_ACTIVITYMORE: return new ActivityMoreBindingImpl(component, view);
        case LAYOUT_ACTIVITYORDER: return new ActivityOrderBindingImpl(component, view);
        case LAYOUT_ACTIVITYORDERDETAILS: return new ActivityOrderDetailsBindingImpl(component, view);
        case LAYOUT_ACTIVITYPAY: return new ActivityPayBindingImpl(component, view);
        case LAYOUT_ACTIVITYRECHARGE: return new ActivityRechargeBindingImpl(component, view);
        case LAYOUT_ACTIVITYSPLASH: return new ActivitySplashBindingImpl(component, view);
        case LAYOUT_ACTIVITYTOUPIAO: return new ActivityToupiaoBindingImpl(component, view);
        case LAYOUT_ACTIVITYWASH: return new ActivityWashBindingImpl(component, view);
        case LAYOUT_FRAGMENTHOME: return new FragmentHomeBindingImpl(component, view);
        case LAYOUT_FRAGMENTMINE: return new FragmentMineBindingImpl(component, view);
        case LAYOUT_FRAGMENTORDER: return new FragmentOrderBindingImpl(component, view);
        case LAYOUT_ITEMADDCART: return new ItemAddcartBindingImpl(component, view);
        case LAYOUT_ITEMADDRESS: return new ItemAddressBindingImpl(component, view);
        case LAYOUT_ITEMCOUPON: return new ItemCouponBindingImpl(component, view);
        case LAYOUT_ITEMCOUPONOUT: return new ItemCouponOutBindingImpl(component, view);
        case LAYOUT_ITEMDAY: return new ItemDayBindingImpl(component, view);
        case LAYOUT_ITEMHOME: return new ItemHomeBindingImpl(component, view);
        case LAYOUT_ITEMINFO: return new ItemInfoBindingImpl(component, view);
        case LAYOUT_ITEMMESSAGE: return new ItemMessageBindingImpl(component, view);
        case LAYOUT_ITEMMESSAGEITEM: return new ItemMessageItemBindingImpl(component, view);
        case LAYOUT_ITEMORDER: return new ItemOrderBindingImpl(component, view);
        case LAYOUT_ITEMORDERITEM: return new ItemOrderItemBindingImpl(component, view);
        case LAYOUT_ITEMTIME: return new ItemTimeBindingImpl(component, view);
        case LAYOUT_ITEMTOUPIAO: return new ItemToupiaoBindingImpl(component, view);
        case LAYOUT_ITEMWASH: return new ItemWashBindingImpl(component, view);
      }
    }
    // Reached for layout ids this mapper did not register.
    return null;
  }

  /**
   * Always returns null; this mapper builds no binding from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Turns a root tag back into a layout id. A null or unknown tag gives 0, which matches no real
   * resource id, so getDataBinder's check fails for such tags.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : TAG_LOOKUP.get(tag);
    return id == null ? 0 : id;
  }

  /**
   * Only BR._all has a name here; any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == BR._all ? "_all" : null;
  }

  /**
   * Returns a one-element list holding the base adapters library's mapper, built fresh on each
   * call, which a merging mapper can add to its own lookup.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
