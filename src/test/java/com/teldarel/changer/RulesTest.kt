/*
 * Checks the rules of the app's adapters and its generated binder mapper directly, with a bare
 * Activity as host. The search test fills the adapter's originals and reads the filtered list. The
 * focus tests put each adapter in a laid-out RecyclerView and read which rows show view_focus
 * after a tap.
 */
package com.teldarel.changer

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldarel.changer.adapters.AppAdapter
import com.teldarel.changer.adapters.ExistAdapter
import com.teldarel.changer.adapters.IconLibraryAdapter
import com.teldarel.changer.models.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    /**
     * JUnit creates a new instance for each test, so every test gets a fresh Activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun searchIgnoresCaseAndSpacesListsEveryNamedAppWhenBlankAndSkipsNamelessOnes() {
        // The list starts empty and originals is filled directly; search reads from originals and
        // rewrites list.
        val adapter = AppAdapter(arrayListOf(), object : AppAdapter.Callback { override fun onAppClicked(app: App) {} })
        adapter.originals.addAll(listOf(App("Camera"), App(" Clock "), App(null, "com.example.nameless")))
        // The query is trimmed and matched without case, so "  cLO " matches only " Clock ", and
        // the stored name keeps its spaces.
        adapter.search("  cLO ")
        assertEquals(listOf(" Clock "), adapter.list.map { it.name })
        // A blank query lists every app that has a name; the app with a null name is left out.
        adapter.search(" ")
        assertEquals(listOf("Camera", " Clock "), adapter.list.map { it.name })
    }

    @Test
    fun theMapperBindsOnlyARootWithItsLayoutsTag() {
        val mapper = DataBinderMapperImpl()
        val view = View(activity)
        // The test expects a view without a tag to throw with exactly this message.
        assertEquals("view must have a tag",
            assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_home) }.message)
        view.tag = "layout/activity_crop_0"
        // A tag from another layout is expected to throw, while an id the mapper does not handle,
        // such as dialog_loading, and the array form are expected to return null.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_home) }
        assertNull(mapper.getDataBinder(null, view, R.layout.dialog_loading))
        assertNull(mapper.getDataBinder(null, arrayOf(), R.layout.activity_home))
        // Only the tag with the "_0" suffix is expected to map to the layout id; any other suffix,
        // or null, is expected to give 0.
        assertEquals(R.layout.item_app_view, mapper.getLayoutId("layout/item_app_view_0"))
        assertEquals(0, mapper.getLayoutId("layout/item_app_view_1"))
        assertEquals(0, mapper.getLayoutId(null))
    }

    /**
     * Sets the list as the content view so that Device.item can lay it out and bind its rows.
     */
    private fun shown(adapter: RecyclerView.Adapter<*>) = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        this.adapter = adapter
        activity.setContentView(this)
    }

    /**
     * Returns the positions whose view_focus is visible, which binds every row once through
     * Device.item.
     */
    private fun focused(list: RecyclerView) = (0 until list.adapter!!.itemCount)
        .filter { Device.item(list, it).findViewById<View>(R.id.view_focus).visibility == View.VISIBLE }

    @Test
    fun libraryFocusFollowsTheIconIdAndExistingAppFocusFollowsThePosition() {
        // Positions 0 and 2 hold the same drawable id, so tapping 2 is expected to focus both 0
        // and 2, since focus follows the icon id.
        val icons = shown(IconLibraryAdapter(mutableListOf(R.drawable.ic_icon_library_1, R.drawable.ic_icon_library_2, R.drawable.ic_icon_library_1),
            object : IconLibraryAdapter.Callback { override fun onIconClicked(source: Int) {} }))
        assertEquals(emptyList<Int>(), focused(icons))
        Device.item(icons, 2).performClick()
        assertEquals(listOf(0, 2), focused(icons))

        val app = App("Maps", "com.example.maps", ColorDrawable())
        // The same App appears twice, yet tapping position 1 is expected to focus only that row,
        // since focus follows the position.
        val apps = shown(ExistAdapter(mutableListOf(app, app), object : ExistAdapter.Callback { override fun onAppClicked(app: App) {} }))
        assertEquals(emptyList<Int>(), focused(apps))
        Device.item(apps, 1).performClick()
        assertEquals(listOf(1), focused(apps))
    }
}
