package app.company.state

import com.bribelix.android.company.api.Area

/**
 * 地址表单UI状态
 */
data class AddAddressState(
    val isLoading: Boolean = false,
    val addressId: String? = null, // 编辑模式下的地址ID
    val isEditMode: Boolean = false,
    
    // 表单数据
    val contentName: String = "",
    val contentPhone: String = "",
    val selectedProvince: Area? = null,
    val selectedCity: Area? = null,
    val selectedDistrict: Area? = null,
    val address: String = "",
    val isDefault: Boolean = false,
    
    val error: String? = null,
    val success: Boolean = false,
    
    // 地区数据
    val areaTree: List<Area> = emptyList(),
    
    // 验证错误
    val nameError: String? = null,
    val phoneError: String? = null,
    val addressError: String? = null,

    /** 删除成功标记 */
    val deleted: Boolean = false,

    /** 页面标题：新建时清空 */
    val pageTitle: String = ""
)
