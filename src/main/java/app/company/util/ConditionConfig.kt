package app.company.util

import app.company.state.ConditionResultValue
import com.bribelix.android.company.data.model.PromotionCondition

/** The values being edited for [condition] (its entry in the view model's condition map), or null when it has none. */
fun findConditionConfig(condition: PromotionCondition, conditionMap: Map<Int, ConditionResultValue>): Any? =
    conditionMap[condition.conditionId]
