package com.bribelix.android.content

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.StubBackend

/** The jobs of the content, mailbox and growth areas run in the started app (MainActivity's graph) on the stub back-end. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class JobsFromStartTest {
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private val server = StubBackend.start(0)

    @After fun stop() {
        StubBackend.at(server).stop()
        System.clearProperty("bribelix.server")
    }

    /** A photo picked from the album shows in the letter's uploader, opens in the preview, and goes up with the letter. */
    @Test fun submitLetterUploadsThePickedPhotoThatOpensInThePreview() {
        val app = StartedApp(compose, server, "13800000002", "sales123")
        app.open("submit_letter", "提交信件")
        compose.onNode(hasSetTextAction()).performTextInput("门店招牌破损，附照片")
        compose.onNodeWithText("photograph").performClick()
        app.await("从相册选择")
        compose.onNodeWithText("从相册选择").performClick()
        app.run(200)
        val photo = File(app.activity.cacheDir, "sign.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pick = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        app.await("图片附件（1/9）")
        // The photo's tile (the uploader's image, beside its × and the add slot) opens the full-screen preview; a tap closes it.
        val tile = hasClickAction() and hasAnySibling(hasText("图片附件（1/9）")) and !hasText("", substring = true)
        compose.onNode(tile).performClick()
        app.run(300)
        compose.onNode(isDialog()).assertExists()
        compose.onNode(hasClickAction() and hasAnyAncestor(isDialog())).performSemanticsAction(SemanticsActions.OnClick)
        app.run(300)
        compose.onNode(isDialog()).assertDoesNotExist()
        compose.onNode(hasText("提交信件") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performScrollTo().performClick()
        app.await("您的信件已提交成功", substring = true)
        compose.onNodeWithText("您的信件已提交成功", substring = true).assertExists()
        // The stub holds the letter with the photo that went to api/mobile/mailbox/upload.
        val store = StubBackend.at(server).store
        val letter = store.all("letters").single { it.get("content").asString == "门店招牌破损，附照片" }
        val photos = store.all("attachments").filter { it.get("letterId").asString == letter.get("id").asString }
        assertEquals(listOf(photo.length()), photos.map { it.get("fileSize").asLong })
    }
}
