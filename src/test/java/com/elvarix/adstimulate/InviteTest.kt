/*
 * Signs in a user, creates invitees on the backend with that user's code and opens the invite
 * screens. The counts, the points line and the paged list are then checked, along with saving the
 * invite code page as a picture.
 */
package com.elvarix.adstimulate

import android.view.View
import android.widget.TextView
import com.elvarix.adstimulate.activity.invaite.InvaiteActivity
import com.elvarix.adstimulate.activity.invaitecode.InvaiteCodeActivity
import com.jcodecraeer.xrecyclerview.XRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** My invitees, and the invite code page saved as a picture. */
class InviteTest : AppTest() {
    @Test
    fun inviteesShowCountsAndPageWithRefreshAndLoadMore() {
        val user = signIn(newUser())
        // 25 invitees. 3 have approvalState "1" and the last 2 have userType "1", giving the
        // counts 25, 3 and 2. 50.0 points come from one invite reward.
        val invitees = (1..25).map { newUser(parentCode = user.code) }
        invitees.take(3).forEach { it.approvalState = "1" }
        invitees.takeLast(2).forEach { it.userType = "1" }
        backend.earn(user, 50.0, "邀请奖励", from = invitees[0])
        val screen = start(InvaiteActivity::class.java)
        until("counts") { screen.findViewById<TextView>(R.id.tvMember).text == "25" }
        assertEquals("3", screen.findViewById<TextView>(R.id.tvShimingCount).text)
        assertEquals("2", screen.findViewById<TextView>(R.id.tvVipCount).text)
        assertEquals("50.0", screen.findViewById<TextView>(R.id.tvPoint).text)

        val list = screen.findViewById<XRecyclerView>(R.id.rcvList)
        // Pages hold 20 rows. The second page adds the remaining 5, and a refresh goes back to the
        // first page only.
        until("first page") { list.adapter?.itemCount == 20 }
        // A load-more against the refusing path shows one toast. The next load-more must still
        // return the missing 5 rows, so the failed page must not count as loaded.
        failing { list.loadingListener.onLoadMore() }
        list.loadingListener.onLoadMore()
        until("second page") { list.adapter?.itemCount == 25 }
        list.loadingListener.onRefresh()
        until("refreshed") { list.adapter?.itemCount == 20 }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun inviteCodePageShowsTheCodeAndSavesItAsAPicture() {
        val user = signIn(newUser())
        val screen = start(InvaiteCodeActivity::class.java)
        val code = screen.findViewById<TextView>(R.id.tvID)
        until("code") { code.text == "邀请码:" + user.code }
        screen.findViewById<View>(R.id.rlSave).tap()
        untilToast("图片保存成功")
    }
}
