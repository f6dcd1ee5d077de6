/*
 * Pairs a salesman with whether it is currently selected.
 */
package app.company.state

import com.bribelix.android.sell.data.model.SalesmanItem

data class MemberSelection(
    val salesman: SalesmanItem,
    val isSelected: Boolean
)
