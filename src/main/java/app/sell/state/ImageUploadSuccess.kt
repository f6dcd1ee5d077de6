/*
 * Holds which image slot was uploaded and the URL returned for it.
 */
package app.sell.state


/**
 * 图片上传成功状态
 */
data class ImageUploadSuccess(val imageType: ImageSourceType, val imageUrl: String) : state.ErrorState() {
    override fun toString(): String = "Success(imageType=$imageType, imageUrl=$imageUrl)"
}
