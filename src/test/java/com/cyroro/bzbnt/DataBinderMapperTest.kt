/*
 * Checks the generated DataBinderMapperImpl three ways. Each tagged layout is inflated through
 * DataBindingUtil. getDataBinder is called directly with hand-tagged roots for the null and error
 * cases. The tag table is compared with getLayoutId, resource entry names and
 * INTERNAL_LAYOUT_ID_LOOKUP.
 */
package com.cyroro.bzbnt

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyroro.bzbnt.databinding.FragmentAboutBinding
import com.cyroro.bzbnt.databinding.FragmentAboutBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Runs under Robolectric with the plain Application in place of the app's own application class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val mapper = DataBinderMapperImpl()

    /**
     * A bare View whose tag stands in for the one data binding puts on an inflated root.
     */
    private fun root(tag: String?) = View(context).apply { this.tag = tag }

    @Test
    fun dataBindingUtilInflatesEveryMappedLayoutIntoItsBindingImpl() {
        val inflater = LayoutInflater.from(context)
        // AboutFragment asks for layout 2131493011 and closes on a click of view 2131297033.
        val about = DataBindingUtil.inflate<FragmentAboutBinding>(inflater, 2131493011, null, false)
        assertTrue(about is FragmentAboutBindingImpl)
        assertEquals(2131297033, about.titleBar.ivBack.id)
        // Both switch groups (local ids 1..50 and 51..57) reach a binding for each tagged root.
        for ((tag, layoutId) in DataBinderMapperImpl.InnerLayoutIdLookup.sKeys) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
            // The tag is the failure message, naming a layout without a generated BindingImpl.
            assertTrue(tag, binding.javaClass.simpleName.endsWith("BindingImpl"))
        }
    }

    @Test
    fun unknownLayoutsGiveNullAndWrongTagsThrow() {
        // A layout the mapper has no binding for gives null, even with a valid tag.
        assertNull(mapper.getDataBinder(null, root("layout/fragment_about_0"), R.layout.layout_title_bar))
        // The View-array overload returns null for fragment_about.
        assertNull(mapper.getDataBinder(null, arrayOf(root("layout/fragment_about_0")), R.layout.fragment_about))
        assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, root("layout/fragment_agg_0"), R.layout.fragment_about)
        }
        assertThrows(IllegalArgumentException::class.java) {
            // A right tag with the wrong layout id also throws, so tag and id must match both
            // ways.
            mapper.getDataBinder(null, root("layout/fragment_about_0"), R.layout.popup_step)
        }
        val untagged = assertThrows(RuntimeException::class.java) {
            mapper.getDataBinder(null, root(null), R.layout.fragment_about)
        }
        // A root without any tag fails with a RuntimeException carrying this message.
        assertEquals("view must have a tag", untagged.message)
    }

    @Test
    fun tagAndVariableLookupsAgreeWithTheTables() {
        val tags = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        // 57 is the 50 ids of the first switch group plus the 7 of the second.
        assertEquals(57, tags.size)
        for ((tag, layoutId) in tags) {
            assertEquals(layoutId, mapper.getLayoutId(tag))
            // The tag is "layout/" plus the entry name plus "_0", e.g. "layout/fragment_about_0".
            assertEquals("layout/" + context.resources.getResourceEntryName(layoutId) + "_0", tag)
            // A positive local id shows the layout is in the internal table.
            assertTrue(tag, DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0)
        }
        assertEquals(0, mapper.getLayoutId(null))
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        assertEquals("_all", mapper.convertBrIdToString(0))
        assertEquals("vm", mapper.convertBrIdToString(1))
        assertNull(mapper.convertBrIdToString(2))
    }
}
