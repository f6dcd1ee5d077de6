/*
 * Payload of a user's tag info, with the tag names as strings.
 */
package com.bribelix.android.company.api

data class UserTagInfoData(val tags: List<String>)
