/*
 * Checks every public constant of each R nested class by reading its int through reflection and
 * asking Resources for that id's full name, which must be the package, the class's simple name and
 * the field name. Each test then loads one sample of that resource type, such as a string, color,
 * theme attribute, animation, layout, menu or navigation graph, and checks a concrete value or
 * view class. All tests share one application Context and its Resources, created per test
 * instance.
 */
package com.soltalix.jobsearchpro.work.jobs.devimpact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toolbar;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.xmlpull.v1.XmlPullParser;

/** Each constant of R names the resource of its type and name, with its id, in the built resource package. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    /** Asserts that every constant of an R class resolves to the resource of that type and name. */
    private void assertAllResolve(Class<?> kind) throws IllegalAccessException {
        for (Field field : kind.getFields()) {
            // R turns dots in style names into underscores, so this maps them back before
            // comparing; a field named A_B must resolve to style A.B.
            String name = kind == R.style.class ? field.getName().replace('_', '.') : field.getName();
            // getResourceName yields "package:type/entry", and getInt(null) reads the static
            // field, so a constant pointing at the wrong or a missing resource fails here.
            assertEquals(R.class.getPackageName() + ":" + kind.getSimpleName() + "/" + name,
                    resources.getResourceName(field.getInt(null)));
        }
    }

    @Test
    public void strings() throws Exception {
        assertAllResolve(R.string.class);
        assertEquals("Job Search", context.getString(R.string.app_name));
        assertEquals("Wyoming", context.getString(R.string.text_51));
    }

    @Test
    public void colors() throws Exception {
        assertAllResolve(R.color.class);
        // The ARGB literal overflows int to a negative value, matching the int that getColor
        // returns for an opaque color.
        assertEquals(0xFFFFD700, context.getColor(R.color.Gold));
        assertEquals(0xFFF0F8FF, context.getColor(R.color.AliceBlue));
    }

    @Test
    public void dimens() throws Exception {
        assertAllResolve(R.dimen.class);
        float density = resources.getDisplayMetrics().density;
        // A 16dp dimension scales by density into pixels, for example 16 px at density 1.0 and 32
        // px at 2.0, within 0.01.
        assertEquals(16 * density, resources.getDimension(R.dimen.activity_horizontal_margin), 0.01f);
    }

    @Test
    public void styles() throws Exception {
        assertAllResolve(R.style.class);
        Resources.Theme theme = resources.newTheme();
        // Passing true lets the style's values overwrite any already in the new theme.
        theme.applyStyle(R.style.AppTheme, true);
        // Reads colorPrimary as the applied theme resolves it; index 0 in the TypedArray matches
        // the single requested attribute.
        TypedArray values = theme.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
        assertEquals(context.getColor(R.color.colorPrimary), values.getColor(0, 0));
        // The TypedArray is released after its value is read.
        values.recycle();
    }

    @Test
    public void animations() throws Exception {
        assertAllResolve(R.anim.class);
        Animation slide = AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
        assertTrue(slide instanceof TranslateAnimation);
        assertEquals(500, slide.getDuration());
    }

    @Test
    public void idThatRDoesNotHoldIsNotFound() {
        // getString throws NotFoundException when no string exists at the id, so this passes only
        // while nothing is defined there.
        assertThrows(Resources.NotFoundException.class, () -> context.getString(0x7f0f0000));
    }

    @Test
    public void drawables() throws Exception {
        assertAllResolve(R.drawable.class);
        assertTrue(context.getDrawable(R.drawable.fulltime) instanceof GradientDrawable);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // parses the font files, which the legacy mode does not
    public void fonts() throws Exception {
        assertAllResolve(R.font.class);
        for (Field font : R.font.class.getFields()) {
            // getFont parses each font resource into a Typeface, which requires the native
            // graphics mode set above.
            assertNotNull(resources.getFont(font.getInt(null)));
        }
    }

    @Test
    public void layouts() throws Exception {
        assertAllResolve(R.layout.class);
        // A null parent inflates the layout standalone, and findViewById then searches that
        // inflated tree.
        View main = LayoutInflater.from(context).inflate(R.layout.activity_main, null);
        assertTrue(main.findViewById(R.id.toolbar) instanceof Toolbar);
        assertNotNull(main.findViewById(R.id.nav_host_fragment));
        assertNotNull(main.findViewById(R.id.nav_view));
    }

    @Test
    public void ids() throws Exception {
        assertAllResolve(R.id.class);
        View cities = LayoutInflater.from(context).inflate(R.layout.activity_city, null);
        TextView city = cities.findViewById(R.id.city51);
        assertEquals(context.getString(R.string.text_51), city.getText().toString());
    }

    @Test
    public void menus() throws Exception {
        assertAllResolve(R.menu.class);
        // PopupMenu needs an anchor view, and a bare unattached View serves for inflating the
        // menu.
        PopupMenu popup = new PopupMenu(context, new View(context));
        popup.inflate(R.menu.activity_main_drawer);
        assertNotNull(popup.getMenu().findItem(R.id.nav_home));
    }

    @Test
    public void navigation() throws Exception {
        assertAllResolve(R.navigation.class);
        String android = "http://schemas.android.com/apk/res/android";
        XmlResourceParser graph = resources.getXml(R.navigation.mobile_navigation);
        Map<String, Integer> ids = new HashMap<>();
        // Walks every parse event until END_DOCUMENT, collecting only start tags.
        for (int event = graph.next(); event != XmlPullParser.END_DOCUMENT; event = graph.next()) {
            if (event == XmlPullParser.START_TAG) {
                // The map is keyed by tag name, so for repeated tags only the last one's
                // android:id remains, and the value is 0 when a tag has no id.
                ids.put(graph.getName(), graph.getAttributeResourceValue(android, "id", 0));
            }
        }
        // A tag missing from the graph makes the unboxing of a null entry throw
        // NullPointerException, failing the test.
        assertEquals(R.id.mobile_navigation, (int) ids.get("navigation"));
        assertEquals(R.id.nav_home, (int) ids.get("fragment"));
    }
}
