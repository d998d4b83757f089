/*
 * Checks data binding on the layouts the app's binder mapper knows. The first test reads the
 * mapper's layout-key map by reflection and inflates each layout into a throwaway parent. It then
 * checks the Impl class name built from the key, and that every public View field of the binding
 * is set. The second test shows that a bound field's change waits for the main looper.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.user.UserUpdateNickNameViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every layout of DataBinderMapperImpl inflates through DataBindingUtil into its Impl, with every
 * view its binding declares; a change to a bound ObservableField reaches the view on the rebind.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    @SuppressWarnings("unchecked")
    public void eachBoundLayoutGivesItsImplWithAllViews() throws Exception {
        // The private static sKeys map of this lookup class maps each layout key to its layout id;
        // reflection is the only way the test reaches it.
        Field keys = Class.forName("com.renvozo.android.kks.DataBinderMapperImpl$InnerLayoutIdLookup").getDeclaredField("sKeys");
        keys.setAccessible(true);
        Map<String, Integer> layouts = (Map<String, Integer>) keys.get(null);
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            // attachToParent is false, so parent only supplies layout params and no views pile up
            // in it across the loop.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), parent, false);
            StringBuilder impl = new StringBuilder();
            // The key's "layout/" prefix and "_0" suffix are dropped and each underscore-separated
            // part is capitalised, so "layout/activity_user_update_nick_name_0" gives
            // ActivityUserUpdateNickName.
            for (String part : layout.getKey().replaceAll("^layout/|_0$", "").split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(impl + "BindingImpl", binding.getClass().getSimpleName());
            // The view fields are declared on the Impl's superclass, not on the Impl itself.
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(view.getModifiers()) && View.class.isAssignableFrom(view.getType())) {
                    assertNotNull(layout.getKey() + " " + view.getName(), view.get(binding));
                }
            }
        }
        // The map size is pinned, so adding or dropping a bound layout fails here until the count
        // is changed.
        assertEquals(52, layouts.size());
    }

    @Test
    public void fieldChangeReachesTheViewOnRebind() {
        ActivityUserUpdateNickNameBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.activity_user_update_nick_name, null, false);
        UserUpdateNickNameViewModel viewModel = new UserUpdateNickNameViewModel();
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        viewModel.etNickName.set("Ann");
        // Setting the field only schedules the rebind on the main looper, so the view keeps its
        // empty text until the looper runs.
        assertEquals("", binding.etNick.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ann", binding.etNick.getText().toString());
    }
}
