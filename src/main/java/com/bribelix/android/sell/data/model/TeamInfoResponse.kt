/*
 * Models a team-info reply as mutable Gson classes: a status code, a member list, and per-member
 * counters in a nested JiaqingInfo. Each class has a no-argument constructor with initialized
 * fields, so keys missing from the JSON keep 0, 0.0 or null.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

class TeamInfoResponse {
    /**
     * 200
     */
    @SerializedName("code")
    var code: Int = 0

    /**
     * Null when the key is absent, so callers must check it before iterating.
     */
    @SerializedName("result")
    var result: List<TeamInfo>? = null

    /**
     * Nested rather than inner, so Gson can build it without an outer TeamInfoResponse instance.
     */
    class TeamInfo {
        /**
         * 52
         */
        @SerializedName("dept_id")
        var deptId: Int = 0

        /**
         * Stays null if a member has no jiaqing object in the reply.
         */
        @SerializedName("jiaqing")
        var jiaqing: JiaqingInfo? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("phone")
        var phone: String? = null

        @SerializedName("unionid")
        var unionid: String? = null

        /**
         * Every counter is non-null with a zero default, so a missing key reads as 0.
         */
        class JiaqingInfo {
            /**
             * 0
             * black_card_customer
             */
            @SerializedName("black_card_customer")
            var blackCardCustomer: Int = 0

            /**
             * 0
             * customer
             */
            @SerializedName("customer")
            var customer: Int = 0

            /**
             * 0
             * distribution_user_id
             */
            @SerializedName("distribution_user_id")
            var distributionUserId: Int = 0

            /**
             * 0
             * order_number
             */
            @SerializedName("order_number")
            var orderNumber: Int = 0

            /**
             * 0.0
             * order_sum
             */
            @SerializedName("order_sum")
            var orderSum: Double = 0.0

            /**
             * 0
             * rake_back_sum
             */
            @SerializedName("rake_back_sum")
            var rakeBackSum: Int = 0

            /**
             * 0
             * user_id
             */
            @SerializedName("user_id")
            var userId: Int = 0

            /**
             * 0
             * wecom_customer
             */
            @SerializedName("wecom_customer")
            var wecomCustomer: Int = 0
        }
    }
}
