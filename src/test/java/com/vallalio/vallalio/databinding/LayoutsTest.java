/*
 * Inflates each file in the module's layout resource folder inside a Robolectric activity themed
 * with AppTheme. Files whose text marks them as binding layouts go through DataBindingUtil and
 * have their bindings executed, and the rest go through the plain inflater. Each failure is caught
 * and recorded as "name: exception" so that one run reports every broken layout instead of
 * stopping at the first.
 */
package com.vallalio.vallalio.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout of the app inflates, and each data-binding layout binds to its binding class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is set before any inflation so that theme attributes referenced by the
        // layouts resolve.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        // The path is relative, so the test must run with the module directory as its working
        // directory.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            // getIdentifier returns 0 when no layout of that name exists, and the inflate below
            // then throws into failures.
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            try {
                String xml = new String(Files.readAllBytes(new File("src/main/res/layout", file).toPath()), "UTF-8");
                // A file counts as a binding layout only when its text contains the quoted tag
                // "layout/<name>_0". For example, activity_main.xml is searched for
                // "layout/activity_main_0".
                if (xml.contains("\"layout/" + name + "_0\"")) {
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                    assertNotNull(binding);
                    // This runs the binding expressions now, inside the try, so errors in them are
                    // reported for this layout.
                    binding.executePendingBindings();
                } else {
                    inflater.inflate(id, null, false);
                }
            } catch (Throwable e) {
                // Throwable is caught so that assertion errors and inflation errors are both
                // collected.
                failures.add(name + ": " + e);
            }
        }
        // The joined message lists one failing layout per line and is shown only when the count is
        // not zero.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
