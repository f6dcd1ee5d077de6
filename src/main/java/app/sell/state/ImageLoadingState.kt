/*
 * Image loading state that extends state.ErrorState and prints as Loading(imageType=...).
 */
package app.sell.state


/**
 * 图片加载中状态
 *
 * @property imageType 图片类型，用于标识哪种图片正在加载
 */
data class ImageLoadingState(val imageType: ImageSourceType) : state.ErrorState() {
    override fun toString(): String = "Loading(imageType=$imageType)"
}
