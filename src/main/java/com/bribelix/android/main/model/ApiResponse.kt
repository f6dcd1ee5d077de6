package com.bribelix.android.main.model

/**
 * 通用接口响应包装类
 * @param data 泛型数据体
 * @param code 返回码
 * @param msg 返回信息
 */
data class ApiResponse<T>(
    val data: T,
    val code: Int,
    val msg: String
)
