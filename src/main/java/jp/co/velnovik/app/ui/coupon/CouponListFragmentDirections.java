/*
 * Builds the navigation actions that leave the coupon list screen, each pairing a fixed action id
 * with its arguments. The static factories return either an argument-less ActionOnlyNavDirections
 * or an inner class that keeps named arguments in a HashMap. getArguments turns that map into a
 * Bundle, choosing putParcelable or putSerializable from each argument's declared class. equals
 * and hashCode cover the argument values and the action id, so two directions with the same target
 * and the same arguments compare equal.
 */
package jp.co.velnovik.app.ui.coupon;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.retsta.data.ShopMaster;

public class CouponListFragmentDirections {
  /**
   * The private constructor leaves the static factories as the only entry points.
   */
  private CouponListFragmentDirections() {
  }

  @NonNull
  public static ShowCouponDetail showCouponDetail(@NonNull CouponData couponData) {
    return new ShowCouponDetail(couponData);
  }

  @NonNull
  public static ShowCouponShopDetail showCouponShopDetail(@NonNull CouponData couponData,
      @Nullable String shopKey) {
    return new ShowCouponShopDetail(couponData, shopKey);
  }

  @NonNull
  public static NavDirections showCouponHistoryList() {
    return new ActionOnlyNavDirections(R.id.show_coupon_history_list);
  }

  @NonNull
  public static NavDirections showCouponFavoriteList() {
    return new ActionOnlyNavDirections(R.id.show_coupon_favorite_list);
  }

  @NonNull
  public static ShowCouponShopMapFragment showCouponShopMapFragment(
      @Nullable ShopMaster shopMaster) {
    return new ShowCouponShopMapFragment(shopMaster);
  }

  /**
   * The "couponData" key is put by both the constructor and the setter, so it is always present
   * when getArguments runs.
   */
  public static class ShowCouponDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowCouponDetail(@NonNull CouponData couponData) {
      if (couponData == null) {
        throw new IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("couponData", couponData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowCouponDetail setCouponData(@NonNull CouponData couponData) {
      // The setter repeats the constructor's null check, so couponData can never be replaced with
      // null.
      if (couponData == null) {
        throw new IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("couponData", couponData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // For each argument key present, it picks the bundle method from the declared class rather
      // than the runtime value. If the class is Parcelable, or the value is null, putParcelable is
      // used. Otherwise a Serializable class uses putSerializable, and any other class throws
      // UnsupportedOperationException.
      Bundle __result = new Bundle();
      if (arguments.containsKey("couponData")) {
        CouponData couponData = (CouponData) arguments.get("couponData");
        if (Parcelable.class.isAssignableFrom(CouponData.class) || couponData == null) {
          __result.putParcelable("couponData", (Parcelable) Parcelable.class.cast(couponData));
        } else if (Serializable.class.isAssignableFrom(CouponData.class)) {
          __result.putSerializable("couponData", (Serializable) Serializable.class.cast(couponData));
        } else {
          throw new UnsupportedOperationException(CouponData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CouponData getCouponData() {
      return (CouponData) arguments.get("couponData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowCouponDetail that = (ShowCouponDetail) object;
      // Key presence is compared before values, so an absent key and a key mapped to null would
      // not be equal.
      if (arguments.containsKey("couponData") != that.arguments.containsKey("couponData")) {
        return false;
      }
      if (getCouponData() != null ? !getCouponData().equals(that.getCouponData()) : that.getCouponData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the fields with the 31-multiplier pattern, treating null as 0, so equal objects
      // produce equal hashes.
      result = 31 * result + (getCouponData() != null ? getCouponData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowCouponDetail(actionId=" + getActionId() + "){"
          + "couponData=" + getCouponData()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.show_coupon_detail;
    }
  }

  /**
   * Both "couponData" and "shopKey" are always put by the constructor, so both always appear in
   * the bundle even when null.
   */
  public static class ShowCouponShopDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowCouponShopDetail(@NonNull CouponData couponData, @Nullable String shopKey) {
      // Stored without a null check, unlike ShowCouponDetail.
      this.arguments.put("couponData", couponData);
      this.arguments.put("shopKey", shopKey);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowCouponShopDetail setCouponData(@NonNull CouponData couponData) {
      this.arguments.put("couponData", couponData);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowCouponShopDetail setShopKey(@Nullable String shopKey) {
      this.arguments.put("shopKey", shopKey);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("couponData")) {
        CouponData couponData = (CouponData) arguments.get("couponData");
        if (Parcelable.class.isAssignableFrom(CouponData.class) || couponData == null) {
          __result.putParcelable("couponData", (Parcelable) Parcelable.class.cast(couponData));
        } else if (Serializable.class.isAssignableFrom(CouponData.class)) {
          __result.putSerializable("couponData", (Serializable) Serializable.class.cast(couponData));
        } else {
          throw new UnsupportedOperationException(CouponData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("shopKey")) {
        String shopKey = (String) arguments.get("shopKey");
        // String is not Parcelable but is Serializable. A non-null key such as "S01" therefore
        // goes through putSerializable, while null is written through putParcelable as a null
        // entry.
        if (Parcelable.class.isAssignableFrom(String.class) || shopKey == null) {
          __result.putParcelable("shopKey", (Parcelable) Parcelable.class.cast(shopKey));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("shopKey", (Serializable) Serializable.class.cast(shopKey));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CouponData getCouponData() {
      return (CouponData) arguments.get("couponData");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getShopKey() {
      return (String) arguments.get("shopKey");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowCouponShopDetail that = (ShowCouponShopDetail) object;
      if (arguments.containsKey("couponData") != that.arguments.containsKey("couponData")) {
        return false;
      }
      if (getCouponData() != null ? !getCouponData().equals(that.getCouponData()) : that.getCouponData() != null) {
        return false;
      }
      // The shop key is compared the same way as couponData: presence first, then null-aware
      // equality.
      if (arguments.containsKey("shopKey") != that.arguments.containsKey("shopKey")) {
        return false;
      }
      if (getShopKey() != null ? !getShopKey().equals(that.getShopKey()) : that.getShopKey() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCouponData() != null ? getCouponData().hashCode() : 0);
      // The shop key is mixed in between couponData and the action id; for example, with a null
      // shop key its term contributes 0.
      result = 31 * result + (getShopKey() != null ? getShopKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowCouponShopDetail(actionId=" + getActionId() + "){"
          + "couponData=" + getCouponData()
          + ", shopKey=" + getShopKey()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.show_coupon_shop_detail;
    }
  }

  /**
   * The shop master may be null, and it is still stored, so the bundle always carries a
   * "shopMaster" entry.
   */
  public static class ShowCouponShopMapFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowCouponShopMapFragment(@Nullable ShopMaster shopMaster) {
      this.arguments.put("shopMaster", shopMaster);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowCouponShopMapFragment setShopMaster(@Nullable ShopMaster shopMaster) {
      this.arguments.put("shopMaster", shopMaster);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("shopMaster")) {
        ShopMaster shopMaster = (ShopMaster) arguments.get("shopMaster");
        // A null shop master is written as a null Parcelable entry whatever ShopMaster's declared
        // class is.
        if (Parcelable.class.isAssignableFrom(ShopMaster.class) || shopMaster == null) {
          __result.putParcelable("shopMaster", (Parcelable) Parcelable.class.cast(shopMaster));
        } else if (Serializable.class.isAssignableFrom(ShopMaster.class)) {
          __result.putSerializable("shopMaster", (Serializable) Serializable.class.cast(shopMaster));
        } else {
          throw new UnsupportedOperationException(ShopMaster.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ShopMaster getShopMaster() {
      return (ShopMaster) arguments.get("shopMaster");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowCouponShopMapFragment that = (ShowCouponShopMapFragment) object;
      // Matching key presence and null-aware equality of the shop master decide equality, together
      // with the action id.
      if (arguments.containsKey("shopMaster") != that.arguments.containsKey("shopMaster")) {
        return false;
      }
      if (getShopMaster() != null ? !getShopMaster().equals(that.getShopMaster()) : that.getShopMaster() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null shop master contributes 0, so the hash then depends only on the action id.
      result = 31 * result + (getShopMaster() != null ? getShopMaster().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowCouponShopMapFragment(actionId=" + getActionId() + "){"
          + "shopMaster=" + getShopMaster()
          + "}";
    }

    @Override
    public int getActionId() {
      // A fixed id that the navigation graph maps to the shop map destination.
      return R.id.show_coupon_shop_map_fragment;
    }
  }
}
