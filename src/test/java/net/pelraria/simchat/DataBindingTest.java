/*
 * Inflates every layout from the app's own resources through DataBindingUtil. It checks each
 * binding's class name and that every public view or nested binding field is set, and a count of
 * 52 pins the set of layouts. A second test checks that a tag naming no layout is refused.
 */
package net.pelraria.simchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /** Layouts whose binding is not named after the layout. */
    private static final Map<String, String> RENAMED = Map.of(
            "activity_main", "MainBinding",
            "activity_find_new_friend", "FindNewFriendBinding",
            "activity_test_set_lang", "TestSetLangBinding");

    @Test
    public void everyMappedLayoutInflatesAsItsOwnBindingWithItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int layouts = 0;
        // R.layout also lists library layouts, so each name is checked against the source folder
        // below.
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // Only the app's own layouts carry the tag the mapper knows; the libraries' have none.
            if (!new java.io.File("src/main/res/layout/" + name + ".xml").exists()) {
                continue;
            }
            layouts++;
            ViewDataBinding binding = DataBindingUtil.inflate(
                    inflater, layout.getInt(null), new FrameLayout(inflater.getContext()), false);
            assertNotNull(name, binding);
            // For example, upgrade_required_activity must give UpgradeRequiredActivityBinding
            // unless RENAMED maps it to another name.
            assertEquals(name, RENAMED.getOrDefault(name, camelCase(name) + "Binding"),
                    binding.getClass().getSimpleName());
            for (Field field : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
        // Adding or removing a layout changes this count.
        assertEquals(52, layouts);
    }

    @Test
    public void bindingAViewWhoseTagNamesNoLayoutFails() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag("layout/no_such_layout_0");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> DataBindingUtil.bind(view));
        assertEquals("View is not a binding layout", e.getMessage());
    }

    private static String camelCase(String name) {
        StringBuilder out = new StringBuilder();
        // Each underscore-separated part gets its first letter upper-cased; an empty part, as from
        // a double underscore, would throw on charAt(0).
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
