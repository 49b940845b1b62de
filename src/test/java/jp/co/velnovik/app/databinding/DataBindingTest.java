/*
 * Checks the generated data-binding code under Robolectric in three ways. Inflating through
 * DataBindingUtil must give the generated implementation, with its views mapped by id and a
 * variable shown once bindings run. Included layouts must become child bindings whose roots hang
 * directly under the outer root and follow the parent's visibility variable. The binder mapper
 * must compare a root view's tag with the requested layout before building a binding.
 */
package jp.co.velnovik.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.velnovik.app.DataBinderMapperImpl;
import jp.co.velnovik.app.R;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

  private final Context context = RuntimeEnvironment.getApplication();
  private final LayoutInflater inflater = LayoutInflater.from(context);

  @Test
  public void inflatedBindingMapsItsViewsAndAppliesVariables() {
    AnnouncerListItemBinding item =
        DataBindingUtil.inflate(inflater, R.layout.announcer_list_item, null, false);
    assertTrue(item instanceof AnnouncerListItemBindingImpl);
    assertEquals(R.id.photo_view, item.photoView.getId());
    item.setName("Aoi");
    // setName only schedules the update, so without executePendingBindings the name view would
    // still hold its old text when read below.
    item.executePendingBindings();
    assertEquals("Aoi", item.name.getText().toString());
  }

  @Test
  public void includedLayoutsAreBoundUnderTheirParent() {
    ProfileBinding profile = DataBindingUtil.inflate(inflater, R.layout.profile, null, false);
    ViewGroup root = (ViewGroup) profile.getRoot();
    // Both include roots are direct children of the profile root, not wrapped in a further view.
    assertSame(root, profile.loginLayout.getRoot().getParent());
    assertSame(root, profile.guestLayout.getRoot().getParent());
    profile.setIsLoggedIn(true);
    profile.executePendingBindings();
    assertEquals(View.VISIBLE, profile.loginLayout.getRoot().getVisibility());
    assertEquals(View.GONE, profile.guestLayout.getRoot().getVisibility());
  }

  @Test
  public void mapperChecksTheRootTag() {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    View view = new View(context);
    // This tag names the profile layout, while the first call asks for announcer_list_item, so the
    // mapper must throw IllegalArgumentException.
    view.setTag("layout/profile_0");
    try {
      mapper.getDataBinder(null, view, R.layout.announcer_list_item);
      fail("a wrong tag must be refused");
    } catch (IllegalArgumentException expected) {
      // the tag names another layout
    }
    // With the same mismatched tag, asking for page_controller_dot returns null instead of
    // throwing.
    assertNull(mapper.getDataBinder(null, view, R.layout.page_controller_dot));
  }
}
