/*
 * Runs under Robolectric against the application context and checks that the generated resource
 * constants match the packaged resources. Each constant must resolve back to its own type and
 * name, every id must occur in some inflated layout, and the manifest label must use the app name
 * string.
 */
package com.om.subway.transit;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyConstantNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Each nested class's simple name is the resource type, so an id constant such as
                // id/foo must resolve to the full name package:id/foo.
                assertEquals("com.om.subway.transit:" + type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void layoutsHoldEveryView() throws Exception {
        List<View> roots = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            // Every layout is inflated first, with no parent, so that each id can then be searched
            // for across all the layouts.
            roots.add(LayoutInflater.from(context).inflate(field.getInt(null), null));
        }
        for (Field field : R.id.class.getFields()) {
            int id = field.getInt(null);
            // An id passes if any single layout holds it, and a failure reports the constant's
            // name.
            assertTrue(field.getName(), roots.stream().anyMatch(root -> root.findViewById(id) != null));
        }
    }

    @Test
    public void appLabelIsAppName() {
        assertEquals(R.string.app_name, context.getApplicationInfo().labelRes);
    }
}
