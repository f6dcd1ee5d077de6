package app.compose.content

/**
 * 待上传文件（本地文件）
 */
data class IBestUploaderFile(
    //上传到服务器url
    val url:String?=null,
    // 内部存储绝对路径
    val internalUri: String?=null,
    // 内部存储路径，用于预览
    val previewUri: String?=null,
    // 缓存绝对路径
    val cacheUri:String?=null,
    // 文件名
    val name: String? = null,
    val size: Long?=null,
    // 是否是图片
    val isImage:Boolean?=null,
    //文件状态
    val status: FileStatus,
    val uploadUrl: String? = null
)
