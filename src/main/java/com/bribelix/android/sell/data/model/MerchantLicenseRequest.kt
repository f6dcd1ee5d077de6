package com.bribelix.android.sell.data.model

/**
 * 商家开店 - 证照录入请求
 */
data class MerchantLicenseRequest(
    // ITEM 证照项
    val licenceUrl: String = "",         // 营业执照URL
    val signName: String = "",           // 签约主体
    val licenceNo: String = "",          // 营业执照编号
    val shortName: String = "",          // 商户简称
    val openAccountLicenceNo: String = "", // 开户执照编号
    val openAccountLicenceUrl: String = "", // 开户许可证URL

    // ITEM 法人项
    val legalName: String = "",          // 法人姓名
    val legalLicenceBackUrl: String = "", // 法人身份证反面URL
    val legalLicenceNo: String = "",     // 法人身份证号
    val legalLicenceFrontUrl: String = "", // 法人身份证正面URL

    // ITEM 联系人项
    val contactName: String = "",        // 联系人
    val contactMobile: String = "",      // 联系人手机
    val contactEmail: String = "",       // 联系人邮箱
    val contactLicenceNo: String = "",   // 联系人证件编号
    val servicePhone: String = "",       // 客服电话

    // ITEM 地址项
    val address: String = "",            // 详细地址
    val province: String = "",           // 省
    val city: String = "",               // 市
    val district: String = "",           // county

    // ITEM 结算项
    val bankCode: String = "",           // 账户编码
    val bankCardNo: String = "",         // 结算银行账号
    val signType: String = ""            // 签约类型
)
