/*
 * One configuration entry: a key and value with type, remark and creator and updater audit fields.
 * All are strings except configId.
 */
package com.bribelix.android.main.model

data class ConfigDetail(
    val configId: Int,
    val configName: String,
    val configKey: String,
    val configValue: String,
    val configType: String,
    val createBy: String,
    val createdAt: String,
    val updateBy: String,
    val updatedAt: String,
    val remark: String,
)
