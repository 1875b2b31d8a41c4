/*
 * Inflates every layout file of the app under Robolectric with the app theme. For data-binding
 * layouts it also binds the root, checks that every public view field of the binding is set, and
 * checks that DataBinderMapperImpl maps the root tag back to the layout id. Faults are collected
 * into one string, so a single run lists them all. A second test inflates chosen controls and
 * checks that their GradientDrawable background colour changes once the state the code sets is
 * applied.
 */
package com.d14718435664.xps.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.InflateException;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.d14718435664.xps.DataBinderMapperImpl;
import com.d14718435664.xps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /** Every app layout inflates; each data-binding one binds with every view field set, and the mapper finds it by its root tag. */
    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        StringBuilder faults = new StringBuilder();
        int bound = 0;
        // The relative path assumes the module directory is the working directory; listFiles
        // returns null if the folder is absent.
        File[] files = new File("src/main/res/layout").listFiles();
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            // Each file name must match an R.layout field, or getField throws and the test fails.
            int id = R.layout.class.getField(name).getInt(null);
            View root;
            try {
                root = inflater.inflate(id, null, false);
            } catch (InflateException e) {
                // A merge root cannot inflate without a parent to attach to, so it goes into a
                // throwaway FrameLayout and is not bound.
                inflater.inflate(id, new FrameLayout(activity), true); // a <merge> layout
                continue;
            }
            // Data-binding roots carry a tag beginning with layout/; any other layout only needs
            // to inflate.
            if (!(root.getTag() instanceof String) || !((String) root.getTag()).startsWith("layout/")) {
                continue;
            }
            String tag = (String) root.getTag(); // binding clears it
            ViewDataBinding binding = DataBindingUtil.bind(root);
            assertNotNull(name, binding);
            // Reads the public fields declared on the binding's superclass; any field still null
            // after bind is a view the binding did not find.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && field.get(binding) == null) {
                    faults.append(name).append('.').append(field.getName()).append(" is null\n");
                }
            }
            if (new DataBinderMapperImpl().getLayoutId(tag) != id) {
                faults.append(name).append(": the mapper does not find it by its tag\n");
            }
            bound++;
        }
        assertEquals("", faults.toString());
        // Counts only data-binding layouts, so adding or removing one changes this number.
        assertEquals(61, bound);
    }

    /** Each control whose state the code sets shows that state: a disabled button, the selected chip. */
    @Test
    public void stateControlsLookTheirState() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        activity.setTheme(R.style.AppTheme);
        int[][] controls = { // layout, view, 1 if the code selects it, else 0 (it disables it)
                {R.layout.item_address, R.id.rcbItemDefaultCheck, 1},
                {R.layout.item_equipment_active, R.id.rtvItemState, 1},
                {R.layout.item_equipment_active_allocate, R.id.rtvItemState, 1},
                {R.layout.activity_withdraw_home, R.id.rtvSubmit, 0},
                {R.layout.fragment_equipment_allocate, R.id.rtvAllocate, 0},
                {R.layout.activity_sure_order, R.id.rtvCountPlus, 0},
                {R.layout.activity_forget_password, R.id.rtvGetCode, 0},
                {R.layout.activity_register_three, R.id.rtvGetCode, 0},
                {R.layout.activity_update_password, R.id.rtvGetCode, 0},
        };
        for (int[] control : controls) {
            View view = LayoutInflater.from(activity).inflate(control[0], null, false).findViewById(control[1]);
            // The colour for the default state, taken before the code's state is applied.
            int normal = fill(view);
            if (control[2] == 1) {
                view.setSelected(true);
            } else {
                view.setEnabled(false);
            }
            // The resource name labels which layout failed.
            assertNotEquals(activity.getResources().getResourceName(control[0]), normal, fill(view));
        }
    }

    private static int fill(View view) {
        // Assumes a GradientDrawable background with a colour state list, resolved for the view's
        // current drawable state, with 0 when no entry matches.
        return ((GradientDrawable) view.getBackground()).getColor().getColorForState(view.getDrawableState(), 0);
    }
}
