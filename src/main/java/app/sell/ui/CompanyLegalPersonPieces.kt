package app.sell.ui

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.sell.state.CompanyLicenseLoader
import app.sell.state.ImageSourceType
import app.sell.state.uploadImage
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel
import java.io.File
import kotlinx.coroutines.launch

/**
 * Kotlin form of CompanyLegalPersonRefreshCoroutine.java: loads the registered licence (merchant
 * number, company, account and legal-person data) in the view model's scope.
 */
fun CompanyLegalPersonRefreshCoroutine(viewModel: CompanyLegalPersonViewModel) {
    viewModel.viewModelScope.launch { CompanyLicenseLoader(viewModel).run() }
}

/**
 * A picked image of the company form (MultiActionCallback's kind 4): uploaded as the image the
 * form asked for (rec); with none asked for, the pick is ignored.
 */
class CompanyImagePicked(
    private val rec: MutableState<ImageSourceType?>,
    private val viewModel: CompanyLegalPersonViewModel,
) : (Uri, File?) -> Unit {
    override fun invoke(uri: Uri, file: File?) {
        val type = rec.value ?: return
        viewModel.viewModelScope.launch { uploadImage(viewModel, type, uri.toString()) }
    }
}
