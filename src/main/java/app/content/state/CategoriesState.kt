package app.content.state

// 数据类定义
data class CategoriesState(val isLoading: Boolean, val categories: List<*>, val error: String?)
