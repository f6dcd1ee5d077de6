package com.bribelix.android.sell.data.model

/**
 * Every property defaults to "", so the class can be built with no arguments, and an unset field
 * reads as "" rather than null. Callers should test for empty, not null. Equality compares all
 * fields.
 */
data class MerchantLicenseDetail(
    val contactMobile: String = "",      // 联系人手机号码
    val bankCode: String = "",           // 银行编码
    val signName: String = "",           // 签名
    val address: String = "",            // 详细地址
    val servicePhone: String = "",       // 客服电话
    val contactEmail: String = "",       // 联系人邮箱
    val city: String = "",               // 地址 所在市
    val bankCardNo: String = "",         // 银行卡号
    val contactName: String = "",        // 联系人姓名
    val licenceNo: String = "",          // 统一社会信用代码
    val openAccountLicenceNo: String = "",  // 开户许可证编号
    val openAccountLicenceUrl: String = "", // 开户许可证
    val licenceUrl: String = "",         // 营业执照
    val legalName: String = "",          // 法人姓名
    val legalLicenceBackUrl: String = "",   // 法人-身份证-国徽面
    val legalLicenceNo: String = "",     // 法人-身份证-号码
    val province: String = "",           // 地址 省份
    val district: String = "",           // 地址 地区
    val legalLicenceFrontUrl: String = "",  // 法人-身份证-人像
    val contactLicenceNo: String = "",   // 联系人身份证号
    val signType: String = "",           // 签名方式
    val shortName: String = ""           // 商户简称
)
