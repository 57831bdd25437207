/*
 * Robolectric tests check the generated resource classes and the app's manifest settings against
 * the resources Android actually resolves, all read through one shared application context.
 */
package com.jalnotra.caiseqiutiaota.vivo;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyFieldNamesItsResource() throws Exception {
		// For each nested type of the three R classes, every public field's id must resolve to a
		// name that, after the package colon and with dots turned to underscores, equals
		// "type/field"; for example "style/A.B" becomes "style/A_B".
		for (Class<?> r : new Class<?>[] {R.class, com.Company.test.R.class, com.Company.test.resources.R.class})
			for (Class<?> type : r.getClasses())
				for (java.lang.reflect.Field f : type.getFields())
					assertEquals(type.getSimpleName() + "/" + f.getName(), context.getResources().getResourceName(f.getInt(null)).split(":")[1].replace('.', '_'));
	}

	@Test
	public void appHasItsLabelArtAndTheme() {
		ApplicationInfo info = context.getApplicationInfo();
		assertEquals("test", context.getString(info.labelRes));
		// The arrays are compared position by position, so expected ids must follow the icon,
		// round icon, banner, theme order.
		assertArrayEquals(new int[] {R.mipmap.app_icon, R.mipmap.app_icon_round, R.drawable.app_banner, R.style.UnityThemeSelector}, new int[] {info.icon, info.roundIconRes, info.banner, info.theme});
		// A drawable that cannot be resolved fails the test.
		for (int id : new int[] {info.icon, info.roundIconRes, info.banner, R.drawable.ic_launcher, R.drawable.asc_app_icon})
			assertNotNull(context.getDrawable(id));
	}

	@Test
	public void themesSetTheirWindows() {
		for (int theme : new int[] {R.style.UnityThemeSelector, R.style.UnityThemeSelector_Translucent}) {
			TypedArray a = new ContextThemeWrapper(context, theme).obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowNoTitle, android.R.attr.windowFullscreen});
			// Only the translucent variant may report translucency; an unset attribute defaults to
			// false, meaning opaque.
			assertEquals(theme == R.style.UnityThemeSelector_Translucent, a.getBoolean(0, false));
			// Both themes must set no title and fullscreen, since an unset attribute reads as
			// false.
			assertTrue(a.getBoolean(1, false) && a.getBoolean(2, false));
		}
	}
}
