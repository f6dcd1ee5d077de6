/*
 * Under Robolectric with a plain Application, checks that fixed numeric drawable ids still name
 * the expected entries and load as drawables. It also checks that default_goods resolves through
 * R.
 */
package com.bribelix.android

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The drawables that the code passes to painterResource by number resolve to images at those numbers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test fun numericDrawableIdsResolve() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Each pair maps an id to its entry name. If the resource table gives out different
        // numbers, getResourceEntryName returns another name or throws, and the test fails.
        val pinned = mapOf(2131230806 to "avatar_placeholder", 2131230931 to "stock_goods_placeholder", 2131230950 to "ic_settings")
        pinned.forEach { (id, name) ->
            assertEquals(name, context.resources.getResourceEntryName(id))
            assertNotNull(context.getDrawable(id))
        }
        assertNotNull(context.getDrawable(R.drawable.default_goods))
    }
}
