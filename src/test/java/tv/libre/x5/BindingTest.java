package tv.libre.x5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import tv.libre.x5.databinding.ActivityMainBinding;
import tv.libre.x5.databinding.ActivityStartBinding;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    private static Object rootBinding(android.app.Activity activity) {
        return ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag();
    }

    private static void assertViewsSet(Object binding) throws IllegalAccessException {
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                assertNotNull(field.getName(), field.get(binding));
            }
        }
    }

    @Test
    public void activitiesGetTheirBindingsAndHandlers() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ActivityStartBinding startBinding = (ActivityStartBinding) rootBinding(start);
        assertEquals("ActivityStartBindingImpl", startBinding.getClass().getSimpleName());
        assertViewsSet(startBinding);
        assertNotNull(startBinding.getUpdateHandler());

        BaseWebViewActivity main = Robolectric.buildActivity(BaseWebViewActivity.class).setup().get();
        ActivityMainBinding mainBinding = (ActivityMainBinding) rootBinding(main);
        assertEquals("ActivityMainBindingImpl", mainBinding.getClass().getSimpleName());
        assertViewsSet(mainBinding);
        assertNotNull(mainBinding.getMenu());
        assertNotNull(mainBinding.getMenuTitleHandler());
    }
}
