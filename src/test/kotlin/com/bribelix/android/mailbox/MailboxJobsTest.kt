/*
 * Drives the mailbox view models against the stub back-end: listing, submitting with a photo,
 * reading a detail, and the manager's list, paging, reply and pending count. Most tests start work
 * and wait on the main looper with StubApi.awaitMain until the view model's state flow shows the
 * result. After that, they check the server's own records through a fresh API service. The writer
 * session is per instance and stopped after each test. Tests that need the manager open their own
 * StubApi and stop it in finally, even when an assertion fails.
 */
package com.bribelix.android.mailbox

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.mailbox.state.ImageItem
import app.mailbox.state.SubmitLetterAction
import app.mailbox.state.loadLetterDetail
import com.bribelix.android.content.StubApi
import com.bribelix.android.mailbox.api.MailboxApiService
import com.bribelix.android.mailbox.data.SubmitLetterRequest
import com.bribelix.android.mailbox.viewmodel.LetterDetailViewModel
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel
import com.bribelix.android.mailbox.viewmodel.MailboxViewModel
import com.bribelix.android.mailbox.viewmodel.SubmitLetterViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Mailbox jobs through their ViewModels against the stubs/ back-end: salesman 13800000002 writes, manager 13800000001 answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MailboxJobsTest {
    private val writer = StubApi("13800000002", "sales123")

    @After fun stop() = writer.stop()

    @Test fun myLettersList() {
        val vm = MailboxViewModel(writer.create(MailboxApiService::class.java))
        // Loading with null starts the salesman's list; the wait that follows ends only once at
        // least one letter has arrived.
        vm.loadLetters(null)
        StubApi.awaitMain { vm.state.value.letters.isNotEmpty() }
        // Exactly one letter, the seeded letter 1, is expected.
        assertEquals(listOf(1L), vm.state.value.letters.map { it.id })
    }

    @Test fun submitLetterWithPhoto() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val vm = SubmitLetterViewModel(writer.create(MailboxApiService::class.java))
        // A three-byte file in the cache directory gives the attachment a real file and Uri to
        // upload.
        val photo = File(context.cacheDir, "p.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The content is padded with spaces, so the check below shows that it is trimmed before
        // posting.
        vm.state.value = vm.state.value.copy(content = "  仓库周末能否发货？  ",
            images = listOf(ImageItem("1", Uri.fromFile(photo), photo, false, false, null, null, null)))
        // The action is invoked directly and completes inside runBlocking before the assertions
        // run.
        SubmitLetterAction(vm, context)()
        // The state's error is used as the failure message, so a failed submit says why.
        assertTrue(vm.state.value.error, vm.state.value.submitted)
        assertNotNull(vm.state.value.letterNo)
        val mine = writer.create(MailboxApiService::class.java).getMyLetters().body()!!.data!!.list
        // The letter is looked up by the number the view model reported, so other letters in the
        // list do not matter.
        val letter = mine.first { it.letterNo == vm.state.value.letterNo }
        assertEquals("仓库周末能否发货？", letter.content)
        assertEquals(1, letter.attachments!!.size)
    }

    @Test fun letterDetailOfOwnLetter() = runBlocking {
        val vm = LetterDetailViewModel(writer.create(MailboxApiService::class.java))
        // loadLetterDetail runs inside runBlocking here, and the assertion reads the state right
        // after it returns.
        vm.loadLetterDetail(1L)
        assertEquals("XX202612010001", vm.state.value.letter!!.letterNo)
    }

    @Test fun adminListAndPendingCount() {
        val admin = StubApi()
        try {
            val vm = LetterManagementViewModel(admin.create(MailboxApiService::class.java))
            // The search fills the list, and refresh fills the pending count; the wait needs both
            // before asserting.
            vm.search("", 1)
            vm.refresh()
            StubApi.awaitMain { vm.listState.value.letters.isNotEmpty() && vm.countState.value > 0 }
            assertEquals(listOf(1L), vm.listState.value.letters.map { it.id })
            // The seeded letter 1 is the only one pending, so the count is 1.
            assertEquals(1, vm.countState.value)
        } finally {
            admin.stop()
        }
    }

    /** A second page of the manager's list goes after the first, in the server's order. */
    @Test fun adminLoadMoreAppendsNextPage() {
        val admin = StubApi()
        try {
            val api = admin.create(MailboxApiService::class.java)
            // Adds ten letters to the seeded letter 1, making 11 in all.
            runBlocking { repeat(10) { api.submitLetter(SubmitLetterRequest("第${it + 1}封来信，请查收", null)) } }
            val vm = LetterManagementViewModel(api)
            vm.search("", null)
            // Ten rows with hasMore still set show that the first page is full and that another
            // page exists.
            StubApi.awaitMain { vm.listState.value.letters.size == 10 && vm.listState.value.hasMore }
            vm.loadMore()
            // Waits until the second page has been fetched and the loading flag has been cleared.
            StubApi.awaitMain { vm.listState.value.pageNum == 2 && !vm.listState.value.isLoadingMore }
            val pages = runBlocking { (1..2).flatMap { api.getAdminLetters(pageNum = it).body()!!.data!!.list } }
            // The view model's rows must equal the server's pages 1 and 2 in the same order, with
            // no duplicates or gaps.
            assertEquals(pages.map { it.id }, vm.listState.value.letters.map { it.id })
        } finally {
            admin.stop()
        }
    }

    @Test fun adminReplyAndResolve() {
        val admin = StubApi()
        try {
            val vm = LetterManagementViewModel(admin.create(MailboxApiService::class.java))
            var done = false
            // The reply is padded with spaces and passes true, and the callback marks done when
            // the view model finishes.
            vm.replyLetter(1L, " 已安排周末发货 ", true) { done = true }
            StubApi.awaitMain { done }
            val letter = runBlocking { admin.create(MailboxApiService::class.java).getAdminLetterDetail(1L).body()!!.data!!.detail!! }
            assertEquals("已安排周末发货", letter.replyContent)
            // The letter's status becomes 3 after a reply with true.
            assertEquals(3, letter.status)
            // The pending count drops from 1 to 0, because letter 1 no longer waits for an answer.
            assertEquals(0, runBlocking { admin.create(MailboxApiService::class.java).getPendingCount().body()!!.data!!.detail })
        } finally {
            admin.stop()
        }
    }
}
