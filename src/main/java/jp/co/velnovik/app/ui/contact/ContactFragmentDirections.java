/*
 * Builds the navigation actions that leave the contact screen: one with no arguments to the guide,
 * and one to the contact confirmation that carries form information and form data.
 * ShowContactConfirm keeps its arguments in a map keyed by name and rejects null in its
 * constructor and setters. It converts them into a Bundle only when getArguments is called.
 * Equality and hash use both arguments and the action id, so two actions with equal arguments
 * compare equal.
 */
package jp.co.velnovik.app.ui.contact;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.network.model.ContactForm;
import jp.co.ixvomex.retsta.data.FormInformationDetail;

public class ContactFragmentDirections {
  private ContactFragmentDirections() {
  }

  /**
   * Action-only directions carry no Bundle arguments, only the show_guide_fragment action id.
   */
  public static NavDirections showGuideFragment() {
    return new ActionOnlyNavDirections(R.id.show_guide_fragment);
  }

  public static ShowContactConfirm showContactConfirm(@NonNull FormInformationDetail contactFormInfo,
      @NonNull ContactForm contactFormData) {
    return new ShowContactConfirm(contactFormInfo, contactFormData);
  }

  public static class ShowContactConfirm implements NavDirections {
    /**
     * Raw map keyed by argument name. containsKey lets getArguments and equals tell an unset
     * argument from a set one, though the constructor always sets both.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowContactConfirm(@NonNull FormInformationDetail contactFormInfo,
        @NonNull ContactForm contactFormData) {
      // @NonNull is not enforced at runtime, so each argument is checked here. A null throws
      // IllegalArgumentException now instead of failing later when the Bundle is built.
      if (contactFormInfo == null) {
        throw new IllegalArgumentException("Argument \"contactFormInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactFormInfo", contactFormInfo);
      if (contactFormData == null) {
        throw new IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactFormData", contactFormData);
    }

    /**
     * Setters return this so calls can be chained; for example showContactConfirm(a,
     * b).setContactFormData(c) replaces b with c and keeps a.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ShowContactConfirm setContactFormInfo(@NonNull FormInformationDetail contactFormInfo) {
      if (contactFormInfo == null) {
        throw new IllegalArgumentException("Argument \"contactFormInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactFormInfo", contactFormInfo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowContactConfirm setContactFormData(@NonNull ContactForm contactFormData) {
      if (contactFormData == null) {
        throw new IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactFormData", contactFormData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("contactFormInfo")) {
        FormInformationDetail contactFormInfo = (FormInformationDetail) arguments.get("contactFormInfo");
        // The branch depends on the declared class, not the runtime object. Parcelable types use
        // putParcelable, otherwise Serializable types use putSerializable, and a type with neither
        // throws UnsupportedOperationException at navigation time. A null value would take the
        // Parcelable branch, though the constructor and setters never store null.
        if (Parcelable.class.isAssignableFrom(FormInformationDetail.class) || contactFormInfo == null) {
          __outBundle.putParcelable("contactFormInfo", (Parcelable) Parcelable.class.cast(contactFormInfo));
        } else if (Serializable.class.isAssignableFrom(FormInformationDetail.class)) {
          __outBundle.putSerializable("contactFormInfo", (Serializable) Serializable.class.cast(contactFormInfo));
        } else {
          throw new UnsupportedOperationException(FormInformationDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("contactFormData")) {
        ContactForm contactFormData = (ContactForm) arguments.get("contactFormData");
        if (Parcelable.class.isAssignableFrom(ContactForm.class) || contactFormData == null) {
          __outBundle.putParcelable("contactFormData", (Parcelable) Parcelable.class.cast(contactFormData));
        } else if (Serializable.class.isAssignableFrom(ContactForm.class)) {
          __outBundle.putSerializable("contactFormData", (Serializable) Serializable.class.cast(contactFormData));
        } else {
          throw new UnsupportedOperationException(ContactForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FormInformationDetail getContactFormInfo() {
      return (FormInformationDetail) arguments.get("contactFormInfo");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContactForm getContactFormData() {
      return (ContactForm) arguments.get("contactFormData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowContactConfirm that = (ShowContactConfirm) object;
      // An argument present in one map and absent in the other makes the two unequal before any
      // values are compared.
      if (arguments.containsKey("contactFormInfo") != that.arguments.containsKey("contactFormInfo")) {
        return false;
      }
      if (getContactFormInfo() != null ? !getContactFormInfo().equals(that.getContactFormInfo()) : that.getContactFormInfo() != null) {
        return false;
      }
      if (arguments.containsKey("contactFormData") != that.arguments.containsKey("contactFormData")) {
        return false;
      }
      if (getContactFormData() != null ? !getContactFormData().equals(that.getContactFormData()) : that.getContactFormData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A 31-multiplier hash over info, data and action id; with both values null it gives
      // 31*(31*(31*1+0)+0)+id = 29791+id.
      int result = 1;
      result = 31 * result + (getContactFormInfo() != null ? getContactFormInfo().hashCode() : 0);
      result = 31 * result + (getContactFormData() != null ? getContactFormData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowContactConfirm(actionId=" + getActionId() + "){"
          + "contactFormInfo=" + getContactFormInfo()
          + ", contactFormData=" + getContactFormData()
          + "}";
    }

    /**
     * Fixed action id, used for navigation and included in equals, hashCode and toString.
     */
    @Override
    public int getActionId() {
      return R.id.show_contact_confirm;
    }
  }
}
